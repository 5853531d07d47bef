/*
 * Binds a list of orders to list rows and picks one of two row layouts by how many goods an order
 * holds. One item gets an image-and-name row, and more than one get a horizontal RecyclerView fed
 * by OrderGoodsAdapter. handleCommonData fills the widgets both layouts share, and the order's
 * numeric status decides which of three action buttons show. It then attaches a MyClickListener
 * that acts on the clicked button's text: cancel, pay, refund or after-sale, confirm receipt,
 * delete, or comment. Server actions go through OrderManager, and on success they ask
 * OrderListActivity to reload. currentPosition keeps the last clicked row so the activity can
 * later patch it through updataStatus or updataCommentStatus.
 */
package com.pridenix.sinostore.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.activity.AddCommentActivity;
import com.pridenix.sinostore.activity.OrderListActivity;
import com.pridenix.sinostore.activity.PayforActivity;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.Goods;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.bean.ServiceTelVo;
import com.pridenix.sinostore.dialog.RefundDialog;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.service.OrderManager;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.utils.MyLayoutManager;
import com.pridenix.sinostore.utils.TextUtil;
import com.pridenix.sinostore.utils.TimeUtil;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
	/**
	 * View type values must stay in the range 0 to getViewTypeCount() - 1, which is 0 and 1 here,
	 * because the list uses them to pick which recycled views it hands back.
	 */
	private static final int TYPE_SINGLE = 0;
	private static final int TYPE_MULTI = 1;
	/**
	 * Only the reference passed to the constructor is stored, so removeItem, clearData and addData
	 * also change the caller's list.
	 */
	private List<OrderVo> orderVos;
	private OrderListActivity activity;
	private BitmapUtils bitmapUtils;
	private SweetAlertDialog sweetAlertDialog;
	private RefundDialog refundDialog;
	/**
	 * 当前操作项的索引
	 */
	public int currentPosition;
	
	/**
	 * 屏幕宽度
	 */
	private int screenWidth;

	/**
	 * loadTelNum starts the service-phone lookup here, and the screen width measured below is
	 * later handed to MyLayoutManager for rows with several goods.
	 */
	public OrderAdapter(OrderListActivity activity, List<OrderVo> orderVos) {
		this.activity = activity;
		this.orderVos = orderVos;
		bitmapUtils = BitmapHelp.getBitmapUtils(activity);
		sweetAlertDialog = new SweetAlertDialog(activity);
		refundDialog = new RefundDialog(activity);
		loadTelNum();
		
		DisplayMetrics dm = new DisplayMetrics(); 
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		screenWidth = dm.widthPixels; 
	}

	@Override
	public int getItemViewType(int position) {
		OrderVo orderVo = orderVos.get(position);
		List<Goods> goods = orderVo.getGoods();
		int size = goods.size();
		// An order with zero or one goods uses the single layout; two or more use the horizontal
		// list layout.
		return size <= 1 ? TYPE_SINGLE : TYPE_MULTI;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getCount() {
		return orderVos.size();
	}

	@Override
	public OrderVo getItem(int position) {
		return orderVos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift when an earlier row is removed.
		return position;
	}

	public void removeItem(int position) {
		orderVos.remove(position);
		notifyDataSetChanged();
	}

	public void removeItem(OrderVo item) {
		// Removes the first element equal to item; the list is notified even when nothing matched.
		orderVos.remove(item);
		notifyDataSetChanged();
	}

	public void clearData() {
		if (orderVos != null) {
			orderVos.clear();
			notifyDataSetChanged();
		}
	}

	public void addData(List<OrderVo> orderVos) {
		// A null incoming list is ignored without notifying.
		if (this.orderVos != null && orderVos != null) {
			this.orderVos.addAll(orderVos);
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list only passes back a convertView inflated for the same view type, so the tag cast
		// below matches the holder class chosen by type.
		View view = convertView;
		int type = getItemViewType(position);
		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		if (view == null) {
			switch (type) {
			case TYPE_SINGLE:
				view = LayoutInflater.from(activity).inflate(R.layout.shop_order_list_item,
						parent, false);
				holder1 = new ViewHolder1();
				holder1.ivPic = (ImageView) view.findViewById(R.id.ivGoods);
				holder1.tvName = (TextView) view.findViewById(R.id.goods_name);
				// getCommentView also stores the holder as the view's tag, which the recycled-view
				// branch reads back.
				getCommentView(view, holder1);
				break;
			case TYPE_MULTI:
				view = LayoutInflater.from(activity).inflate(R.layout.shop_order_list_item2,
						parent, false);
				holder2 = new ViewHolder2();
				holder2.rvGoods = (RecyclerView) view.findViewById(R.id.rv_goods);
				getCommentView(view, holder2);
			break;
			}
		} else {
			switch (type) {
			case TYPE_SINGLE:
				holder1 = (ViewHolder1) view.getTag();
				break;
			case TYPE_MULTI:
				holder2 = (ViewHolder2) view.getTag();
				break;
			}
		}
		OrderVo orderVo = orderVos.get(position);
		// The first goods item supplies the picture and name of a single-goods row; the picture
		// URL is the relative path appended to Constants.PIC_HOST.
		Goods goodsVo = orderVo.getGoods().get(0);
		switch (type) {
		case TYPE_SINGLE:
			bitmapUtils.display(holder1.ivPic, Constants.PIC_HOST+goodsVo.getImg_url());
			Log.i("responseInfo",Constants.PIC_HOST+goodsVo.getImg_url());
			holder1.tvName.setText(goodsVo.getName());
			handleCommonData(holder1, position);
			break;
		case TYPE_MULTI:
			// A new inner adapter and layout manager are built on every bind, recycled view or
			// not, so the horizontal list always reflects this row's order; the inner adapter also
			// gets this adapter and the row position.
			OrderGoodsAdapter adapter = new OrderGoodsAdapter(activity, orderVo,position,this);
			MyLayoutManager linearLayoutManager = new MyLayoutManager(activity,orderVo.getGoods().size(),screenWidth);
			//水平显示
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			holder2.rvGoods.setLayoutManager(linearLayoutManager);
			holder2.rvGoods.setAdapter(adapter);
			handleCommonData(holder2, position);
			break;
		}
		return view;
	}
	
	
	/**
	 * Both row layouts must contain every id looked up here, since the same lookup fills either
	 * holder type.
	 */
	private void getCommentView(View view, ViewHolderBase viewHolder) {
		viewHolder.tvTime = (TextView) view.findViewById(R.id.create_time);
		viewHolder.tvLastTime = (TextView) view.findViewById(R.id.tv_last_time);
		viewHolder.tvStatus = (TextView) view.findViewById(R.id.status);
		viewHolder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
		viewHolder.tvCredits = (TextView) view.findViewById(R.id.tv_credits);
		viewHolder.tvBtn1 = (TextView) view.findViewById(R.id.tv_btn1);
		viewHolder.tvBtn2 = (TextView) view.findViewById(R.id.tv_btn2);
		viewHolder.tvBtn3 = (TextView) view.findViewById(R.id.tv_btn3);
		view.setTag(viewHolder);
	}
	
	/**
	* 
	* @param viewHolder
	* @param position
	* <p>Title: handleCommonData</p>
	* <p>Description: 处理相同的控件的显示</p>
	 */
	private void handleCommonData(ViewHolderBase viewHolder,int position){
		OrderVo orderVo = orderVos.get(position);
		Log.i("test", orderVo.getOrder_num());
		//预先设置默认状态及显示情况
		viewHolder.tvBtn1.setVisibility(View.GONE);
		viewHolder.tvBtn2.setVisibility(View.GONE);
		viewHolder.tvBtn3.setVisibility(View.GONE);
		viewHolder.tvPrice.setVisibility(View.GONE);
		viewHolder.tvCredits.setVisibility(View.GONE);
		viewHolder.tvLastTime.setVisibility(View.INVISIBLE);
		String status = "";
		// A status that is not a number makes parseInt throw; a number outside 1 to 9 leaves the
		// status text empty and all buttons hidden. The button texts set below are also what
		// MyClickListener matches on, so a label changed here must change there too.
		switch (Integer.parseInt(orderVo.getStatus())) {
		case 1:
			status="待付款";
			viewHolder.tvBtn2.setText("取消订单");
			viewHolder.tvBtn3.setText("支付");
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			viewHolder.tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 2:
			status="待发货";
			viewHolder.tvBtn2.setText("申请退款");
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			break;
		case 3:
			status="待收货";
			viewHolder.tvBtn2.setText("申请退款");
			viewHolder.tvBtn3.setText("确认收货");
			// The auto-confirm time is shown as the raw end_receipt string, unlike the creation
			// time, which is formatted below.
			viewHolder.tvLastTime.setText("自动确认收货时间\n"+orderVo.getEnd_receipt());
			viewHolder.tvLastTime.setVisibility(View.VISIBLE);
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			viewHolder.tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 4:
			status="待评价";
			viewHolder.tvBtn1.setText("申请售后");
			viewHolder.tvBtn2.setText("删除订单");
			viewHolder.tvBtn3.setText("评价");
			viewHolder.tvBtn1.setVisibility(View.VISIBLE);
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			viewHolder.tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 5:
			status="已完成";
			viewHolder.tvBtn1.setText("申请售后");
			viewHolder.tvBtn2.setText("删除订单");
			viewHolder.tvBtn1.setVisibility(View.VISIBLE);
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			break;
		case 6:
			status="已取消";
			break;
		case 7:
			status="已过期";
			viewHolder.tvBtn2.setText("申请退款");
			viewHolder.tvBtn3.setText("删除订单");
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			viewHolder.tvBtn3.setVisibility(View.VISIBLE);
			break;
		case 8:
			status="已关闭";
			viewHolder.tvBtn2.setText("删除订单");
			viewHolder.tvBtn2.setVisibility(View.VISIBLE);
			break;
		case 9:
			status = "异常订单";
			break;
		}
		
		viewHolder.tvTime.setText("下单时间："+ TimeUtil.dataFormat(orderVo.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
		
		viewHolder.tvStatus.setText(status);
		
		// Total is cash plus freight, e.g. "10.00" and "5.00" give 15.0, shown as "共计：￥15.00"; a
		// sum of exactly 0 keeps the price hidden, and a null or non-numeric string makes
		// parseDouble throw.
		Double price= Double.parseDouble(orderVo.getCash_pay_total())+ Double.parseDouble(orderVo.getFreight());
		if(0d!=price){
			viewHolder.tvPrice.setText(String.format("共计：￥%.2f", price));
			viewHolder.tvPrice.setVisibility(View.VISIBLE);
		}
		

		// isZeroOrNull maps a missing spending total to 0, which keeps the points line hidden;
		// otherwise it shows with no decimals, e.g. "120" becomes the score-unit label followed by
		// "：120".
		Double credits = TextUtil.isZeroOrNull(orderVo.getSpending_total()) ? 0.0D
				: Double.parseDouble(orderVo.getSpending_total());
		if (credits!=0d) {
			viewHolder.tvCredits.setText(String.format("%s：%.0f", activity.getString(R.string.score_unit), credits));
			viewHolder.tvCredits.setVisibility(View.VISIBLE);
		}
		
		// One listener per bind holds this order and position for all three buttons and replaces
		// whatever listener a recycled view had before.
		MyClickListener clickListener = new MyClickListener(orderVo,position);
		viewHolder.tvBtn1.setOnClickListener(clickListener);
		viewHolder.tvBtn2.setOnClickListener(clickListener);
		viewHolder.tvBtn3.setOnClickListener(clickListener);
	}
	
	
	
	class ViewHolder1 extends ViewHolderBase{
		ImageView ivPic;
		TextView tvName;
	}

	class ViewHolder2 extends ViewHolderBase{
		RecyclerView rvGoods;
	}
	
	
	/**
	 * Widgets common to both row layouts, so handleCommonData can serve either holder.
	 */
	class ViewHolderBase {
		TextView tvTime;
		TextView tvLastTime;
		TextView tvStatus;
		TextView tvPrice;
		TextView tvCredits;
		TextView tvBtn1;
		TextView tvBtn2;
		TextView tvBtn3;
	}

	/**
	 * Captures the order and row position at bind time; onAVClick is the click callback it
	 * overrides from OnAntiViolenceClickListener.
	 */
	private class MyClickListener extends OnAntiViolenceClickListener {
		private OrderVo orderVo;
		private int position;

		public MyClickListener(OrderVo orderVo,int position) {
			this.orderVo = orderVo;
			this.position = position;
		}

		@Override
		public void onAVClick(View v) {
			//记录索引
			currentPosition = position;
			// The buttons' text, not their id, selects the action, so all three buttons share this
			// one dispatch.
			TextView tvBtn = (TextView) v;
			String text = tvBtn.getText().toString();
			if ("取消订单".equals(text)) {
				sweetAlertDialog
						.setTitleText("确定要取消订单吗?")
						.setCancelText("取消")
						.showCancelButton(true)
						.setConfirmText("确定")
						.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								cancelOrder(orderVo);
							}

						}).show();
			} else if ("支付".equals(text)) {
				gotoPay(orderVo);
			} else if ("申请退款".equals(text)) {
				// The refund dialog opens only once the service phone number has loaded; until
				// then the click does nothing.
				if(TextUtil.stringIsNotNull(Constants.serviceTel)){
					refundDialog.show();
				}
			} else if ("确认收货".equals(text)) {
				sweetAlertDialog
						.setTitleText("为确保商品准确送到您手中\n亲，您真的收到商品了吗")
						.setCancelText("取消")
						.showCancelButton(true)
						.setConfirmText("确定")
						.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								confirmGoodsReceive(orderVo);
							}

						}).show();
			} else if ("申请售后".equals(text)) {
				if(TextUtil.stringIsNotNull(Constants.serviceTel)){
					refundDialog.show();
				}
			} else if ("删除订单".equals(text)) {
				sweetAlertDialog
						.setTitleText("确定要删除订单吗").setCancelText("取消")
						.showCancelButton(true).setConfirmText("确定")
						.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
								deleteOrder(orderVo);
							}
						}).show();

			} else if ("评价".equals(text)) {
				// Comment entry starts a new screen with no local change; updataCommentStatus is
				// the matching hook for patching this row afterwards.
				addComment(orderVo, position);
			}
		}
	}
	/**
	* @Title: loadTelNum
	* @Description: 加载客服电话 
	* @return void 返回类型
	 */
	private void loadTelNum() {
		// Constants.serviceTel is static, so once any adapter has loaded it, later adapters skip
		// the request and only wire the dialog.
		if(TextUtil
				.stringIsNull(Constants.serviceTel)){
			    RequestParams params = new RequestParams();
			    params.addQueryStringParameter("por", "208");
			    params.addQueryStringParameter("proIden", Constants.STOREFLAG);
			    HttpUtils http = new HttpUtils();
			    http.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/",params,
					    new RequestCallBack<String>() {

				@Override
				public void onStart() {
					super.onStart();
				}

				@Override
				public void onLoading(long total, long current,
						boolean isUploading) {
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					// An empty or missing response body is ignored, leaving the phone unset.
					if (responseInfo != null && TextUtil.stringIsNotNull(responseInfo.result)) {
						LogUtils.e("responseInfo.result==>" + responseInfo.result);
						ServiceTelVo result;
						// A parse failure shows a toast and returns, so serviceTel stays empty and
						// the refund and after-sale buttons stay inert.
						try {
							result = JSON.parseObject(responseInfo.result,
									ServiceTelVo.class);
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(activity, "数据解析错误", Toast.LENGTH_SHORT).show();
								return;
						}
						Constants.serviceTel=result.getPhone();
						// The dialog is wired only after the number arrives; a failed request
						// leaves it unwired because onFailure does nothing.
						initRefundDialog();
					}
				}

				@Override
				public void onFailure(HttpException error, String msg) {
				}
			});
		}else{
			initRefundDialog();
		}
	}
	
	private void initRefundDialog(){
		refundDialog.setListener(new RefundDialog.Listener() {
			
			@Override
			public void btnCallClick() {
				// ACTION_DIAL opens the dialer with the number filled in; the user still has to
				// place the call.
				Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+Constants.serviceTel));
				activity.startActivity(intent);
			}
		});
		refundDialog.setTellNum(Constants.serviceTel);
	}
	

	/**
	 * 取消订单
	 * 
	 * @param orderVo
	 */
	private void cancelOrder(OrderVo orderVo) {
		// The progress dialog is shown on request start and dismissed on completion or either
		// failure; any exception from show or dismiss is swallowed.
		final ProgressDialog progressDialog = new ProgressDialog(activity);
		OrderManager orderManager = new OrderManager();
		orderManager
				.setCallBack(new OrderManager.OrderOperationCallBack() {

					@Override
					public void onSuccess(BaseVo baseVo) {
						// Success reloads the whole list through the activity instead of editing
						// this row in place.
						activity.onRefresh();
					}

					@Override
					public void onRequestStart() {
						try {
							progressDialog.show();
						} catch (Exception e) {
						}
					}

					@Override
					public void onRequestComplete() {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onFailure(BaseVo baseVo) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						// Only a server-side failure with a body shows its message; an HTTP
						// failure here just closes the progress dialog.
						if (baseVo != null) {
							Toast.makeText(activity, baseVo.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
					}
				});
		orderManager.cancelOrder(orderVo);
	}

	/**
	 * 删除订单
	 * 
	 * @param orderVo
	 */
	private void deleteOrder(OrderVo orderVo) {
		// Same callback pattern as cancelOrder, but exceptions from the dialog are printed, and
		// HTTP failures also show a toast with the message and exception code.
		final ProgressDialog progressDialog = new ProgressDialog(activity);
		OrderManager orderManager = new OrderManager();
		orderManager.setCallBack(new OrderManager.OrderOperationCallBack() {
			@Override
			public void onSuccess(BaseVo baseVo) {
				activity.onRefresh();
			}

			@Override
			public void onRequestStart() {
				try {
					progressDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequestComplete() {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(BaseVo baseVo) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(baseVo!=null){
					Toast.makeText(activity, baseVo.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				Toast.makeText(activity, "获取数据失败:msg=" + msg + "errorCode=="
						+ error.getExceptionCode(), Toast.LENGTH_SHORT)
						.show();
			}
		});
		orderManager.deleteOrder(orderVo);
	}

	/**
	 * 支付
	 * 
	 * @param orderVo
	 */
	private void gotoPay(OrderVo orderVo) {
		int payType;
		String totalPrice;
		// Pay type and the shown total follow from cash and points. No points with cash 30 gives
		// type 1 and "￥30.00". Points "200" with cash 0 gives type 2, showing 200 followed by the
		// score unit. Both points and cash give type 1 with "￥30.00+200" and the unit. Both zero
		// also falls to the last case: type 1 with "￥0.00+0".
		Double price= Double.parseDouble(orderVo.getCash_pay_total())+ Double.parseDouble(orderVo.getFreight());
		Double spending_total_score = TextUtil.isZeroOrNull(orderVo.getSpending_total()) ? 0.0D
				: Double.parseDouble(orderVo.getSpending_total());
		if(TextUtil.isZeroOrNull(orderVo.getSpending_total())&&0d!=price) {//现金支付
			payType = 1;
			totalPrice = String.format("￥%.2f", price);
		} else if (!TextUtil.isZeroOrNull(orderVo.getSpending_total()) &&0d==price){//积分支付
			payType = 2;
			totalPrice = String.format("%.0f%s", spending_total_score,activity.getString(R.string.score_unit));
		}  else {
			payType = 1;
			totalPrice = String.format("￥%.2f+%.0f%s", price,
					spending_total_score,activity.getString(R.string.score_unit));
		}
		Intent intent = new Intent(activity, PayforActivity.class);
		intent.putExtra("orderNum", orderVo.getOrder_num());
		intent.putExtra("payType", payType);
		intent.putExtra("is_act", orderVo.getIs_act());
		intent.putExtra("totalPrice", totalPrice);
		// The payment screen shows the name and image of the order's first goods item only.
		intent.putExtra("goodsName", orderVo.getGoods().get(0).getName());
		intent.putExtra("goodsImg", orderVo.getGoods().get(0).getImg_url());
		activity.startActivity(intent);
	}

	/**
	 * 确认收货
	 * 
	 * @param orderVo
	 */
	private void confirmGoodsReceive(OrderVo orderVo) {
		final ProgressDialog progressDialog = new ProgressDialog(activity);
		OrderManager orderManager = new OrderManager();
		// Same progress-dialog and refresh pattern as cancelOrder.
		orderManager
				.setCallBack(new OrderManager.OrderOperationCallBack() {

					@Override
					public void onSuccess(BaseVo baseVo) {
						activity.onRefresh();
					}

					@Override
					public void onRequestStart() {
						try {
							progressDialog.show();
						} catch (Exception e) {
						}
					}

					@Override
					public void onRequestComplete() {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
					}

					@Override
					public void onFailure(BaseVo baseVo) {
						try {
							progressDialog.dismiss();
						} catch (Exception e) {
						}
						if (baseVo != null) {
							Toast.makeText(activity, baseVo.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						progressDialog.dismiss();
					}
				});
		orderManager.confirmGoodsReceive(orderVo);
	}

	/**
	 * 添加评论
	 * 
	 * @param orderVo
	 */
	private void addComment(OrderVo orderVo, int position) {
		Intent intent;// 点击评论
		intent = new Intent(activity, AddCommentActivity.class);
		// The whole OrderVo travels as an intent extra, alongside a fixed type value of "1".
		intent.putExtra("orderVo", orderVo);
		intent.putExtra("type", "1");
		activity.startActivity(intent);
	}

	/**
	 * "-1" removes the row at currentPosition; any other value overwrites that order's status, and
	 * the rebind then picks buttons for it, e.g. "3" shows the refund and confirm-receipt buttons.
	 */
	public void updataStatus(String status) {
		if(String.valueOf(-1).equals(status)){
			removeItem(currentPosition);
		}else{
			orderVos.get(currentPosition).setStatus(status);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Copies the order status, then each goods status by index, so the incoming goods list must be
	 * at least as long as the local one and in the same order, or get(i) throws.
	 */
	public void updataCommentStatus(OrderVo orderVo){
		OrderVo orderVoLocal = orderVos.get(currentPosition);
		orderVoLocal.setStatus(orderVo.getStatus());
		List<Goods> goodsLocal= orderVoLocal.getGoods();
		List<Goods> goods = orderVo.getGoods();
		for (int i = 0; i < goodsLocal.size(); i++) {
			goodsLocal.get(i).setStatus(goods.get(i).getStatus());
		}
		notifyDataSetChanged();
	}
	
}
