/*
 * Loads either a product's detail or a shop's introduction from the server and renders the
 * returned HTML in a WebView. newInstance stores the type and id both in fields and in the
 * argument bundle. onCreateView re-reads the bundle so the values survive recreation, then
 * inflates the layout and starts the request. The response callback closes the progress dialog and
 * parses the JSON into a ShopWareCsVo. It then either shows the HTML or hides the detail area and
 * shows the server's message.
 */
package com.pridenix.sinostore.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.ShopWareCsVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;

/**
 * 图文详情，页面word+实体店简介
 *
 */
public final class GoodsDescFragment extends Fragment {
    /**
     * 详情类型，1：商品详情，2：商家简介
     */
    private int type = 1;

    /**
     * 显示详情
     */
    private LinearLayout llGoodsInfo;

    private TextView tvNodetail;

    /**
     * Sent as the "id" parameter: a goods id for type 1, a shop id for type 2.
     */
    private String id_2;

    public static GoodsDescFragment newInstance(int type, String id) {
        GoodsDescFragment fragment = new GoodsDescFragment();
        fragment.type = type;
        fragment.id_2 = id;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("onCreateView");
        if (getArguments() != null) {
            // Type falls back to 1 when the bundle lacks it; id becomes null when it is missing.
            type = getArguments().getInt("type", 1);
            id_2 = getArguments().getString("id");
        }
        View layout = inflater.inflate(R.layout.shop_fragment_goods_info, null);
        initView(layout);
        // Every view creation sends a new request, so recreating the view fetches the detail
        // again.
        initData();
        return layout;
    }


    private void initView(View layout) {
        tvNodetail = (TextView) layout.findViewById(R.id.tv_nodetail);
        llGoodsInfo = (LinearLayout) layout.findViewById(R.id.goods_info);
    }


    private void initData() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        // A failure to show the progress dialog is ignored, so the request still goes out.
        try {
            dialog.show();
        } catch (Exception e) {

        }

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("por", "103");// 接口编号
        params.addQueryStringParameter("proIden", Constants.STOREFLAG);// 项目标识
        params.addQueryStringParameter("id", id_2);// 商品或商家id
        params.addQueryStringParameter("type", type + "");// 详情类型

        ApiDebugUtil.debug(params);

        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
                super.onStart();
                LogUtils.i("jjjjjjjj=" + getRequestUrl());
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // On failure only the progress dialog closes; no message is shown and the views
                // keep their layout state.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }

                // The response can arrive after the fragment has left its activity; it is then
                // dropped, since the Toast and WebView need an activity Context.
                if (GoodsDescFragment.this.getActivity() == null) {
                    return;
                }
                String result = responseInfo.result;
                LogUtils.e("resultresultresultresult=" + result);
                if (!TextUtils.isEmpty(result)) {
                    ShopWareCsVo entity = null;
                    try {
                        entity = JSON.parseObject(result, ShopWareCsVo.class);


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(GoodsDescFragment.this.getActivity(), "数据解析出错", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only code "0" counts as success; any other code hides the detail area and
                    // shows the returned message instead.
                    if ("0".equals(entity.getCode())) {
                        WebView webviewGoodsDetail = new WebView(GoodsDescFragment.this.getActivity());
                        // Each success adds another WebView to llGoodsInfo rather than replacing
                        // one, and the about:blank base leaves relative links in the HTML without
                        // a base to resolve against.
                        webviewGoodsDetail.loadDataWithBaseURL("about:blank", entity.getDetails(), "text/html",
                                "utf-8", null);
                        llGoodsInfo.addView(webviewGoodsDetail);


                        llGoodsInfo.setVisibility(View.VISIBLE);
                    } else {
                        llGoodsInfo.setVisibility(View.GONE);
                        tvNodetail.setVisibility(View.VISIBLE);
                        tvNodetail.setText(entity.getMessage());
                    }
                }
            }
        });
    }

}
