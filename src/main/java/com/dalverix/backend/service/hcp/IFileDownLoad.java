/*
 * A download request: a remote path plus the File returned by getDownload.
 */
package com.dalverix.backend.service.hcp;

import java.io.File;

public interface IFileDownLoad {
	
	public IRestPath getPaths();
	
	public File getDownload();

}
