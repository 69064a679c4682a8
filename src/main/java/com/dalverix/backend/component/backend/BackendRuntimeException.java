/*
 * Unchecked backend error whose message is built from an SLF4J-style template and its arguments.
 */
package com.dalverix.backend.component.backend;

import org.slf4j.helpers.MessageFormatter;

/**
 * 後台服務執行錯誤，訊息可帶{}參數
 */
public class BackendRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BackendRuntimeException(String message, Object... args) {
		// Each {} is filled by the args in order, so ("bad {} of {}", 3, 5) gives "bad 3 of 5".
		super(MessageFormatter.arrayFormat(message, args).getMessage());
	}

}
