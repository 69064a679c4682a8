/*
 * The contract for remote file operations. Each operation takes a request object carrying an
 * IRestPath and may throw FileSysemExecption. Download returns an Optional, so an absent file
 * needs no null. Because the interface is AutoCloseable, implementations suit try-with-resources.
 */
package com.dalverix.backend.service.hcp;

import com.dalverix.backend.common.FileSysemExecption;

import java.io.File;
import java.util.Optional;

public interface HcpFileService extends AutoCloseable{

	void upload(IFilesUpdate filesUpdate) throws FileSysemExecption;

	Optional<File> download(IFileDownLoad fileDownLoad) throws FileSysemExecption;

	void delete(IFileDelete fileDelete) throws FileSysemExecption;

}
