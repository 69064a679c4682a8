/*
 * Unchecked business-validation error whose message fills each {} from the args in order;
 * PropertiesServices uses it to report a missing setting.
 */
package io.github.h800572003.exception;

import org.slf4j.helpers.MessageFormatter;

/**
 * 業務檢核錯誤，訊息可帶{}參數
 */
public class ApBusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ApBusinessException(String message, Object... args) {
		super(MessageFormatter.arrayFormat(message, args).getMessage());
	}

}
