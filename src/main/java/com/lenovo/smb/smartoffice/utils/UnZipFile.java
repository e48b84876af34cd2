/*
 * Extracts every entry of a zip archive into a target directory and then deletes the archive.
 * unzip clears the target, optionally adds a subfolder named after the archive, creates the
 * folders, and walks the entries, skipping names that contain a parent-directory step. Each kept
 * entry is written by writeBits through a 1024-byte buffer shared across entries, after any
 * existing file at its path is deleted. Any error is logged and thrown back to the caller, and the
 * archive is then left in place.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.util.Log;

import com.lenovo.smb.smartoffice.tool.DataCleanManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class UnZipFile {
    private static final String TAG1 = "UnZipFile";

    /**
     * 解压Zip文件
     */
    public static void unzip(Context mContext, String zipFilePath, String unzipFilePath, boolean includeZipFileName) throws Exception {
        File zipFile = new File(zipFilePath);

        //删除旧的解压文件或文件夹
        DataCleanManager.deleteDir(unzipFilePath, mContext);
        if (includeZipFileName) {
            String fileName = zipFile.getName();
            if (!StringUtils.isEmpty(fileName)) {
                // Strips the last extension, so "a.b.zip" gives "a.b". A name without a '.' is
                // kept as it is.
                int dotIndex = fileName.lastIndexOf(".");
                if (dotIndex != -1) {
                    fileName = fileName.substring(0, dotIndex);
                }
            }
            // With includeZipFileName, "/out" and "pack.zip" give "/out/pack/", so the entries
            // land in their own folder.
            unzipFilePath = unzipFilePath + File.separator + fileName + File.separator;
        }
        //解压目标文件夹
        File unzipFileDir = new File(unzipFilePath);
        //不存在就创建
        if (!unzipFileDir.exists() || !unzipFileDir.isDirectory()) {
            boolean result = unzipFileDir.mkdirs();
            if (result) {
                Log.e(TAG1, "create file success");
            }
        }


        //开始解压
        ZipEntry entry = null;
        String entryFilePath = null, entryDirPath = null;
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<ZipEntry> entries = (Enumeration<ZipEntry>) zip.entries();
            //循环对压缩包里的每一个文件进行解压
            while (entries.hasMoreElements()) {
                entry = entries.nextElement();
                String name = entry.getName();
                // 防止 ../ 导致的目录遍历
                if (name.contains("../") || name.contains("..\\")) {
                    continue;
                }

                //将反斜杠处理成正斜杠
                name = name.replace("\\", "/");
                // Entry names are appended directly, so without includeZipFileName the caller's
                // path must end with a separator: "/out" plus "a.txt" would give "/outa.txt".
                entryFilePath = unzipFilePath + name;
                //文件路径
                int index = entryFilePath.lastIndexOf(File.separator);
                // The folder part is cut at the last separator, e.g. "/out/pack/img/a.png" gives
                // "/out/pack/img", which is then created if missing.
                if (index != -1) {
                    entryDirPath = entryFilePath.substring(0, index);
                } else {
                    entryDirPath = "";
                }

                //解压文件所在目录
                File entryDirFile = new File(entryDirPath);

                //不存在就创建
                if (!entryDirFile.exists() || !entryDirFile.isDirectory()) {
                    boolean result = entryDirFile.mkdirs();
                    if (result) Log.e(TAG1, "create file success");
                }

                //创建解压文件
                File entryFile = new File(entryFilePath);
                //解压目标文件存在就删除
                if (entryFile.exists()) {
                    //安全检查
                    SecurityManager securityManager = new SecurityManager();
                    // checkDelete throws SecurityException if deletion is denied, which ends the
                    // extraction; otherwise the existing file is removed before it is rewritten.
                    securityManager.checkDelete(entryFilePath);
                    //删除
                    FileDelSingle.getInstance().cleanUp(entryFile);
                }
                //写入文件
                writeBits(entryFile, zip, entry, buffer, bufferSize);
            }
        } catch (Exception e) {
            // Failures, such as opening the archive or writing an entry, are logged and rethrown
            // to the caller.
            Log.e(TAG1, String.valueOf(e.getMessage()));
            throw e;
        }

        //删除压缩包文件
        if (zipFile.exists() && zipFile.getName().endsWith(".zip")) {
            // The archive is deleted afterwards, only if extraction succeeded and its name
            // ends in ".zip".
            FileDelSingle.getInstance().cleanUp(zipFile);
        }
    }

    /**
     * Copies the entry's stream into entryFile in chunks of bufferSize. Both streams close on
     * exit, and any failure is wrapped in a RuntimeException that unzip logs again and rethrows.
     */
    private static void writeBits(File entryFile, ZipFile zip, ZipEntry entry, byte[] buffer, int bufferSize) {
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(entryFile))) {
            try (BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(entry))) {
                int count = 0;
                //写入文件
                while ((count = bis.read(buffer, 0, bufferSize)) != -1) {
                    bos.write(buffer, 0, count);
                }
                bos.flush();
            }
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            throw new RuntimeException(e);
        }
    }

}
