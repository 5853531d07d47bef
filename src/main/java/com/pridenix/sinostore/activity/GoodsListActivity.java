/*
 * Shows a paged product grid that the user can narrow by category, sort order and a price or
 * points range, and reloads it from the server whenever one of these changes. The query state
 * lives in fields (cat_id, sort_by, sort_type, filter, filter1, filter2, pageIndex) that the menu,
 * popup and search handlers update before they call loadData, which posts them and then replaces
 * or extends the adapter's items. The filter popup writes the chosen range as text into the
 * cbScrren label, and loadData later reads that label back to pick the filter code, so the label
 * format and the checks in loadData must stay in step. The two seek bars hold slider positions,
 * which getSelectedCash and getSelectedCredits map onto nonlinear money and points scales.
 */
package com.pridenix.sinostore.activity;

import andbase.view.pullview.AbPullToRefreshView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.EveryOneIsBuyAdapter;
import com.pridenix.sinostore.adapter.ScreenListAdapter;
import com.pridenix.sinostore.adapter.SearchTextAdapter;
import com.pridenix.sinostore.bean.ShopCityFirstVo;
import com.pridenix.sinostore.bean.ShopWareList;
import com.pridenix.sinostore.bean.ShopWareTypeVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.SharedPreferenceUtil;
import com.pridenix.sinostore.utils.TextUtil;
import com.pridenix.sinostore.widget.ExpandCollapseAnimation;
import com.pridenix.sinostore.widget.jazzy.JazzyGridView;
import com.yahoo.mobile.client.android.util.RangeSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 商品列表 ***/
public class GoodsListActivity extends BaseActivity implements View.OnClickListener, AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener, CompoundButton.OnCheckedChangeListener,
		AdapterView.OnItemClickListener {
	/** 商品分类ID **/
	public static String cat_id = "0";
	/** 当前页 **/
	private int pageIndex = 0;
	/**
	 * Shown in place of the grid when the first page comes back empty.
	 */
	private TextView tvPrompt;
	/** 下拉列表刷新view **/
	private AbPullToRefreshView shopwarelistGridview;
	/** 商品列表 **/
	private JazzyGridView mGridView ;
	/** 当前选中的分类菜单 **/
	private CheckBox cbType, cbSort, cbScrren;
	
	/** 排序方式 **/
	public String sort_by = "0";
	/**
	 * Paired with sort_by; setUpfilterCondition assigns both in every case, and loadData sends
	 * both as they are.
	 */
	public String sort_type = "1";
	/** 筛选条件及其上下限 **/
	private String filter = "1", filter1 = "", filter2 = "";
	/** 类别列表 **/
	private List<String> types = new ArrayList<String>();
	/**
	 * Replaced by a new window on each showPopupWindow call; the item and backdrop handlers
	 * dismiss whichever instance is current.
	 */
	private PopupWindow mPopWin ;
	private EveryOneIsBuyAdapter shopWareListAdapter;
	/**
	 * Passed to ScreenListAdapter and switched on in the popup item handler: ALLTYPE picks a
	 * category, SORT picks a sort order.
	 */
	private static final int ALLTYPE = 1;
	private static final int SORT = 2;
	final byte DIVIDE_COUNTS = 9;
	private ImageButton titleBtnBack;
	private EditText etSearch ;
	View layoutSearch;
	/** 商品类别列表 **/
	public static ArrayList<ShopWareTypeVo> shopWareTypeVos;
	/**
	 * History dropdown; it is hidden on any touch the activity receives and after a history item
	 * is chosen.
	 */
	ListView lvPopSearchText;
	SearchTextAdapter searchTextAdapter;
	/**
	 * Most recent first, capped at five entries by refreshSearchHistory.
	 */
	List<String> searchHistoryList = new ArrayList<String>();
	private PopupWindow popFilter;
	View popFilterView;
	RadioGroup rgFilterType;
	/**
	 * Seek-bar container last animated with status 0 in the filter popup, or null; it is collapsed
	 * when another radio is checked.
	 */
	View lastView;
	/**
	 * These hold slider positions, not amounts; convert them with getSelectedCash or
	 * getSelectedCredits before sending or showing them.
	 */
	RangeSeekBar<Float> seekCash ,seekCredits ;
	View seekCashParent ,seekCreditsParent;
	/** 完成筛选按钮 **/
	TextView btnCompleteFilter;
	int cashMin;
	int cashMax;
	int creditsMin;
	int creditsMax;
	View popSelectBg ,popFilterBg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isTemplate = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_goods_list);
		// initView must run first because the other init steps use the views it looks up; initData
		// runs last since loadData reads cbScrren and, for range labels, the seek bars built by
		// initPopFilter.
		initView();
		initPopFilter();
		initPopSearchText();
		initData();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that the activity itself handles closes the search history dropdown.
		lvPopSearchText.setVisibility(View.GONE);
		return super.onTouchEvent(event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A repeated launch only replaces the search text and restarts from page 0; category and
		// sort stay as they were.
		resetData(intent);
	}

	private void initView() {
		titleBtnBack = (ImageButton) findViewById(R.id.title_btn_left);
		titleBtnBack.setVisibility(View.VISIBLE);
		titleBtnBack.setOnClickListener(this);
		lvPopSearchText = (ListView) findViewById(R.id.lvPopSearch);
		etSearch = (EditText) findViewById(R.id.et_search_goods);
		// Not focusable, so a tap reaches onClick and opens SearchListActivity instead of typing
		// here.
		etSearch.setFocusable(false);
		etSearch.setOnClickListener(this);
		layoutSearch = findViewById(R.id.layout_search);
		layoutSearch.setOnClickListener(this);
		shopwarelistGridview = (AbPullToRefreshView) findViewById(R.id.shopwarelist_gridview);
		mGridView = (JazzyGridView) findViewById(R.id.mGridView);
		mGridView.setTransitionEffect();
		mGridView.setOnItemClickListener(this);
		cbType = (CheckBox) findViewById(R.id.shop_type);
		cbSort = (CheckBox) findViewById(R.id.shop_sort);
		cbScrren = (CheckBox) findViewById(R.id.shop_screen);
		cbType.setOnCheckedChangeListener(this);
		cbSort.setOnCheckedChangeListener(this);
		cbScrren.setOnCheckedChangeListener(this);
		tvPrompt = (TextView) findViewById(R.id.tv_prompt);
		shopwarelistGridview.setOnHeaderRefreshListener(this);
		shopwarelistGridview.setOnFooterLoadListener(this);
		// Pull-down refresh is off and footer load-more is on; loadData switches load-more later
		// from the page count.
		shopwarelistGridview.setPullRefreshEnable(false);
		shopwarelistGridview.setLoadMoreEnable(true);
		shopWareListAdapter = new EveryOneIsBuyAdapter(this);
		mGridView.setAdapter(shopWareListAdapter);
	}


	/** 将滑块位置按分段比例换算为积分值 **/
	private int getSelectedCredits(Float selectedMaxValue) {
		// Breakpoints at 1/9, 3/9, 5/9 and 7/9 of the bar split it into five linear pieces: 0–100,
		// 100–1000, 1000–2000, 2000–10000 and 10000–100000. Example: halfway along the bar gives
		// factor 0.5, in the third piece, so (0.5−0.3333)×1000/0.2222 = 750 and the result is
		// 1750; the full bar gives 100000, which the label shows as 不限.
		float total = seekCredits.getAbsoluteMaxValue() ;
		float factor = selectedMaxValue*1.0f/total;
		final int realValue ;
		if (factor < 0.11111111f) {
			realValue = Math.round(factor/0.11111111f*100);
		}else if(factor < 0.33333334f){
			realValue = Math.round((factor-0.11111111f)*900/0.22222222f)+100;
		}else if(factor < 0.5555556f){
			realValue = Math.round((factor-0.33333334f)*1000/0.22222222f)+1000;
		}else if(factor < 0.7777778f){
			realValue = Math.round((factor-0.5555556f)*8000/0.22222222f)+2000;
		}else {
			realValue = Math.round((factor-0.7777778f)*90000/0.22222222f)+10000;
		}
		return realValue;
	}
	/** 将滑块位置按分段比例换算为金额 **/
	private int getSelectedCash(Float selectedMaxValue) {
		// Breakpoints at 4/9, 6/9 and 8/9 of the bar give four linear pieces: 0–100, 100–200,
		// 200–500 and 500–1000. Example: factor 0.5 falls in the second piece,
		// (0.5−0.4444)×100/0.2222 = 25, so the result is 125; the full bar returns 1000, which the
		// label and loadData treat as no upper limit.
		float total = seekCash.getAbsoluteMaxValue() ;
		float factor = selectedMaxValue*1.0f/total;
		final int realValue ;
		if (factor < 0.44444445f) {
			realValue = Math.round(factor/0.44444445f*100);
		}else if(factor < 0.6666667f){
			realValue = Math.round((factor-0.44444445f)*100/0.22222222f)+100;
		}else if(factor < 0.8888889f){
			realValue = Math.round((factor-0.6666667f)*300/0.22222222f)+200;
		}else {
			realValue = Math.round((factor-0.8888889f)*500/0.11111111f)+500;
		}
		return realValue;
	}
	private void initData() {
		// Without a loaded category list, the static cat_id keeps its value and the type menu
		// stays empty.
		if (null != shopWareTypeVos && shopWareTypeVos.size()>0) {
			// typePosition indexes shopWareTypeVos directly, so it must be within that list.
			int position = getIntent().getIntExtra("typePosition", 0);
			ShopWareTypeVo typeVo = shopWareTypeVos.get(position);
			Constants.Type_POSITION = position;
			cat_id = typeVo.getId();
			cbType.setText(typeVo.getName());
			// types is filled only once, in the same order as shopWareTypeVos, so a row position
			// in the type popup is also an index into shopWareTypeVos.
			if (types.isEmpty()) {
				for (ShopWareTypeVo type : shopWareTypeVos) {
					types.add(type.getName());
				}
			}
		}
		// A missing extra passes null, which the EditText shows as empty.
		etSearch.setText(getIntent().getStringExtra("searchText"));
		loadData(true);
	}

	/**
	 * 重新加载数据
	 * @param intent
	 */
	private void resetData(Intent intent) {
		etSearch.setText(intent.getStringExtra("searchText"));
		pageIndex = 0;
		loadData(true);
	}
	/** 加载列表数据  **/
	private void loadData( boolean isShowDialog ) {
			// The filter code comes from the cbScrren label that onClick wrote. The placeholder or
			// 全部 gives 1, the exact money_score text gives 4, a label containing ￥ gives 2 with
			// cash bounds, and one containing the score unit gives 3 with points bounds. The exact
			// match is tested before the substring checks.
			if("筛选".equals(cbScrren.getText().toString())){
				filter = "1";
			}else if("全部".equals(cbScrren.getText().toString())){
				filter = "1";
			}else if(getString(R.string.money_score).equals(cbScrren.getText().toString()) ){
				filter = "4";
			}else if(cbScrren.getText().toString().contains("￥")){
				filter = "2";
				// Bounds come from the current slider positions, not from the label. An upper
				// value of 1000 or more sends filter2 empty; otherwise it is sent as a float
				// string such as 500.0, while filter1 is an integer string such as 100.
				filter1 = String.valueOf(getSelectedCash(seekCash.getSelectedMinValue()));
				float cashM = getSelectedCash(seekCash.getSelectedMaxValue());
				if(cashM<1000)
					filter2 = String.valueOf(cashM);
				else 
					filter2 = "";
			}else if(cbScrren.getText().toString().contains(getString(R.string.score_unit))){
				filter = "3";
				// Same scheme for points, with 100000 as the open top.
				filter1 = String.valueOf(getSelectedCredits(seekCredits.getSelectedMinValue()));
				float creditsM = getSelectedCredits(seekCredits.getSelectedMaxValue());
				if(creditsM < 100000)
					filter2 =(String.valueOf(creditsM));
				else 
					filter2 = "";
			}
			// On a conflict the sort falls back to position 0, whose values come from
			// setUpfilterCondition(0): sort_by 4 and sort_type 0.
			if( ("5".equals(sort_by)&&"3".equals(filter))||
					("2".equals(sort_by)&&"2".equals(filter))){//限价时不可选价格排序 限高低排序 限积分时不可选积分排序
				Constants.SORT_POSITION = 0;
				setUpfilterCondition(Constants.SORT_POSITION);
				cbSort.setText("默认排序");
			}
			// A dialog is built on every call but shown only when asked; each callback dismisses
			// it only if it is showing.
			final ProgressDialog progressDialog = new ProgressDialog(this);
			if (isShowDialog) {
				progressDialog.setMessage("加载中...");
				progressDialog.show();
			}
			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("por", "101");
			params.addQueryStringParameter("proIden", Constants.STOREFLAG);
			params.addQueryStringParameter("cat_id", cat_id);
			params.addQueryStringParameter("sort_by", sort_by); 
			params.addQueryStringParameter("sort_type", sort_type);
			params.addQueryStringParameter("filter", filter);
			params.addQueryStringParameter("filter1", filter1);
			params.addQueryStringParameter("filter2", filter2);
			params.addQueryStringParameter("name", etSearch.getText().toString());
			// pageIndex is the zero-based page about to be fetched; it advances only after a
			// non-empty page arrives.
			params.addQueryStringParameter("pageNum", pageIndex+"");
			params.addQueryStringParameter("pageSize", "60");
			ApiDebugUtil.debug(params);
			httpUtils.send(HttpRequest.HttpMethod.POST, "http://store.example/app_v1.2.0/", params, new RequestCallBack<String>() {
				@Override
				public void onStart() {
					super.onStart();
					LogUtils.i("Result====" + getRequestUrl());
				}
				@Override
				public void onFailure(HttpException exception, String message) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					// Ends both the header and the footer spinner, whichever one started this
					// request.
					stopRefreshOrLoad();
					showShortToast("加载失败");
				}
				@SuppressLint("NewApi")
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					stopRefreshOrLoad();
					String result = responseInfo.result;
					// An empty body, or a code other than 0, changes nothing beyond closing the
					// spinners.
					if (TextUtils.isEmpty(result)) {
						return;
					}
					LogUtils.e("result==" + result);
					ShopCityFirstVo cityFirstVo ;
					try {
						cityFirstVo = JSON.parseObject(result, ShopCityFirstVo.class);
					} catch (Exception e) {
						e.printStackTrace();
						showShortToast("数据解析错误");
						return ;
					}
					if ("0".equals(cityFirstVo.getCode())) {
						// The image host from each successful reply is stored globally in
						// Constants.
						Constants.PIC_HOST = cityFirstVo.getHost();
						if (null != cityFirstVo.getList() && cityFirstVo.getList().size() > 0) {
							shopwarelistGridview.setVisibility(View.VISIBLE);
							tvPrompt.setVisibility(View.GONE);
							// Page 0 means a new query, so earlier items are dropped and the grid
							// scrolls to the top; the three-argument smooth scroll needs API 11.
							if (pageIndex == 0) {
								shopWareListAdapter.clearData();
								if(Build.VERSION.SDK_INT>=11){
									mGridView.smoothScrollToPositionFromTop(0, 0, 0);
								}
							}
							shopWareListAdapter.addData(cityFirstVo.getList());
							// If pages cannot be parsed it counts as 1. Example: with pages 3,
							// pageIndex becomes 1, 2 and 3 after each load and load-more stays on;
							// it turns off only once pageIndex reaches 4.
							int pages = 1;
							pageIndex++;
							try {
								pages = Integer.parseInt(cityFirstVo.getPages());
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (pageIndex > pages) {
								shopwarelistGridview.setLoadMoreEnable(false);
							} else {
								shopwarelistGridview.setLoadMoreEnable(true);
							}
						} else {
							// An empty first page swaps the grid for the prompt; an empty later
							// page only shows a toast.
							if (pageIndex == 0) {
								shopwarelistGridview.setVisibility(View.GONE);
								tvPrompt.setVisibility(View.VISIBLE);
							} else {
								showShortToast("到底啦，再拉就坏了~");
							}
						}
					}
				}
			});

	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.title_btn_left) {
			finish();
		} else if (id == R.id.btnSure) {
			popFilter.dismiss();
			if(rgFilterType.getCheckedRadioButtonId() == R.id.rbCashBuy){
				// The label is the min label, a dash, and the max label with its ￥ removed: ￥100
				// and ￥500 give ￥100-500, and a max at the bar's end gives ￥100-不限.
				String text = new StringBuilder().append(seekCash.getValueConvertable().valueToLabelText(seekCash.getSelectedMinValue()))
				.append("-").append(seekCash.getValueConvertable().valueToLabelText(seekCash.getSelectedMaxValue()).replace("￥", ""))
				.toString();
				cbScrren.setText(text);
			} else if(rgFilterType.getCheckedRadioButtonId() == R.id.rbCreditsBuy){
				String text = new StringBuilder().append(seekCredits.getValueConvertable().valueToLabelText(seekCredits.getSelectedMinValue()))
				.append("-").append(seekCredits.getValueConvertable().valueToLabelText(seekCredits.getSelectedMaxValue()).replace(getString(R.string.score_unit), ""))
				.toString();
				cbScrren.setText(text);
			} else {
				// For the other radios the button's own text becomes the label; with nothing
				// checked it falls back to 筛选, which loadData maps to filter 1.
				RadioButton radioButtonView = (RadioButton) rgFilterType.findViewById(rgFilterType.getCheckedRadioButtonId());
				if(radioButtonView!=null)
					cbScrren.setText(radioButtonView .getText());
				else 
					cbScrren.setText("筛选");
			}
			pageIndex = 0;
			loadData(true);
		} else if (id == R.id.et_search_goods || id == R.id.layout_search) {
			Bundle bundle = new Bundle();	
			bundle.putString("searchText", etSearch.getText().toString());
			bundle.putBoolean("isList", true);
			toActivity(SearchListActivity.class,bundle);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared menu positions so that the next list screen starts on the defaults.
		Constants.Type_POSITION = 0;
		Constants.SORT_POSITION = 0;
	}
	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// Fetches the page that pageIndex already points to, with no dialog and without clearing
		// the grid.
		loadData(false);
	}
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		pageIndex = 0;
		loadData(false);
	}

	private void stopRefreshOrLoad() {
		shopwarelistGridview.onHeaderRefreshFinish();
		shopwarelistGridview.onFooterLoadFinish();
	}

	/**
	 * Maps a row of the sort popup to sort_by and sort_type. Row 3 uses sort_by 5 when the screen
	 * label holds ￥ and 2 otherwise; any row outside 0–4 gets 0 and 1.
	 */
	private void setUpfilterCondition(int sortPosition) {
		switch (sortPosition) {
		case 0:
			sort_by = "4";
			sort_type = "0";
			break;
		case 1:
			sort_by = "1";
			sort_type = "1";
			break;
		case 2:
			sort_by = "6";
			sort_type = "1";
			break;
		case 3:
			sort_by = "2";
			sort_type = "2";
			if(cbScrren.getText().toString().contains("￥")){
				sort_by = "5";
				sort_type = "2";
			}
			break;
		case 4:
			sort_by = "5";
			sort_type = "2";
			break;
		default:
			sort_by = "0";
			sort_type = "1";
			break;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking one menu box opens its popup and highlights it; unchecking it unchecks the
		// other two. A popup dismissal unchecks all three, which re-enters this method with
		// isChecked false.
		int id = buttonView.getId();
		if (id == R.id.shop_type) {
			if(isChecked){
				showPopupWindow(buttonView, ALLTYPE, types);
				cbType.setTextColor(getResources().getColor(R.color.title_bg_red));
				cbScrren.setTextColor(getResources().getColor(R.color.text_deep_gray));
				cbSort.setTextColor(getResources().getColor(R.color.text_deep_gray));
			}else{
				cbSort.setChecked(false);
				cbScrren.setChecked(false);
			}
		} else if (id == R.id.shop_sort) {
			if(isChecked){
				// The sort list depends on the current filter label. A points label (containing
				// the score unit but not the exact money_score text) uses shopware1, a price label
				// uses shopware2, and anything else uses shopware. setUpfilterCondition receives
				// the raw row position whichever array was shown.
				List<String> data = Arrays.asList(getResources().getStringArray(R.array.shopware));
				if(cbScrren.getText().toString().contains(getString(R.string.score_unit)) && !getString(R.string.money_score).equals(cbScrren.getText().toString())){
					data = Arrays.asList(getResources().getStringArray(R.array.shopware1));
				} else if (cbScrren.getText().toString().contains("￥")){
					data = Arrays.asList(getResources().getStringArray(R.array.shopware2));
				}
				showPopupWindow(buttonView, SORT, data );
				cbSort.setTextColor(getResources().getColor(R.color.title_bg_red));
				cbScrren.setTextColor(getResources().getColor(R.color.text_deep_gray));
				cbType.setTextColor(getResources().getColor(R.color.text_deep_gray));
			}else{
				cbScrren.setChecked(false);
				cbType.setChecked(false);
			}
		} else if (id == R.id.shop_screen) {
			if(isChecked){
				cbScrren.setTextColor(getResources().getColor(R.color.title_bg_red));
				cbSort.setTextColor(getResources().getColor(R.color.text_deep_gray));
				cbType.setTextColor(getResources().getColor(R.color.text_deep_gray));
				showPopFilter(buttonView);
			}else{
				cbSort.setChecked(false);
				cbType.setChecked(false);
			}
		}
	}

	private void showPopupWindow(final View v, final int type, final List<String> data) {
		// Builds a new full-screen, focusable popup each time, anchored under the tapped box v.
		LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.shop_layout_popup, null);
		ListView lv = (ListView) view.findViewById(R.id.lv_popup);
		lv.setAdapter(new ScreenListAdapter(this, type, data));

		mPopWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT,true);

		ColorDrawable dw = new ColorDrawable(0x90000000);
		mPopWin.setBackgroundDrawable(dw);
		mPopWin.showAsDropDown(v);
		mPopWin.update();
		// Closing the popup by any route unchecks all three boxes, so none stays checked.
		mPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				cbScrren.setChecked(false);
				cbSort.setChecked(false);
				cbType.setChecked(false);
			}
		});
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// v is the anchor box, so the chosen row's text becomes that box's label.
				CheckBox text = (CheckBox) v;
				text.setText(data.get(position));
				switch (type) {
				case ALLTYPE:
					// Relies on the row position matching the order of shopWareTypeVos, which
					// holds because types was built from that list.
					cat_id = shopWareTypeVos.get(position).getId();
					Constants.Type_POSITION = position;
					break;

				case SORT:
					Constants.SORT_POSITION = position;
					setUpfilterCondition(position);
					break;
				default:
					break;
				}
				// Dismisses first, which unchecks the boxes, then restarts from page 0 with the
				// new category or sort.
				mPopWin.dismiss();
				pageIndex = 0;
				loadData(true);
			}
		});
		// A tap on the popup's backdrop view closes it.
		popSelectBg = view.findViewById(R.id.popSelectBg);
		popSelectBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWin.dismiss();
			}
		});
	}
	/** 显示筛选框 **/
	private void showPopFilter(View view) {
		// The filter popup is built once in initPopFilter and reused, so slider and radio state
		// carry over between openings.
		popFilter.update();
		popFilter.showAsDropDown(view);
	}
	
	private void initPopFilter() {
		popFilterView = LayoutInflater.from(this).inflate(R.layout.shop_pop_filter, null);
		// Its height wraps the content, unlike the list popup; the window is focusable.
		popFilter = new PopupWindow(popFilterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		ColorDrawable dw = new ColorDrawable(0x90000000);
		popFilter.setBackgroundDrawable(dw);
		popFilter.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				cbScrren.setChecked(false);
				cbSort.setChecked(false);
				cbType.setChecked(false);
			}
		});
		rgFilterType = (RadioGroup) popFilterView.findViewById(R.id.rgFilterType);
		// Both range containers are looked up inside the radio group, so they sit among its
		// buttons.
		seekCashParent = rgFilterType.findViewById(R.id.seekCashParent);
		seekCreditsParent = rgFilterType.findViewById(R.id.seekCreditsParent);
		seekCash = (RangeSeekBar<Float>) popFilterView.findViewById(R.id.seekCash);
		seekCredits = (RangeSeekBar<Float>) popFilterView.findViewById(R.id.seekCredits);
		//默认标签
		String defaultLabel = "    ";
		// Blank end labels leave the ends of the bar unlabelled.
		seekCash.setMinLabel(defaultLabel);
		seekCash.setMaxLabel(defaultLabel);
		
		seekCash.setValueConvertable(new RangeSeekBar.ValueConvertable<Float>() {
			@Override
			public String valueToLabelText(Float value) {
				LogUtils.d("seekCredits.value==" + value);
				// Shows the converted amount, such as ￥125, or 不限 at 1000 and above; onClick
				// copies this text into the filter label.
				int realValue = getSelectedCash(value);
				return realValue<1000 ? "￥"+String.valueOf(realValue) : "不限";
			}
		});
		
		seekCredits.setMinLabel(defaultLabel);
		seekCredits.setMaxLabel(defaultLabel);
		
		seekCredits.setValueConvertable(new RangeSeekBar.ValueConvertable<Float>() {
			@Override
			public String valueToLabelText(Float value) {
				LogUtils.d("seekCredits.value==" + value);
				// Below 1000 it shows the unit plus the number, below 100000 the unit plus
				// thousands to one decimal (2500 gives the unit then 2.5k), and 不限 otherwise.
				int realValue = getSelectedCredits(value);
				return realValue<1000 ? getString(R.string.score_unit)+String.valueOf(realValue) 
						: realValue<100000 ? String.format("%s%.1fk", getString(R.string.score_unit),realValue/1000f):"不限";
			}
		});
		rgFilterType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			// Runs an ExpandCollapseAnimation over 500 ms; only a status 0 call records the view
			// as lastView.
			private void animatePopFilter(View view,int status) {
				 Animation animation = new ExpandCollapseAnimation(view,status);
			     animation.setDuration(500);
			     view.startAnimation(animation);
			     if(status==0){
				     lastView = view;
			     }
			}
			private void showAnimationView(View view) {
				// When another container is chosen, the previous one is animated with status 1;
				// this container then gets 0 if it is not VISIBLE and 1 otherwise.
				if(lastView!=null&&lastView!=view){
					animatePopFilter(lastView,1);
				}
				animatePopFilter(view,view.getVisibility()!=View.VISIBLE?0:1);
			}
			// Sends the tracked container status 1 and then forgets it.
			private void hidnAllAnnimationView() {
				if(lastView!=null){
					animatePopFilter(lastView,1);
				}
				lastView = null;
			}
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				  if(checkedId == R.id.rbCashBuy ){//金额
					 // Clearing lastView when it already holds this container stops
					 // showAnimationView from animating the same view twice.
					 if(lastView==seekCashParent){
						 lastView = null;
					 }
					 showAnimationView(seekCashParent);
				  } else if(checkedId == R.id.rbCreditsBuy ){//积分
					  if(lastView==seekCreditsParent){
						  lastView = null;
					  }
					  showAnimationView(seekCreditsParent);
				  }else if(checkedId == R.id.rbFilterNone||checkedId == R.id.rbCashAndCredits ){//全部 金币+积分
					  hidnAllAnnimationView();
				  } 
			}
		});
		// btnSure is routed to onClick, which applies the filter.
		btnCompleteFilter = (TextView) popFilterView.findViewById(R.id.btnSure);
		btnCompleteFilter.setOnClickListener(this);
		popFilterBg = popFilterView.findViewById(R.id.popFilterBg);
		popFilterBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popFilter.dismiss();
			}
		});
	}

	private void initPopSearchText() {
		// History is stored as one comma-separated string; each piece becomes an entry, in stored
		// order.
		String searchHistory = SharedPreferenceUtil.getString(this, "searchHistory");
		if( !TextUtil.stringIsNull(searchHistory) ){
			String [] searchArr = searchHistory.split(",");
			for( int i=0; i<searchArr.length; i++ ){
				searchHistoryList.add(searchArr[i]);
			}
		}
		searchTextAdapter = new SearchTextAdapter(this, searchHistoryList);
		lvPopSearchText.setAdapter(searchTextAdapter);
		lvPopSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Order matters here: refreshSearchHistory resets pageIndex to 0 before loadData
				// runs.
				etSearch.setText(searchTextAdapter.getItem(position));
				refreshSearchHistory();
				loadData(true);
			}
		});
	}

	/**
	 * 刷新搜索框填充项
	 */
	private void refreshSearchHistory(){
		// Removing before inserting keeps each entry unique and moves a repeated search to the
		// front; past five entries, the oldest are cut off.
		searchHistoryList.remove(etSearch.getText().toString());
		searchHistoryList.add(0,etSearch.getText().toString());
		if( searchHistoryList.size() > 5 ){
			searchHistoryList = searchHistoryList.subList(0, 5);
		}
		searchTextAdapter.notifyDataSetChanged();
		lvPopSearchText.setVisibility(View.GONE);
		pageIndex = 0;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The id of the tapped grid item is passed as goodsId to the detail screen.
		ShopWareList entity = (ShopWareList) shopWareListAdapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("goodsId", entity.getId());
		toActivity(GoodsDetailActivity.class, bundle);
	}
}
