/*
 * Backs a filter list of plain strings, drawing the row at index num with a grey background and
 * every other row white. The starting highlight comes from a Constants position chosen by
 * typeformat. Callers may later change num or swap the list.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.system.Constants;

import java.util.List;

/**
 * 筛选列表适配器类
 *
 */
public class ScreenListAdapter extends BaseAdapter implements ListAdapter {

    private Context context;
    private List<String> areaListVo;

    /**
     * Index of the highlighted row; it stays 0 when typeformat is neither 1 nor 2.
     */
    public int num = 0;

    // 1为选中的商品类型、2为选中的排序类型
    public ScreenListAdapter(Context context, int typeformat,
                             List<String> shopWareTypeList) {
        this.context = context;

        if (typeformat == 1) {
            num = Constants.Type_POSITION;
        } else if (typeformat == 2) {
            num = Constants.SORT_POSITION;
        }

        this.areaListVo = shopWareTypeList;

    }

    /**
     * Replaces the list without notifying, so rows change only after a later notifyDataSetChanged,
     * for example through updateData.
     */
    public void setAreaListVo(List<String> areaListVo) {
        this.areaListVo = areaListVo;
    }

    public void updateData(List<String> shopWareTypeList) {
        areaListVo = null;
        areaListVo = shopWareTypeList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return areaListVo.size();
    }


    @Override
    public String getItem(int position) {
        return areaListVo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.shop_screenlist_item, null);
        }
        String shopWareTypeVo = areaListVo.get(position);
        final TextView screnlist_tv = (TextView) ViewHolder.getViewById(
                convertView, R.id.screnlist_tv);
        // The background is reset to white first because convertView may be a recycled row that
        // was highlighted; with num 2, a view reused from row 2 for row 5 would otherwise stay
        // grey.
        convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        if (num == position) {
            convertView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }

        screnlist_tv.setText(shopWareTypeVo);

        return convertView;
    }

}
