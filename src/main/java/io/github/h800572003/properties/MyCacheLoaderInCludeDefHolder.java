/*
 * Cache loader that returns every stored setting of a category, then appends each default whose
 * key the store lacks, so stored values always win.
 */
package io.github.h800572003.properties;

import com.google.common.cache.CacheLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 載入儲存庫所有設定，並補上儲存庫沒有的預設值
 */
public class MyCacheLoaderInCludeDefHolder extends CacheLoader<String, List<IProperties>> {

	private final IPropertiesRepository propertiesRepository;
	private final List<IProperties> defaults;

	public MyCacheLoaderInCludeDefHolder(IPropertiesRepository propertiesRepository, List<IProperties> defaults) {
		this.propertiesRepository = propertiesRepository;
		this.defaults = defaults;
	}

	@Override
	public List<IProperties> load(String category) {
		// The repository result is copied into a new list so that adding defaults never changes
		// the list the repository returned.
		List<IProperties> properties = new ArrayList<>(propertiesRepository.getProperties(category));
		// For example, stored keys A and B with defaults B and C give A, B (the stored one) and C;
		// the comparison calls equals on the stored key, so stored keys must not be null.
		defaults.stream().filter(i -> properties.stream().noneMatch(p -> p.getKey().equals(i.getKey())))
				.forEach(properties::add);
		return properties;
	}

}
