/*
 * Moves a file into a folder by copying it with its modification date kept, then deleting the
 * source only once the copy is found in the folder. The second overload takes the folder from a
 * FileTypeCodes constant.
 */
package com.dalverix.backend.component.file;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileService {

    private final Logger log = LoggerFactory.getLogger(FileService.class);

    /**
     * A missing source file does nothing, and on IOException the source stays in place while the
     * error is logged.
     */
    public void moveFileToDirectory(File file, File folder) {
        if (file.exists()) {
            log.info(file + " copy to :" + folder);
            try {
                File targetFile = new File(folder, file.getName());
                FileUtils.copyFileToDirectory(file, folder, true);
                // The source is deleted only after the target is seen, so the file is not lost
                // when the copy did not land.
                if (targetFile.exists()) {
                    file.delete();
                }
            } catch (IOException e) {
                log.info(" error move" + file + " to " + folder, e);
            }
        }
    }

    public void moveFileToDirectory(File file, FileTypeCodes fileTypeCodes) {
        moveFileToDirectory(file, fileTypeCodes.getFolder());
    }


}
