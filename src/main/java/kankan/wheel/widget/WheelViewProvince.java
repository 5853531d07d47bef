/*
 * Behaves exactly as WheelView and offers only the constructor that takes attributes, so it can be
 * inflated from layouts.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lanrato.pridenix.widget.wheelview.WheelView;

/**
 * 省份滚轮：即 WheelView
 */
public class WheelViewProvince extends WheelView {

	public WheelViewProvince(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
