/*
 * Shows a read-only list of goods in expandable groups, built from the FreightVo passed in the
 * launching intent under "goodsList". The activity closes itself when that extra or its list is
 * missing.
 */
package com.pridenix.sinostore.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.GoodsListAdapter;
import com.pridenix.sinostore.bean.FreightVo;

/**
 * 商品清单
 */
public class ShopGoodsListActivity extends BaseActivity{

	private ExpandableListView lvGoodsList;
	private GoodsListAdapter goodsListAdapter;
	private FreightVo freightVo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("商品清单");
		setContentView(R.layout.shop_activity_car_goods_list);
		initView();
		initData();
	}
	private void initView() {
		lvGoodsList=(ExpandableListView) findViewById(R.id.lv_shop_goods_list);
	}
	private void initData() {
		// The extra is read back as a FreightVo, so the sender must put a Serializable FreightVo
		// under the key "goodsList".
		freightVo=(FreightVo) getIntent().getSerializableExtra("goodsList");
		if(freightVo==null||freightVo.getList()==null){
			finish();
			return;
		}
		goodsListAdapter=new GoodsListAdapter(this, freightVo.getList());
		lvGoodsList.setAdapter(goodsListAdapter);
		lvGoodsList.setDivider(null);
		// Expands every group so that all goods show without taps. The group count is the list
		// size because the adapter was built from this same list.
		for (int i = 0; i<freightVo.getList().size(); i++) {
			lvGoodsList.expandGroup(i);
		}
		lvGoodsList.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);
	}
	
}
