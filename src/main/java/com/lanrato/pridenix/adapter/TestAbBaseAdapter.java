/*
 * Binds BaseVo items to the main layout and leaves each row's views as they are inflated.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.view.View;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BaseVo;

import java.util.List;

public class TestAbBaseAdapter extends AbBaseAdapter<BaseVo>{

	public TestAbBaseAdapter(Context context, List<BaseVo> data) {
		super(context, R.layout.main,data);
	}

	/**
	 * Empty, so no item data is written into the row.
	 */
	@Override
	void setView(int position, View convertView) {
	}

}
