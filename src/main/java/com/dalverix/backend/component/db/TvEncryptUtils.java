/*
 * Turns a Base64-encoded password from the credential file back into a UTF-8 string.
 */
package com.dalverix.backend.component.db;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 認證檔(每行: 別名 帳號 編碼後密碼)的密碼解碼
 */
public class TvEncryptUtils {

	public static String decode(String encoded) {
		// Input that is not valid Base64 makes the decoder throw IllegalArgumentException.
		return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
	}
}
