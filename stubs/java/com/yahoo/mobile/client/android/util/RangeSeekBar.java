/*
 * The range is fixed at 0..100, and values come back as Float whatever T is. In the RangeSeekBar
 * library, the caller sets the absolute minimum and maximum, and values keep the number type T.
 */
package com.yahoo.mobile.client.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the RangeSeekBar (in the package the app imports): a bar over 0..100 with a lower
 * and an upper thumb, dragged by touch. The labels at the ends and above the thumbs come from the
 * caller's ValueConvertable.
 */
public class RangeSeekBar<T extends Number> extends View {

	public interface ValueConvertable<T> {
		String valueToLabelText(T value);
	}

	private static final float ABSOLUTE_MAX = 100f;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float selectedMin = 0f;
	private float selectedMax = ABSOLUTE_MAX;
	private boolean draggingMin;
	private String minLabel = "";
	private String maxLabel = "";
	private ValueConvertable<T> valueConvertable;

	public RangeSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setMinLabel(String minLabel) {
		this.minLabel = minLabel;
		invalidate();
	}

	public void setMaxLabel(String maxLabel) {
		this.maxLabel = maxLabel;
		invalidate();
	}

	public void setValueConvertable(ValueConvertable<T> valueConvertable) {
		this.valueConvertable = valueConvertable;
		invalidate();
	}

	public ValueConvertable<T> getValueConvertable() {
		return valueConvertable;
	}

	@SuppressWarnings("unchecked")
	public T getAbsoluteMaxValue() {
		return (T) Float.valueOf(ABSOLUTE_MAX);
	}

	@SuppressWarnings("unchecked")
	public T getSelectedMinValue() {
		return (T) Float.valueOf(selectedMin);
	}

	@SuppressWarnings("unchecked")
	public T getSelectedMaxValue() {
		return (T) Float.valueOf(selectedMax);
	}

	private float padding() {
		return 24 * getResources().getDisplayMetrics().density;
	}

	private float valueToX(float value) {
		return padding() + value / ABSOLUTE_MAX * (getWidth() - 2 * padding());
	}

	private float xToValue(float x) {
		float value = (x - padding()) / (getWidth() - 2 * padding()) * ABSOLUTE_MAX;
		return Math.max(0f, Math.min(ABSOLUTE_MAX, value));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (56 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float value = xToValue(event.getX());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax);
			// fall through: the thumb moves to where it was touched
		case MotionEvent.ACTION_MOVE:
			if (draggingMin) {
				selectedMin = Math.min(value, selectedMax);
			} else {
				selectedMax = Math.max(value, selectedMin);
			}
			invalidate();
			return true;
		default:
			return true;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void onDraw(Canvas canvas) {
		float y = getHeight() * 2 / 3f;
		float radius = 8 * getResources().getDisplayMetrics().density;
		paint.setColor(Color.LTGRAY);
		paint.setStrokeWidth(radius / 2);
		canvas.drawLine(padding(), y, getWidth() - padding(), y, paint);
		paint.setColor(Color.rgb(0xD6, 0x28, 0x28));
		canvas.drawLine(valueToX(selectedMin), y, valueToX(selectedMax), y, paint);
		canvas.drawCircle(valueToX(selectedMin), y, radius, paint);
		canvas.drawCircle(valueToX(selectedMax), y, radius, paint);
		paint.setColor(Color.DKGRAY);
		canvas.drawText(minLabel, 0, y + radius / 2, paint);
		canvas.drawText(maxLabel, getWidth() - padding(), y + radius / 2, paint);
		if (valueConvertable != null) {
			canvas.drawText(valueConvertable.valueToLabelText((T) getSelectedMinValue()), valueToX(selectedMin) - radius, y - 2 * radius, paint);
			canvas.drawText(valueConvertable.valueToLabelText((T) getSelectedMaxValue()), valueToX(selectedMax) - radius, y - 2 * radius, paint);
		}
	}
}
