package io.github.h800572003.properties;

/**
 * 設定服務
 */
public interface IPropertiesService {

	/**
	 * 取得設定，查無時丟出ApBusinessException
	 */
	IProperties getValue(String category, String key);

	/**
	 * 註冊設定類別
	 */
	void addCode(String code, String name, IPropertieServiceHolder holder);

}
