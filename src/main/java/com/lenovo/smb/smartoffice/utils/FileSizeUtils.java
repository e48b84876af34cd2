package com.lenovo.smb.smartoffice.utils;

import java.io.File;

/**
 * Sizes of files and folders.
 */
public class FileSizeUtils {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * The size of a file, or of all files in a folder, in the unit sizeType (1 B, 2 KB, 3 MB,
     * 4 GB); 0 when the path does not exist.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        if (path == null) return 0;
        File file = new File(path);
        long size = file.isDirectory() ? getFolderSize(file) : getFileSize(file);
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / (1024.0 * 1024);
            case SIZETYPE_GB:
                return size / (1024.0 * 1024 * 1024);
            default:
                return size;
        }
    }

    /**
     * The size of a file in bytes; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        return file != null && file.exists() && file.isFile() ? file.length() : 0;
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) return 0;
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    public static String FormetFileSize(long size) {
        return FileUtils.FormetFileSize(size);
    }
}
