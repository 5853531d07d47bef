/*
 * Scratch-card TextView. beginRubbler must be called before touches do anything: it sets up the
 * erasing paint and turns the mode on. On the first draw with a real size, a cover bitmap the size
 * of the view is filled with coverColor. Each draw then erases the finger path from the cover and
 * paints the cover over the text. Touches extend the path and mark cells in a grid used to
 * estimate how much has been scratched off.
 */
package com.lanrato.pridenix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 刮刮卡：文字上盖一层颜色，手指划过的地方被刮开。开始刮时给 handler 发 0，刮开一半以上后
 * 每次抬手发 1
 */
public class Text_Rubbler extends TextView {

	/** 刮开的面积按 GRID x GRID 的格子计 */
	private static final int GRID = 10;
	/**
	 * Share of the 100 cells, that is 50, that must be marked before a lift counts as enough.
	 */
	private static final float ENOUGH = 0.5f;

	private boolean isRubbler = false;
	private int coverColor;
	private float touchTolerance;
	private Handler handler;
	private Bitmap cover;
	private Canvas coverCanvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private boolean[][] scratched = new boolean[GRID][GRID];
	private boolean started = false;
	private float lastX, lastY;

	public Text_Rubbler(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param coverColor 盖在文字上的颜色
	 * @param strokeWidth 刮的笔画宽度
	 * @param touchTolerance 手指移动超过这个距离才算划过
	 * @param handler 接收刮开的进度
	 */
	public void beginRubbler(int coverColor, int strokeWidth, float touchTolerance, Handler handler) {
		this.coverColor = coverColor;
		this.touchTolerance = touchTolerance;
		this.handler = handler;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(strokeWidth);
		// CLEAR makes strokes erase the cover to transparent, which lets the text show through.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		isRubbler = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!isRubbler || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// Created lazily because width and height are 0 until layout; the early return above
		// covers that case.
		if (cover == null) {
			cover = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			coverCanvas = new Canvas(cover);
			coverCanvas.drawColor(coverColor);
		}
		// The whole path is redrawn every frame, and erasing the same area again changes nothing,
		// so the path only has to grow.
		coverCanvas.drawPath(path, paint);
		canvas.drawBitmap(cover, 0, 0, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isRubbler) {
			return super.onTouchEvent(event);
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// started is never reset, so message 0 is sent only on the first touch of this view.
			if (!started) {
				started = true;
				handler.sendEmptyMessage(0);
			}
			path.moveTo(x, y);
			mark(x, y);
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// A move shorter than touchTolerance on both axes is skipped without updating lastX
			// and lastY, so small moves add up until the finger has gone far enough.
			if (Math.abs(x - lastX) >= touchTolerance || Math.abs(y - lastY) >= touchTolerance) {
				path.lineTo(x, y);
				// Marks ten evenly spaced points along the segment so that a fast stroke across
				// several cells marks each of them; i starts at 1 because the starting point was
				// already marked.
				for (int i = 1; i <= GRID; i++) {
					mark(lastX + (x - lastX) * i / GRID, lastY + (y - lastY) * i / GRID);
				}
				lastX = x;
				lastY = y;
			}
			break;
		case MotionEvent.ACTION_UP:
			// Example: 50 marked cells out of 100 gives 0.5, which reaches ENOUGH.
			if (scratchedPart() >= ENOUGH) {
				handler.sendEmptyMessage(1);
			}
			break;
		}
		// Redraws after every event, since onDraw is where the path erases the cover.
		invalidate();
		return true;
	}

	private void mark(float x, float y) {
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// Maps a point to a cell: in a 300-pixel-wide view, x 150 gives column 5. Points outside
		// the view are dropped.
		int col = (int) (x * GRID / getWidth());
		int row = (int) (y * GRID / getHeight());
		if (col >= 0 && col < GRID && row >= 0 && row < GRID) {
			scratched[row][col] = true;
		}
	}

	private float scratchedPart() {
		int count = 0;
		for (boolean[] row : scratched) {
			for (boolean cell : row) {
				if (cell) {
					count++;
				}
			}
		}
		return count / (float) (GRID * GRID);
	}
}
