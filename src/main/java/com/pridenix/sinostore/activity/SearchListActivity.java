/*
 * Search entry screen that shows saved past search terms, lets the user pick one or type a term,
 * and opens GoodsListActivity with it under the key searchText. A chosen term is moved to the
 * front of an in-memory history list, and onDestroy writes the first five back to shared
 * preferences as one comma-joined string. The overridden finish also reopens the goods list with
 * an empty term when the field is empty and the screen was opened with isList set, so the IME
 * search handler leaves that case to finish.
 */
package com.pridenix.sinostore.activity;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.SearchTextAdapter;
import com.pridenix.sinostore.utils.SharedPreferenceUtil;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 * 
 *
 */
public class SearchListActivity extends BaseActivity implements View.OnClickListener{
	private ListView listView;
	private EditText etSearch;//商品名称）
	private ImageButton titleBtnBack;;//返回
	private TextView btnClearSearch;//清空
	SearchTextAdapter searchTextAdapter;
	/**
	 * Most recent term first; only the first five entries are kept for the next launch, by
	 * onDestroy.
	 */
	List<String> searchHistoryList = new ArrayList<String>();
	/**
	 * Set from the isList intent extra; together with an empty search field it makes finish send
	 * an empty search to GoodsListActivity.
	 */
	private boolean isList=false;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		isTemplate=false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_search_list);
		initView();
		initData();
	}

	private void initData() {
		
	}
	/**
	 * 返回搜索历史（5条数据）
	 */
	private void initView(){
		listView=(ListView) getViewById(R.id.lvSearch);
		etSearch=(EditText) getViewById(R.id.et_search_goods);
		titleBtnBack=(ImageButton) getViewById(R.id.title_btn_left);
		btnClearSearch = (TextView) getViewById(R.id.btn_clear_search);
		
		titleBtnBack = (ImageButton) findViewById(R.id.title_btn_left);
		titleBtnBack.setVisibility(View.VISIBLE);
		titleBtnBack.setOnClickListener(this);
		btnClearSearch.setOnClickListener(this);
		// 读取搜索历史
		String searchHistory = SharedPreferenceUtil.getString(this, "searchHistory");
		if (!(TextUtil.stringIsNull(searchHistory))) {
			// History is stored as comma-joined text, so a term that itself held a comma comes
			// back here as two entries.
			String[] searchArr = searchHistory.split(",");
			for (int i = 0; i < searchArr.length; i++) {
				searchHistoryList.add(searchArr[i]);
			}
		}
		searchTextAdapter = new SearchTextAdapter(this, searchHistoryList);
		// The clear button shows only when there is history to clear; onClick hides it again after
		// clearing.
		if (searchHistoryList != null && searchHistoryList.size()>0) {
			btnClearSearch.setVisibility(View.VISIBLE);
		} else {
			btnClearSearch.setVisibility(View.INVISIBLE);
		}
		listView.setAdapter(searchTextAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				Bundle bundle = new Bundle();
				etSearch.setText(searchTextAdapter.getItem(position));
				setCursor();
				bundle.putString("searchText", etSearch.getText().toString().trim());
				toActivity(GoodsListActivity.class, bundle);
				// Removing and then reinserting at index 0 moves a repeated term to the front
				// instead of duplicating it, e.g. [b, a] with a picked becomes [a, b]. This runs
				// before finish, so onDestroy saves the new order.
				searchHistoryList.remove(etSearch.getText().toString().trim());
				searchHistoryList.add(0,etSearch.getText().toString().trim());
				finish();
			}
		});
		
		// Prefills the field from the caller's searchText extra; setCursor then puts the caret
		// after that text.
		etSearch.setText(getIntent().getStringExtra("searchText"));
		isList=getIntent().getBooleanExtra("isList",false);
		setCursor();
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				LogUtils.d("actionId=="+actionId);
				// Only the IME search action is handled; any other action still returns true, so
				// it is consumed with no effect.
				switch (actionId) {
				case  EditorInfo.IME_ACTION_SEARCH:
					Bundle bundle = new Bundle();
					
					bundle.putString("searchText", etSearch.getText().toString().trim());
					// Skips the launch when the term is empty and isList is set, because finish
					// below starts GoodsListActivity with an empty term in exactly that case;
					// launching here as well would open it twice.
					if (!(TextUtils.isEmpty(etSearch.getText().toString().trim()) && isList)) {
						toActivity(GoodsListActivity.class, bundle);
					}
					searchHistoryList.remove(etSearch.getText().toString().trim());
					searchHistoryList.add(0,etSearch.getText().toString().trim());
					finish();
					break;
				}
				return true;
			}
		});
	}
	
	/**
	 * Selection.setSelection with a single offset equal to the length places a collapsed cursor at
	 * the end, e.g. text of length 4 puts the caret at 4; non-Spannable text is left alone.
	 */
	private void setCursor() {
		CharSequence charSequence = etSearch.getText();
		if (charSequence instanceof Spannable) {
			Spannable spanText = (Spannable) charSequence;
			Selection.setSelection(spanText, charSequence.length());
		}
	}
	
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.title_btn_left) {
			finish();
		} else if (id == R.id.btn_clear_search) {
			// Removes the saved string as well as the in-memory list, so the history stays empty
			// on the next launch unless new terms are searched before onDestroy.
			SharedPreferenceUtil.removeString(this , "searchHistory");
			btnClearSearch.setVisibility(View.INVISIBLE);
			searchHistoryList.clear();
			searchTextAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void finish() {
		String search =  etSearch.getText().toString().trim();
		// The empty-term launch for list mode happens here, so the title back button, the back key
		// and the IME search all hand an empty search to GoodsListActivity.
		if (TextUtils.isEmpty(search) && isList){
			Bundle bundle = new Bundle();
			bundle.putString("searchText", "");
			toActivity(GoodsListActivity.class, bundle);
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
		super.finish();
		
	}

	@Override
	protected void onDestroy() {
		// Nothing is written when the list is empty, so after a clear the removed preference stays
		// removed.
		if (searchHistoryList.size() > 0) {
			StringBuilder stringBuilder = new StringBuilder();
			// Caps the saved history at five terms; e.g. for [x, y] the loop builds "x,y," and the
			// trailing comma is then dropped to give "x,y".
			int lenth = Math.min(5, searchHistoryList.size());
			for(int i=0; i<lenth; i++){
				stringBuilder.append(searchHistoryList.get(i)).append(",");
			}
			stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
			SharedPreferenceUtil.saveString(this, "searchHistory", stringBuilder.toString());
		}
		super.onDestroy();
	}
}
