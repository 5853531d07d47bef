/*
 * Lets the user type a consultation about a goods item and post it to the server. A TextWatcher
 * shows 50 minus the text length and disables submit when the count goes below zero. On submit the
 * trimmed text, if not empty, is wrapped with goodsId in a one-element Comment list, serialized to
 * JSON and posted with por 105 and type 2. A "0" code shows a toast and closes the screen after
 * 2000 ms; a parse failure or any other code leaves the screen open without a message.
 */
package com.pridenix.sinostore.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.Comment;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;

import java.util.ArrayList;

/**
 * 发表咨询
 */
public class PublicConsultActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText etConsult;
	/**
	 * Filled from the "goodsId" extra and sent as the Comment's id, while order_num is sent as
	 * null.
	 */
	private String goodsId; // 商品ID 和订单编号只能传一个
	private TextView tvShowNum;
	/**
	 * Cleared on every submit, so the posted list always holds exactly one Comment.
	 */
	private ArrayList<Comment> comments = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("发表咨询");
		titleRightText.setText("提交");
		titleRightText.setTextColor(getResources().getColor(R.color.title_bg_red));
		setContentView(R.layout.shop_activity_public_consult);
		initView();
		initData();

	}

	private void initData() {
		goodsId = getIntent().getStringExtra("goodsId");

	}

	private void initView() {
		etConsult = (EditText) findViewById(R.id.et_consult_content);
		tvShowNum = (TextView) findViewById(R.id.tv_text_num);
		tvShowNum.setText("50");
		baseButRight.setOnClickListener(this);
		etConsult.addTextChangedListener(new TextWatcher() {

			@SuppressLint("NewApi")
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Example: 53 characters gives -3, so "-3" is shown and submit is greyed and
				// disabled; at 50 characters the count is 0 and submit is enabled. Length counts
				// untrimmed text, including spaces.
				int num = 50 - s.length();
				tvShowNum.setText(String.valueOf(num));
				if (num < 0) {
					titleRightText.setTextColor(getResources().getColor(
							R.color.text_light_gray));
					// onClick does not recheck the length, so this disabled state is the only
					// thing stopping over-long text from being sent.
					baseButRight.setClickable(false);
				} else {
					baseButRight.setClickable(true);
					titleRightText.setTextColor(getResources().getColor(
							R.color.title_bg_red));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shop_base_but_right) {
			// Trimmed before the check, so text made only of whitespace is refused as empty.
			String consultContent = etConsult.getText().toString().trim();
			if (TextUtils.isEmpty(consultContent)) {
				showShortToast("请输入咨询内容");
			} else {
				publicConsult(consultContent);
			}
		}

	}

	private void publicConsult(final String message) {
		final ProgressDialog dialog = new ProgressDialog(this);
		try {
			dialog.show();
		} catch (Exception e) {

		}
		comments.clear();
		Comment cmt = new Comment();
		cmt.setId(goodsId);
		cmt.setMessage(message);
		comments.add(cmt);
		// Serialized by fastjson as a JSON array holding one object, sent in the mes_goods
		// parameter.
		String comment = JSON.toJSONString(comments);
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "105");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("user_name", Constants.userName);
		params.addQueryStringParameter("nike_name", Constants.nickName);
		params.addQueryStringParameter("type", "2");
		params.addQueryStringParameter("order_num", null);
		params.addQueryStringParameter("mes_goods", comment);
		ApiDebugUtil.debug(params);
		httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.shop.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {

					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i("THIS==" + this.getRequestUrl());
					}

					@Override
					public void onFailure(HttpException arg0, String arg1) {
						try {
							dialog.dismiss();
						} catch (Exception e) {

						}
						showShortToast("发送失败，请重试");
					}

					@Override
					public void onSuccess(ResponseInfo<String> arg0) {
						try {
							dialog.dismiss();
						} catch (Exception e) {

						}
						String result = arg0.result;
						LogUtils.i("klkll==" + result);
						// An empty reply shows the failure toast. A non-empty reply that fails to
						// parse returns without any message.
						if (!TextUtils.isEmpty(result)) {
							BaseVo entity;
							try {
								entity = JSON.parseObject(result, BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}

							// Only code "0" gets feedback; other codes leave the screen open with
							// no toast.
							if ("0".equals(entity.getCode())) {
								showShortToast("发送成功，请等待客服处理!");
								new Handler().postDelayed(new Runnable() {

									@Override
									public void run() {

										finish();

									}
								}, 2000);

							}
						} else {
							showShortToast("发送失败，请重试");

						}

					}
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
