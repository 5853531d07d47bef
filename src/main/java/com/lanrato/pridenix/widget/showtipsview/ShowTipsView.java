/*
 * Full-window guide layer. The builder sets the target view, two bitmaps and a delay; show waits
 * that delay and then adds the view over the window's decor view. Each draw dims the whole layer,
 * reads the target's position in the window and centres the highlight bitmap on it. The
 * description bitmap goes under the highlight when the target is in the top half of the layer and
 * above it otherwise, moved sideways to stay inside the layer.
 */
package com.lanrato.pridenix.widget.showtipsview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * 新用户指引：盖在整个窗口上的半透明层，在目标控件的位置画出高亮图，旁边画说明图。点击由宿主处理。
 */
public class ShowTipsView extends View {
	private View target;
	private Bitmap bitmap;
	private Bitmap descriptionBitmap;
	private int delay;
	/**
	 * Buffer reused by each onDraw for the target's x and y in the window.
	 */
	private int[] location = new int[2];

	public ShowTipsView(Context context) {
		super(context);
	}

	void setTarget(View target) {
		this.target = target;
	}

	void setBitmapRes(int res) {
		// The bitmap is decoded at once, so the resource is read when the builder sets it, not
		// when the view draws.
		bitmap = BitmapFactory.decodeResource(getResources(), res);
	}

	void setDescriptionBitmapRes(int res) {
		descriptionBitmap = BitmapFactory.decodeResource(getResources(), res);
	}

	void setDelay(int delay) {
		this.delay = delay;
	}

	/**
	 * 延迟 delay 毫秒后盖到窗口的 decor view 上
	 */
	public void show(final Activity activity) {
		// The layer goes on the decor view so it also covers the title and system areas the
		// activity draws in the window.
		final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		decor.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Added only after the delay, so the target has been laid out and has a position
				// when the first draw runs.
				decor.addView(ShowTipsView.this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}
		}, delay);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Alpha 170 of 255 leaves the screen about two-thirds dark.
		canvas.drawColor(Color.argb(170, 0, 0, 0));
		target.getLocationInWindow(location);
		int centerX = location[0] + target.getWidth() / 2;
		int centerY = location[1] + target.getHeight() / 2;
		// Bottom edge of the highlight; without a highlight bitmap it is the target's centre line.
		int bottom = centerY;
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, null);
			bottom = centerY + bitmap.getHeight() / 2;
		}
		if (descriptionBitmap != null) {
			// 目标在上半屏时说明画在它下面，否则画在它上面
			int left = Math.max(0, Math.min(getWidth() - descriptionBitmap.getWidth(), centerX - descriptionBitmap.getWidth() / 2));
			// Example with the target centred at y 900 in a 1600-high layer, highlight 200 high
			// and description 150 high: bottom is 1000, 900 is not in the top half, so top is 900
			// - 100 - 150 = 650 and the description ends at the highlight's top edge.
			int top = centerY < getHeight() / 2 ? bottom : centerY - (bottom - centerY) - descriptionBitmap.getHeight();
			canvas.drawBitmap(descriptionBitmap, left, top, null);
		}
	}
}
