package com.lanrato.pridenix.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * 自定义吐丝
 */
public class CustomToast {

	private static Toast mToast;
	private static Context mContext;

	/**
	 * Keeps only the first Toast and Context it is given; later calls never replace them.
	 */
	public static void getIntance(Context context) {
		if (mToast == null) {
			mToast = new Toast(context);
		}
		if (mContext == null) {
			mContext = context;
		}
	}

	public void ToastAndView(ImageView img, String info) {
		// The Toast made here carries the text view that the image is added to.
		mToast = Toast.makeText(mContext, info, Toast.LENGTH_SHORT);

		// Requires getIntance to have run first, or mContext is null.
		LinearLayout toastView = (LinearLayout) mToast.getView();
		toastView.addView(img, 0);
		mToast.show();
	}
}
