/*
 * Wraps one remote path so it can be passed to HcpFileService.delete.
 */
package com.dalverix.backend.service.hcp;

public class FileDelete implements IFileDelete{
	
	final IRestPath restPath;
	
	public FileDelete(IRestPath restPath) {
		this.restPath=restPath;
	}

	@Override
	public IRestPath getPaths() {
		
		return this.restPath;
	}

	
	
}
