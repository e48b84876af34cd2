/*
 * In-process stand-in written for this app: the IM SDK's file helper (copies a file into a folder).
 */
package io.rong.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies src to path + name (path ends with a separator). Returns the new file, or null when
     * the source can't be read or the copy can't be written.
     */
    public static File copyFile(File src, String path, String name) {
        if (src == null || !src.exists()) {
            return null;
        }
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File dst = new File(dir, name);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return dst;
        } catch (IOException e) {
            RLog.e("FileUtils", "copyFile", e);
            return null;
        }
    }
}
