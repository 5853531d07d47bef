/*
 * Caches a list row's child views in a SparseArray stored as the row's tag, so each id is looked
 * up with findViewById only once per row.
 */
package com.lanrato.pridenix.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项里控件的缓存，存在列表项的 tag 里
 */
public class ViewHolder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T getViewById(View convertView, int id) {
		// Assumes the tag is either null or a holder set here. Any other tag type throws
		// ClassCastException.
		SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			convertView.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = convertView.findViewById(id);
			// An id that is not found is stored as null, so the next call searches for it again.
			holder.put(id, child);
		}
		return (T) child;
	}
}
