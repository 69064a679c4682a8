/*
 * An upload request: a local File plus the remote path it goes to.
 */
package com.dalverix.backend.service.hcp;

import java.io.File;

public interface IFilesUpdate {
	
	public File getLocalFile();
	public IRestPath getPaths();
	
}
