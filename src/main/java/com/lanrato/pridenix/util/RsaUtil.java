/*
 * Encrypts a UTF-8 string with an embedded RSA public key using PKCS#1 padding and returns the
 * ciphertext as single-line Base64.
 */
package com.lanrato.pridenix.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** 商城签名：用服务端的 RSA 公钥加密摘要，Base64 输出 */
public class RsaUtil {

	/**
	 * Base64 text of an X.509-encoded public key, the form that X509EncodedKeySpec accepts.
	 */
	private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/eq0xuLnerRMdN3rsy9csImulk34DzspYQWoHVCE4aNHqk6M6C8cSmXDjIv1sbBnaUSoNu6M2M9oz+H6Qc4WFnMWHhJctiw1AbSprXvPueiOKKfIjv3/vnlu+Ws0E40ijkJQhc9hVAFn98KkYj0pTSJMigFJaSaFByUZ9j+snKQIDAQAB";

	public static String getEncryptText(String text) {
		try {
			// The key is decoded and parsed again on every call.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// PKCS#1 padding adds random bytes, so the same text encrypts differently each time.
			// Input longer than the key size in bytes minus 11 makes doFinal fail, which surfaces
			// as a RuntimeException.
			return Base64.encodeToString(cipher.doFinal(text.getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
