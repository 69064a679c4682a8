/*
 * Plain key and value pair for a settings category code and its name.
 */
package io.github.h800572003.properties;

import lombok.Data;

/**
 * 設定類別代碼與名稱
 */
@Data
public class Code {

	private String key;
	private String value;

}
