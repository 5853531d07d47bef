/*
 * Static helpers for the update flow. They read the installed versionName, build an Intent that
 * opens the system package installer on an apk file, check whether external storage is mounted,
 * and loosen a file's permissions with chmod.
 */
package com.lanrato.pridenix.activity.newVersion;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 版本号、安装包安装
 */
public class VersionUitls {

	/** 本应用的 versionName，取不到时为 "" */
	public static String getVersionName(Context context) {
		try {
			// Flag 0 asks for no extra package data. The catch returns "" so that callers
			// comparing versions get a string instead of an exception.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** 打开安装界面安装 apk 的 Intent */
	public static Intent installApk(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// NEW_TASK lets the Intent be started from a Context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static boolean ExistSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** 存在应用私有目录的安装包要让安装程序读得到 */
	public static void exec(String path) {
		try {
			// Mode 604 gives the owner read-write access, the group none and others read. A
			// failure is only printed, and the caller is not told.
			Runtime.getRuntime().exec(new String[] { "chmod", "604", path });
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
