/*
 * Draws a bitmap turned by an angle and animates that angle from a background thread. The thread
 * loops until interrupted. After setStopRoter(false) it adds 10 degrees per step and calls
 * postInvalidate, and onDraw redraws the bitmap at the new angle. setStopPlace sets a target
 * angle, so a caller sets the place first and then clears the stop flag; without a target the
 * angle keeps growing. On reaching the target the thread stops itself, clears the target and sends
 * message 1 to the handler 300 ms later.
 */
package com.lanrato.pridenix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.lanrato.pridenix.R;

public class Circleview extends ImageView implements Runnable {

	private Bitmap mHourBitmap = null;
	private boolean bInitComplete = false;
	/**
	 * Starts true, so the thread idles until a caller sets it false; it is volatile because the
	 * looping thread and the caller's thread both use it.
	 */
	private volatile boolean stopRoter = true;
	float Angel = 0;
	Matrix matx = new Matrix();
	private Handler mhandler = null;
	/**
	 * Target angle; 0 means no target, and the loop then keeps turning.
	 */
	float maxAngel = 0;
	int screnWidth = 0;
	int screnHeight = 0;
	private int zhuanpMarg;
	private Thread mThread = null;

	public Circleview(Context context, int width,
			Handler handler, int zhuanpMarg) {
		super(context);
		this.screnWidth = width;
		mhandler = handler;
		this.zhuanpMarg = zhuanpMarg;
		init();
		// The thread starts at construction and loops until the view is detached; while stopRoter
		// is true it spins without sleeping.
		mThread = new Thread(this);
		mThread.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Starts a new loop only after a detach has cleared mThread, since the constructor already
		// started one.
		if (mThread == null) {
			mThread = new Thread(this);
			mThread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Interrupting ends the loop either at the isInterrupted check or through the
		// InterruptedException thrown by sleep.
		if (mThread != null) {
			mThread.interrupt();
			mThread = null;
		}
		super.onDetachedFromWindow();
	}

	public void init() {
		mHourBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.turntable_pointer_bg);
		bInitComplete = true;
	}

	public void setCircleBitmap(Bitmap bitmap) {
		this.mHourBitmap = bitmap;
		invalidate();
	}

	public void setRotate_degree(float degree) {
		this.Angel = degree;
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.matx.reset();
		canvas.drawColor(0);
		if (this.bInitComplete) {
			Paint localPaint = new Paint();
			localPaint.setAntiAlias(true);
			localPaint.setFilterBitmap(true);
			// The pre-rotate turns the bitmap about its own centre, and the translate then centres
			// it at zhuanpMarg / 2; e.g. zhuanpMarg 600 and a 100 px bitmap give an offset of 250
			// on both axes.
			this.matx.setTranslate(zhuanpMarg / 2 - mHourBitmap.getWidth()
					/ 2,
					zhuanpMarg / 2 - mHourBitmap.getHeight() / 2);
			this.matx.preRotate(this.Angel,
					this.mHourBitmap.getWidth() / 2,
					this.mHourBitmap.getHeight() / 2);
			canvas.drawBitmap(this.mHourBitmap, this.matx, localPaint);
		}
		
	}

	@Override
	public void run() {
		try {
			while (!Thread.currentThread().isInterrupted()) {
				if (isStopRoter()) {
					continue;
				}
				// Each step is 10 degrees and only the sleep changes: 10 ms while more than 360
				// degrees remain, 20 ms within 360, and 30 ms within the last 120 or when there is
				// no target, so the turn slows near the end.
				if (maxAngel == 0 || Angel < maxAngel) {
					if (maxAngel - Angel < 120) {
						this.setRotate_degree(Angel = Angel + 10);
						this.postInvalidate();
						Thread.sleep(30);
					} else if (maxAngel - Angel < 360) {
						this.setRotate_degree(Angel = Angel + 10);
						this.postInvalidate();
						Thread.sleep(20);
					} else {
						this.setRotate_degree(Angel = Angel + 10);
						this.postInvalidate();
						Thread.sleep(10);
					}

				} else {
					// Stopping and clearing the target here means the next spin starts from the
					// current angle and needs a fresh setStopPlace.
					setStopRoter(true);
					maxAngel = 0;
					Message msg = new Message();
					msg.what = 1;
					mhandler.sendMessageDelayed(msg, 300);
				}
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	public interface CircleCallback {
		public void complete();
	}

	public void setStopPlace(int place) {
		getRoterByPlace(place);
	}

	void getRoterByPlace(int place) {

		float roter = getRoteCenter(place);
		float currentRoter = getCurrentRoter();
		float difRoter = currentRoter - roter;
		// Adds five full turns plus the offset that lands on the sector angle; e.g. Angel 370 and
		// place 3: sector 240, current 10, difference -230, so maxAngel = 370 + 1800 + 360 + 230 =
		// 2760, which is 240 modulo 360 and is reached after 239 steps of 10.
		maxAngel = Angel + 1800 + 360 - difRoter;
	}

	/**
	 * Places 1 to 6 map to angles 60 degrees apart, counting backwards from 0; any other place
	 * gives 0.
	 */
	float getRoteCenter(int place) {
		float roter = 0;
		switch (place) {
		case 1:
			roter = 0;
			break;
		case 2:
			roter = 300;
			break;
		case 3:
			roter = 240;
			break;
		case 4:
			roter = 180;
			break;
		case 5:
			roter = 120;
			break;
		case 6:
			roter = 60;
			break;
		}
		return roter;
	}

	float getCurrentRoter() {
		// Reduces the angle modulo 360; the int cast drops the fraction before dividing, e.g.
		// 730.5 gives current 2 and a result of 10.5.
		int current = (int) Angel / 360;
		if (current == 0) {
			return Angel;
		}
		return Angel - current * 360;
	}

	public boolean isStopRoter() {
		return stopRoter;
	}

	public void setStopRoter(boolean stopRoter) {
		this.stopRoter = stopRoter;
	}

}
