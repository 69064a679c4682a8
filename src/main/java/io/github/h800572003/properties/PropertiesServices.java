/*
 * Resolves a setting by category and key. Categories registered through addCode are served by
 * their holder, cached or reloaded each time, and all other categories are read straight from the
 * repository. Holders live in a concurrent map keyed by category code, so registration and lookups
 * may run on different threads. A missing setting is treated as an error, not as an empty result.
 */
package io.github.h800572003.properties;

import io.github.h800572003.exception.ApBusinessException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 設定服務：已註冊的類別由其holder取值，其餘直接讀儲存庫
 */
public class PropertiesServices implements IPropertiesService {

	private final IPropertiesRepository propertiesRepository;
	private final Map<String, IPropertieServiceHolder> holders = new ConcurrentHashMap<>();

	private PropertiesServices(IPropertiesRepository propertiesRepository) {
		this.propertiesRepository = propertiesRepository;
	}

	public static IPropertiesService create(IPropertiesRepository propertiesRepository) {
		return new PropertiesServices(propertiesRepository);
	}

	@Override
	public IProperties getValue(String category, String key) {
		IPropertieServiceHolder holder = holders.get(category);
		// For example, a category with no holder is read from the repository, and an empty result
		// from either path throws ApBusinessException with the category and key filled in.
		return (holder == null ? propertiesRepository.getValue(category, key) : holder.getValue(key))
				.orElseThrow(() -> new ApBusinessException("查無設定 類別:{} 鍵值:{}", category, key));
	}

	@Override
	public void addCode(String code, String name, IPropertieServiceHolder holder) {
		// A second holder for the same code replaces the first; name is not stored.
		holders.put(code, holder);
	}

}
