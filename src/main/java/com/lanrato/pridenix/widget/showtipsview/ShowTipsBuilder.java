/*
 * Builder for a ShowTipsView: the constructor creates the view for the activity, each setter
 * passes its value on and returns the builder, and build returns that same view, which the caller
 * then shows with show(activity).
 */
package com.lanrato.pridenix.widget.showtipsview;

import android.app.Activity;
import android.view.View;

/**
 * 组装一个新用户指引层：目标控件、高亮图、说明图和显示前的延迟
 */
public class ShowTipsBuilder {
	private ShowTipsView showTipsView;

	public ShowTipsBuilder(Activity activity) {
		showTipsView = new ShowTipsView(activity);
	}

	public ShowTipsBuilder setTarget(View target) {
		showTipsView.setTarget(target);
		return this;
	}

	public ShowTipsBuilder setBitmapRes(int res) {
		showTipsView.setBitmapRes(res);
		return this;
	}

	public ShowTipsBuilder setDescriptionBitmapRes(int res) {
		showTipsView.setDescriptionBitmapRes(res);
		return this;
	}

	public ShowTipsBuilder setDelay(int delay) {
		showTipsView.setDelay(delay);
		return this;
	}

	public ShowTipsView build() {
		return showTipsView;
	}
}
