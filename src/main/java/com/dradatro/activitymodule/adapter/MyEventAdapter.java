/*
 * Backs a list of entry rows, each showing an item name and a count. The counts are not part of
 * the items: setCount stores two strings and refreshes the list, and getView picks one of them by
 * the item's id.
 */
package com.dradatro.activitymodule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.dradatro.activitymodule.beans.MyEventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动：每行一个入口（我的报名、我的收藏）和它的数量
 */
@SuppressLint("InflateParams")
public class MyEventAdapter extends BaseAdapter {

    /**
     * A private list filled from the constructor's list, so later changes to the caller's list do
     * not show here.
     */
    private List<MyEventItem> datas = new ArrayList<MyEventItem>();
    private Context context;
    /**
     * Both counts stay empty until setCount is called, so rows first show a blank count.
     */
    private String applyCount = "";
    private String collectCount = "";

    public MyEventAdapter(Context context, List<MyEventItem> datas) {
        this.context = context;
        this.datas.addAll(datas);
    }

    @Override
    public int getCount() {
        return this.datas.size();
    }

    @Override
    public Object getItem(int position) {
        return this.datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent; recycled rows reuse convertView.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.myevent_item, null);
        }
        MyEventItem item = this.datas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_itemname)).setText(item.getName());
        // id 0 是报名，1 是收藏
        ((TextView) convertView.findViewById(R.id.tv_count)).setText(item.getId() == 0 ? applyCount : collectCount);
        return convertView;
    }

    public void setCount(String applyCount, String collectCount) {
        this.applyCount = applyCount;
        this.collectCount = collectCount;
        // Redraws every visible row with the new counts.
        notifyDataSetChanged();
    }
}
