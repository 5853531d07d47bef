/*
 * Shows the event list as rows with an image, a name and an overlay for status "3", recycling
 * views through a ViewHolder. Tapping the image checks a login id stored through
 * SharedPreferenceUtil. If that id is empty, a toast asks the user to log in. Otherwise
 * EventDetailActivity opens with the event's id, title, share content, share URL, type, full image
 * URL and a detail URL built from activeUrl. notifyDatas supports paging by replacing rows on page
 * 1 and appending on later pages, and setUrl supplies both URL prefixes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.config.Constants;
import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.dradatro.activitymodule.beans.EventItem;
import com.dradatro.activitymodule.waterfall.bitmaputil.ImageFetcher;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class EventAdapter extends BaseAdapter {
    
    protected static final String TAG = EventAdapter.class.getSimpleName();

    private List<EventItem> datas = new ArrayList<EventItem>();
    private Context context;
    private ImageFetcher imageFetcher;
    /**
     * Fixed value sent as the product_id query parameter of the detail URL.
     */
    private String product_id = "XN01_MYTV_HMY";
    private String imgUrl;
    /**
     * Detail page prefix set by setUrl; the click handler appends the query string to it.
     */
    private String activeUrl;

    /**
     * Leaves imageFetcher null, so getView skips loading the row images.
     */
    public EventAdapter(Context context, List<EventItem> datas) {
        super();
        this.context = context;
        this.datas.addAll(datas);
    }

    public EventAdapter(Context context, List<EventItem> datas, ImageFetcher imageFetcher) {
        this.context = context;
        this.datas.addAll(datas);
        this.imageFetcher = imageFetcher;
    }

    /**
     * Starts empty, for callers that fill the rows page by page through notifyDatas.
     */
    public EventAdapter(Context context, ImageFetcher imageFetcher) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            // The row is inflated with a null root, which is why the InflateParams lint is
            // suppressed. The holder stored in the tag spares recycled views the lookups.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.event_item, null);
            vh = new ViewHolder();
            vh.iv_event = (ImageView) convertView.findViewById(R.id.iv_event);
            vh.tv_eventname = (TextView) convertView.findViewById(R.id.tv_eventname);
            vh.llayout_eventend = (LinearLayout) convertView.findViewById(R.id.llayout_eventend);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final EventItem item = this.datas.get(position);
        // Computed once per bind and captured by the click listener, so PicUrl matches the image
        // loaded for this row.
        final String imageUrl = imgUrl + item.getList_url();
        if (imageFetcher != null) {
            imageFetcher.loadImage(imageUrl, vh.iv_event);
        }
        // Set on every bind so a recycled view opens the item now at this position.
        vh.iv_event.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty stored login id counts as logged out, and nothing opens in that case.
                if (SharedPreferenceUtil.getString(context, LoginActivity.pId).equals("")) {
                    Toast.makeText(context, "请登录后再进行此操作！", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, id "12" gives activeUrl +
                    // "?id=12&product_id=XN01_MYTV_HMY&user_id=..." with the stored user name
                    // last. user_id comes from Constants.userCenterId, and values are not
                    // URL-encoded.
                    String url = activeUrl + "?id=" + item.getId() + "&product_id=" + product_id + "&user_id=" + Constants.userCenterId + "&user_name=" + SharedPreferenceUtil.getUserName(context); 
                    Log.d(TAG, "url:" + url);
                    Intent it = new Intent(context, EventDetailActivity.class);
                    // Activity_Id receives getId's value as it is, with no int parse.
                    it.putExtra("Activity_Id", item.getId());
                    it.putExtra("Title", item.getName());
                    it.putExtra("Content", item.getShare_content());
                    it.putExtra("Url", url);
                    it.putExtra("PicUrl", imageUrl);
                    it.putExtra("Type", item.getType());
                    it.putExtra("share_url", item.getShare_url());
                    Log.e(TAG, "image name:" + item.getName() + ",url:" + item.getList_url() + ",image url:" + imageUrl);
                    Log.d(TAG, "userid:" + SharedPreferenceUtil.getString(context, LoginActivity.pId) + ",centerId:" + SharedPreferenceUtil.getUserId(context));
                    context.startActivity(it);
                }
            }
        });
        vh.tv_eventname.setText(item.getName());
        // Status "3" shows the overlay. Other values reset it to GONE so a recycled row drops an
        // earlier item's overlay.
        if (item.getStatus().equals("3")) {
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

    /**
     * pageNum 1 replaces the rows and any other page appends to them. With 10 rows, page 2 with 10
     * items gives 20 rows, while page 1 with 10 items gives 10. The list is redrawn even when
     * allDatas is empty.
     */
    public void notifyDatas(List<EventItem> allDatas, int pageNum) {
        if (this.datas.size() > 0 && pageNum == 1) {
            this.datas.clear();
        }
        this.datas.addAll(allDatas);
        notifyDataSetChanged();
    }

    /**
     * Both prefixes are read while binding and on click, so call this before the list is shown.
     */
    public void setUrl(String activeUrl, String imgUrl) {
        this.activeUrl = activeUrl;
        this.imgUrl = imgUrl;
    }

    /**
     * Holds the row's child views so recycled rows skip findViewById.
     */
    private class ViewHolder {
        public ImageView iv_event;
        public TextView tv_eventname;
        public LinearLayout llayout_eventend;
    }
}
