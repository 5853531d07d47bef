/*
 * Creates a timestamped JPEG file named after an IMEI. It goes in the public Pictures directory
 * when external storage is mounted and in the app cache otherwise. The matching relative upload
 * path is recorded in the static imageFileName.
 */
package com.pridenix.dumping.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 
 * 文件工具类 
 *
 */
public class Dumpling_FileUtils {

	/**
	 * Set only as a side effect of createTempFile. It holds the last generated path plus .jpg, not
	 * the File's own name.
	 */
	public static String imageFileName=null;
	
	public static File createTempFile(Context context , String IMEI) {
		File tempFile = null;
		String state = Environment.getExternalStorageState();
		long s = System.currentTimeMillis();
		String time = s+"";
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			File pictures = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			tempFile = new File(pictures, time+"_"+IMEI+".jpg");
			imageFileName=createFileName(time, IMEI);
			imageFileName=imageFileName+".jpg";
		} else {
			File cacheDir = context.getCacheDir();
			tempFile = new File(cacheDir, time+"_"+IMEI+".jpg");
			imageFileName=createFileName(time, IMEI);
			imageFileName=imageFileName+".jpg";
		}
		return tempFile;
	}
	
	/**
	 * Result is Congratulation/ followed by four digest characters of time, then four of imei,
	 * then time_imei. For example, time 17 and imei X give Congratulation/<4 chars>/<4
	 * chars>/17_X.
	 */
	private static String createFileName(String time,String imei){
		StringBuffer b=new StringBuffer();
		b.append("Congratulation/");
		b.append(submit(time)).append("/");
		b.append(submit(imei)).append("/");
		b.append(time).append("_").append(imei);
		return b.toString();
	}
	
	/**
	 * Takes characters 24 to 27 of the MD5 string, so the digest string must be at least 28
	 * characters long.
	 */
	private static String submit(String string) {
		String numberString = Dumpling_Md5Util.string2Md5(string);
		String sub = numberString.substring(24, 28);
		return sub;
	}
	

}
