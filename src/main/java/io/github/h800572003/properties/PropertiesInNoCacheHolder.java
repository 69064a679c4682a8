/*
 * Lookup for one category that calls the loader on every request, so repository changes show up at
 * once at the cost of a full reload per lookup.
 */
package io.github.h800572003.properties;

import com.google.common.cache.CacheLoader;

import java.util.List;
import java.util.Optional;

/**
 * 類別設定每次取用皆重新載入
 */
public class PropertiesInNoCacheHolder implements IPropertieServiceHolder {

	private final String code;
	private final CacheLoader<String, List<IProperties>> loader;

	public PropertiesInNoCacheHolder(String code, IPropertiesRepository propertiesRepository,
			CacheLoader<String, List<IProperties>> loader) {
		this.code = code;
		this.loader = loader;
	}

	@Override
	public Optional<IProperties> getValue(String key) {
		try {
			// Each call loads the whole category and returns the first entry whose key matches; a
			// null key throws.
			return loader.load(code).stream().filter(i -> key.equals(i.getKey())).findFirst();
		} catch (Exception e) {
			// Any exception from the loader, checked or not, surfaces as IllegalStateException
			// naming the category code, with the original as its cause.
			throw new IllegalStateException("load " + code, e);
		}
	}

}
