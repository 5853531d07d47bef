/*
 * Shows the user's collected events as list rows, each with an image, a name, a status tip and an
 * overlay for status "3", recycling views through a ViewHolder. A long press hands the row's
 * praise id to a registered DeleteEventListener. A tap opens the login screen when no user id is
 * set in Constants. Otherwise it opens EventDetailActivity with a detail URL built from activeUrl,
 * the item id, a fixed product id and the user values. Both URL prefixes come from setUrl, which
 * needs to run before rows are drawn or tapped.
 */
package com.dradatro.activitymodule.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.config.Constants;
import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.dradatro.activitymodule.beans.CollectEventItem;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;
import com.pridenix.sinologin.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class CollectEventAdapter extends BaseAdapter {

    private static final String TAG = CollectEventAdapter.class.getSimpleName();
    
    /**
     * Fixed value sent as the product_id query parameter of the detail URL.
     */
    private String product_id = "XN01_MYTV_HMY";

    private List<CollectEventItem> datas = new ArrayList<CollectEventItem>();
    private Context context;
    private ImageFetcher imgFetcher;
    private String activeUrl;
    private String imgUrl;
    /**
     * Optional. When it is null, long presses are still consumed but do nothing.
     */
    private DeleteEventListener deleteEventListener;

    /**
     * Starts with no rows; notifyDatas fills them later.
     */
    public CollectEventAdapter(Context context, ImageFetcher imgFetcher) {
        super();
        this.context = context;
        this.imgFetcher = imgFetcher;
    }

    public CollectEventAdapter(Context context, List<CollectEventItem> datas, ImageFetcher imgFetcher) {
        this.context = context;
        this.datas.addAll(datas);
        this.imgFetcher = imgFetcher;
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
        ViewHolder vh = null;
        if (convertView == null) {
            // The row is inflated with a null root, which is why InflateParams is suppressed. The
            // holder in the tag spares recycled views the findViewById calls.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.mycollect_item, null);
            vh = new ViewHolder();
            vh.flayout_item = (FrameLayout) convertView.findViewById(R.id.flayout_item);
            vh.iv_collecticon = (ImageView) convertView.findViewById(R.id.iv_collecticon);
            vh.tv_collectname = (TextView) convertView.findViewById(R.id.tv_collectname);
            vh.tv_collecttip = (TextView) convertView.findViewById(R.id.tv_collecttip);
            vh.llayout_eventend = (LinearLayout) convertView.findViewById(R.id.llayout_eventend);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Declared final so the listeners below can capture the item at this position.
        final CollectEventItem item = this.datas.get(position);
        String imageUrl = imgUrl + item.getList_url();
        Log.d(TAG, "imageUrl:" + imageUrl);
        imgFetcher.loadImage((Object) imageUrl, vh.iv_collecticon);
        vh.tv_collectname.setText(item.getName());
        // The raw status value is shown as the tip text; the same value drives the overlay below.
        vh.tv_collecttip.setText(item.getStatus());

        // Status "3" shows the overlay. Other values reset it to GONE so a recycled row does not
        // keep an earlier item's overlay.
        if (item.getStatus().equals("3")) {
            vh.llayout_eventend.setVisibility(View.VISIBLE);
        } else {
            vh.llayout_eventend.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled view acts on its current item and
        // not the one it was first built for.
        vh.llayout_eventend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(context, "活动已结束", Toast.LENGTH_SHORT).show();
            }
        });

        // The listener gets a one-element list holding this item's praise id. Returning true
        // consumes the long press, so the regular click does not fire.
        vh.flayout_item.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick deleteEventListener:" + deleteEventListener);
                if (deleteEventListener != null) {
                    List<String> idList = new ArrayList<String>();
                    idList.add(item.getPraise_id());
                    deleteEventListener.doMyThings(idList);
                }
                return true;
            }
        });

        vh.flayout_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty Constants.userId counts as logged out, so the tap goes to LoginActivity
                // instead of the detail page.
                if (Constants.userId.equals("")) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // For example, id "12" gives activeUrl +
                    // "?id=12&product_id=XN01_MYTV_HMY&user_id=" + userCenterId + "&user_name=" +
                    // userId. Values are appended without URL encoding.
                    String url = activeUrl + "?id=" + item.getId() + "&product_id=" + product_id + "&user_id=" + Constants.userCenterId + "&user_name=" + Constants.userId;
                    Log.d(TAG, "url:" + url);
                    Intent it = new Intent(context, EventDetailActivity.class);
                    // The id is parsed to an int here, so getId must hold a decimal integer string
                    // or parseInt throws NumberFormatException.
                    it.putExtra("Activity_Id", Integer.parseInt(item.getId()));
                    it.putExtra("Title", item.getName());
                    it.putExtra("Content", item.getShare_content());
                    it.putExtra("Url", url);
                    // PicUrl carries only the imgUrl prefix, not this row's full image URL.
                    it.putExtra("PicUrl", imgUrl);
                    it.putExtra("Type", item.getType());
                    Log.e(TAG, "image name:" + item.getName() + ",url:" + item.getList_url() + ",image url:" + imgUrl);
                    Log.d(TAG, "userid:" + Constants.userId + ",centerId:" + Constants.userCenterId);
                    context.startActivity(it);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views so binding a recycled view needs no new lookups.
     */
    private class ViewHolder {
        private FrameLayout flayout_item;
        private ImageView iv_collecticon;
        private TextView tv_collectname;
        private TextView tv_collecttip;
        private LinearLayout llayout_eventend;
    }

    /**
     * Replaces all rows with the given list; null keeps the previous rows.
     */
    public void notifyDatas(List<CollectEventItem> collectevents) {
        if (collectevents != null) {
            this.datas.clear();
            this.datas.addAll(collectevents);
            notifyDataSetChanged();
        }
    }

    /**
     * Both prefixes are read while binding and when a row is tapped, so call this before the list
     * appears.
     */
    public void setUrl(String activeUrl, String imgUrl) {
        this.activeUrl = activeUrl;
        this.imgUrl = imgUrl;
    }
    
    public void setDeleteEventListener(DeleteEventListener deleteEventListener) {
        this.deleteEventListener = deleteEventListener;
    }
    
    /**
     * Callback for long-press deletion. From this adapter it receives a list with exactly one
     * praise id per press.
     */
    public interface DeleteEventListener {
        public void doMyThings(List<String> idList);
    }
}
