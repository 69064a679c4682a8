/*
 * Checked exception holding only a message, so every caller must catch or declare it when work
 * stops because of shutdown.
 */
package com.dalverix.backend.component.backend;

/**
 * 後台服務已關閉，中斷執行
 */
public class BackendCancelException extends Exception {

	private static final long serialVersionUID = 1L;

	public BackendCancelException(String message) {
		super(message);
	}

}
