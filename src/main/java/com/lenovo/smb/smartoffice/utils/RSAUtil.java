package com.lenovo.smb.smartoffice.utils;

import android.util.Base64;

import com.lenovo.smb.smartoffice.constant.Constants;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the meeting-service Authorization header (BaseHttpRequest.getShanHeader).
 * Scheme: the public key is Constants.THINKPLUS_RSA_SHT (Base64 X.509 SubjectPublicKeyInfo),
 * RSA/ECB/PKCS1Padding over the UTF-8 bytes, result in Base64 without line breaks. Only the holder
 * of the private key can read it; the app never decrypts.
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String encryptRsa(String data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(Constants.THINKPLUS_RSA_SHT));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static PublicKey publicKey(String base64) throws Exception {
        byte[] encoded = Base64.decode(base64, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }
}
