/*
 * One tool bar entry pairing a code and a label with the action that open() runs; toString shows
 * them as "code label".
 */
package com.dalverix.backend.app.toolbar;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 工具列項目
 */
@Getter
@AllArgsConstructor
public class ToolCode {

	private final String code;
	private final String label;
	private final Runnable runnable;

	public void open() {
		runnable.run();
	}

	@Override
	public String toString() {
		return code + " " + label;
	}
}
