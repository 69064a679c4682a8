/*
 * Lookup for one category that runs the given loader once and then answers every request from a
 * Guava cache keyed by the category code.
 */
package io.github.h800572003.properties;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.List;
import java.util.Optional;

/**
 * 類別設定第一次取用時載入，之後取自快取
 */
public class PropertiesInCacheHolder implements IPropertieServiceHolder {

	private final String code;
	private final LoadingCache<String, List<IProperties>> cache;

	public PropertiesInCacheHolder(String code, IPropertiesRepository propertiesRepository,
			CacheLoader<String, List<IProperties>> loader) {
		this.code = code;
		// No expiry or size limit is set, so the loaded list stays until this holder is discarded,
		// and later repository changes are not seen.
		this.cache = CacheBuilder.newBuilder().build(loader);
	}

	@Override
	public Optional<IProperties> getValue(String key) {
		// getUnchecked wraps loader exceptions in unchecked ones; the first setting with a
		// matching key is returned, and a null key throws.
		return cache.getUnchecked(code).stream().filter(i -> key.equals(i.getKey())).findFirst();
	}

}
