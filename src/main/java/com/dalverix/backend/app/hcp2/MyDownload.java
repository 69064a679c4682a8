/*
 * Adapts a duty-info record to the download interface. getPaths derives the remote path through
 * FilePath, and getDownload builds the local target file under base.
 */
package com.dalverix.backend.app.hcp2;

import com.dalverix.backend.adapter.entity.po.ImDutyinfodValue;
import com.dalverix.backend.service.hcp.FilePath;
import com.dalverix.backend.service.hcp.IFileDownLoad;
import com.dalverix.backend.service.hcp.IRestPath;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class MyDownload implements IFileDownLoad {

	private ImDutyinfodValue imDutyinfod;

	private String base;

	public MyDownload(ImDutyinfodValue imDutyinfod, String base) {

		super();
		this.imDutyinfod = imDutyinfod;
		this.base = base;
	}

	@Override
	public IRestPath getPaths() {

		return FilePath.toImDutyinfodDo(imDutyinfod);
	}

	@Override
	public File getDownload() {

		String updtime = imDutyinfod.getUpdtime();
		// StringUtils.substring returns null for null input and never throws on a short input; a
		// 14-character updtime keeps its first 8 characters as the subfolder name.
		String time = StringUtils.substring(updtime, 0, 8);
		return new File(new File(base, time), imDutyinfod.getDutyfile());
	}

}
