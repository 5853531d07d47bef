/*
 * Generic row adapter that fills rows by reflection: the item class's declared fields are read,
 * and each field's value is set as text on the row view found by the field's name.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenix.sinostore.utils.ResUtiles;

import java.lang.reflect.Field;
import java.util.List;

public class SimpleBaseAdapter<T> extends AbBaseAdapter<T> {

	public SimpleBaseAdapter(Context context, int layoutid) {
		super(context, layoutid);
	}

	public SimpleBaseAdapter(Context context, int layoutid, List<T> data) {
		super(context, layoutid, data);
	}

	private Field[] fields;
	
	public void setDefaultPic(Bitmap defaultPic){
		this.defaultPic = defaultPic;
	}
	
	private Bitmap defaultPic;
	
	// Binds each declared field of the item to the view whose id has the field's name
	@Override
	void setView(int index, View view) {
		// Fields come from the first bound item's class and are reused for every row, so all items
		// should share that class.
		if (null == fields) {
			fields = getItem(index).getClass().getDeclaredFields();
		}
		if(null==fields||fields.length<1){
			return;
		}
		for (Field f : fields) {
			try {
				f.setAccessible(true);
				int id = ResUtiles.getIdForName(context, f.getName());
				View iv = ViewHolder.getViewById(view,id);
				T entity = getItem(index);
				String value = String.valueOf(f.get(entity));
				if (iv instanceof TextView) {
					TextView tV = (TextView) iv;
					tV.setText(value);
				} else if (iv instanceof ImageView) {
				} 
			} catch (Exception e) {
				// A failure on one field is printed and the loop goes on to the next field.
				e.printStackTrace();
			} 
		}

	}
	

}
