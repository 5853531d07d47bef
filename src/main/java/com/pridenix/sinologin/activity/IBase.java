/*
 * Two-step setup contract: find views in init, then attach listeners in addListener.
 */
package com.pridenix.sinologin.activity;

public interface IBase {
	/** 初始化控件 */
	void init();

	/** 添加监听 */
	void addListener();
}
