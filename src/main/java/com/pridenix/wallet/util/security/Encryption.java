/*
 * Keeps one static key, set through setSkey, and encrypts text with it. setSkey must run first,
 * because a null key throws on getBytes.
 */
package com.pridenix.wallet.util.security;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 提交支付密码等数据前的加密：用服务器下发的动态 key（16 位）做 AES 加密，结果为 Base64
 */
public class Encryption {

	private static String sKey;

	public static void setSkey(String key) {
		sKey = key;
	}

	public static String setEncryption(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key's UTF-8 bytes are used directly, so they must be 16, 24 or 32 bytes long, or
		// init throws InvalidKeyException.
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey.getBytes("UTF-8"), "AES"));
		return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}
}
