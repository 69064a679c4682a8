/*
 * Read view of one setting: a key plus three free-form value fields.
 */
package io.github.h800572003.properties;

/**
 * 一筆設定：鍵值與三個值欄
 */
public interface IProperties {

	String getKey();

	String getValue1();

	String getValue2();

	String getValue3();

}
