/*
 * Cache loader limited to the default keys: each default is replaced by the repository's value for
 * that key when one exists.
 */
package io.github.h800572003.properties;

import com.google.common.cache.CacheLoader;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 只載入預設值的鍵值，儲存庫有值者優先
 */
public class MyCacheLoaderInRangDefHolder extends CacheLoader<String, List<IProperties>> {

	private final IPropertiesRepository propertiesRepository;
	private final List<IProperties> defaults;

	public MyCacheLoaderInRangDefHolder(IPropertiesRepository propertiesRepository, List<IProperties> defaults) {
		this.propertiesRepository = propertiesRepository;
		this.defaults = defaults;
	}

	@Override
	public List<IProperties> load(String category) {
		// Makes one repository lookup per default and keeps the defaults' order; for example,
		// defaults A and B with only B stored give default A and stored B, while stored keys
		// outside the defaults are dropped.
		return defaults.stream().map(i -> propertiesRepository.getValue(category, i.getKey()).orElse(i))
				.collect(Collectors.toList());
	}

}
