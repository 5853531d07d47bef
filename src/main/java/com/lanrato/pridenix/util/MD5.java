/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as hex.
 */
package com.lanrato.pridenix.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** MD5 摘要，32 位小写十六进制 */
public class MD5 {

	public static String getMD5Str(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps the leading zero, so byte 10 prints as 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Checked failures are rethrown as RuntimeException, so callers need no try block.
			throw new RuntimeException(e);
		}
	}
}
