/*
 * Shows the user's event applications as list rows. Each row gets an image, a name, a status badge
 * and a tip chosen from the item's apply status, plus an overlay shown when the event's active
 * status is "3". Rows are recycled through a ViewHolder kept in the view tag. Each row's image URL
 * is the prefix stored by setUrl followed by the item's list_url, so setUrl needs to run before
 * rows are drawn. notifyDatas swaps in a new list and redraws.
 */
package com.dradatro.activitymodule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.dradatro.activitymodule.beans.ApplyEventItem;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ApplyEventAdapter extends BaseAdapter {

    /**
     * The constructors and notifyDatas copy items into this list with addAll, so later changes to
     * the caller's list do not reach the adapter.
     */
    private List<ApplyEventItem> datas = new ArrayList<ApplyEventItem>();
    private Context context;
    private ImageFetcher imageFetcher;
    /**
     * Image prefix set by setUrl and joined as imgUrl + list_url; for example "P/" and "a.jpg"
     * give "P/a.jpg".
     */
    private String imgUrl;

    public ApplyEventAdapter(Context context, List<ApplyEventItem> datas) {
        super();
        this.context = context;
        this.datas.addAll(datas);
    }

    /**
     * Supplies the ImageFetcher that getView uses to load each row's icon.
     */
    public ApplyEventAdapter(Context context, List<ApplyEventItem> datas, ImageFetcher imageFetcher) {
        this.context = context;
        this.datas.addAll(datas);
        this.imageFetcher = imageFetcher;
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
        // The position doubles as the id, so an id points at a different item once notifyDatas
        // replaces the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // The row is inflated with a null root, which is why the InflateParams lint is suppressed.
        // The holder saved in the tag lets recycled views skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.myapply_item, null);
            vh = new ViewHolder();
            vh.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            vh.tv_itemname = (TextView) convertView.findViewById(R.id.tv_itemname);
            vh.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            vh.tv_applytip = (TextView) convertView.findViewById(R.id.tv_applytip);
            vh.llayout_eventend = (LinearLayout) convertView.findViewById(R.id.llayout_eventend);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        ApplyEventItem item = this.datas.get(position);

        String imageUrl = imgUrl + item.getList_url();
        imageFetcher.loadImage((Object) imageUrl, vh.iv_icon);

        vh.tv_itemname.setText(item.getName());

        // Apply status "1", "2" and "3" each pick a badge background, a label, a text colour and a
        // tip. Other values set nothing here.
        if ("1".equals(item.getApply_status())) {
            vh.tv_status.setBackgroundResource(R.drawable.btn_border_yellow);
            vh.tv_status.setText("审核中");
            vh.tv_status.setTextColor(context.getResources().getColor(R.color.yellow));
            vh.tv_applytip.setText("请耐心等待...");
        } else if ("2".equals(item.getApply_status())) {
            vh.tv_status.setBackgroundResource(R.drawable.btn_border_green);
            vh.tv_status.setText("审核通过");
            vh.tv_status.setTextColor(context.getResources().getColor(R.color.green1));
            vh.tv_applytip.setText("恭喜恭喜");
        } else if ("3".equals(item.getApply_status())) {
            vh.tv_status.setBackgroundResource(R.drawable.btn_border_red);
            vh.tv_status.setText("不匹配");
            vh.tv_status.setTextColor(context.getResources().getColor(R.color.red_pink));
            vh.tv_applytip.setText("感谢参与");
        }

        // Active status "3" shows the overlay. Any other value resets it to GONE, because a
        // recycled row may still be VISIBLE from an earlier item.
        if (item.getActive_status().equals("3")) {
            vh.llayout_eventend.setVisibility(View.VISIBLE);
        } else {
            vh.llayout_eventend.setVisibility(View.GONE);
        }
        // The overlay takes taps meant for the row and shows a short toast instead.
        vh.llayout_eventend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(context, "活动已结束", Toast.LENGTH_SHORT).show();
            }
        });

        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_icon;
        private TextView tv_itemname;
        private TextView tv_status;
        private TextView tv_applytip;
        private LinearLayout llayout_eventend;
    }

    /**
     * A null or empty list leaves the rows untouched and sends no change notification. Otherwise
     * the rows are replaced and the list is redrawn.
     */
    public void notifyDatas(List<ApplyEventItem> applyevents) {
        if (applyevents != null && applyevents.size() > 0) {
            if (applyevents.size() > 0) {
                this.datas.clear();
            }
            this.datas.addAll(applyevents);
            notifyDataSetChanged();
        }
    }

    /**
     * Only the image prefix is kept; activeUrl is not stored.
     */
    public void setUrl(String activeUrl, String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
