package com.lenovo.smb.smartoffice.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The symmetric encryption of request bodies, headers, responses and chat texts (PrepostUtil).
 * Scheme: AES-128 in CBC mode with PKCS5 padding; the key is the MD5 digest of the UTF-8 bytes of
 * the key string; a fresh random 16-byte IV goes in front of the cipher text; the result is
 * Base64 (standard alphabet, with padding, no line breaks) of IV + cipher text, and the clear
 * text is UTF-8. The backend stand-in undoes and applies it the same way.
 */
public class AESEncryptor {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String cleartext, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Throws when the text is not Base64 of IV + cipher text made with the same key.
     */
    public static String decrypt(String encrypted, String key) throws Exception {
        // android.util.Base64 skips characters outside its alphabet, so clear text (a JSON
        // answer) must be refused here, or now and then it "decrypts" into garbage.
        if (!encrypted.trim().matches("[A-Za-z0-9+/\\s]*={0,2}")) {
            throw new IllegalArgumentException("not an encrypted text");
        }
        byte[] data = Base64.decode(encrypted.trim(), Base64.DEFAULT);
        if (data.length <= IV_LENGTH || (data.length - IV_LENGTH) % 16 != 0) {
            throw new IllegalArgumentException("not an encrypted text");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
        byte[] clear = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(clear, StandardCharsets.UTF_8);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, the digest that checks data.
     */
    public static String getMD5(String data) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(raw, "AES");
    }
}
