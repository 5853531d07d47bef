/*
 * Shared toast builder that keeps one instance and the most recent activity in static fields.
 * showToast2Img inflates custom_toast, fills its text and image, shows it centred for a short time
 * and keeps that Toast. showToast ignores its arguments and shows the kept toast again, so
 * showToast2Img must have run first.
 */
package com.lanrato.pridenix.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;

public class ToastBuilder {

	private static Toast toast;
	private static Activity mActivity = null;
	LayoutInflater inflater;
	static ToastBuilder builder;
	/**
	 * Each call replaces the stored activity, even when the instance already exists.
	 */
	public static ToastBuilder getIntance(Activity activity) {
		mActivity = activity;
		if (builder == null) {
			builder = new ToastBuilder();
		}
		return builder;
	}

	public void showToast(String info,int gravity) {
		toast.show();
	}
	public void showToast2Img(String info,Drawable drawable) {
		inflater = mActivity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast,null);
		TextView tv = (TextView) layout.findViewById(R.id.custom_toast);
		ImageView img = (ImageView) layout.findViewById(R.id.img);
		tv.setText(info);
		img.setImageDrawable(drawable);
		toast = new Toast(mActivity);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
	

}
