/*
 * Shows the signed-in user's shipping addresses and lets them add, edit, delete or mark one as
 * default. When opened with the orderSubmit extra set to "submitOrder", it instead lets the user
 * pick one address to hand back to the caller. onResume calls getData every time the screen comes
 * back, so changes made in the add and edit screens, or by setDeleteOrDefault, show up through a
 * fresh list request. A long press stores the row in addressVo, and the dialog's confirm and
 * cancel callbacks then delete that stored row or make it the default. The back key and the left
 * title button both go through addAddress, which in order mode returns the selected address with
 * result code 120.
 */
package com.pridenix.sinostore.activity;

import andbase.view.pullview.AbPullListView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.AddressAdapter;
import com.pridenix.sinostore.bean.AddressListVo;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.dialog.ShopDialogStyle2;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.system.Constants;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity implements
		AdapterView.OnItemLongClickListener, View.OnClickListener,
		ShopDialogStyle2.ShopDialogStyle1Listener,
		AdapterView.OnItemClickListener {
	/* 地址最多只能添加10个 */
	private int addressCount = 0;
	private AbPullListView listView;
	private ImageButton btnClosdAd;
	private LinearLayout advert;
	private ImageView addAddress;
	private AddressAdapter adapter;
	private ShopDialogStyle2 dialogStyle2;
	private AddressVo addressVo;
	/**
	 * Static, so it outlives this instance; set to false before opening the add screen and to true
	 * before opening the edit screen.
	 */
	public static boolean isEditAddress = false;
	public static final String ADDRESS = "address";
	public static final String ORDER = "submitOrder";
	/**
	 * Equals "submitOrder" (the ORDER value) only when the caller wants an address chosen; it
	 * switches item clicks and the back path from editing to returning a result.
	 */
	public String orderSubmit = "";
	private LinearLayout noaddress;
	/**
	 * Id of the address the order currently uses; it is preselected in order mode and confirm
	 * refuses to delete it.
	 */
	private String addressId; // 地址ID，添加地址时，由订单传进来的
	/**
	 * Holds the last fetched list, or null after a successful response that had no addresses.
	 */
	private List<AddressVo> addresss; // 列表中的地址集合

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_addresslist);
		// 初始化标题数据
		titleView.setText("管理收货地址");
		// 设置右按钮属性
		templateButtonRight.setVisibility(View.VISIBLE);
		templateButtonRight.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.shop_title_btn_add));
		titleRightText.setVisibility(View.GONE);
		templateButtonRight.setOnClickListener(this);
		templateButtonLeft.setOnClickListener(this);

		// Created before initView so the list can be bound to it there; it stays empty until
		// getData fills it.
		adapter = new AddressAdapter(this, new ArrayList<AddressVo>());
		initView();
		orderSubmit = this.getIntent().getStringExtra("orderSubmit");
		addressId = this.getIntent().getStringExtra("addressId");
	}

	private void initView() {
		noaddress = (LinearLayout) findViewById(R.id.noaddress);
		addAddress = (ImageView) findViewById(R.id.img_add_btn);
		advert = (LinearLayout) findViewById(R.id.advertview);
		listView = (AbPullListView) findViewById(R.id.listView1);
		listView.setDivider(null);
		listView.setPullLoadEnable(false); // 是否开启上拉加载更多功能
		listView.setPullRefreshEnable(false); // 是否开启下拉刷新功能
		listView.setAdapter(adapter);
		// The empty view stands in for the list when the adapter holds no items; it starts hidden
		// so it does not show before the first response.
		listView.setEmptyView(noaddress);
		noaddress.setVisibility(View.GONE);
		listView.setOnItemLongClickListener(this);
		addAddress.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here rather than in onCreate refreshes the list after returning from the add
		// or edit screens.
		getData();
	}

	// 获取个人地址列表
	private void getData() {
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("加载中...");
		// Failures of show and dismiss are swallowed so the request still goes out and the
		// callbacks still finish.
		try {
			dialog.show();
		} catch (Exception e) {
		}

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "5001");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);

		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception, String msg) {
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

						String res = responseInfo.result;
						if (!TextUtils.isEmpty(res)) {
							AddressListVo addlistvo;
							try {
								addlistvo = JSON.parseObject(res, AddressListVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							if (addlistvo != null) {
								// Only code "0" replaces the adapter contents; other codes hide
								// the list and show the empty view, while an empty or unparsable
								// body changes nothing on screen.
								if ("0".equals(addlistvo.getCode())) {
									adapter.clearData();
									// addressCount backs the ten-address limit checked on the
									// title add button; that button is hidden when the count is
									// zero.
									addressCount = addlistvo.getList().size();
									if (addressCount > 0) {
										listView.setVisibility(View.VISIBLE);
										templateButtonRight
												.setVisibility(View.VISIBLE);
										addresss = addlistvo.getList();
										adapter.addList(addlistvo.getList());
									} else {
										templateButtonRight
												.setVisibility(View.INVISIBLE);
										listView.setVisibility(View.GONE);
										addresss = null;
									}
									// In order mode the address passed in as addressId is marked
									// selected, but only when the list has rows and an id was
									// given.
									if ("submitOrder".equals(orderSubmit)) {
										if (adapter.getCount() > 0) {
											if (!TextUtils.isEmpty(addressId)) {
												adapter.setSelectId(addressId);
											}
										}
									}
								} else {
									templateButtonRight
											.setVisibility(View.INVISIBLE);
									noaddress.setVisibility(View.VISIBLE);
									listView.setVisibility(View.GONE);
								}
								// The empty view is shown exactly when the list is not visible,
								// e.g. code "0" with 3 items leaves the list VISIBLE and the empty
								// view GONE.
								noaddress.setVisibility(listView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
							}
						}
					}

				});
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
		// Adapter rows are read at position - 1, because the positions this list reports run one
		// ahead of the adapter's indexes; onItemClick uses the same shift.
		addressVo = adapter.getItem(position - 1);
		// confirm() and cancel() below act on the stored addressVo as delete and set-default.
		dialogStyle2 = new ShopDialogStyle2(this, "", "", "删除地址", "设为默认");
		dialogStyle2.show();
		return true;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.shop_title_but_right) { // 添加新地址
			isEditAddress = false;
			// With 10 or more addresses already loaded, the title add button only shows a toast.
			if (addressCount >= 10) {
				showShortToast("收货地址已达上限~");
			} else {
				Intent intent = new Intent(this, SelAddressActivity.class);
				intent.putExtra("isAdd", true);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		} else if (id == R.id.img_add_btn) { // 添加新地址
			isEditAddress = false;
			Intent intent = new Intent(this, SelAddressActivity.class);
			intent.putExtra("isAdd", true);
			startActivity(intent);
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		} else if (id == R.id.shop_title_but_left) {
			// The left title button behaves like the back key.
			addAddress();
		}
	}

	@Override
	public void confirm() {
		// Deleting the address the order is using is refused; any other address needs a second
		// confirmation before the delete request is sent.
		if (addressId != null && addressId.equals(addressVo.getId())) {
			showShortToast("当前使用地址不可删除");
		} else {
			new SweetAlertDialog(this).setTitleText("确定删除选中地址吗？")
					.setCancelText("取消").showCancelButton(true)
					.setConfirmText("确定")
					.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

						@Override
						public void onClick(SweetAlertDialog sweetAlertDialog) {
							sweetAlertDialog.dismiss();
							setDeleteOrDefault("1", addressVo.getId());
						}
					}).show();
		}
	}

	/**
	 * Sends action "2", which makes addressVo the default address.
	 */
	@Override
	public void cancel() {
		// 设置默认地址
		setDeleteOrDefault("2", addressVo.getId());
	}

	/**
	 * Posts por 5003 with action "1" to delete, or "2" to make default, the address with the given
	 * id. On code "0" it reloads the whole list through getData and shows a toast chosen by
	 * action; on failure or any other code only the progress dialog is dismissed.
	 */
	private void setDeleteOrDefault(final String action, String id) {
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("设置中...");
		try {
			dialog.show();
		} catch (Exception e) {
		}

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "5003");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("id", id);
		params.addQueryStringParameter("action", action);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException exception, String msg) {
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

						String res = responseInfo.result;
						if (!TextUtils.isEmpty(res)) {
							BaseVo baseVo;
							try {
								baseVo = JSON.parseObject(res, BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							if (baseVo != null) {
								if ("0".equals(baseVo.getCode())) {
									getData();
									if ("2".equals(action)) {
										showShortToast("修改成功");
									} else {
										showShortToast("删除成功");
									}

								}
							}
						}
					}
				});
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View defaultView, int position,
			long arg3) {
		// In order mode a tap selects the row and returns it under the ADDRESS key with result
		// code 120; otherwise it opens the edit screen with the row as the addressVo extra.
		if ("submitOrder".equals(orderSubmit)) {
			adapter.setSelectId(adapter.getItem(position - 1).getId()); // 设置选中
			Intent data = new Intent();
			data.putExtra(ADDRESS, adapter.getItem(position - 1));
			setResult(120, data);
			finish();
		} else {
			Bundle bundle = new Bundle();
			bundle.putSerializable("addressVo", adapter.getItem(position - 1));
			isEditAddress = true;
			toActivity(AddAddressActivity.class, bundle);
		}
	}

	/**
	 * Scans the adapter for the row whose id matches the selected id and returns it with result
	 * code 120; if nothing matches, or outside order mode, the screen just finishes without
	 * setting a result here.
	 */
	private void addAddress() {
		if ("submitOrder".equals(orderSubmit)) {
			int count = adapter.getCount();
			if (count > 0) { // 地址数量大于0
				for (int i = 0; i < count; i++) {
					AddressVo vo = adapter.getItem(i);
					if (vo.getId().equals(adapter.getSelectId())) { // 选中地址
						Intent data = new Intent();
						data.putExtra(ADDRESS, vo);
						setResult(120, data);
						finish();
						return;
					}
				}
			}
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is routed through addAddress so a selected address is still handed back,
		// and the event is not passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 点击返回键
			addAddress();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
