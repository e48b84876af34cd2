/*
 * Thin wrappers over AESEncryptor: prePost and afterPost encrypt and decrypt with the same fixed
 * key string, so they round-trip, and prePostMD5 returns its digest.
 */
package com.lenovo.smb.smartoffice.utils;

public class PrepostUtil {
	/**
	 * 发送到服务器的数据进行加密
	 */
	public static String prePost(String data) throws Exception {
		return AESEncryptor.encrypt(data, "AES_KEY_PLACEHOLDER");
	}

	/**
	 * 对服务器返回的数据进行解密
	 */
	public static String afterPost(String encryptData) throws Exception {
		return AESEncryptor.decrypt(encryptData, "AES_KEY_PLACEHOLDER");
	}
	
	/**
	 * 计算摘要算法，验证数据有效性
	 */
	public static String prePostMD5(String data) throws Exception{
		return AESEncryptor.getMD5(data);
	}
	
}
