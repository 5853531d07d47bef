/*
 * Builds the store home screen from one home request: a looping banner with indicator dots, a
 * category grid, a flash-sale block with a countdown, up to three special-offer images and a zone
 * grid. The first dialog-showing load also requests a recommended goods list, and the cart badge
 * is refreshed on resume, when the page becomes visible and when a cart-count broadcast arrives.
 * Callbacks share the last parsed payload (entity) and the first flash-sale item (activeVo). A
 * once-a-second Handler tick counts customTime down and, at zero, advances the sale from not
 * started to running to ended, the last step reloading the page. initView must run before initData
 * because every callback writes to the views it looks up.
 */
package com.pridenix.sinostore.fragment;

import andbase.util.AbAppUtil;
import andbase.view.pullview.AbPullToRefreshView;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.SinoStore;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.GoodsListActivity;
import com.pridenix.sinostore.activity.SearchListActivity;
import com.pridenix.sinostore.activity.SecondKillActivity;
import com.pridenix.sinostore.activity.ShoppingCarActivity;
import com.pridenix.sinostore.adapter.ActivityShopCityAdapter;
import com.pridenix.sinostore.adapter.EveryOneIsBuyAdapter;
import com.pridenix.sinostore.adapter.ImagePagerAdapter;
import com.pridenix.sinostore.adapter.TheZoneAdapter;
import com.pridenix.sinostore.bean.ActiveListVo;
import com.pridenix.sinostore.bean.ActiveVo;
import com.pridenix.sinostore.bean.ImageVo;
import com.pridenix.sinostore.bean.ShopCarNumVo;
import com.pridenix.sinostore.bean.ShopCityFirstVo;
import com.pridenix.sinostore.bean.ShopWareList;
import com.pridenix.sinostore.bean.ShopWareTypeVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.DateUtils;
import com.pridenix.sinostore.widget.AutoScrollViewPager;
import com.pridenix.sinostore.widget.MyGridView;

import java.util.ArrayList;

public class FirstFragment extends AbstractFragment implements View.OnClickListener,
		AbPullToRefreshView.OnHeaderRefreshListener {

	private static final int NOTATTHE = 1;
	private static final int SNAPINUP = 2;
	private static final int ENDOFTHE = 3;
	private View goodsDetailsview;
	private RelativeLayout shopBaseButRight;
	private View bannerLayout;
	private LinearLayout llFocusaIndicatorContainer;
	private MyGridView categoryGridView;
	private MyGridView gvSecondKill;
	private MyGridView gvTheZone;
	private MyGridView gvEveryoneIsBuying;
	private AutoScrollViewPager bannerViewPager;
	/**
	 * Index of the dot last marked as current; it is also the dot's view id, because
	 * InitFocusIndicatorContainer gives dot i the id i.
	 */
	private int preSelImgIndex = 0;
	private ImagePagerAdapter imagePagerAdapter;
	private ActivityShopCityAdapter adapter;
	private TheZoneAdapter theZoneAdapter;
	private EveryOneIsBuyAdapter everyOneIsBuyAdapter;
	/**
	 * Banner list last passed to initCategoryViewPager; onPageSelected uses its size to fold the
	 * looping pager's positions back into list indices.
	 */
	private ArrayList<ImageVo> imgList;
	/**
	 * One dialog shared by all three requests; each dismiss is wrapped so any exception it throws
	 * is ignored.
	 */
	private ProgressDialog progressDialog;
	private View secondKillZone;
	View rlSpecialOffer;
	private TextView tvShopcarNum;
	private LinearLayout llCountdown;

	// 距离结束
	private TextView tvHour;
	private TextView tvMinutes;
	private TextView tvSeconds;
	private TextView tvLoadMore;
	private EditText etSearch;
	private AbPullToRefreshView shopFirstToRefreshView;
	private ImageButton titleBtnLeft;
	private LinearLayout reLoadData;

	private IntentFilter filter;
	private MyBroadcastReceive receiver;
	/**
	 * First item of the type "1" activity; its status (1, 2 or 3) drives the countdown, and
	 * dealState changes that status in place.
	 */
	private ActiveVo activeVo;
	/**
	 * Last successfully parsed home payload; dealActivityState reads its server time, and
	 * dealState overwrites that time when a sale starts.
	 */
	private ShopCityFirstVo entity;

	/**
	 * Both ids are filled by initSecondKill and passed to SecondKillActivity from onClick; they
	 * stay null until a flash sale has loaded.
	 */
	private String secondKillId;
	private String activityId;
	ImageView ivSpecialOffer1, ivSpecialOffer2, ivSpecialOffer3;
	private View layoutSearch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment, before any view exists, so request callbacks can always reach
		// it.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("加载中...");
		//注册广播
		filter = new IntentFilter(getActivity().getString(
				R.string.action_change_shopcar_num));
		receiver = new MyBroadcastReceive();
		getActivity().registerReceiver(receiver, filter);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initView must come first: initData's callbacks write to the views it looks up. Passing
		// true shows the dialog and also triggers loadData on success.
		goodsDetailsview = inflater.inflate(R.layout.shop_fragment_first_layout,
				null);
		initView(goodsDetailsview);
		initData(true);
		return goodsDetailsview;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Posts the user id and shows the returned count on the badge. Code "0" updates the badge, any
	 * other code hides it, an unparsable body shows a toast, and an empty body leaves the badge as
	 * it was.
	 */
	private void loadShopCarNum() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "113"); // 方法名
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i(" loadShopCarNum:" + getRequestUrl());
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						String result = responseInfo.result;
						LogUtils.e("result==" + result);
						if (!TextUtils.isEmpty(result)) {

							ShopCarNumVo shopCarNumVo = null;
							try {
								shopCarNumVo = JSON.parseObject(result,
										ShopCarNumVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(getActivity(), "系统异常，请重试",
										Toast.LENGTH_SHORT).show();
								return;
							}
							if ("0".equals(shopCarNumVo.getCode())) { // 成功

								setShopcarNum(shopCarNumVo);
							} else {
								tvShopcarNum.setVisibility(View.GONE);
							}
						}

					}

				});

	}

	/**
	 * Shows the count as text, capped for width: "0" hides the badge, "42" shows 42, and "150"
	 * shows "99+". A value that is not an integer makes parseInt throw.
	 */
	private void setShopcarNum(ShopCarNumVo shopcarNumVo) {
		int shopcarNum = Integer.parseInt(shopcarNumVo.getGoodscart_nums());
		if (shopcarNum == 0) {
			tvShopcarNum.setVisibility(View.GONE);
		} else {
			if (shopcarNum <= 99) {
				tvShopcarNum.setVisibility(View.VISIBLE);
				tvShopcarNum.setText(shopcarNumVo.getGoodscart_nums());
			} else {
				tvShopcarNum.setVisibility(View.VISIBLE);
				tvShopcarNum.setText("99+");
			}
		}
	}

	/**
	 * Looks up every view and wires listeners. The refresh view starts invisible and is shown only
	 * after a successful home load.
	 */
	private void initView(View view) {
		shopFirstToRefreshView = (AbPullToRefreshView) view
				.findViewById(R.id.shop_first_layout);
		shopFirstToRefreshView.setVisibility(View.INVISIBLE);
		tvShopcarNum = (TextView) view.findViewById(R.id.tv_shopcar_num);
		bannerLayout = view.findViewById(R.id.bannerLayout);
		layoutActiveZone = (View) view.findViewById(R.id.llActiveZone);
		ivSecondKill = (ImageView) view.findViewById(R.id.ivSecondKill);
		secondKillZone = view.findViewById(R.id.secondKillZone);
		etSearch = (EditText) view.findViewById(R.id.et_search_goods);
		titleBtnLeft = (ImageButton) view.findViewById(R.id.title_btn_left);
		reLoadData = (LinearLayout) view.findViewById(R.id.reLoadView);
		shopBaseButRight = (RelativeLayout) view
				.findViewById(R.id.shop_base_but_right);
		shopBaseButRight.setVisibility(View.VISIBLE);
		shopBaseButRight.setOnClickListener(this);
		layoutSearch = view.findViewById(R.id.layout_search);
		layoutSearch.setOnClickListener(this);
		// With focus disabled a tap on the field does not open the keyboard; it reaches onClick,
		// which opens the search screen instead.
		etSearch.setFocusable(false);
		etSearch.setOnClickListener(this);

		titleBtnLeft.setOnClickListener(this);
		reLoadData.setOnClickListener(this);
		bannerViewPager = (AutoScrollViewPager) view
				.findViewById(R.id.banner_viewpager);
		bannerViewPager.setFocusable(true);
		bannerViewPager.setFocusableInTouchMode(true);
		bannerViewPager.requestFocus();
		llFocusaIndicatorContainer = (LinearLayout) view
				.findViewById(R.id.ll_focus_indicator_container);

		categoryGridView = (MyGridView) view.findViewById(R.id.gv_goods_type);

		gvSecondKill = (MyGridView) view.findViewById(R.id.gv_second_kill);
		// The flash-sale image stands in for this grid whenever the grid has no items.
		gvSecondKill.setEmptyView(ivSecondKill);
		gvTheZone = (MyGridView) view.findViewById(R.id.gv_thezone);
		gvEveryoneIsBuying = (MyGridView) view
				.findViewById(R.id.gv_everyone_is_buying);
		tvLoadMore = (TextView) view.findViewById(R.id.tv_loadmore);

		llCountdown = (LinearLayout) view.findViewById(R.id.ll_countdown);
		tvHour = (TextView) view.findViewById(R.id.tv_hour);
		tvMinutes = (TextView) view.findViewById(R.id.tv_minutes);
		tvSeconds = (TextView) view.findViewById(R.id.tv_second);
		rlSpecialOffer = view.findViewById(R.id.rlSpecialOffer);

		ivSpecialOffer1 = (ImageView) view.findViewById(R.id.content_img1);
		ivSpecialOffer2 = (ImageView) view.findViewById(R.id.content_img2);
		ivSpecialOffer3 = (ImageView) view.findViewById(R.id.content_img3);
		llRecommendHead = (LinearLayout) view
				.findViewById(R.id.llRecommendHead);
		tvKilling = (TextView) view.findViewById(R.id.tv_killing);

		//查看更多
		tvLoadMore.setOnClickListener(this);
		shopFirstToRefreshView.setOnHeaderRefreshListener(this);
		shopFirstToRefreshView.setPullRefreshEnable(true);
		shopFirstToRefreshView.setLoadMoreEnable(false);
		// 设置大小
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerViewPager
				.getLayoutParams();
		// Keeps a 320:177 banner ratio at full screen width; for example, 720 px wide gives 720 /
		// 1.8079 ≈ 398 px high.
		layoutParams.height = (int) (SinoStore.WIDTHPIXELS / (320.00 / 177));
		bannerViewPager.setLayoutParams(layoutParams);
		// Auto-scroll moves to the next banner every 3000 ms once startAutoScroll is called.
		bannerViewPager.setInterval(3000);
		bannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// The adapter loops without end, so positions grow past the list; with 4 images,
			// position 9 maps to dot 1. The previous dot gets back the drawable every dot starts
			// with, and the new dot gets the other one. Nothing happens with a single image,
			// because no dots exist then.
			@Override
			public void onPageSelected(int position) {
				// 判断当前页面是否已经附加到Actvity
				if (!isAdded()) {
					return;
				}
				if (imgList.size() > 1) {
					position = position % imgList.size();
					ImageView preSelImg = (ImageView) llFocusaIndicatorContainer
							.findViewById(preSelImgIndex);
					preSelImg.setImageDrawable(getResources().getDrawable(
							R.drawable.shop_banner_img_selected));

					ImageView curSelImg = (ImageView) llFocusaIndicatorContainer
							.findViewById(position);
					curSelImg.setImageDrawable(getResources().getDrawable(
							R.drawable.shop_banner_img_default));

					preSelImgIndex = position;
				}

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

	}

	/**
	 * When offline, it shows the reload view and a toast. Otherwise it posts the home request and
	 * fills the page from the response. With isShowDialog true, the dialog shown in onStart is
	 * closed by loadData's callbacks, or by onFailure here. The timer and pull-to-refresh both
	 * pass false, so neither shows the dialog nor calls loadData.
	 */
	private void initData(final boolean isShowDialog) {
		// The countdown can call this after the fragment is detached, and getActivity would then
		// be unusable.
		if (!isAdded()) {
			return;
		}

		if (AbAppUtil.isNetworkAvailable(getActivity())) {
			reLoadData.setVisibility(View.GONE);
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("por", "100"); // 方法名
			params.addQueryStringParameter("proIden", Constants.STOREFLAG);

			// debug
			ApiDebugUtil.debug(params);
			httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.shop.example/app_v1.2.0/", params,
					new RequestCallBack<String>() {

						@Override
						public void onStart() {
							super.onStart();
							LogUtils.i(" 请求链接===="
									+ getRequestUrl());
							if (isShowDialog) {
								try {
									progressDialog.show();
								} catch (Exception e) {
								}
							}
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							shopFirstToRefreshView.setVisibility(View.GONE);
							reLoadData.setVisibility(View.VISIBLE);
							try {
								progressDialog.dismiss();
							} catch (Exception e) {
							}

						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							// Ends the pull-to-refresh header whether this load came from a pull
							// or from elsewhere.
							shopFirstToRefreshView.onHeaderRefreshFinish();
							if (isShowDialog) {
								loadData();
							}
							String result = responseInfo.result;
							LogUtils.e("result==" + result);
							if (!TextUtils.isEmpty(result)) {

								// An unparsable body is treated like a network failure: content is
								// hidden and the tap-to-reload view is shown.
								try {
									entity = JSON.parseObject(result,
											ShopCityFirstVo.class);
								} catch (Exception e) {
									e.printStackTrace();
									shopFirstToRefreshView
											.setVisibility(View.GONE);
									reLoadData.setVisibility(View.VISIBLE);
									layoutActiveZone.setVisibility(View.GONE);
									return;
								}

								if ("0".equals(entity.getCode())) { // 成功
									// The response arrives asynchronously, so the fragment may
									// have been detached while it was in flight.
									if (!isAdded()) {
										return;
									}
									goodsDetailsview.setVisibility(View.VISIBLE);
									// The image host is stored globally so code elsewhere that
									// builds picture URLs uses the latest value.
									Constants.PIC_HOST = entity.getHost();
									if (entity.getLunbo() == null
											|| entity.getLunbo().size() == 0) {
										bannerLayout.setVisibility(View.GONE);
									} else {
										initCategoryViewPager(entity.getLunbo());
									}

									// Puts an "all types" entry with id "0" at index 0. Every load
									// parses a fresh list, so repeated refreshes do not stack
									// duplicates, and the grid positions match this list,
									// including the extra entry.
									ShopWareTypeVo shopWareTypeVo = new ShopWareTypeVo();
									shopWareTypeVo
											.setName(getResources()
													.getString(
															R.string.shop_alltype));
									shopWareTypeVo.setId(String.valueOf(0));
									if (entity.getFenlei() != null) {
										entity.getFenlei().add(0, shopWareTypeVo);
										initGridView(entity.getFenlei());
									}
									ArrayList<ActiveListVo> activeListVos = entity
											.getActivity();
									if (activeListVos == null
											|| activeListVos.isEmpty()) {
										layoutActiveZone.setVisibility(View.GONE);
									} else {
										layoutActiveZone
												.setVisibility(View.VISIBLE);
										ActiveListVo miaoShaVo = null;
										ActiveListVo specialOfferVos = null;
										ActiveListVo recommendActiveVos = null;
										// Picks activities by type: "1" flash sale, "2" special
										// offer, "3" zone. When several share a type, the last one
										// wins. A missing type 2 hides its block, while a missing
										// type 1 or 3 leaves that block as it was.
										int lenth = activeListVos.size();
										for (int i = 0; i < lenth; i++) {
											if ("1".equals(activeListVos.get(i)
													.getType())) {
												miaoShaVo = activeListVos.get(i);
											}
											if ("2".equals(activeListVos.get(i)
													.getType())) {
												specialOfferVos = activeListVos
														.get(i);
											}
											if ("3".equals(activeListVos.get(i)
													.getType())) {
												recommendActiveVos = activeListVos
														.get(i);
											}
										}
										if (miaoShaVo != null) {
											initSecondKill(miaoShaVo,
													entity.getHost());
										}
										if (specialOfferVos != null) {
											initSpecialOffer(specialOfferVos,
													entity.getHost());
										} else {
											rlSpecialOffer
													.setVisibility(View.GONE);
										}
										if (recommendActiveVos != null) {
											initTheZone(recommendActiveVos);
										}
										// 滚动到顶部
										goodsDetailsview.scrollTo(0, 0);
									}
									shopFirstToRefreshView
											.setVisibility(View.VISIBLE);

								} else {
									// Any non-"0" code shows the server's message and leaves the
									// current page content untouched.
									Toast.makeText(getActivity(),
											entity.getMessage(),
											Toast.LENGTH_SHORT).show();

								}
							}

						}

					});
		} else {
			// Same state as a failed request, so the reload view is the only way back.
			shopFirstToRefreshView.setVisibility(View.GONE);
			reLoadData.setVisibility(View.VISIBLE);
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			Toast.makeText(getActivity(), "网络好像不给力哦,请稍候再试",
					Toast.LENGTH_SHORT).show();
		}

	}

	private ImageView ivSecondKill;

	/**
	 * Requests the recommended list. Code "0" with items shows the header and fills the grid, code
	 * "29" hides the header, and any other code changes nothing. Both outcomes close the shared
	 * dialog.
	 */
	private void loadData() {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "109"); // 方法名
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("type", "2");
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i(" 请求链接====" + getRequestUrl());
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}

					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						String result = responseInfo.result;
						LogUtils.e("result==" + result);
						if (!TextUtils.isEmpty(result)) {

							ShopCityFirstVo cityFirstVo = null;
							try {
								cityFirstVo = JSON.parseObject(result,
										ShopCityFirstVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								Toast.makeText(getActivity(), "系统异常，请重试",
										Toast.LENGTH_SHORT).show();
								return;
							}

							if ("0".equals(cityFirstVo.getCode())) { // 成功

								Constants.PIC_HOST = cityFirstVo.getHost();
								if (cityFirstVo.getList() != null
										&& cityFirstVo.getList().size() > 0) {
									llRecommendHead.setVisibility(View.VISIBLE);
									initEveryoneIsBuying(cityFirstVo.getList());
								} else {
									llRecommendHead.setVisibility(View.GONE);
								}
							} else if ("29".equals(cityFirstVo.getCode())) {
								llRecommendHead.setVisibility(View.GONE);
								return;
							}
						}

					}

				});

	}

	/**
	 * Each image URL is the host prefix plus the item's relative path. The slots are filled up to
	 * the list size, so with two items the third slot keeps whatever it showed before. A null or
	 * empty list hides the block, and more than three items falls to the default branch, which
	 * sets no image.
	 */
	private void initSpecialOffer(ActiveListVo specialOfferVos, String imgHostUrl) {
		BitmapUtils bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
		if (specialOfferVos.getList() == null) {
			rlSpecialOffer.setVisibility(View.GONE);
		} else {
			switch (specialOfferVos.getList().size()) {
			case 0:
				rlSpecialOffer.setVisibility(View.GONE);
				break;
			case 1:
				bitmapUtils.display(ivSpecialOffer1, imgHostUrl
						+ specialOfferVos.getList().get(0).getImg());
				break;
			case 2:
				bitmapUtils.display(ivSpecialOffer1, imgHostUrl
						+ specialOfferVos.getList().get(0).getImg());
				bitmapUtils.display(ivSpecialOffer2, imgHostUrl
						+ specialOfferVos.getList().get(1).getImg());
				break;
			case 3:
				bitmapUtils.display(ivSpecialOffer1, imgHostUrl
						+ specialOfferVos.getList().get(0).getImg());
				bitmapUtils.display(ivSpecialOffer2, imgHostUrl
						+ specialOfferVos.getList().get(1).getImg());
				bitmapUtils.display(ivSpecialOffer3, imgHostUrl
						+ specialOfferVos.getList().get(2).getImg());
				break;

			default:
				break;
			}

		}

	}

	private TextView tvKilling;

	LinearLayout llRecommendHead;

	private View layoutActiveZone;

	/**
	 * Seconds left for the countdown, taken as a difference of two server timestamps; dealTime
	 * splits it into hours, minutes and seconds.
	 */
	private long customTime;

	/**
	 * Hides the zone when there are no items. Otherwise it sizes the image to a 320:132 ratio,
	 * shows the first item's image and records the ids. dealActivityState runs inside a try, so a
	 * bad timestamp string only prints a stack trace.
	 */
	private void initSecondKill(ActiveListVo miaoShaVo, String imgHost) {
		if (miaoShaVo.getList() == null || miaoShaVo.getList().isEmpty()) {
			secondKillZone.setVisibility(View.GONE);
			return;
		}
		secondKillZone.setVisibility(View.VISIBLE);
		BitmapUtils bitmapUtils = BitmapHelp.getBitmapUtils(getActivity());
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivSecondKill
				.getLayoutParams();
		layoutParams.height = (int) (SinoStore.WIDTHPIXELS / (320.00 / 132));
		ivSecondKill.setLayoutParams(layoutParams);

		bitmapUtils.display(ivSecondKill,
				imgHost + miaoShaVo.getList().get(0).getImg());
		ivSecondKill.setOnClickListener(this);
		secondKillId = miaoShaVo.getId();

		try {
			activeVo = miaoShaVo.getList().get(0);
			activityId = activeVo.getId();
			dealActivityState();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Status 1 counts down to the start time and status 2 to the end time, both measured from the
	 * server time. Anything more than one day away shows a date label instead of the clock. For
	 * example, start 1000 and server 400 give 600 s, so the clock shows 00:10:00. A running sale
	 * whose end has already passed hides the zone, and status 3 goes straight to dealState, which
	 * hides the clock.
	 */
	private void dealActivityState() {
		if (activeVo == null) {
			secondKillZone.setVisibility(View.GONE);
			return;
		}
		switch (activeVo.getStatus()) {
		case 1:
			// 未开启
			if (TextUtils.isEmpty(activeVo.getStart_time())
					|| TextUtils.isEmpty(entity.getServer_time())) {
				return;
			}
			Long startTime = Long.parseLong(activeVo.getStart_time());
			Long serverTime = Long.parseLong(entity.getServer_time());
			Long countdown = startTime - serverTime;
			if (countdown > 3600L * 24) {
				llCountdown.setVisibility(View.GONE);
				tvKilling.setText(String.format("%s开始",
						DateUtils.parseTimeStampToDateString(startTime)));
				tvKilling.setVisibility(View.VISIBLE);
				return;
			}

			tvKilling.setVisibility(View.GONE);
			if (countdown > 0) {
				customTime = countdown;
				customClock();
			}

			break;
		case 2:
			// 开始
			if (TextUtils.isEmpty(activeVo.getEnd_time())
					|| TextUtils.isEmpty(entity.getServer_time())) {
				return;
			}
			Long endTime = Long.parseLong(activeVo.getEnd_time());
			Long serverTime2 = Long.parseLong(entity.getServer_time());
			Long countdownend = endTime - serverTime2;
			if (countdownend > 3600L * 24) {
				llCountdown.setVisibility(View.GONE);
				tvKilling.setText(String.format("%S结束",
						DateUtils.parseTimeStampToDateString(endTime)));
				tvKilling.setVisibility(View.VISIBLE);
				return;
			}

			tvKilling.setVisibility(View.GONE);
			llCountdown.setVisibility(View.VISIBLE);
			if (countdownend > 0) {
				customTime = countdownend;
				customClock();
			} else {
				secondKillZone.setVisibility(View.GONE);
			}

			break;
		case 3:
			// 已结束
			dealState();
			break;

		default:
			break;
		}
	}

	/**
	 * The adapter is built only on the first call, so later reloads leave the zone grid showing
	 * its first data.
	 */
	private void initTheZone(ActiveListVo data) {
		if (theZoneAdapter == null) {
			theZoneAdapter = new TheZoneAdapter(getActivity(), data.getList());
			gvTheZone.setAdapter(theZoneAdapter);
		}

	}

	/**
	 * A new adapter is built on every call. The click handler reads the id from the same list it
	 * was given, so positions always match.
	 */
	private void initEveryoneIsBuying(final ArrayList<ShopWareList> data) {
		if (!isAdded()) {
			return;
		}
		everyOneIsBuyAdapter = new EveryOneIsBuyAdapter(getActivity());
		gvEveryoneIsBuying.setAdapter(everyOneIsBuyAdapter);
		everyOneIsBuyAdapter.addData(data);
		gvEveryoneIsBuying.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),
						GoodsDetailActivity.class);
				intent.putExtra("goodsId", data.get(position).getId());
				getActivity().startActivity(intent);
			}
		});

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		LogUtils.e("setUserVisibleHint isVisibleToUser==" + isVisibleToUser);
		LogUtils.e("setUserVisibleHint getUserVisibleHint()=="
				+ getUserVisibleHint());
		if (isVisibleToUser){
			initShopcarNum();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		initShopcarNum();
		
	}
	private void initShopcarNum() {
		// The count is requested only when both ids are set; otherwise the badge is hidden.
		if (!TextUtils.isEmpty(Constants.userCenterId)&&!TextUtils.isEmpty(Constants.userId)) {
			loadShopCarNum();
		}else {
			tvShopcarNum.setVisibility(View.GONE);
		}
	}

	/**
	 * The first call creates the looping adapter; later calls hand the new list to the same
	 * adapter and reset the current dot to 0. The indicator rebuild clears the container first, so
	 * it always ends with exactly one dot per image. Auto-scroll is then started.
	 */
	private void initCategoryViewPager(
			final ArrayList<ImageVo> imgList) {
		if (!isAdded()) {
			return;
		}
		if (imgList != null) {
			if (imagePagerAdapter == null) {
				imagePagerAdapter = new ImagePagerAdapter(getActivity(),
						imgList);
				bannerViewPager.setAdapter(imagePagerAdapter
						.setInfiniteLoop(true));
				this.imgList = imgList;
				InitFocusIndicatorContainer(imgList.size());
			} else {
				imagePagerAdapter.addData(imgList);
				this.imgList = imgList;
				preSelImgIndex = 0;
			}

			InitFocusIndicatorContainer(imgList.size());
			bannerViewPager.startAutoScroll();

		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	// 初始化指示器容器
	private void InitFocusIndicatorContainer(int size) {
		// 判断当前页面是否已经附加到Actvity
		if (!isAdded()) {
			return;
		}
		if (size == 1) {
			llFocusaIndicatorContainer.setVisibility(View.GONE);
		} else {
			// 移除所有子View
			llFocusaIndicatorContainer.removeAllViews();
			// 遍历并创建ImageView对象
			for (int i = 0; i < size; i++) {
				ImageView ivBanner = new ImageView(getActivity());
				ivBanner.setId(i);
				ivBanner.setScaleType(ImageView.ScaleType.FIT_XY);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ivBanner.setLayoutParams(layoutParams);
				ivBanner.setPadding(5, 5, 5, 5);
				ivBanner.setImageResource(R.drawable.shop_banner_img_selected);

				// 将图片加入容器
				llFocusaIndicatorContainer.addView(ivBanner);

			}
		}
	}

	/**
	 * Creates the adapter once and only swaps the list afterwards. The list is also published on
	 * GoodsListActivity's static field, so the clicked position, sent as "typePosition", indexes
	 * that same list; the sort position is reset to 0 before opening.
	 */
	private void initGridView(ArrayList<ShopWareTypeVo> arrayList) {
		if (adapter == null) {
			adapter = new ActivityShopCityAdapter(getActivity(), arrayList);
			categoryGridView.setSelector(android.R.color.transparent);
			categoryGridView.setAdapter(adapter);
		} else {
			adapter.setArrayList(arrayList);
		}
		GoodsListActivity.shopWareTypeVos = arrayList;
		categoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(), GoodsListActivity.class);
				intent.putExtra("typePosition", position);
				Constants.SORT_POSITION = 0;
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ivSecondKill || v.getId() == R.id.tv_loadmore) { // 秒杀专区
			Intent intent = new Intent(getActivity(), SecondKillActivity.class);
			intent.putExtra("id", secondKillId);
			intent.putExtra("activityId", activityId);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} else if (v.getId() == R.id.et_search_goods
				|| v.getId() == R.id.layout_search) { // 搜索
			if (adapter != null) {
				Intent intent = new Intent(getActivity(), SearchListActivity.class);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		} else if(v.getId() == R.id.title_btn_left){ //返回
			getActivity().finish();
		}else if(v.getId() == R.id.reLoadView){
			initData(true);
		} else if(v.getId()==R.id.shop_base_but_right){ //购物车
			if (!isLogin()) {
				return ;
			}
			Intent intent = new Intent(getActivity(),ShoppingCarActivity.class);
			startActivity(intent);
			getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} 
	}

	/**
	 * Created lazily by customClock and cleared in onDestroyView, so at most one tick chain runs
	 * per view.
	 */
	private Handler mHandler;

	private Runnable runnable;

	/**
	 * Seconds elapsed since customTime was last set; each tick reads it and then increments it.
	 */
	int timing = 0;

	/**
	 * When a tick chain already exists, resetting timing is enough: the running tick picks up the
	 * new customTime. Each tick shows customTime minus timing, and once that goes negative it
	 * resets timing and calls dealState. The next tick is aligned to the next whole second of
	 * uptime; for example, now = 12345 ms schedules 13000 ms. The chain repeats until
	 * onDestroyView removes it.
	 */
	private void customClock() {
		timing = 0;
		if (mHandler == null && runnable == null) {
			mHandler = new Handler();
			runnable = new Runnable() {
				@Override
				public void run() {
					long tempTime = customTime - (timing++);
					if (tempTime < 0) {
						timing = 0;
						// 当前活动已结束
						dealState();
					} else {
						dealTime(tempTime);
					}
					long now = SystemClock.uptimeMillis();
					// 间隔时间 一秒
					long next = now + (1000 - now % 1000);
					mHandler.postAtTime(runnable, next);
				}
			};
			runnable.run();
		}
	}

	/**
	 * Advances the sale one step when a countdown runs out. When 1 becomes 2, the server time is
	 * set to the start time, so the end countdown is measured from the moment the sale began, and
	 * the state is then re-evaluated. When 2 becomes 3, the page reloads without the dialog. At 3
	 * the clock is hidden.
	 */
	private void dealState() {
		switch (activeVo.getStatus()) {
		case 1:
			activeVo.setStatus(2);
			// 没开始，开始
			entity.setServer_time(activeVo.getStart_time());
			dealActivityState();
			break;
		case 2:
			// 开始，结束
			activeVo.setStatus(3);
			initData(false);// 不显示加载框
			break;
		case 3:
			// 结束，隐藏倒计时
			llCountdown.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	/**
	 * Splits seconds into two-digit fields and drops whole days; for example, 3725 shows 01:02:05.
	 */
	private void dealTime(long time) {
		long hours = (time % (24 * 3600)) / 3600;
		long minutes = (time % (24 * 3600)) % 3600 / 60;
		long second = (time % (24 * 3600)) % 3600 % 60;
		String hoursStr = timeStrFormat(String.valueOf(hours));
		String minutesStr = timeStrFormat(String.valueOf(minutes));
		String secondStr = timeStrFormat(String.valueOf(second));
		tvHour.setText(hoursStr);
		tvMinutes.setText(minutesStr);
		tvSeconds.setText(secondStr);
	}

	/**
	 * Pads a single-character value with a leading zero, so 5 becomes "05"; longer strings are
	 * returned as they are.
	 */
	private static String timeStrFormat(String timeStr) {
		switch (timeStr.length()) {
		case 1:
			timeStr = "0" + timeStr;
			break;
		default:
			break;
		}
		return timeStr;
	}

	// 计时 end
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the tick chain and clears both references, so the next view's customClock builds a
		// fresh Handler rather than reposting into a view that is gone.
		if (mHandler != null && runnable != null) {
			mHandler.removeCallbacks(runnable);
		}
		mHandler = null;
		runnable = null;
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		// A pull reloads without the dialog, so the recommended list is not requested again.
		initData(false);
	}

	// 购物车数量变化时刷新
	class MyBroadcastReceive extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			initShopcarNum();
		}
	}

}
