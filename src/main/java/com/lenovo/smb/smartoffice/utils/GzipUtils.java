/*
 * Converts between strings and gzip bytes in memory, using UTF-8 in both directions, and tests a
 * byte array for the gzip header. Failures are logged and reported through the return value
 * instead of being thrown.
 */
package com.lenovo.smb.smartoffice.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    private static final String TAG = "GzipUtils";
    /**
     * 压缩
     */
    public static byte[] compress(String str) {
        // Null or empty input returns null rather than an empty gzip stream.
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzip = null;
        try {
            out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes("utf-8"));
            // finish writes the remaining compressed data and the gzip trailer into out; reading
            // out before this would give an incomplete stream.
            gzip.finish();
            return out.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (gzip != null) {
                    gzip.close();
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * 解压缩
     */
    public static String unCompress(byte[] bytes) {
        // Null, empty or undecodable input all yield an empty string, so callers cannot tell an
        // empty original from a failure.
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        ByteArrayOutputStream out = null;
        GZIPInputStream gunzip = null;
        try {
            out = new ByteArrayOutputStream();
            gunzip = new GZIPInputStream(
                    new ByteArrayInputStream(bytes));
            byte[] buffer = new byte[1024];
            int n;
            // Reads in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((n = gunzip.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return new String(out.toByteArray(), "utf-8");
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            return "";
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (gunzip != null) {
                    gunzip.close();
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }
    /**
     * 是否是gzip压缩文件
     *
     * @return 如果是gzip压缩文件, 返回true
     */
    public static boolean isGzip(byte[] bytes) {
        // & binds tighter than |, so this is (bytes[1] & 0xFF) | ((bytes[0] << 8) & 0xFFFF), and
        // the masks drop sign extension. For example, 0x1F and 0x8B give 0x1F00 | 0x8B = 0x1F8B,
        // the gzip magic number. Arrays shorter than two bytes throw
        // ArrayIndexOutOfBoundsException.
        int magicNo = bytes[1] & 0xFF | (bytes[0] << 8) & 0xFFFF;
        return magicNo == 0x1F8B;
    }

}
