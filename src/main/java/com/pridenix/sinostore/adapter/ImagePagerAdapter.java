/*
 * Supplies banner pages for a pager, one full-width ImageView per ImageVo. An optional
 * infinite-loop mode reports a huge count and maps each pager position back to a real index by
 * modulo. Tapping a page opens GoodsDetailActivity for that image's id. The size field must stay
 * equal to the list length, so both are set together in the constructor and in addData.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.SinoStore;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.bean.ImageVo;
import com.pridenix.sinostore.system.Constants;

import java.util.List;

public class ImagePagerAdapter extends RecyclingPagerAdapter {

	private Context context;
	private List<ImageVo> imageIdList;
	private int size;
	private boolean isInfiniteLoop;

	private BitmapUtils bitmapUtils;

	public ImagePagerAdapter(Context context, List<ImageVo> imageIdList) {
		this.context = context;
		this.imageIdList = imageIdList;
		// Looping is off until setInfiniteLoop is called; that setter returns the adapter so calls
		// can be chained.
		this.isInfiniteLoop = false;
		this.size = imageIdList.size();
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils
				.configDefaultLoadingImage(R.drawable.shop_defaultimghome_content_img_middle);
		bitmapUtils
				.configDefaultLoadFailedImage(R.drawable.shop_defaultimghome_content_img_middle);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}

	public void addData(List<ImageVo> imageIdList) {
		if (imageIdList != null) {
			// Replaces the list instead of appending to it; a null argument is ignored and no
			// refresh happens.
			this.imageIdList = imageIdList;
			this.size = imageIdList.size();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// Infinite loop
		return isInfiniteLoop && !imageIdList.isEmpty() ? Integer.MAX_VALUE : imageIdList.size();
	}

	/**
	 * get real position
	 */
	private int getPosition(int position) {
		// Example: with 3 images, pager position 7 maps to index 1; without looping, positions are
		// already below size and pass through unchanged.
		return position % size;
	}

	@Override
	public View getView(int position, View view, ViewGroup container) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();

			view = holder.imageView = new ImageView(context);
			holder.imageView.setAdjustViewBounds(true);
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Height is 0.553125 of the screen width; a width of 1080 gives 597 pixels after
			// truncation.
			holder.imageView
					.setLayoutParams(new ViewGroup.LayoutParams(
							SinoStore.WIDTHPIXELS, (int) (SinoStore.WIDTHPIXELS*0.553125)));
			// The holder is stored as the view's tag so that a recycled view hands back its
			// ImageView.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		bitmapUtils.display(holder.imageView, Constants.PIC_HOST
				+ imageIdList.get(getPosition(position)).getImg_url());
		// A new listener is set on every bind because a recycled view may now show a different
		// image index.
		holder.imageView
				.setOnClickListener(new MyClickListener(getPosition(position)));
		return view;
	}

	private static class ViewHolder {

		ImageView imageView;
	}

	/**
	 * @return the isInfiniteLoop
	 */
	public boolean isInfiniteLoop() {
		return isInfiniteLoop;
	}

	/**
	 * @param isInfiniteLoop
	 *            the isInfiniteLoop to set
	 */
	public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
		this.isInfiniteLoop = isInfiniteLoop;
		return this;
	}

	private class MyClickListener implements View.OnClickListener {

		private int position;

		public MyClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			ImageVo image = imageIdList.get(position);
			// No activity starts when the image or its id is missing or empty.
			if (image != null && !TextUtils.isEmpty(image.getId())&&image!=null) {
				Intent intent = new Intent(context, GoodsDetailActivity.class);
				// The detail screen receives the image id under the key goodsId.
				intent.putExtra("goodsId", image.getId());
				context.startActivity(intent);
			}

		}
	}

}
