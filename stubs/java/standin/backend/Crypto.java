package standin.backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend stand-in's side of the app's wire encryption, re-done with JDK crypto (the server
 * starts without the app's classes). Answers go out in clear text, which PrepostUtil.afterPost
 * leaves as it is (onCallBack keeps a text that doesn't decrypt).
 * - PrepostUtil / AESEncryptor: AES-128-CBC, PKCS5 padding, key = MD5 of the key string, a random
 *   16-byte IV in front of the cipher text, Base64 of the whole.
 * - RSAUtil: the meeting-service Authorization header, RSA/PKCS1 with the app's public key
 *   (Constants.THINKPLUS_RSA_SHT). Only the holder of the private key can read it, and that key
 *   is not in the app; the server checks that the header is one cipher block of that key.
 */
final class Crypto {
    /** PrepostUtil's key string. */
    static final String AES_KEY = "AES_KEY_PLACEHOLDER";
    /** Constants.THINKPLUS_RSA_SHT, the key the app encrypts the meeting header with. */
    static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCAXIS9WirVWVaeH+RAiK0HOg1GdD6p83fSwzgFjUjbkrlGvjPFfvNeQpbfYSeg+3BeCgkddGbrxFY5T6UWhd3wHhzOyfjlD2hSQUjVCEQG/8x/pMDzE6uUi1e4h1OCgEAnpQqXAqoilJIt4pevEOUUiXUu8piToMqx/SHr0Naa0QIDAQAB";

    private Crypto() {
    }

    /** PrepostUtil.afterPost; null when the text is not such a cipher text. */
    static String aesDecrypt(String text) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(text.trim());
            if (data.length <= 16 || (data.length - 16) % 16 != 0) {
                return null;
            }
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
            return new String(c.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec key() throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(AES_KEY.getBytes(StandardCharsets.UTF_8)), "AES");
    }

    /**
     * True when the header is Base64 of one RSA block under the app's public key: the length of
     * the modulus, with a value below it.
     */
    static boolean isRsaBlock(String header) {
        try {
            byte[] block = Base64.getMimeDecoder().decode(header.trim());
            RSAPublicKey pub = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(RSA_PUBLIC_KEY)));
            int len = (pub.getModulus().bitLength() + 7) / 8;
            return block.length == len && new BigInteger(1, block).compareTo(pub.getModulus()) < 0;
        } catch (Exception e) {
            return false;
        }
    }
}
