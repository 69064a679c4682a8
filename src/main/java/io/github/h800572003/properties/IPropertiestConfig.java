/*
 * Supplies a list of Code items together with a name.
 */
package io.github.h800572003.properties;

import java.util.List;

/**
 * 設定類別清單
 */
public interface IPropertiestConfig {

	List<Code> getCode();

	String getName();

}
