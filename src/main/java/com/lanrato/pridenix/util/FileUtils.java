/*
 * Reads the image bounds without decoding the pixels, picks a power-of-two sample size, decodes
 * once and writes a JPEG at quality 80. The caller always gets a File: the new one, or the source
 * when decoding or writing fails.
 */
package com.lanrato.pridenix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/** 文件处理 */
public class FileUtils {

	private static final int MAX_SIDE = 1280;

	/** 把图片缩到最长边不超过 1280，存成 JPEG 到 destPath；读不出或写不了时用原图 */
	public static File compressFile(String srcPath, String destPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		int sample = 1;
		// Example: a 5000-pixel side needs sample 4, because 5000/2 = 2500 is still above 1280 but
		// 5000/4 = 1250 is not. Unreadable bounds are -1, which skips the loop.
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		// Fresh options so that inJustDecodeBounds is off and this decode produces pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		// If the source cannot be read, the original path is returned and nothing is written.
		if (bitmap == null) {
			return new File(srcPath);
		}
		File dest = new File(destPath);
		try {
			FileOutputStream out = new FileOutputStream(dest);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new File(srcPath);
		}
		return dest;
	}
}
