package com.lenovo.smb.smartoffice.utils;

import com.lenovo.smb.smartoffice.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The stored form of a gesture pattern: the cells in drawing order, each as row * 3 + column,
 * hashed with SHA-1 and written as lower-case hex. The same pattern always gives the same hash,
 * so the unlock screen compares hashes.
 */
public class LockPatternUtil {

    public static String patternToHash(List<LockPatternView.Cell> pattern) {
        if (pattern == null) return null;
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            LockPatternView.Cell cell = pattern.get(i);
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return new String(bytes);
        }
    }
}
