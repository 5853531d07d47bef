/*
 * Data source for WheelView: item count and text by index.
 */
package com.lanrato.pridenix.widget.wheelview;

/**
 * 滚轮的数据
 */
public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);
}
