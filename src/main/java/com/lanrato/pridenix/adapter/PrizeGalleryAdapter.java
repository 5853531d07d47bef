/*
 * Backs a gallery of treasure-chest prizes in which each item is a single image. Items come from
 * the list set through setChestsPrizes. Each image is loaded by FinalBitmap from
 * ConnectionUtil.localUrl plus the item's image path, with a default picture decoded once in the
 * constructor.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.TreasureChestsVo;
import com.lanrato.pridenix.dao.http.ConnectionUtil;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

/**
 * 奖品展示
 */
public class PrizeGalleryAdapter extends BaseAdapter {

	private LayoutInflater mInflater;

	/**
	 * Used both as the loading placeholder and as the image shown on failure.
	 */
	private Bitmap defaultBitmap;

	private ArrayList<TreasureChestsVo> chestsPrizes = new ArrayList<TreasureChestsVo>();

	private FinalBitmap finalBitmap;

	public PrizeGalleryAdapter(Context context) {
		finalBitmap = FinalBitmap.create(context);
		this.mInflater = LayoutInflater.from(context);
		defaultBitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.defaultimg_content_img);
	}

	public ArrayList<TreasureChestsVo> getChestsPrizes() {
		return chestsPrizes;
	}

	/**
	 * Replaces the list reference without copying it, and getCount and getView read that list
	 * directly.
	 */
	public void setChestsPrizes(ArrayList<TreasureChestsVo> chestsPrizes) {
		this.chestsPrizes = chestsPrizes;
	}

	@Override
	public int getCount() {
		return this.chestsPrizes.size();
	}

	@Override
	public Object getItem(int position) {
		return this.chestsPrizes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled view skips inflation, and the image is then reset below for the new
			// position.
			convertView = mInflater.inflate(R.layout.chestprize_item, null);
		}
		ImageView item = ViewHolder.getViewById(convertView, R.id.iv_chest_item);

		// For example, an image path of "a.png" is requested as ConnectionUtil.localUrl + "a.png".
		finalBitmap.display(item,
				ConnectionUtil.localUrl + this.chestsPrizes.get(position).getImg(),
				this.defaultBitmap, this.defaultBitmap);

		return convertView;
	}

}
