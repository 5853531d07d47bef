/*
 * Builds the app's home tab: a rotating banner with indicator dots, a small ad grid, two activity
 * images, two video tiles and a horizontal goods list. onCreate captures the host activity and a
 * shared placeholder bitmap. createViewAdded inflates and sizes the views, then calls loadData,
 * whose task fetches one HomeInfoVo from RemoteImpl and, on a success code, hands each part to its
 * own init method. Each section hides itself when its list is null or empty. Banner auto-play is
 * turned off in onPause or when the tab is hidden, and back on in onResume or when shown, but only
 * while the bound banner list does not have exactly one item.
 */
package com.lanrato.pridenix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.view.listener.AbOnListViewListener;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.activity.video.VideoHomeActivity;
import com.lanrato.pridenix.adapter.AdGridAdapter;
import com.lanrato.pridenix.adapter.GoodsAdapter;
import com.lanrato.pridenix.adapter.MyAdapter;
import com.lanrato.pridenix.beans.ActiviesVo;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.beans.GoodsBean;
import com.lanrato.pridenix.beans.HomeInfoVo;
import com.lanrato.pridenix.beans.VideoBean;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.IntentUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.HorizontalListView;
import com.lanrato.pridenix.widget.MyGallery;
import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class HomeFragment extends BaseFragment implements AbOnListViewListener {

    // banner的轮播指示点
    private ImageView[] imageViews;


    View homeAds;
    View homeVideos;
    View homeActivies;
    View homeGoods;
    private HorizontalListView goodsListView;
    private GridView adsGrid;
    /**
     * Passed as both fallback bitmaps to every fb.display call, so activity and video images show
     * it until or unless their URL loads.
     */
    Bitmap defaultBitmap;
    FinalBitmap fb;

    //    活动
    ImageView activies1 = null;
    ImageView activies2 = null;

    //    视频
    ImageView video1 = null;
    TextView video1Intro = null;
    TextView video1Duration = null;
    TextView video1SubHead = null;
    ImageView video2 = null;
    TextView video2Intro = null;
    TextView video2Duration = null;
    TextView video2SubHead = null;


    //    更多的按钮
    TextView moreActivies;
    TextView moreVieos;
    TextView moreGoods;

    private Activity mActivity;
    /**
     * Static, so it holds the most recently created host rather than one per fragment instance;
     * used to call showMessages once the view is built.
     */
    private static HomeActivity homeActivity;
    private MyGallery banner;
    private LinearLayout dotNavigation;
    View view;
    private AdGridAdapter adAdapter;
    private EditText btnPx;
    /**
     * The banners currently bound to the gallery. After a load with no banners it holds a single
     * placeholder item, which keeps auto-play off and keeps the modulo arithmetic in the listeners
     * from dividing by zero.
     */
    private List<BannerBean> listBanner;
    /**
     * Null until loadData first runs; onHiddenChanged uses that to tell whether a load has ever
     * been started before refetching.
     */
    LoadNetDataTask<HomeInfoVo> dataTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // Cast immediately, so this fragment can only be attached to a HomeActivity.
        homeActivity = (HomeActivity) getActivity();
        defaultBitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default12);
        fb = new FinalBitmap(mActivity);
    }

    @Override
    public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, null);
        initView(view);
        // The first load shows a progress dialog; later reloads from onHiddenChanged pass false.
        loadData(true);
        homeActivity.showMessages();
        return view;
    }

    private void initView(View view) {

        goodsListView = (HorizontalListView) view.findViewById(R.id.goods_list);
        btnPx = (EditText) view.findViewById(R.id.btn_1px);
        adsGrid = (GridView) view.findViewById(R.id.home_gv_tinybanner);

        moreActivies = (TextView) view.findViewById(R.id.more_activies);
        moreVieos = (TextView) view.findViewById(R.id.more_videos);
        moreGoods = (TextView) view.findViewById(R.id.more_goods);


        homeAds = view.findViewById(R.id.home_layout_ad);
        homeVideos = view.findViewById(R.id.home_layout_videos);
        homeActivies = view.findViewById(R.id.home_layout_activies);
        homeGoods = view.findViewById(R.id.home_layout_goods);

//        活动
        activies1 = (ImageView) view.findViewById(R.id.activies1);
        activies2 = (ImageView) view.findViewById(R.id.activies2);
        // Activity images are a third of the window width tall, e.g. 360 px on a 1080 px wide
        // window.
        int activiesHeight = Constants.WINDOW_WIDTH / 3;
        activies1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activiesHeight));
        activies2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activiesHeight));

//     视频
        video1 = (ImageView) view.findViewById(R.id.video1);
        video1Intro = (TextView) view.findViewById(R.id.video_indro1);
        video1Duration = (TextView) view.findViewById(R.id.video1_duration);
        video1SubHead = (TextView) view.findViewById(R.id.video1_subhead);
        video2 = (ImageView) view.findViewById(R.id.video2);
        video2Intro = (TextView) view.findViewById(R.id.video_indro2);
        video2Duration = (TextView) view.findViewById(R.id.video2_duration);
        video2SubHead = (TextView) view.findViewById(R.id.video2_subhead);

        // Half of the width left after a 30 dp margin, halved again: on a 1080 px window where 30
        // dp converts to 90 px, (1080 - 90) / 2 = 495, then 495 / 2 = 247 with integer division.
        int videoHeight = (Constants.WINDOW_WIDTH - PxAndDip.dip2px(mActivity, 30)) / 2;
        videoHeight = videoHeight / 2;
        video1.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, videoHeight));
        video2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, videoHeight));


//         广告
        banner = (MyGallery) view.findViewById(R.id.home_vp_banner);
        // The banner is half the window width tall, e.g. 540 px on a 1080 px wide window.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Constants.WINDOW_WIDTH / 2);
        banner.setLayoutParams(params);
        dotNavigation = (LinearLayout) view.findViewById(R.id.ll_dotnavigation);
    }

    //    判断是否加载
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (banner != null) {
            if (hidden) {
                banner.setAutoGallery(false);
            } else {
                // Returning to this tab resumes auto-play (with more than one banner) and quietly
                // refetches without a dialog, if a load has already been started once.
                if (listBanner != null && listBanner.size() != 1) {
                    banner.setAutoGallery(true);
                    // Focus goes to the btn_1px field whenever auto-play is resumed here.
                    btnPx.requestFocus();
                }
                if (dataTask != null) {
                    loadData(false);
                }
            }
        }
        super.onHiddenChanged(hidden);
    }

    private BannerBean loadNoBean() {
        // Builds a placeholder with empty strings and code "-1". It fills the banner list when no
        // banners arrive and pads the ad grid in initAdsInfo.
        BannerBean bean = new BannerBean();
        bean.setAd_id("");
        bean.setAd_img("");
        bean.setAd_type("");
        bean.setAd_url("");
        bean.setCode("-1");
        bean.setMessage("");
        return bean;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.setAutoGallery(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null && listBanner != null && listBanner.size() != 1) {
            banner.setAutoGallery(true);
        }

    }

    /**
     * 初始化轮显图片
     *
     * @param data 显示的图片
     */
    private void initImageView(List<BannerBean> data) {
//      防止Null
        listBanner = data;
        int num = 0;
        // With a null list, num stays 0, so the dots and imageViews are left as they were and no
        // starting offset is applied.
        if (listBanner == null) {
            listBanner = new ArrayList<>();
            listBanner.add(loadNoBean());
        } else {
            num = listBanner.size();
            if (num <= 0) {
                listBanner.add(loadNoBean());
                // One slot for the single placeholder; no dot view is created for it, and the
                // selection listener skips recolouring because the size is 1.
                imageViews = new ImageView[1];
            } else {
                if (imageViews != null && imageViews.length > 0) {
                    imageViews = null;
                }
                imageViews = new ImageView[num];


                if (dotNavigation != null) {
                    dotNavigation.removeAllViews();
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParams.setMargins(PxAndDip.dip2px(mActivity, 2), 0, PxAndDip.dip2px(mActivity, 2), 0);
                if (num > 0) {
                    if (num == 1) {
                        // A single banner needs no indicator, so the dot row is hidden; with two
                        // or more it is shown.
                        dotNavigation.setVisibility(View.GONE);
                    } else {
                        dotNavigation.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < num; i++) {
                        // 定义底部标签图片大小和位置
                        imageViews[i] = new ImageView(mActivity);
                        // Overwritten by layoutParams after addView, so every dot ends up
                        // wrap-content with weight 1 and 2 dp side margins.
                        imageViews[i].setLayoutParams(new ViewGroup.LayoutParams(12, 12));
                        if (i == 0) {
                            imageViews[i].setBackgroundResource(R.drawable.banner_poit_big);
                        } else {
                            imageViews[i].setBackgroundResource(R.drawable.banner_poit_small);
                        }
                        dotNavigation.addView(imageViews[i]);
                        imageViews[i].setLayoutParams(layoutParams);
                    }
                }
            }

        }
        // 设置轮播适配器
        banner.setAdapter(new MyAdapter(mActivity, listBanner));
        if (listBanner != null && listBanner.size() != 1) {
            banner.setAutoGallery(true);
        }
        // 设置初始值
        if (num > 1) {
            // Starts the gallery far from position 0; both listeners reduce positions with % size,
            // so this still lands on index 0, e.g. 5 banners give selection 150 and 150 % 5 = 0,
            // matching the big first dot.
            banner.setSelection(num * 30);
        }
        // 初始化轮播图片的点击事件
        banner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View itemView, int pos, long id) {
                // Maps the gallery position back to a list index, e.g. position 152 with 5 banners
                // gives index 2.
                int postion = pos % listBanner.size();
                IntentUtil.goBannerDetail(mActivity, listBanner, postion);
            }
        });
        // 轮播图片切换时更新指示点
        banner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View itemView, int postion, long id) {
                if (listBanner.size() != 1) {
                    int i = postion % listBanner.size();
                    try {
                        if (imageViews != null) {
                            ImageView imageview = imageViews[i];
                            imageview.setBackgroundResource(R.drawable.banner_poit_big);
                        }
                        // Runs only when the size is not 1. With more than one banner, imageViews
                        // has one entry per banner, so index i is in range; any exception is
                        // caught and printed.
                        for (int j = 0; j < imageViews.length; j++) {
                            if (i != j) {
                                imageViews[j].setBackgroundResource(R.drawable.banner_poit_small);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterview) {

            }
        });
    }

    /**
     * 加载数据。
     */
    private void loadData(boolean isShowDialog) {
        // A new task replaces dataTask on every call; loadFromCache returns null, and the result
        // of getHomeData is handed to setView.
        dataTask = new LoadNetDataTask<HomeInfoVo>() {
            @Override
            public void setView(HomeInfoVo result) {
                if (result != null) {
                    // Only a non-null code equal to Code.SUCCESS fills the sections; any other
                    // response shows its message as a toast, and a null result changes nothing.
                    if (result.getCode() != null && result.getCode().equals(Code.SUCCESS)) {
                        initImageView(result.getBanner());
                        initGoodsInfo(result.getShop());
                        initAdsInfo(result.getAd());
                        initActivies(result.getActivity());
                        initVideoInfo(result.getVideo());
                    } else {
                        showShortToastMessage(result.getMessage());
                    }

                }
            }

            @Override
            public HomeInfoVo loadFromCache() throws Exception {
                return null;
            }

            @Override
            public HomeInfoVo execInBackground() throws Exception {
                return RemoteImpl.getInstance().getHomeData();
            }
        };
        dataTask.getTaskConfig().setShowDialog(isShowDialog);
        dataTask.loadData();
    }


    private void initGoodsInfo(final List<GoodsBean> data) {

        // The "more" link switches the host to fragment index 2, and a tapped item opens
        // GoodsDetailActivity with that item's id and a slide-left transition.
        if (data != null && data.size() > 0) {
            homeGoods.setVisibility(View.VISIBLE);
            moreGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) mActivity).changeFragment(2);
                }
            });
            GoodsAdapter adapter = new GoodsAdapter(mActivity, data);
            goodsListView.setAdapter(adapter);

            goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                    intent.putExtra("goodsId", data.get(position).getId());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });
        } else {
            homeGoods.setVisibility(View.GONE);
        }
    }


    public void initAdsInfo(final List<BannerBean> data) {
        if (data == null || data.size() == 0) {
            homeAds.setVisibility(View.GONE);
        } else {
            homeAds.setVisibility(View.VISIBLE);
            // Pads the caller's list in place until it holds four items, so the grid never shows
            // fewer than four cells: two ads get two placeholders. A list of four or more is left
            // as it is.
            int number = 3;
            while (data.size() <= number) {
                BannerBean bean = loadNoBean();
                bean.setAd_name("敬请期待");
                bean.setAd_depict(null);
                data.add(bean);
            }
            adAdapter = new AdGridAdapter(mActivity, R.layout.ad_grid_item, data);
            adsGrid.setAdapter(adAdapter);
            adsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Clicks use the padded list, so a placeholder cell passes its own empty bean
                    // to goBannerDetail.
                    IntentUtil.goBannerDetail(mActivity, data, pos);
                }
            });
        }
    }

    public void initActivies(final List<ActiviesVo> data) {
        if (data == null || data.size() <= 0) {
            homeActivies.setVisibility(View.GONE);
        } else {

            homeActivies.setVisibility(View.VISIBLE);
            moreActivies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) mActivity).changeFragment(3);
                }
            });
            // The second image is shown only when at least two activities arrive; the first is
            // always shown once the list is non-empty.
            if (data.size() >= 2) {
                activies2.setVisibility(View.VISIBLE);
                fb.display(activies2, ConnectionUtil.localUrl + data.get(1).getTupian(), defaultBitmap, defaultBitmap);
                activies2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the detail screen only when intentLoginActivity returns true and
                        // the activity has a non-empty URL. The URL gets product, user id and user
                        // name parameters appended, and the activity id is parsed as an int.
                        if (IntentUtil.intentLoginActivity(mActivity) && !TextUtil.IsEmpty(data.get(1).getUrl())) {
                            Intent intent = new Intent(getActivity(),
                                    EventDetailActivity.class);
                            String url = data.get(1).getUrl() + "&product_id=" + "XN01_MYTV_HMY"
                                    + "&user_id=" + Constants.userCenterId +
                                    "&user_name=" + Constants.userName;
                            intent.putExtra("Activity_Id", Integer.parseInt(data.get(1).getActivity_id()));
                            intent.putExtra("PicUrl", ConnectionUtil.localUrl + data.get(1).getTupian());
                            intent.putExtra("Title", data.get(1).getTitle());
                            intent.putExtra("Type", data.get(1).getActivity_type());
                            intent.putExtra("share_url", data.get(1).getShare_url());
                            intent.putExtra("Content", data.get(1).getShare_content());
                            intent.putExtra("Url", url);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                activies2.setVisibility(View.GONE);
            }
            fb.display(activies1, ConnectionUtil.localUrl + data.get(0).getTupian(), defaultBitmap, defaultBitmap);
            activies1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (IntentUtil.intentLoginActivity(mActivity) && !TextUtil.IsEmpty(data.get(0).getUrl())) {
                        Intent intent = new Intent(getActivity(),
                                EventDetailActivity.class);
                        String url = data.get(0).getUrl() + "&product_id=" + "XN01_MYTV_HMY"
                                + "&user_id=" + Constants.userCenterId +
                                "&user_name=" + Constants.userName;
                        intent.putExtra("Activity_Id", Integer.parseInt(data.get(0).getActivity_id()));
                        intent.putExtra("PicUrl", ConnectionUtil.localUrl + data.get(0).getTupian());
                        intent.putExtra("Title", data.get(0).getTitle());
                        intent.putExtra("Type", data.get(0).getActivity_type());
                        intent.putExtra("share_url", data.get(0).getShare_url());
                        intent.putExtra("Content", data.get(0).getShare_content());
                        intent.putExtra("Url", url);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    public void initVideoInfo(final List<VideoBean> data) {
        if (data == null || data.size() <= 0) {
            homeVideos.setVisibility(View.GONE);
        } else {
            homeVideos.setVisibility(View.VISIBLE);
            moreVieos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent goVideoHome = new Intent(mActivity, VideoHomeActivity.class);
                    mActivity.startActivity(goVideoHome);
                }
            });
            // The second tile and its duration are shown only with at least two videos; otherwise
            // both are hidden.
            if (data.size() >= 2) {
                video2.setVisibility(View.VISIBLE);
                video2Duration.setVisibility(View.VISIBLE);
                video2Intro.setText(data.get(1).getVideo_name());
                video2Duration.setText(data.get(1).getVideo_duration());
                video2SubHead.setText(data.get(1).getVideo_subhead());
                fb.display(video2, ConnectionUtil.localUrl + data.get(1).getVideo_img(), defaultBitmap, defaultBitmap);
                video2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The player receives the video id, the raw image path without the
                        // localUrl prefix, and the name under NewVideoPlayingActivity.VIDEONAME.
                        Intent go = new Intent(mActivity, NewVideoPlayingActivity.class);
                        go.putExtra("videoId", data.get(1).getId());
                        go.putExtra("imgurl", data.get(1).getVideo_img());
                        go.putExtra(NewVideoPlayingActivity.VIDEONAME, data.get(1).getVideo_name());
                        mActivity.startActivity(go);
                    }
                });
            } else {
                video2.setVisibility(View.GONE);
                video2Duration.setVisibility(View.GONE);
            }
            // The first tile is always filled once the list is non-empty, with the image loaded
            // from localUrl plus the video's image path.
            fb.display(video1, ConnectionUtil.localUrl + data.get(0).getVideo_img(), defaultBitmap, defaultBitmap);
            video1Intro.setText(data.get(0).getVideo_name());
            video1Duration.setText(data.get(0).getVideo_duration());
            video1SubHead.setText(data.get(0).getVideo_subhead());
            video1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent go = new Intent(mActivity, NewVideoPlayingActivity.class);
                    go.putExtra("videoId", data.get(0).getId());
                    go.putExtra("imgurl", data.get(0).getVideo_img());
                    go.putExtra(NewVideoPlayingActivity.VIDEONAME, data.get(0).getVideo_name());
                    mActivity.startActivity(go);
                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
