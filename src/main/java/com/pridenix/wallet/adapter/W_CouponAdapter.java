/*
 * Fills coupon list rows: name, scope, validity range, source, a logo loaded through BitmapUtils,
 * and a share button whose text and background depend on the coupon's use state. Its look depends
 * on the host context: inside W_OutDateCouponActivity the rows are greyed out, the logo is
 * grey-tinted after loading, and the link to expired coupons stays hidden. Tapping the share
 * button of an unused coupon builds a link and a small logo and passes them to the host's
 * setWalletShare. The click handlers cast the context to W_SinoBaseActivity and
 * W_ShareAbstractActivity, so the adapter expects to be created with a host of those types.
 */
package com.pridenix.wallet.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.pridenix.wallet.R;
import com.pridenix.wallet.activity.W_OutDateCouponActivity;
import com.pridenix.wallet.activity.W_ShareAbstractActivity;
import com.pridenix.wallet.activity.W_SinoBaseActivity;
import com.pridenix.wallet.app.SinoValueManager;
import com.pridenix.wallet.entity.W_CouponListEntity;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class W_CouponAdapter extends W_SinoBaseSimpleAdapter<W_CouponListEntity.CouponList> {
	/**
	 * Holds the host Activity, used to choose between the normal and expired styling and to cast
	 * for navigation and sharing.
	 */
	private Context context;
	
	private BitmapUtils bitmapUtils;

	public W_CouponAdapter(Context mContext) {
		super(mContext);
		this.context = mContext;
		// One loader for the whole adapter, with the same placeholder drawable used while loading
		// and after a failure.
		this.bitmapUtils = new BitmapUtils(mContext);
		bitmapUtils.configDefaultLoadingImage(R.drawable.wallet_coupon_default_img);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.wallet_coupon_default_img);
	}

	@Override
	public void findViews(Map<String, View> widgets, int position, View convertView) {
		TextView wallet_coupon_name = (TextView) convertView.findViewById(R.id.wallet_coupon_name);
		TextView wallet_coupon_share_txt = (TextView) convertView.findViewById(R.id.wallet_coupon_share_txt);
		TextView wallet_coupon_name_source = (TextView) convertView.findViewById(R.id.wallet_coupon_name_source);
		TextView wallet_coupon_apply_scope = (TextView) convertView.findViewById(R.id.wallet_coupon_apply_scope);
		TextView wallet_coupon_time = (TextView) convertView.findViewById(R.id.wallet_coupon_time);
		TextView wallet_coupon_outdate_staytime = (TextView) convertView.findViewById(R.id.wallet_coupon_outdate_staytime);
		TextView wallet_coupon_outdate = (TextView) convertView.findViewById(R.id.wallet_coupon_outdate);
		ImageView wallet_coupon_img = (ImageView) convertView.findViewById(R.id.wallet_coupon_img);
		LinearLayout wallet_coupon_share_background_layout = (LinearLayout) convertView.findViewById(R.id.wallet_coupon_share_background_layout);
		
		
		// These keys must match the ones setValues looks up, or its casts will get null.
		widgets.put("wallet_coupon_img", wallet_coupon_img);
		widgets.put("wallet_coupon_name", wallet_coupon_name);
		widgets.put("wallet_coupon_share_txt", wallet_coupon_share_txt);
		widgets.put("wallet_coupon_name_source", wallet_coupon_name_source);
		widgets.put("wallet_coupon_apply_scope", wallet_coupon_apply_scope);
		widgets.put("wallet_coupon_time", wallet_coupon_time);
		widgets.put("wallet_coupon_outdate_staytime", wallet_coupon_outdate_staytime);
		widgets.put("wallet_coupon_share_background_layout", wallet_coupon_share_background_layout);
		widgets.put("wallet_coupon_outdate", wallet_coupon_outdate);
	}

	@Override
	public void setValues(View convertView, ViewHolder holder, final Map<String, View> widgets, final int position) {
		TextView wallet_coupon_name = (TextView) widgets.get("wallet_coupon_name");
		TextView wallet_coupon_name_source = (TextView) widgets.get("wallet_coupon_name_source");
		TextView wallet_coupon_outdate = (TextView) widgets.get("wallet_coupon_outdate");

		TextView wallet_coupon_apply_scope = (TextView) widgets.get("wallet_coupon_apply_scope");
		TextView wallet_coupon_share_txt = (TextView) widgets.get("wallet_coupon_share_txt");
		TextView wallet_coupon_time = (TextView) widgets.get("wallet_coupon_time");
		ImageView wallet_coupon_img = (ImageView) widgets.get("wallet_coupon_img");
		TextView wallet_coupon_outdate_staytime = (TextView) widgets.get("wallet_coupon_outdate_staytime");
		
		LinearLayout wallet_coupon_share_background_layout = (LinearLayout) widgets.get("wallet_coupon_share_background_layout");
		
		// Only the last row shows the "expired coupons" link. For example, with 5 coupons,
		// position 4 satisfies 5 == 4 + 1. On the expired-coupons screen the link is hidden again,
		// since the user is already there.
		if (mDatas.size() == position + 1) {
			wallet_coupon_outdate.setVisibility(View.VISIBLE);
			if(context instanceof W_OutDateCouponActivity){
				wallet_coupon_outdate.setVisibility(View.GONE);
			}
		} else {
			wallet_coupon_outdate.setVisibility(View.GONE);
		}

		// Row 0 shows the staytime header only on the expired-coupons screen. Every later row
		// hides it.
		if (position == 0) {
			if(context instanceof W_OutDateCouponActivity){
				wallet_coupon_outdate_staytime.setVisibility(View.VISIBLE);
			}				
		} else {
			wallet_coupon_outdate_staytime.setVisibility(View.GONE);
		}
		final W_CouponListEntity.CouponList couponItem = (W_CouponListEntity.CouponList) getItem(position);
		wallet_coupon_name.setText(couponItem.getCOUPON_NAME());
		wallet_coupon_apply_scope.setText(couponItem.getAPPLY_SCOPE());
		wallet_coupon_time.setText(couponItem.getSTART_DATE() + "——" + couponItem.getEND_DATE());
		wallet_coupon_name_source.setText(couponItem.getTHIRD_PARTY_NAME());
		// The logo loads asynchronously. BitmapCallBack greys it once it arrives if the host is
		// the expired screen.
		bitmapUtils.display(wallet_coupon_img, couponItem.getLOGO_IMAGE(), new BitmapCallBack());
		
		// The underlined link text is the same in both branches. Only the expired screen also
		// switches the text colours to greys.
		if(context instanceof W_OutDateCouponActivity){
			wallet_coupon_outdate.setText(Html.fromHtml("<u>已过期优惠券</u>"));
			wallet_coupon_name.setTextColor(context.getResources().getColor(R.color.w_payPass_graytwo));
			wallet_coupon_apply_scope.setTextColor(context.getResources().getColor(R.color.w_payPass_gray));
			wallet_coupon_time.setTextColor(context.getResources().getColor(R.color.w_gray_three));
			wallet_coupon_name_source.setTextColor(context.getResources().getColor(R.color.w_payPass_gray));
		}else{
			wallet_coupon_outdate.setText(Html.fromHtml("<u>已过期优惠券</u>"));
		}
		// State 0 (share now), 1 (used) and 2 (expired) each pick a label and a background. Any
		// other value leaves whatever the reused row last showed.
		final int state=couponItem.getUSE_STATE();
		if(state==0){
			wallet_coupon_share_txt.setText("立即分享");
			wallet_coupon_share_background_layout.setBackgroundResource(R.drawable.wallet_coupon_share);
		}else if(state==1){
			wallet_coupon_share_txt.setText("已使用");
			wallet_coupon_share_background_layout.setBackgroundResource(R.drawable.wallet_coupon_share_blue_img);
		}else if(state==2){
			wallet_coupon_share_txt.setText("已过期");
			wallet_coupon_share_background_layout.setBackgroundResource(R.drawable.wallet_coupon_share_gray);
		}
		// Casts the context to W_SinoBaseActivity and uses its goIntent to open the
		// expired-coupons screen.
		wallet_coupon_outdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((W_SinoBaseActivity)context).goIntent(W_OutDateCouponActivity.class);
			}
		});
		
		wallet_coupon_share_background_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link is SHARE_LINK plus "/?productCode=" plus the product id. For example,
				// link "L" and id "P" give "L/?productCode=P".
				String shareStr = couponItem.getSHARE_LINK() + "/?productCode=" + SinoValueManager.getProductID(context);
				// Only unused coupons share. Taps on used or expired coupons do nothing.
				if(state==0){
					Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wallet_coupon_share_default_img);
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// The bundled share image is re-encoded as JPEG at quality 60. The bytes are
					// then downsampled by compressImageFromByte to roughly 95 px.
					bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
					Bitmap shareLogo = compressImageFromByte(stream.toByteArray());
					// If decoding gave no bitmap, a loading toast is shown instead of sharing.
					if(shareLogo != null){
						((W_ShareAbstractActivity)context).setWalletShare("我在"+ context.getResources().getString(R.string.w_main_app_name)+"的活动中抢了张"+couponItem.getCOUPON_NAME()+"，你也快来抢吧!", null, shareStr, shareLogo);
					}else{
						((W_ShareAbstractActivity)context).showToast("分享数据加载中...");
					}
				}
			}
		});
	}

	@Override
	public View setAdapterLayout(LayoutInflater inflater, int position) {
		return inflater.inflate(R.layout.wallet_coupon_listitem_layout, null);
	}

	/**
	 * Load callback for the coupon logo. It keeps the default display behaviour and adds grey
	 * tinting on the expired-coupons screen.
	 */
	class BitmapCallBack extends DefaultBitmapLoadCallBack<ImageView> {
		@Override
		public void onLoadFailed(ImageView container, String uri, Drawable drawable) {
			super.onLoadFailed(container, uri, drawable);
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wallet_coupon_share_default_img);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
			
		}

		@Override
		public void onLoadCompleted(ImageView container, String uri, final Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
			super.onLoadCompleted(container, uri, bitmap, config, from);
			// MULTIPLY with Color.GRAY darkens and dulls every channel. This replaces the image
			// the superclass just set, so the expired logo looks faded.
			if(context instanceof W_OutDateCouponActivity){
				Drawable d = new BitmapDrawable(bitmap);
				d.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);// 重新设置图片为灰色
				container.setImageDrawable(d);
			}
		}
	}


	/**
	 * Decodes in two passes. The first pass, with inJustDecodeBounds, reads only the width and
	 * height. The second decodes pixels using an integer inSampleSize taken from the longer side
	 * divided by 95. For example, 400x300 gives be = (int)(400/95) = 4, for roughly 100x75 output.
	 * A square image matches neither branch, so be stays 1 and it decodes at full size.
	 */
	private Bitmap compressImageFromByte(byte[] bitmapBytes) {
		int REQUIRED_WIDTH = 95;
		int REQUIRED_HIGHT = 95;
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call fills only outWidth and outHeight. The bitmap it
		// returns is not used.
		Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, newOpts);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		// 这里设置高度为95
		float hh = REQUIRED_HIGHT;
		// 这里设置宽度为95
		float ww = REQUIRED_WIDTH;
		// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;
		// be=1表示不缩放
		if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		}
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置缩放比例
		// 重新入读图片，注意此时已经把newOpts.inJustDecodeBounds 设回false了
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		newOpts.inPurgeable = true;
		newOpts.inInputShareable = true;
		bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, newOpts);
		return bitmap;
	}

}
