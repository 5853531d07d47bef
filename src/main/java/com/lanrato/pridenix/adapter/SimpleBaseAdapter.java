/*
 * Fills each row by reflection, matching every declared field of the item's class to the view
 * whose id name equals the field name. Text views get the field's string value. Image views load
 * that value as a path under a fixed image-host URL, using the optional default picture. Each
 * field is handled on its own, so a field with no matching view is logged and skipped.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.util.ResUtiles;

import java.lang.reflect.Field;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 简易适配器对象，需要自动赋值的控件名称必须与javabean的字段名称相同
 */
public class SimpleBaseAdapter<T> extends AbBaseAdapter<T> {

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文主体
	 * @param layoutId
	 *            控件布局
	 */
	public SimpleBaseAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文主体
	 * @param layoutId
	 *            控件布局
	 */
	public SimpleBaseAdapter(Context context, int layoutId, List<T> data) {
		super(context, layoutId, data);
	}

	/**
	 * Read once from the first bound item's class and reused for every later row, so all items are
	 * expected to share that class.
	 */
	private Field[] fields;

	/**
	 * Optional. When it is null, images load without a placeholder or failure image.
	 */
	private Bitmap defaultPic;

	public void setDefaultPic(Bitmap bitmap) {
		this.defaultPic = bitmap;
	}

	@Override
	void setView(int position, View convertView) {
		if (fields == null) {
			// Only fields declared directly on the item's class are included, not those inherited
			// from superclasses.
			fields = getItem(position).getClass().getDeclaredFields();
		}
		if (fields != null && fields.length > 0) {
			for (Field field : fields) {
				try {
					View view;
					field.setAccessible(true);
					// ResUtiles.getIdForName turns the field name into a view id. For example, a
					// field "name" targets the view whose id is named "name".
					view = ViewHolder.getViewById(convertView,
							ResUtiles.getIdForName(context, field.getName()));
					T t = getItem(position);
					// A null field value becomes the text "null".
					String value = String.valueOf(field.get(t));// 控件对应值
					if (view instanceof TextView) {// 匹配字体类控件
						TextView tV = (TextView) view;
						tV.setText(value);
					} else if (view instanceof ImageView) {// 匹配图片类控件
						if (defaultPic != null) {
							FinalBitmap.create(context).display(view,
									"http://img-host.example" + value, defaultPic, defaultPic); // 加载网络图片
						} else {
							FinalBitmap.create(context).display(view,
									"http://img-host.example" + value);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}
}
