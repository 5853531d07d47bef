/*
 * Shows one comment box per goods item of an order whose status is "1" and posts all non-empty
 * comments together as a JSON array. setupView builds the rows and stores each row's EditText in
 * etComments under the item's position in goods. submitComment walks that map, collects Comment
 * objects plus the positions used into indexs, and sends one request. On a "0" reply it marks
 * those goods "2", marks the order "5" if every row had text, notifies OrderListActivity through
 * its static handler, and returns the updated order as the result before closing after one second.
 */
package com.pridenix.sinostore.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.Comment;
import com.pridenix.sinostore.bean.Goods;
import com.pridenix.sinostore.bean.OrderListVo;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能：添加评论(支持批评价)
 *
 */
public class AddCommentActivity extends BaseActivity{
	
	/**
	 * Key used both for the incoming order extra and for the order returned in the result intent.
	 */
	public static final String ORDERVO = "orderVo";
	public static final String TYPE = "type";
	private OrderVo orderVo;
	private String type;
	private BitmapUtils bitmapUtils;
	private List<Goods> goods;
	private LinearLayout llContainer;
	/**
	 * Keyed by the item's index in goods, not by row order, so keys can skip positions.
	 */
	private HashMap<Integer, EditText> etComments = new HashMap<Integer, EditText>();
	/**
	 * Cleared and refilled on every submit; onSuccess reads it to know which goods were commented.
	 */
	private ArrayList<Integer> indexs = new ArrayList<Integer>();
	private ArrayList<Comment> comments = new ArrayList<Comment>();
    
	private InputMethodManager imm;
	private View view;
	private static final String TAG = "AddCommentActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_activity_add_comment);
		orderVo = (OrderVo) getIntent().getSerializableExtra(ORDERVO);
		// The order extra must be present, since its goods are read right away.
		goods = orderVo.getGoods();
		type = getIntent().getStringExtra(TYPE);
		titleView.setText("评价");
		titleRightText.setText("发布");
		bitmapUtils = BitmapHelp.getBitmapUtils(this);
		setupView();
		imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);  
	    // peekDecorView can return null, which is why submitComment checks view before hiding the
	    // keyboard.
	    view = this.getWindow().peekDecorView();
		baseButRight.setOnClickListener(new OnAntiViolenceClickListener() {
			
			@Override
			public void onAVClick(View v) {
				submitComment();
			}
		});
	}

	private void setupView() {
		llContainer = (LinearLayout) getViewById(R.id.ll_container);
		View vComment;
		ImageView ivPic;
		TextView tvName;
		EditText etComment;
		Goods goodsVo;
		for (int i = 0; i < goods.size(); i++) {
			goodsVo = goods.get(i);
			// Only status "1" items get a row; for goods [status "2", status "1"] one row is made,
			// stored under key 1.
			if("1".equals(goodsVo.getStatus())){
				vComment = LayoutInflater.from(this).inflate(R.layout.shop_item_add_comment, null);
				ivPic = (ImageView) vComment.findViewById(R.id.iv_pic);
				tvName = (TextView) vComment.findViewById(R.id.tv_name);
				etComment = (EditText) vComment.findViewById(R.id.et_comment);
				final TextView tvCommentNum = (TextView) vComment.findViewById(R.id.tv_comment_num);
				etComments.put(i, etComment);
				bitmapUtils.display(ivPic, Constants.PIC_HOST+goodsVo.getImg_url());
				tvName.setText(goodsVo.getName());
				// 显示剩余可输入字数
				etComment.addTextChangedListener(new TextWatcher() {

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@SuppressLint("NewApi")
					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						// Shows 100 minus the current length, e.g. 30 characters typed shows "70".
						int num =  100 - s.length();
						tvCommentNum.setText(String.valueOf(num));
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});
				llContainer.addView(vComment);
			}
		}
		
	}

	private void submitComment() {
		indexs.clear();
		comments.clear();
		boolean isEmpty = true;
		// HashMap order is not defined, so comments may not follow screen order; indexs stays
		// aligned because both lists are appended together.
		Iterator<Map.Entry<Integer, EditText>> iter = etComments.entrySet().iterator();
		EditText etComment;
		int index;
		String cmt;
		while(iter.hasNext()){
			Map.Entry<Integer, EditText> entry = iter.next();
			index = entry.getKey();
			etComment = entry.getValue();
			cmt = etComment.getText().toString();
			// Whitespace-only text counts as a comment, since isEmpty checks only length.
			if(!TextUtils.isEmpty(cmt)){
				isEmpty = false;
				Comment comment = new Comment();
				// The map key leads back to the goods item for its goods_id.
				comment.setId(goods.get(index).getGoods_id());
				comment.setMessage(cmt);
				comments.add(comment);
				indexs.add(index);
			}
		}
		if(isEmpty){
			showShortToast("亲,您还没有输入评论内容哦");
		}else{
			if(view != null){
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			// The whole list goes out as one JSON string in "mes_goods".
			String comment = JSON.toJSONString(comments);
			HttpUtils httpUtils = new HttpUtils();
			final ProgressDialog progressDialog = new ProgressDialog(this);
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("por", "105");
			params.addQueryStringParameter("proIden", Constants.STOREFLAG);
			params.addQueryStringParameter("user_id", Constants.userCenterId);
			params.addQueryStringParameter("user_name", Constants.userName);
			params.addQueryStringParameter("nike_name", Constants.nickName);
			params.addQueryStringParameter("type", type);
			params.addQueryStringParameter("order_num", orderVo.getOrder_num());
			params.addQueryStringParameter("mes_goods", comment);
			ApiDebugUtil.debug(params);
			httpUtils.send(HttpRequest.HttpMethod.POST, "http://shop.example/app_v1.2.0/", params, new RequestCallBack<String>() {
				
				@Override
				public void onStart() {
					try {
                        progressDialog.show();
					} catch (Exception e) {
                        e.printStackTrace();
					} 
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
                         progressDialog.dismiss();
					} catch (Exception e) {
                         e.printStackTrace();
					} 
					if(responseInfo!=null && TextUtil.stringIsNotNull(responseInfo.result)){
						LogUtils.e("responseInfo.result==>"+responseInfo.result);
						BaseVo baseVo = null;
						try {
							// Parsed as OrderListVo but read only through BaseVo fields; a parse
							// failure leaves baseVo null and nothing is shown.
							baseVo = JSON.parseObject(responseInfo.result, OrderListVo.class);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if(baseVo != null){
							if("0".equals(baseVo.getCode())){
								showShortToast("评价已发送，感谢您的参与~");
								//设置商品状态（已评价）
								for (int i = 0; i < indexs.size(); i++) {
									// Each commented item becomes status "2".
									goods.get(indexs.get(i)).setStatus("2");
								}
								//设置订单状态（已完成）
								if(etComments.size() == indexs.size()){
									orderVo.setStatus("5");
								}
								//通知订单列表页更新订单状态
								if(OrderListActivity.handler != null){
									Message message = new Message();
									// what = -2 carries the updated order as obj to the order
									// list.
									message.what = -2;
									message.obj = orderVo;
									OrderListActivity.handler.sendMessage(message);
								}
								//通知订单详情页更新订单状态
								Intent intent = new Intent();
								intent.putExtra(ORDERVO, orderVo);
								// The updated order is returned to the caller under ORDERVO.
								setResult(RESULT_OK, intent);
								// The activity closes after a 1000 ms delay.
								new Handler().postDelayed(new Runnable() {
				                     @Override
				                     public void run() {
				                    	 finish();
				                     }
				         		}, 1*1000);
								
							}else{
								// A non-zero code shows the server's own message.
								Toast.makeText(AddCommentActivity.this, baseVo.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
					try {
                        progressDialog.dismiss();
					} catch (Exception e) {
                         e.printStackTrace();
					} 
					error.printStackTrace();
					// Failure shows the library's message after the "获取数据失败:" prefix.
					Toast.makeText(AddCommentActivity.this, "获取数据失败:"+msg, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
