/*
 * Upload request that pairs a local File with its remote path. Both are final, are set once by the
 * constructor and are returned unchanged.
 */
package com.dalverix.backend.service.hcp;

import java.io.File;

public class FilesUpdateVo implements IFilesUpdate{

	
	final File localFile;
	final IRestPath restPath;
	
	public FilesUpdateVo(final File localFile , final IRestPath restPath) {
		this.localFile=localFile;
		this.restPath=restPath;
	}
	
	
	@Override
	public File getLocalFile() {
		return this.localFile;
	}

	@Override
	public IRestPath getPaths() {
		return this.restPath;
	}

}
