/*
 * Three root directories for report files; each ends in a slash because FileTypeCodes appends its
 * subfolder code directly.
 */
package com.dalverix.backend.component.file;

public enum FileRootCodes {
    OK("/PIMCT/ftp/REPORT/APDES/TMP/PEDIOK/"),
    FIL("/PIMCT/ftp/REPORT/APDES/TMP/PEDIFIL/"),
    ERR("/PIMCT/ftp/REPORT/APDES/TMP/PEDIERR/");

    final String path;

    FileRootCodes(String path) {
        this.path = path;
    }
}
