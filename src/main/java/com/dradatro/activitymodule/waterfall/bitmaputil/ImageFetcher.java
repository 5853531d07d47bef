/*
 * Loads list images through the shared ImageLoader singleton, initialising it with the default
 * configuration on first use. Each loadImage call builds fresh options that show loadingImage both
 * while loading and on failure and that cache in memory. Images are decoded to the square target
 * size given at construction.
 */
package com.dradatro.activitymodule.waterfall.bitmaputil;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 列表图片加载：按 imageSize 缩小解码，加载中显示 setLoadingImage 给的图片。由 Universal Image Loader 完成下载和缓存
 */
public class ImageFetcher {
	private final ImageSize imageSize;
	/**
	 * Stays 0 until setLoadingImage is called.
	 */
	private int loadingImage;

	public ImageFetcher(Context context, int imageSize) {
		this.imageSize = new ImageSize(imageSize, imageSize);
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	public void setLoadingImage(int resId) {
		this.loadingImage = resId;
	}

	public void loadImage(Object data, ImageView imageView) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingImage)
				.showImageOnFail(loadingImage).cacheInMemory(true).build();
		// String.valueOf turns the data object into the address, so any object whose toString
		// gives an address can be passed.
		ImageLoader.getInstance().displayImage(String.valueOf(data), new ImageViewAware(imageView), options, imageSize,
				null, null);
	}
}
