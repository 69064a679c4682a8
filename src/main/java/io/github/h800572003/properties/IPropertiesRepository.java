/*
 * Storage for settings grouped by category, offering a full listing, single-key lookup, and
 * insert, update and delete by key or for a whole category.
 */
package io.github.h800572003.properties;

import java.util.List;
import java.util.Optional;

/**
 * 設定儲存庫
 */
public interface IPropertiesRepository {

	List<IProperties> getProperties(String category);

	Optional<IProperties> getValue(String category, String key);

	int update(String category, IProperties properties);

	int insert(String category, IProperties properties);

	int delete(String category, String key);

	int delete(String category);

}
