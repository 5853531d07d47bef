/*
 * Shipping method selection used during order submission: the caller passes the available methods
 * in the shipList extra, and the list highlights the method at
 * SubmitOrderFormActivity.oldposition, a static index this screen also updates so the choice
 * carries over between visits. The selected method is kept in the entity field, and a method whose
 * code is "100" reveals a pickup address panel. When the isSelf extra equals ISINVITE, one pickup
 * address is fetched from the server and inflated into that panel. Leaving through the title back
 * button or the back key returns the selected method with result code 140.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.ShippingMethodAdapter;
import com.pridenix.sinostore.adapter.ViewHolder;
import com.pridenix.sinostore.bean.AddressListVo;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.bean.ShipMethodVo;
import com.pridenix.sinostore.system.Constants;

import java.util.ArrayList;

/**
 * 配送方式选择
 * 
 * @ClassName: ShippingMethodActivity
 * 
 */
public class ShippingMethodActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView lvShippingList;
	private ShippingMethodAdapter methodAdapter;
	private LinearLayout llZiquAddress;
	private TextView btnLookAllAddress;

	private String pId;
	private String shopId;
	private String goodsId;
	private String isSelf;
	/**
	 * Compared with the isSelf extra to decide whether the pickup address is fetched.
	 */
	private static final String ISINVITE = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_shipping_method);

		titleView.setText("配送方式");

		initView();
		initData();
	}

	private void initView() {

		lvShippingList = (ListView) getViewById(R.id.lv_method_list);
		llZiquAddress = (LinearLayout) getViewById(R.id.ll_ziqu_address);

		btnLookAllAddress = (TextView) getViewById(R.id.btn_lookalladdress);
		btnLookAllAddress.setOnClickListener(this);
		lvShippingList.setOnItemClickListener(this);
	
		templateButtonLeft.setOnClickListener(this);
		
	}

	/**
	 * Null until initData reads a list; choose returns it to the caller and refuses to leave while
	 * it is null.
	 */
	ShipMethodVo entity; // 此实体代表当前实体

	private void initData() {
		Bundle bundle = getIntent().getExtras();
		pId = getIntent().getStringExtra("pId");

		shopId = getIntent().getStringExtra("shopId");
		goodsId = getIntent().getStringExtra("goodsId");
		isSelf = getIntent().getStringExtra("isSelf");
		// 获取配送方式列表
		ArrayList<ShipMethodVo> methods = (ArrayList<ShipMethodVo>) bundle
				.getSerializable("shipList");
		// Without a method list there is nothing to choose from, so the screen closes at once.
		if (methods == null) {
			finish();
		} else {
			methodAdapter = new ShippingMethodAdapter(this, methods);
			lvShippingList.setAdapter(methodAdapter);
			if (ISINVITE.equals(isSelf)) {
				getZiquAddress();
			}
			// oldposition must be a valid index into methods; getItem reads the same index, so the
			// highlight and the stored entity agree.
			methodAdapter.setSelect(SubmitOrderFormActivity.oldposition);// 显示上一次选中的item位置
			entity = (ShipMethodVo) methodAdapter
					.getItem(SubmitOrderFormActivity.oldposition);
			// Code "100" shows the pickup address panel; onItemClick repeats this check on every
			// pick. INVISIBLE keeps the panel's space in the layout.
			if ("100".equals(entity.getCode())) {
				llZiquAddress.setVisibility(View.VISIBLE);
			} else {
				llZiquAddress.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_lookalladdress) {
			Bundle bundle = new Bundle();
			bundle.putString("pId", pId);
			bundle.putString("shopId", shopId);
			bundle.putString("goodsId", goodsId);
			// Hands the same pId, shopId and goodsId that the pickup request sends on to
			// ZiquAddressActivity.
			toActivity(ZiquAddressActivity.class, bundle);
		} else if (id == R.id.shop_title_but_left) {
			choose();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle;
		// Only the first back event is handled here; auto-repeats and other keys fall through to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			choose();
			handle = true;
		} else {
			handle = super.onKeyDown(keyCode, event);
		}
		return handle;
	}

	private void choose() {
		if (entity == null) {
			showShortToast("请选择配送方式");
		} else {
			Intent intent = new Intent();
			intent.putExtra("methodVo", entity);
			// The chosen ShipMethodVo goes back under methodVo with result code 140, so the caller
			// must check for 140 rather than RESULT_OK.
			setResult(140, intent);
			this.finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		methodAdapter.setSelect(position);
		// Writes the pick into the shared static index so the next visit highlights it again.
		SubmitOrderFormActivity.oldposition = position;
		entity = (ShipMethodVo) methodAdapter.getItem(position);
		if ("100".equals(entity.getCode())) {
			llZiquAddress.setVisibility(View.VISIBLE);
		} else {
			llZiquAddress.setVisibility(View.INVISIBLE);
		}
	}

	private void getZiquAddress() {

		final ProgressDialog progressDialog = new ProgressDialog(this);

		try {
			progressDialog.show();
		} catch (Exception e) {
		}

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "500");
		params.addQueryStringParameter("p_id", pId);
		params.addQueryStringParameter("shop_id", shopId);
		params.addQueryStringParameter("goods_id", goodsId);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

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
						if (TextUtils.isEmpty(result)) {
							return;
						}
						// This local entity is the address response and is separate from the
						// selected-method field of the same name.
						AddressListVo entity;
						try {
							entity = JSON.parseObject(result, AddressListVo.class);
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						// Only a "0" code with at least one address changes the view; failures,
						// empty bodies and parse errors leave the panel as laid out.
						if ("0".equals(entity.getCode())) {
							if (entity.getList() != null
									&& entity.getList().size() > 0) {
								View convertView = LayoutInflater.from(
										ShippingMethodActivity.this).inflate(
										R.layout.shop_item_ziqu_address, null);
								TextView tv_address = (TextView) ViewHolder
										.getViewById(convertView,
												R.id.tv_address);
								TextView tv_time = (TextView) ViewHolder
										.getViewById(convertView, R.id.tv_time);
								TextView tv_contact = (TextView) ViewHolder
										.getViewById(convertView,
												R.id.tv_contact);
								TextView tv_contact_phone = (TextView) ViewHolder
										.getViewById(convertView,
												R.id.tv_contact_phone);
								TextView tv_note = (TextView) ViewHolder
										.getViewById(convertView, R.id.tv_note);
								LinearLayout ll_callphone = (LinearLayout) ViewHolder
										.getViewById(convertView,
												R.id.ll_callphone);
								// The call row of the item layout is hidden on this screen.
								ll_callphone.setVisibility(View.GONE);
								// Only the first address is shown, e.g. with three returned only
								// index 0 is inflated; the rest are reached through the look-all
								// button.
								AddressVo address = entity.getList().get(0);
								tv_address.setText(String.format("地址：%s",
										address.getAddress()));
								tv_time.setText(String.format("时间：%s",
										address.getDraw_time()));
								tv_contact.setText(String.format("联系人：%s",
										address.getConnect_name()));
								tv_contact_phone.setText(String.format("电话：%s",
										address.getConnect_tel()));
								tv_note.setText(String.format("备注：%s",
										address.getNote()));
								// The row is appended to the panel, whose visibility still depends
								// on whether a code "100" method is selected.
								llZiquAddress.addView(convertView);
							}
						}
					}
				});
	}

}
