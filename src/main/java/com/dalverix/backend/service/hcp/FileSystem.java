/*
 * A Spring bean that builds a new HcpFileSystem from the injected HcpContract.
 */
package com.dalverix.backend.service.hcp;

import com.dalverix.backend.common.HcpContract;

import org.springframework.stereotype.Component;

@Component
public class FileSystem {
	
	private HcpContract hcpContract;
	
	public FileSystem(HcpContract hcpContract) {
		this.hcpContract = hcpContract;
	}
	
	
	
	/**
	 * Each call returns a fresh AutoCloseable service, so the caller owns it and should close it,
	 * for example with try-with-resources.
	 */
	public HcpFileService getFileSystem() {
		return new HcpFileSystem(hcpContract);
	}
	
	
}
