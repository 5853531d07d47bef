/*
 * List adapter for shop goods that shows each item's image, its name and a cost line built from
 * its cash and coin prices. The image path is used as given, with no server base URL added in
 * front.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.GoodsBean;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class GoodsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    Context context;
    List<GoodsBean> data;
    FinalBitmap fb;
    private Bitmap bitmap;

    public GoodsAdapter(Context context, List<GoodsBean> data) {
        this.data = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        fb = new FinalBitmap(context);
        bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.default12);

    }

    void setView(int position, View convertView) {

    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the GoodsBean, so callers must index data to get
        // the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = mInflater.inflate(R.layout.goods_list_item, null);
        ImageView goods_thumb = (ImageView) ViewHolder.getViewById(convertView, R.id.goods_thumb);
        TextView goods_indro = (TextView) ViewHolder.getViewById(convertView, R.id.goods_indro);
        TextView goods_cash = (TextView) ViewHolder.getViewById(convertView, R.id.goods_cash);
        TextView goods_price = (TextView) ViewHolder.getViewById(convertView, R.id.goods_price);

        GoodsBean bean = data.get(position);

        // The separate price view is always hidden; the whole cost goes into goods_cash.
        goods_price.setVisibility(View.GONE);

        fb.display(goods_thumb, bean.getImg_url(), bitmap, bitmap);
        goods_indro.setText(bean.getName());

        // Cost text: cash alone gives the cash followed by 元, coin price alone gives the price
        // followed by the coin unit, and when both or neither count as zero or null both amounts
        // are shown joined by "+".
        if(TextUtil.isZeroOrNull(bean.getPrice()) && !TextUtil.isZeroOrNull(bean.getCash())){
            goods_cash.setText(String.format("%s元", bean.getCash()));
        }else if(TextUtil.isZeroOrNull(bean.getCash()) && !TextUtil.isZeroOrNull(bean.getPrice())){
            goods_cash.setText(String.format("%s绵阳币", bean.getPrice()));
        }else{
            goods_cash.setText(String.format("%s元+%s绵阳币", bean.getCash(), bean.getPrice()));
        }

        return convertView;
    }
}
