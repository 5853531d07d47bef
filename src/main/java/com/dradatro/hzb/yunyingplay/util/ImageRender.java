/*
 * Lazily created singleton that wraps the shared ImageLoader. init sets up the loader with
 * defaults only if it has not been set up yet. Whichever of this class and ImageFetcher runs first
 * therefore decides the configuration.
 */
package com.dradatro.hzb.yunyingplay.util;

import android.app.Activity;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 播放器的图片（封面、图片广告）加载，由 Universal Image Loader 完成；播放页创建时 init
 */
public class ImageRender {
	private static ImageRender instance;

	public static synchronized ImageRender getInstance() {
		if (instance == null) {
			instance = new ImageRender();
		}
		return instance;
	}

	public void init(Activity activity) {
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity.getApplicationContext()));
		}
	}

	public void display(ImageView view, String url) {
		// Uses the loader's default display options.
		ImageLoader.getInstance().displayImage(url, view);
	}
}
