/*
 * Extracts every entry of a zip archive under a target folder, creating that folder and any
 * missing parent directories, and refuses entries whose canonical path leads outside the folder.
 */
package com.dalverix.backend.app.checkPDF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

  public static void unZipFiles(File zipfile, File pathFile) throws IOException {


    if (!pathFile.exists()) {
      pathFile.mkdirs();
    }

    // Try-with-resources closes the archive even when an entry fails. Entries written before the
    // failure stay on disk.
    try (ZipFile zip = new ZipFile(zipfile)) {

      Enumeration<? extends ZipEntry> entries = zip.entries();

      while (entries.hasMoreElements()) {
        ZipEntry entry = entries.nextElement();
        String zipEntryName = entry.getName();
        try (InputStream in = zip.getInputStream(entry)) {

          File outFile = new File(pathFile, zipEntryName);
          // refuse entries that would be written outside the target folder
          if (!outFile.getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
            // For an entry such as "../x.pdf" the whole extraction stops here, not just that
            // entry.
            throw new IOException("Bad zip entry: " + zipEntryName);
          }
          if (entry.isDirectory()) {
            outFile.mkdirs();
            continue;
          }
          // The parent is created because an entry may come before its directory entry or have
          // none at all.
          outFile.getParentFile().mkdirs();

          // An existing file with the same name is overwritten.
          try (OutputStream out = new FileOutputStream(outFile)) {
            byte[] buf1 = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read signals end of stream.
            while ((len = in.read(buf1)) > 0) {
              out.write(buf1, 0, len);
            }
          }
        }

      }
    }
  }
}
