/*
 * Lays its children out in rows of fixed-width cells, four per row when the view spans the screen,
 * with a 10 dp margin before each cell and above each row. The cell width is taken once from the
 * default display width at construction. Children are measured at their natural size, and onLayout
 * places them left to right, wrapping when the next cell would pass the right edge.
 */
package com.lanrato.pridenix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanrato.pridenix.util.PxAndDip;

/**   
 * 自定义布局
 */
public class MyViewGroup extends ViewGroup{
	
	//整个view的margin
	private int VIEW_MARGIN;
	//TextView单个的宽度
	private int itemWidth;
	private static final String TAG = "MyViewGroup";

	public MyViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.getWidth(context);
	}
	
	/**
	 * 按屏幕宽度计算间距和每列宽度（每行4个）
	 * @param context
	 */
	private void getWidth(Context context) {
		VIEW_MARGIN = PxAndDip.dip2px(context, 10);
		//获取窗口的默认大小
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth(); 
		// Leaves room for five margins across four cells; e.g. a 1080 px screen with a 30 px
		// margin gives (1080 - 150) / 4 = 232.
		itemWidth = (width - VIEW_MARGIN*5)/4;
	}

	public MyViewGroup(Context context) {
		super(context);
		this.getWidth(context);
	}

	// 负责设置子控件的测量模式和大小
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		for (int i = 0; i < this.getChildCount(); i++) {
			View child = this.getChildAt(i);
			// Passing UNSPECIFIED for both specs lets each child take its own size; only its
			// height is used later.
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	// 为所有子控制分配位置
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {	
		int count = this.getChildCount();
		int lengthX = 0;
		int lengthY = 0;
		
		int row = 0;	//行
		for (int i = 0; i < count; i++) {
			// Every child is cast to TextView below, so only TextViews may be added.
			View child = this.getChildAt(i);
			
			((TextView) child).setGravity(Gravity.CENTER);
		
			int width = itemWidth;
			int height = child.getMeasuredHeight();

			lengthX += width + VIEW_MARGIN;
			// The row top uses the current child's height, so rows line up only when all children
			// are equally tall.
			lengthY = VIEW_MARGIN * (row + 1) + height * (row + 1);

			// Wraps to a new row when the right edge would pass the view's width.
			if (lengthX > r - l) {
				lengthX = width + VIEW_MARGIN;
				row += 1;
				lengthY = VIEW_MARGIN * (row + 1) + height * (row + 1);
			}
			
			// lengthX is the cell's right edge. With the numbers above on a 1080 px width, the
			// first cell spans 30 to 262. The fifth reaches 1310, past 1080, so it wraps to row 1
			// at 30 to 262.
			child.layout(lengthX - width, lengthY - height, lengthX, lengthY);
		}
	}

}
