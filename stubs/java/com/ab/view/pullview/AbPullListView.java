package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for andbase's AbPullListView (the library is not served): the list the layout declares. */
public class AbPullListView extends ListView {

    public AbPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
