/*
 * Static helpers for HCP REST access that build slash-joined object paths and encode text as
 * Base64 or an MD5 hex digest.
 */
package com.dalverix.backend.service.hcp;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.springframework.util.DigestUtils;

public class HCPUtil {

	/**
	 * folder1/folder2/.../file
	 */
	public static String toRestPath(String file, String... folders) {
		// For example, ("a.txt", "x", "y") gives "x/y/a.txt"; with no folders the join is empty,
		// so the result is "/a.txt".
		return String.join("/", folders) + "/" + file;
	}

	public static String getBase64Value(String value) {
		// The text is encoded as UTF-8 before Base64, so non-ASCII characters produce multi-byte
		// output.
		return Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * MD5 十六進位小寫
	 */
	public static String getMD5Value(String value) {
		return DigestUtils.md5DigestAsHex(value.getBytes(StandardCharsets.UTF_8));
	}
}
