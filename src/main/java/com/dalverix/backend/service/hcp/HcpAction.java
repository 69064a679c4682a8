/*
 * A fixed set of four action constants: UPLOAD, DONWLOAD, DELETE and NONO.
 */
package com.dalverix.backend.service.hcp;

public enum HcpAction {
	UPLOAD,DONWLOAD,DELETE,NONO
}
