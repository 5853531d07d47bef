/*
 * Lets the user pick invoice details for an order: a personal or unit heading, an optional unit
 * name, and a goods type from a list parsed out of the JSON that TestJson.getInvoice returns. The
 * heading choice and the selected row are kept in the static fields isPersonalOrCompany and
 * invoicePosition on SubmitOrderFormActivity, so initData restores them when the screen is
 * reopened. The title back button and the hardware back key both end in setGoodsType. That method
 * either returns result code 150 and finishes, or shows a toast and keeps the screen open.
 */
package com.pridenix.sinostore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.InvoiceGoodsTypeAdapter;
import com.pridenix.sinostore.bean.GoodsTypeListVo;
import com.pridenix.sinostore.utils.TestJson;

public class InvoiceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener {

	private RadioGroup rgInvoiceLookUp;
	private RadioButton rbPersonal, rbUnit;
	private EditText etUniOtName;
	private ListView lvGoodsType;
	private LinearLayout llUnitLayout;
	/**
	 * Never reassigned, so it is sent unchanged as the invoiceType extra.
	 */
	private String invoiceType = "纸质发票";
	/**
	 * 1 means personal and 2 means unit; only onCheckedChanged sets it, and setGoodsType reads it.
	 */
	private int invoiceInt = 1;
	String invoiceLookUp = "";
	private InvoiceGoodsTypeAdapter invoiceGoodsTypeAdapter;
	/**
	 * Currently selected goods type; while it is null, setGoodsType only shows a toast and does
	 * not finish.
	 */
	private GoodsTypeListVo.GoodsTypeVo typeVo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_invoice);
		titleView.setText("发票信息");
		initView();
		initData();
	}

	private void initView() {
		rgInvoiceLookUp = (RadioGroup) getViewById(R.id.rg_invoice_look_up);
		rbPersonal = (RadioButton) getViewById(R.id.rb_personal);
		rbUnit = (RadioButton) getViewById(R.id.rb_unit);
		etUniOtName = (EditText) getViewById(R.id.et_unit_name);
		lvGoodsType = (ListView) getViewById(R.id.lv_goods_type);
		llUnitLayout = (LinearLayout) getViewById(R.id.ll_unit_layout);
		rgInvoiceLookUp.setOnCheckedChangeListener(this);
		lvGoodsType.setOnItemClickListener(this);
		templateButtonLeft.setOnClickListener(this);
	}

	private void initData() {
		invoiceLookUp = getIntent().getStringExtra("invoiceLookUp");
		// Checking a button fires onCheckedChanged, which sets invoiceInt and shows or hides the
		// unit layout; the passed heading goes into the name field only in the unit case.
		switch (SubmitOrderFormActivity.isPersonalOrCompany) {
		case 0:
			rbPersonal.setChecked(true);
			break;
	    case 1:
	    	rbUnit.setChecked(true);
	    	etUniOtName.setText(invoiceLookUp);
	    	break;
		default:
			break;
		}
		String invoice = TestJson.getInvoice();
		if (!TextUtils.isEmpty(invoice)) {
			GoodsTypeListVo entity = JSON.parseObject(invoice, GoodsTypeListVo.class);
			invoiceGoodsTypeAdapter = new InvoiceGoodsTypeAdapter(this, entity.entity);
			lvGoodsType.setAdapter(invoiceGoodsTypeAdapter);
		}
		// Restores the row chosen on a previous visit, so typeVo is already set if the user leaves
		// without tapping a row.
		invoiceGoodsTypeAdapter.setSelect(SubmitOrderFormActivity.invoicePosition);
		typeVo = (GoodsTypeListVo.GoodsTypeVo) invoiceGoodsTypeAdapter.getItem(SubmitOrderFormActivity.invoicePosition);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int checkedRadioButtonId = group.getCheckedRadioButtonId();
		if (checkedRadioButtonId == R.id.rb_personal) {
			llUnitLayout.setVisibility(View.GONE);
			invoiceInt = 1;
			SubmitOrderFormActivity.isPersonalOrCompany = 0;
		} else if (checkedRadioButtonId == R.id.rb_unit) {
			llUnitLayout.setVisibility(View.VISIBLE);
			invoiceInt = 2;
			SubmitOrderFormActivity.isPersonalOrCompany = 1;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		invoiceGoodsTypeAdapter.setSelect(position);
		typeVo = (GoodsTypeListVo.GoodsTypeVo) invoiceGoodsTypeAdapter.getItem(position);
		// Stored statically so initData can reselect this row the next time the screen opens.
		SubmitOrderFormActivity.invoicePosition = position;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.shop_title_but_left) {
			setGoodsType();
		}
	}

	/** 点击手机上的返回键时，执行相应的操作 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the first back press, so setGoodsType alone decides whether to
		// finish; repeated key events fall through to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			setGoodsType();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void setGoodsType() {
		if (typeVo != null) {
			// A type whose id is 0 returns code 150 without extras and resets the stored heading
			// choice to personal.
			if (typeVo.id != 0) {
				switch (invoiceInt) {
				case 1:
					invoiceLookUp = "个人";
					break;
				case 2:
					invoiceLookUp = etUniOtName.getText().toString();
					// An empty unit name returns before finish, so the screen stays open until a
					// name is entered.
					if (TextUtils.isEmpty(invoiceLookUp)) {
						showShortToast("请填写单位名称");
						return;
					}
					break;
				}
				Intent intent = new Intent();
				intent.putExtra("invoiceType", invoiceType);
				intent.putExtra("invoiceLookUp", invoiceLookUp);
				intent.putExtra("goodsTypeName", typeVo.name);
				setResult(150, intent);
			} else {
				setResult(150);
				SubmitOrderFormActivity.isPersonalOrCompany = 0;
			}
			finish();
		} else {
			showShortToast("请设置发票信息");
		}
	}
}
