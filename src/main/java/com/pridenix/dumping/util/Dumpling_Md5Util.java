/*
 * Hashes the UTF-8 bytes of text with MD5 and writes each byte as two hex digits, giving a
 * 32-character result.
 */
package com.pridenix.dumping.util;

import java.security.MessageDigest;

/**
 * MD5 摘要，32 位小写十六进制
 */
public class Dumpling_Md5Util {

	public static String string2Md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
				// %02x on a signed byte still gives two digits, so -1 becomes ff.
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
