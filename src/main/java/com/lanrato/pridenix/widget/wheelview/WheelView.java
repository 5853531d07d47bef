/*
 * Wheel that shows the current item in a centre band with up to two items above and below. Touch
 * moves add up the vertical drag in offset, and each item height of drag moves currentItem by one;
 * on release the offset goes back to 0, so the wheel settles on an item. Drawing asks the adapter
 * for the five positions around currentItem and skips those it returns null for.
 */
package com.lanrato.pridenix.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择控件：当前项在中间，上下各显示两项，上下拖动换项
 */
public class WheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	/** 文字大小（dp） */
	public int TEXT_SIZE = 18;

	private WheelAdapter adapter;
	/**
	 * Zero-based adapter position, clamped into range once an adapter with items is set.
	 */
	private int currentItem;
	private float lastY;
	/**
	 * Pixels dragged since the last item change; positive means the finger moved down.
	 */
	private float offset;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		// Re-clamps an index stored while there was no adapter, or one that no longer fits the new
		// data.
		setCurrentItem(currentItem);
		invalidate();
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** 没有数据时先记下，setAdapter 时再限制在范围内 */
	public void setCurrentItem(int index) {
		// With no adapter or no items the index is kept unchecked, so a later setAdapter can clamp
		// it.
		if (adapter != null && adapter.getItemsCount() > 0) {
			index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		}
		currentItem = index;
		invalidate();
	}

	private float itemHeight() {
		// Each row is twice the text size in pixels: 18 dp at density 2 gives 72 px, so onMeasure
		// asks for 360 px for five rows.
		return TEXT_SIZE * getResources().getDisplayMetrics().density * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (itemHeight() * VISIBLE_ITEMS);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		float itemHeight = itemHeight();
		float center = getHeight() / 2f;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TEXT_SIZE * getResources().getDisplayMetrics().density);
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
		canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
		for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
			String text = adapter.getItem(currentItem + i);
			if (text != null) {
				paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
				// Subtracting half of ascent plus descent centres the text's baseline on the row's
				// middle line.
				float y = center + i * itemHeight + offset - (paint.ascent() + paint.descent()) / 2;
				canvas.drawText(text, getWidth() / 2f, y, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			offset += event.getY() - lastY;
			lastY = event.getY();
			// 拖过一项的高度就换一项
			while (Math.abs(offset) >= itemHeight()) {
				// Dragging down shows earlier items. Example: itemHeight 72 and offset 80 give
				// step -1, one item back and offset 8.
				int step = offset > 0 ? -1 : 1;
				int next = currentItem + step;
				// At either end the drag is dropped so the wheel cannot move past the first or
				// last item.
				if (next < 0 || next >= adapter.getItemsCount()) {
					offset = 0;
					break;
				}
				currentItem = next;
				offset += step * itemHeight();
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Any leftover drag under one item is thrown away, so the chosen item snaps back to
			// the centre.
			offset = 0;
			invalidate();
			break;
		}
		return true;
	}
}
