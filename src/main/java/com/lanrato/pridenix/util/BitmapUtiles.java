/*
 * Two Bitmap helpers that do not modify their input: a centred circular crop and a proportional
 * scale to a given width.
 */
package com.lanrato.pridenix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/** 图片处理 */
public class BitmapUtiles {

	/** 以短边为直径裁成圆形 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Takes a centred square: for a 200x100 bitmap the size is 100 and the crop starts at x
		// 50, y 0.
		paint.setShader(new BitmapShader(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
				(bitmap.getHeight() - size) / 2, size, size), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		// Pixels outside the circle stay transparent, since the ARGB_8888 bitmap starts that way.
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		return out;
	}

	/** 按宽度等比缩放 */
	public static Bitmap scaleBitmapforWidth(Bitmap bitmap, int width) {
		// The height keeps the aspect ratio using integer division, with a minimum of 1: a 400x300
		// bitmap scaled to width 100 gets height 75.
		int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
