/*
 * Mutable setting bean whose equals and hashCode use only the key, so two settings with the same
 * key but different values count as equal in sets and maps.
 */
package io.github.h800572003.properties;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 設定，以鍵值判斷相等
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class MyProperties implements IProperties, Serializable {

	private static final long serialVersionUID = 1L;

	@EqualsAndHashCode.Include
	private String key;
	private String value1;
	private String value2;
	private String value3;

}
