/*
 * Pairs each root directory with a subfolder code to give the folders that files are sorted into,
 * plus a day count and a check interval in seconds per folder. Every folder is created when the
 * enum is first loaded.
 */
package com.dalverix.backend.component.file;

import java.io.File;

public enum FileTypeCodes {
    PEDIOK_S01(FileRootCodes.OK, "S01", 3, -1),
    PEDIFIL_S01(FileRootCodes.FIL, "S01", -1, 3600),
    PEDIERRR_S01(FileRootCodes.ERR, "S01", -1, -1),

    PEDIOK_S02(FileRootCodes.OK, "S02", 3, -1),
    PEDIFIL_S02(FileRootCodes.FIL, "S02", -1, 3600),
    PEDIERRR_S02(FileRootCodes.ERR, "S02", -1, -1),
    ;

    //path
    final String path;
    //保留天數
    final int saveDay;
    //檢查時間 單位秒
    private int checkSec = 0;

    static {
        // Enum static blocks run after all constants are built, so values() here is complete;
        // folders that already exist are left alone.
        FileTypeCodes[] values = FileTypeCodes.values();
        for (FileTypeCodes folde : values) {
            File file = folde.getFolder();
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    FileTypeCodes(FileRootCodes base, String code, int saveDay, int checkSec) {
        // No separator is added, so OK with "S01" gives /PIMCT/ftp/REPORT/APDES/TMP/PEDIOK/S01.
        this.path = base.path + code;
        this.saveDay = saveDay;
        this.checkSec = checkSec;

    }

    /**
     * Returns a new File on each call, and does not check that the folder exists.
     */
    public File getFolder() {
        return new File(path);
    }

    public int getSaveDay() {
        return saveDay;
    }

    public int getCheckSec() {
        return checkSec;
    }


}
