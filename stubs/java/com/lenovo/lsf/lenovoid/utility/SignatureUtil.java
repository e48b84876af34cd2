package com.lenovo.lsf.lenovoid.utility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/*
 * Stand-in written for this app: the vendor sign-in SDK and its sign-in service can't be had.
 * Fingerprint of an app's signing certificate.
 */
public class SignatureUtil {
    /** SHA-1 of the bytes as lower-case hex. */
    public static String digest(byte[] data) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(data);
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
