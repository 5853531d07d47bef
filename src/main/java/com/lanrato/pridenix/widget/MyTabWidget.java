/*
 * Bottom menu bar that builds one tab per label read from the TabWidget styleable, each from the
 * tab_item layout with the icon from mDrawableIds at the same index. Clicking a tab, or calling
 * setClickItem, marks that tab checked and red and every other tab grey through setTabsDisplay,
 * then reports the index to the OnTabSelectedListener. The tab labelled "我的" also tells
 * OnIsShowRedPoint to hide the red point. onMeasure makes the bar at least as tall as its
 * background's intrinsic height plus 5 dp.
 */
package com.lanrato.pridenix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.exception.CustomException;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.PxAndDip;

import java.util.ArrayList;
import java.util.List;

/**   
 * 自定义布局（底部菜单）
 */
public class MyTabWidget extends LinearLayout {

	private static final String TAG = "MyTabWidget";

	// 缩放图像集合
	private int[] mDrawableIds = {
		R.drawable.bg_home,
		R.drawable.bg_luckyeden,
		R.drawable.bg_chilitreasure,
		R.drawable.bg_movement,
		R.drawable.bg_mine
	};
	
	// 文字标签集合
	private CharSequence[] mLabels;
	
	// Tab项目的点击状态集合
	private List<CheckedTextView> mCheckedList = new ArrayList<CheckedTextView>();
	
	// Tab项目的点击事件集合
	private List<View> mViewList = new ArrayList<View>();
	
	// Tab项目的指示集合
	private List<ImageView> mIndicateImgs = new ArrayList<ImageView>();
	
	// 底部菜单项目监听类
	private OnTabSelectedListener mTabListener;
	
	// 判断视图是否显示红点
	private OnIsShowRedPoint onIsShowRedPoint;

	/**
	 * 构造方法
	 * @param context
	 */
	public MyTabWidget(Context context) {
		super(context);
		// With no attributes there are no labels, so init adds no tabs.
		mLabels = new CharSequence[0];
		init(context);
	}
	
	/**
	 * 构造方法
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public MyTabWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabWidget, defStyle, 0);
		// Reads the first attribute of the TabWidget styleable as the label array.
		mLabels = a.getTextArray(0);
		if(mLabels == null || mLabels.length <= 0) {
			// A missing array is only reported: the exception is thrown and caught at once to
			// print its stack trace and log, and init is skipped, so the bar has no tabs.
			try {
				throw new CustomException("底部菜单的文字数组未添加...");
			} catch (CustomException e) {
				e.printStackTrace();
			} finally {
				LogUtil.i(TAG, MyTabWidget.class.getSimpleName() + " 出错");
			}
			a.recycle();
		} else {
			// The TypedArray is recycled in both branches, after the labels have been read and
			// before init runs.
			a.recycle();
			init(context);
		}
		
	}
	
	/**
	 * 构造方法
	 * @param context
	 * @param attrs
	 */
	public MyTabWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 初始化控件组件
	 * @param context
	 */
	private void init(final Context context) {
		setOrientation(LinearLayout.HORIZONTAL);
		setBackgroundResource(R.drawable.bottommenu_bg);
		LayoutInflater inflater = LayoutInflater.from(context);	
		// Every tab shares this one params object, and weight 1 gives each tab an equal share of
		// the row.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		params.weight = 1.0f;
		params.gravity = Gravity.CENTER;
		
		// Labels and icons share an index, so more than five labels run past mDrawableIds and
		// throw.
		final int size = mLabels.length;
		for(int i = 0; i < size; i++) {
			// The loop index is copied into a final local so each click listener keeps its own tab
			// index.
			final int index = i;
			View view = inflater.inflate(R.layout.tab_item, null);
			
			final CheckedTextView itemName = (CheckedTextView) view.findViewById(R.id.item_name);
			itemName.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(mDrawableIds[i]), null, null);
			itemName.setText(mLabels[i]);
			
			final ImageView indicateImg = (ImageView) view.findViewById(R.id.indicate_img);
			
			addView(view, params);
			
			// The tag holds the tab's index, and setTabsDisplay compares against it to pick the
			// checked tab.
			itemName.setTag(index);
			mCheckedList.add(itemName);
			mIndicateImgs.add(indicateImg);
			mViewList.add(view);
			
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					//判断是否显示红点
					if(itemName.getText().toString().equals("我的")){
						if(onIsShowRedPoint != null){
							onIsShowRedPoint.setIsShowRedPoint(false);
						}
					}
					setTabsDisplay(context, index);
					if(mTabListener != null) {
						mTabListener.onTabSelected(index);
					}
				}
			});
			if(i == 0) {
				itemName.setChecked(true);
				itemName.setTextColor(Color.rgb(214, 0, 0));//设置点击后的颜色，为红色
			} else {
				itemName.setChecked(false);
				itemName.setTextColor(Color.rgb(127, 127, 127));//没有点击的时候，为灰色
			}
		}
	}
	
	/**
	 * 设置指示图标是否显示（底部菜单）
	 * @param context
	 * @param position
	 * @param visible
	 */
	public void setIndicateDisplay(Context context, int position, boolean visible) {
		final int size = mIndicateImgs.size();
		// Positions at or past the number of tabs are ignored; the context argument is not used.
		if(size > position) {
			ImageView indicateImg = mIndicateImgs.get(position);
			indicateImg.setVisibility(visible ? View.VISIBLE: View.GONE);
		}
	}
	
	/**
	 * Checks only the tab whose tag equals index and unchecks the rest, without calling the tab
	 * listener; e.g. index 2 of five makes tab 2 red and tabs 0, 1, 3 and 4 grey. index must also
	 * be a valid label index for the log line.
	 */
	public void setTabsDisplay(Context context, int index) {
		final int size = mCheckedList.size();
		for (int i = 0; i < size; i++) {
			CheckedTextView checkedTextView = mCheckedList.get(i);
			if ((Integer) checkedTextView.getTag() == index) {
				LogUtil.i(TAG, mLabels[index]+" is selected...");
				checkedTextView.setChecked(true);
				checkedTextView.setTextColor(Color.rgb(214, 0, 0));
			} else {
				checkedTextView.setChecked(false);
				checkedTextView.setTextColor(Color.rgb(127, 127, 127));
			}
		}
	}
	
	/**
	 * 测量View视图
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		int widthSize;
		int heightSize;

		// Only an EXACTLY spec counts; AT_MOST and UNSPECIFIED become 0, so the size falls back to
		// super's measured width and the background's intrinsic height.
		if (widthSpecMode == MeasureSpec.EXACTLY) {
			widthSize = widthSpecSize;
		} else {
			widthSize = 0;
		}

		if (heightSpecMode == MeasureSpec.EXACTLY) {
			heightSize = heightSpecSize;
		} else {
			heightSize = 0;
		}

		int maxWidth = widthSize;
		int maxHeight = heightSize;

		// 取最大的宽度
		widthSize = Math.max(getMeasuredWidth(), maxWidth);
		// 取到最大的高度
		heightSize = Math.max(getBackground().getIntrinsicHeight(), maxHeight) + PxAndDip.dip2px(getContext(), 5.0f);

		// E.g. an exact height of 150 px over a background 120 px tall gives 150 plus the pixels
		// of 5 dp; with an AT_MOST spec it gives 120 plus those pixels.
		setMeasuredDimension(widthSize, heightSize);
	}

	/**
	 * 底部导航的Item的监听类
	 */
	public interface OnTabSelectedListener {
		void onTabSelected(int position);
	}
	
	/**
	 * 底部导航的Item的监听事件
	 * @param listener
	 */
	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		this.mTabListener = listener;
	}
	
	/**
	 * 设置自定义布局布局被选中的Item
	 * @param index
	 */
	public void setClickItem(int index){
		// An index above the label count is only logged. The get below still needs 0 <= index <
		// tab count, and an index equal to the count passes this check.
		if(index > mLabels.length){
			try {
				throw new CustomException("索引超出底部菜单的数量...");
			} catch (CustomException e) {
				e.printStackTrace();
			} finally {
				LogUtil.i(TAG, MyTabWidget.class.getSimpleName() + " 出错");
			}
		}
		// performClick runs the tab's click listener, so the display update, the red-point
		// callback and onTabSelected all follow as for a tap.
		mViewList.get(index).performClick();;
	}
	
	/**
	 * 设置是否显示红点
	 * @param on
	 */
	public void setOnIsShowRedPoint(OnIsShowRedPoint on)
	{
		onIsShowRedPoint = on;
	}
	
	/**
	 * 控制Tab切换时是否显示红点，当用户打开我的界面时
	 */
	public interface OnIsShowRedPoint
	{
		void setIsShowRedPoint(boolean isShowRedPoint);
	}
}
