/*
 * Holds the check job's connection values, folder paths and a file-grouping map, with Lombok @Data
 * generating accessors.
 */
package com.dalverix.backend.app.checkPDF;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class CheckAppDTO {

	private String pwehuPw = "";
	private String pwehuUrl = "jdbc:oracle:thin:@203.0.113.7:1548:P28A";
	private String pwehuId = "appuser";
	private String zipFolder;
	private String tmpFolder;
	/**
	 * Starts as an empty map, not null, so callers can add entries right away.
	 */
	private Map<File, List<File>> mapFiles = new HashMap<>();

	private String outZip = "";

	private String reportFolderNo = "F:/REPORT/NO";

	private String reportFolderOk = "F:/REPORT/OK";

}
