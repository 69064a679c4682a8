/*
 * Formats a given date, or the current moment, as 14 digits running from year to second in the
 * default time zone.
 */
package com.dalverix.backend.app.peccs2pwehu;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 時間文字 yyyyMMddHHmmss
 */
public class YYYYMMDDHHMMSSUtils {

	private static final String PATTERN = "yyyyMMddHHmmss";

	public static String getText() {
		return getText(new Date());
	}

	public static String getText(Date date) {
		// A new SimpleDateFormat is built on each call because that class keeps internal state and
		// is not thread-safe, so one shared instance could corrupt output under concurrent calls.
		return new SimpleDateFormat(PATTERN).format(date);
	}
}
