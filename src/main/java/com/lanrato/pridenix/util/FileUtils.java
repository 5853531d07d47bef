package com.lanrato.pridenix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具：上传前压缩图片
 */
public class FileUtils {
	private static final int MAX_SIDE = 1280;

	/**
	 * 把 srcPath 的图片缩到长边不超过 1280 像素，以 JPEG 写到 destPath 并返回该文件；读不出图片时返回原文件
	 */
	public static File compressFile(String srcPath, String destPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, options);
		options.inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
		if (bitmap == null) {
			return new File(srcPath);
		}
		File dest = new File(destPath);
		try {
			FileOutputStream out = new FileOutputStream(dest);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return new File(srcPath);
		} finally {
			bitmap.recycle();
		}
		return dest;
	}
}
