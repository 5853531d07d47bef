package com.lanrato.pridenix.vendor.slidingmenu;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The sliding menu view that SlidingActivityBase.getSlidingMenu returns; nothing in the app
 * implements that interface, so the view has no behaviour of its own.
 */
public class SlidingMenu extends RelativeLayout {

	/**
	 * Only a Context constructor, so the view can be created in code but not inflated from a
	 * layout file.
	 */
	public SlidingMenu(Context context) {
		super(context);
	}
}
