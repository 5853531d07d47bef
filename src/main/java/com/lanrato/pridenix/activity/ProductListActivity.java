/*
 * Builds a product browsing screen with a search box, three filter check boxes, a product grid and
 * one dropdown PopupWindow that holds a ListView. Clicking the sort box fills the popup's adapter
 * with the sort strings from resources and shows it below the filter bar. Picking an entry, or any
 * other dismissal, closes the popup, and its dismiss listener unchecks all three boxes. Only the
 * back button and the sort box act on click. The grid and the popup list share one item-click
 * handler.
 */
package com.lanrato.pridenix.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ab.view.pullview.AbPullListView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.adapter.PopAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductListActivity extends AbstractActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	private ImageButton left;
	private EditText search;
	private CheckBox catalogue;
	private CheckBox sort;
	private CheckBox filtrate;
	private AbPullListView refreshView;
	private GridView products;
	private LinearLayout llProducts;
	private PopupWindow popProductAndSort;
	private List<String> sortCondition;
	private PopAdapter popAdapter;
	private ArrayList<String> category;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so it is already false while that call runs.
		isTemplate = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_productlist);
		category = getIntent().getStringArrayListExtra("");
		initView();
		setListener();
	}
	private void setListener() {
		left.setOnClickListener(this);
		search.setOnClickListener(this);
		catalogue.setOnClickListener(this);
		sort.setOnClickListener(this);
		filtrate.setOnClickListener(this);
		products.setOnItemClickListener(this);
	}
	private void initView() {
		left = (ImageButton)findViewById(R.id.product_but_left);
		search = (EditText)findViewById(R.id.product_search);
		catalogue = (CheckBox)findViewById(R.id.product_catalogue);
		sort = (CheckBox)findViewById(R.id.product_sort);
		filtrate = (CheckBox)findViewById(R.id.product_filtrate);
		refreshView = (AbPullListView)findViewById(R.id.product_refresh);
		products = (GridView)findViewById(R.id.product_gridView);
		llProducts = (LinearLayout)findViewById(R.id.ll_products);
		// 排序
		String[] strings = getResources().getStringArray(R.array.sort);
		// Arrays.asList returns a fixed-size list backed by the resource array.
		sortCondition = Arrays.asList(strings); 
		ListView productAndSort = new ListView(this);
		// The popup spans the full width, and its height wraps the list.
		popProductAndSort = new PopupWindow(productAndSort,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// 设置适配器
		popAdapter = new PopAdapter(this);
		productAndSort.setAdapter(popAdapter);
		productAndSort.setOnItemClickListener(this);
		// 透明背景
		ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.half_transparent)); 
		// The half_transparent colour fills the popup area behind the list.
		popProductAndSort.setBackgroundDrawable(dw);
		
		popProductAndSort.setOutsideTouchable(false);
		// Making the popup focusable lets it take input, so the back key dismisses it and triggers
		// the dismiss listener.
		popProductAndSort.setFocusable(true);

		popProductAndSort.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// A CheckBox toggles itself on click, so all three are reset once the popup
				// closes.
				catalogue.setChecked(false);
				sort.setChecked(false);
				filtrate.setChecked(false);
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.product_but_left:
			this.finish();
			break;
		case R.id.product_sort:
			popAdapter.setDataList(sortCondition);
			popAdapter.notifyDataSetChanged();
			// Anchored below llProducts, so the list drops down under the filter bar.
			popProductAndSort.showAsDropDown(llProducts);
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Dismissing here also fires the dismiss listener, which unchecks the boxes. This handler
		// serves both the product grid and the popup list.
		popProductAndSort.dismiss();
		Toast.makeText(this, "position", Toast.LENGTH_SHORT).show();
	}
}
