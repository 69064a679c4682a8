/*
 * Immutable menu entry that pairs a key with its display text; toString joins the two with a
 * single space.
 */
package com.dalverix.backend.app.view;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 功能清單項目
 */
@Getter
@AllArgsConstructor
public class JobCode {

	private final String key;
	private final String text;

	@Override
	public String toString() {
		return key + " " + text;
	}
}
