/*
 * Pairs a remote path with a File for HcpFileService.download. Both are fixed at construction and
 * returned unchanged by the getters.
 */
package com.dalverix.backend.service.hcp;

import java.io.File;

public class FileDownLoadVo implements IFileDownLoad {

	private IRestPath restPath;
	private File downloadFile;

	public FileDownLoadVo(IRestPath restPath, File downloadFile) {
		this.restPath = restPath;
		this.downloadFile = downloadFile;
	}

	@Override
	public IRestPath getPaths() {
		return this.restPath;
	}

	@Override
	public File getDownload() {
		return this.downloadFile;
	}

}
