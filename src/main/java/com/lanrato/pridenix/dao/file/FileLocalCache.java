/*
 * Keeps response text as UTF-8 files in a json folder under the system temp directory. getFileName
 * turns an interface name and its parameters into an MD5 file name, so the same call with the same
 * parameters maps to the same file whatever order the map holds them in. isValidCache checks that
 * file's age, while readFileCache and saveFile read and write it by name. Callers should pass the
 * name from getFileName to both of those.
 */
package com.lanrato.pridenix.dao.file;

import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.util.HashMapUtil;
import com.lanrato.pridenix.util.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口返回的 json 的文件缓存：文件名由接口名和参数得出，在 Constants.CACHE_TIME 分钟内有效
 */
public class FileLocalCache {

	private static final String UTF8 = "UTF-8";

	/**
	 * Called on every access; mkdirs does nothing when the folder exists and re-creates it if it
	 * was removed.
	 */
	private static File dir() {
		File dir = new File(System.getProperty("java.io.tmpdir"), "json");
		dir.mkdirs();
		return dir;
	}

	public static String getFileName(String interfaceName, Map<String, Object> params) {
		// A null map counts as no parameters, so the name is the MD5 of the interface name plus
		// "?" followed by an empty parameter string.
		Map<String, Object> map = params == null ? new HashMap<String, Object>() : params;
		return MD5.getMD5Str(interfaceName + "?" + HashMapUtil.getStringByMapSort(map));
	}

	public static boolean isValidCache(String interfaceName, Map<String, Object> params) {
		File file = new File(dir(), getFileName(interfaceName, params));
		// Example: with CACHE_TIME 5 the limit is 5*60*1000 = 300000 ms. The trailing 1000L makes
		// the final multiplication long.
		return file.exists()
				&& System.currentTimeMillis() - file.lastModified() < Constants.CACHE_TIME * 60 * 1000L;
	}

	/** 没有缓存时返回 "" */
	public static String readFileCache(String fileName) {
		File file = new File(dir(), fileName);
		if (!file.exists()) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		try {
			Reader in = new InputStreamReader(new FileInputStream(file), UTF8);
			try {
				char[] buffer = new char[4096];
				// read returns -1 at end of stream, so the loop stops on any count that is not
				// above zero.
				for (int n; (n = in.read(buffer)) > 0;) {
					sb.append(buffer, 0, n);
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A read error is reported as the same "" as a missing file, so callers cannot tell
			// the two apart.
			e.printStackTrace();
			return "";
		}
		return sb.toString();
	}

	public static void saveFile(String fileName, String json) {
		try {
			// Overwrites any earlier file of that name, which also resets the modification time
			// that isValidCache measures. Write errors are only printed.
			Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir(), fileName)), UTF8);
			try {
				out.write(json);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
