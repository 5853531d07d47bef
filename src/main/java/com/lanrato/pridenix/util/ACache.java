/*
 * Stores Serializable objects with Java serialization, one file per key, in an ACache folder under
 * the app cache directory. put writes or overwrites a file, getAsObject reads it back or returns
 * null, and remove deletes it. All three find the file the same way, through file(key).
 */
package com.lanrato.pridenix.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存：每个 key 一个文件，存放序列化的对象，放在应用的缓存目录下
 */
public class ACache {

	private final File dir;

	private ACache(File dir) {
		this.dir = dir;
		dir.mkdirs();
	}

	public static ACache get(Context context) {
		// Each call builds a new instance; instances share nothing except the folder.
		return new ACache(new File(context.getCacheDir(), "ACache"));
	}

	public void put(String key, Serializable value) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)));
			try {
				out.writeObject(value);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			// Write errors are only printed, so the caller gets no signal that the value was not
			// stored.
			e.printStackTrace();
		}
	}

	/** 没有缓存或读取失败时返回 null */
	public Object getAsObject(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public boolean remove(String key) {
		return file(key).delete();
	}

	private File file(String key) {
		// The file name is the key's String hashCode; for example, key "a" maps to a file named
		// "97".
		return new File(dir, String.valueOf(key.hashCode()));
	}
}
