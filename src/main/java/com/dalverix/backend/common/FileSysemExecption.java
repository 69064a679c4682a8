/*
 * Unchecked exception whose message joins a numeric code and error text; for example, code 404
 * with "x" gives "CODE:404 MES:x".
 */
package com.dalverix.backend.common;

public class FileSysemExecption extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FileSysemExecption(int code, String errorMsg) {

		super("CODE:" + code + " MES:" + errorMsg);

	}

}
