/*
 * Lets the user add or edit one delivery address and post it to the shop server. The area comes
 * from an intent extra or from SelAddressActivity's result, and the street, contact name and phone
 * come from edit fields. Edit mode is read from the static AddressListActivity.isEditAddress flag,
 * not from this activity's intent. onCreate must run initView, then getData, then initData,
 * because initData writes into the views initView finds and reads the fields getData fills. In
 * edit mode the right title button deletes the address and a second button makes it the default,
 * both through setDeleteOrDefault; saveAddress sends the form.
 */
package com.pridenix.sinostore.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.TextUtil;
import com.pridenix.sinostore.utils.ValidUtil;

/**
 * 功能：添加收获地址
 *
 */
public class AddAddressActivity extends BaseActivity {

	private LinearLayout llAddress;
	private TextView address;
	private EditText specificAddress;
	private TextView btnSave;
	private EditText customerName;
	private EditText phoneNum;
	/**
	 * Area text shown in the address view; filled from the "address" extra, replaced by
	 * onActivityResult, and handed to SelAddressActivity as its starting area.
	 */
	private String strAddress = null;
	private TextView btnSetDefault;// 设置默认
	/**
	 * Static, so it is shared by all instances of this activity; in edit mode it supplies the id
	 * used for save, delete and set-default.
	 */
	private static AddressVo addressVo;
	/**
	 * Empty in add mode; when non-empty, saveAddress adds it as the "id" parameter, otherwise no
	 * id is sent at all.
	 */
	private String addressId="";//临时存
	
	/**
	 * Request code for the area picker, matched again in onActivityResult.
	 */
	private static final int REQUEST_SELECT_AREA = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("收货地址");
		titleRightText.setText("删除");
		setContentView(R.layout.shop_activity_addaddress_layout);
		initView();
		// Must come before initData, which reads strAddress and addressVo.
		getData();
		initData();

	}

	
	
	/**
	 * 获取参数
	 */
	private void getData() {
		Intent intent = getIntent();
		strAddress = intent.getStringExtra("address");
		addressVo = (AddressVo) intent.getSerializableExtra("addressVo");
	}



	private void initData() {
		// 编辑地址页
		if (AddressListActivity.isEditAddress) {
			// A newly picked area overrides the stored one; this also runs when onActivityResult
			// calls initData again, so the new area is written into addressVo before it is
			// displayed.
			if (!TextUtils.isEmpty(strAddress)) { // 重新选择地址
				addressVo.setArea(strAddress);
			}
			// Copied so saveAddress sends the record's id.
			addressId=addressVo.getId();//临时存
			address.setText(addressVo.getArea());
			specificAddress.setText(addressVo.getAddress());
			customerName.setText(addressVo.getConnect_name());
			phoneNum.setText(addressVo.getConnect_tel());
		} else {
			// Add mode has no stored record, so delete and set-default are hidden; INVISIBLE keeps
			// the button's layout space, GONE does not.
			titleRightText.setVisibility(View.GONE);
			btnSetDefault.setVisibility(View.INVISIBLE);
			address.setText(strAddress);
		}
	}

	/**
	 * 点击事件
	 */
	private OnAntiViolenceClickListener clickListener = new OnAntiViolenceClickListener() {

		@Override
		public void onAVClick(View v) {
			// One listener serves every control, choosing the action by view id.
			int id = v.getId();
			if (id == R.id.ll_area) {
				Intent intent = new Intent(AddAddressActivity.this,
						SelAddressActivity.class);
				intent.putExtra("address", strAddress);
				intent.putExtra("isAdd", false);//不是添加地址
				// The picked area returns through onActivityResult under REQUEST_SELECT_AREA.
				AddAddressActivity.this
						.startActivityForResult(intent, REQUEST_SELECT_AREA);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);// 过渡动画
			} else if (id == R.id.btn_set_default) {// 设置默认
				// Action "2" is set-default; setDeleteOrDefault shows "修改成功" for it.
				setDeleteOrDefault("2", addressVo.getId());
			} else if (id == R.id.shop_base_but_right) {// 删除
				// Delete asks for confirmation first; only the confirm button sends action "1".
				new SweetAlertDialog(AddAddressActivity.this)
						.setTitleText("确认删除该地址？")
						.setCancelText("取消").showCancelButton(true)
						.setConfirmText("确定")
						.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								setDeleteOrDefault("1", addressVo.getId());
							}
						}).show();
			} else if (id == R.id.btn_save) {// 保存
				saveAddress();
			}
		}
	};

	private void initView() {
		llAddress = (LinearLayout) findViewById(R.id.ll_area);
		address = (TextView) findViewById(R.id.address);
		specificAddress = (EditText) findViewById(R.id.specificAddress);
		customerName = (EditText) findViewById(R.id.customerName);
		phoneNum = (EditText) findViewById(R.id.phoneNum);
		btnSave = (TextView) findViewById(R.id.btn_save);
		btnSetDefault = (TextView) findViewById(R.id.btn_set_default);

		// The title bar's right button shares this listener and is handled by the
		// shop_base_but_right branch.
		baseButRight.setOnClickListener(clickListener);
		llAddress.setOnClickListener(clickListener);
		btnSetDefault.setOnClickListener(clickListener);
		btnSave.setOnClickListener(clickListener);

	}

	/**
	 * 验证保存收货地址
	 */
	private void saveAddress() {

		// This local shadows the field; the area is read from the displayed text, so it matches
		// the latest selection.
		String strAddress = address.getText().toString().trim();
		String strSpecifiAddress = specificAddress.getText().toString().trim();
		String strCustomerName = customerName.getText().toString().trim();
		String strPhoneNum = phoneNum.getText().toString().trim();

		// Checks run in order and stop at the first failure; a non-empty message from ValidUtil
		// means the value was rejected and is shown as-is.
		String strAddressMsg = ValidUtil.validAddress(strSpecifiAddress);
		if (TextUtil.stringIsNotNull(strAddressMsg)) {
			showShortToast(strAddressMsg);
			return;
		}
		
		   // Inclusive bounds after trimming: a 4-character street is rejected, 5 to 60 characters
		   // pass.
		   if(strSpecifiAddress.length()<5 || strSpecifiAddress.length()>60){
			   showShortToast("详细地址仅支持5~60个字符");
			   return;
		   }
		

		String checkNameMsg = ValidUtil.validPostName(strCustomerName);
		if (TextUtil.stringIsNotNull(checkNameMsg)) {
			showShortToast(checkNameMsg);
			return;
		}

		String msg = ValidUtil.validPhone(strPhoneNum);
		if (TextUtil.stringIsNotNull(msg)) {
			showShortToast(msg);
			return;
		}

		// Any exception from showing the dialog is swallowed so the request is still sent.
		final ProgressDialog dialog = new ProgressDialog(this);
		try {
			dialog.show();
		} catch (Exception e) {}
		// 保存地址
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "5002");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		// Only editing supplies an id.
		if(!TextUtils.isEmpty(addressId)){
			params.addQueryStringParameter("id", addressId);
		}
		params.addQueryStringParameter("area", strAddress);
		params.addQueryStringParameter("address", strSpecifiAddress);
		params.addQueryStringParameter("connect_name", strCustomerName);
		params.addQueryStringParameter("connect_tel", strPhoneNum);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							// On failure the dialog closes with no message and the form stays
							// open.
							dialog.dismiss();
						} catch (Exception e) {} 
						
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
						     dialog.dismiss();
						     String result = responseInfo.result;
						     // An empty body leaves the screen open without any toast.
						     if(!TextUtils.isEmpty(result)){
							   BaseVo entity = JSON.parseObject(result, BaseVo.class);
							   // Code "0" closes the screen, "11" reports that the address limit
							   // is reached, any other code reports failure; a parse exception
							   // shows the service error text.
							   if("0".equals(entity.getCode())){
								   showShortToast("成功");
								   finish();
							   }else if("11".equals(entity.getCode())){
								   showShortToast("收货地址已达上限");
							   }else{
								   showShortToast("添加失败");
							   }
						     }					
						} catch (Exception e) {
							showShortToast(getString(R.string.service_error));
						}
					}
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
	/**
	 * 设置默认或删除
	 */
	private void setDeleteOrDefault(final String action, String id) {
		// action is "1" to delete or "2" to set default, as the click handler passes them.
		final ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("设置中...");
		try {
			dialog.show();
		} catch (Exception e) {} 

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "5003");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("id", id);
		params.addQueryStringParameter("action", action);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							dialog.dismiss();
						} catch (Exception e) {} 
						
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
						    dialog.dismiss();
						    String result = responseInfo.result;
						    if(!TextUtils.isEmpty(result)){
						    	BaseVo entity = JSON.parseObject(result, BaseVo.class);
						    	// A null entity or a non-"0" code shows nothing and keeps the
						    	// screen open.
						    	if(entity!=null && "0".equals(entity.getCode())){
						    		// Rereads the intent extras into strAddress and addressVo
						    		// before the activity finishes.
						    		getData();
						    		if("2".equals(action)){
						    			showShortToast("修改成功");
						    		}else{
						    			showShortToast("删除成功");
						    		}
						    		finish();
						    	}
						    }
						} catch (Exception e) {
							showShortToast(getString(R.string.service_error));
						}
					}
				});
	}

	/* 
	 * startActivityForResult返回成功会调用 @see android.app.Activity#onActivityResult(int,
	 * int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_SELECT_AREA:
			// Only an OK result with data replaces the area; initData then redisplays every field.
			if (resultCode == RESULT_OK) {
				if (data != null) {
					strAddress = data.getStringExtra("address");
					initData();
				}

			}
			break;

		default:
			break;
		}
	}

}
