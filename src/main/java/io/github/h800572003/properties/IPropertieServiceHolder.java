/*
 * Lookup for one category that returns the setting with the given key, or empty when that key is
 * not present.
 */
package io.github.h800572003.properties;

import java.util.Optional;

/**
 * 一個設定類別的取值方式
 */
public interface IPropertieServiceHolder {

	Optional<IProperties> getValue(String key);

}
