/*
 * Backs an expandable shopping-cart list in which each group is a ShopCar and each child is a
 * ShopCarItem: it draws the rows, tracks which items are chosen and changes item quantities.
 * Selection is kept in two places that move together: the isSelected map keyed by position, and
 * each item's choosed flag, which is what subtotal and totalPrice read. The minus and plus buttons
 * and the quantity dialog all go through changeGoodsNum, then submitChangeGoodsNum, which posts
 * the new quantity to the server. The item is updated only when the server answers with a success
 * code. The all-selected state, the total text and the chosen count reach the owner through the
 * handler as messages 10, 11 and 12.
 */
package com.pridenix.sinostore.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.activity.ShoppingCarActivity;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.ShopCar;
import com.pridenix.sinostore.bean.ShopCarItem;
import com.pridenix.sinostore.bean.ShoppingCars;
import com.pridenix.sinostore.listener.OnAntiViolenceClickListener;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.HashMap;

public class ShopCarAdapter extends BaseExpandableListAdapter {
	private ShoppingCarActivity context;
	/**
	 * Must be set by addData before the list asks for any count or view, because getGroupCount and
	 * the other accessors dereference it without a null check.
	 */
	private ShoppingCars data;
	private Handler handler;
	/**
	 * Shared by every row's checkbox. It finds the row from the checkbox tag "group,child" rather
	 * than from captured positions, because recycled rows are re-tagged in getChildView. It
	 * updates both the item flag and the map, then posts the all-selected state and the new total.
	 */
	private CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			String key = buttonView.getTag().toString();
			String[] number = key.split(",");
			int groupPosition = Integer.parseInt(number[0]);
			int childPosition = Integer.parseInt(number[1]);
			ShopCarItem shopCarItem = (ShopCarItem)getChild(groupPosition, childPosition);
			shopCarItem.setChoosed(isChecked);
			isSelected.put(String.valueOf(groupPosition)+String.valueOf(childPosition),isChecked);
			// 10: 是否全选, 11: 合计文本
			handler.sendMessage(handler.obtainMessage(10, isAllSelected()));
			handler.sendMessage(handler.obtainMessage(11, totalPrice()));
		}
	};
	/**
	 * Selection per row, keyed by the group index digits followed directly by the child index
	 * digits, so group 1, child 2 is "12". getChildView and isSelected lookups unbox these values,
	 * so every shown position needs an entry from initData or AllSelected.
	 */
	private HashMap<String,Boolean> isSelected;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	public ShopCarAdapter(ShoppingCarActivity context,Handler handler) {
		this.context = context;
		isSelected = new HashMap<String, Boolean>();
		this.handler=handler;
		this.imageLoader = ImageLoader.getInstance();
		// One placeholder image serves while loading, for an empty URI and on failure, and loaded
		// images are cached in memory.
		this.options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.shop_defaultimgcollect_list_img)
		.showImageForEmptyUri(R.drawable.shop_defaultimgcollect_list_img)
		.showImageOnFail(R.drawable.shop_defaultimgcollect_list_img).cacheInMemory(true)
		.considerExifParams(true).build();
	}

	@Override
	public boolean hasStableIds() {
		// Ids are just positions (see getGroupId and getChildId), so they do not follow an item
		// when the data changes.
		return false;
	}

	/**
	 * A null list keeps the current data and only refreshes the views. totalPrice() runs before
	 * its own message is sent and posts message 12 with the chosen count itself, so the handler
	 * receives 12 with that count, then 11, then 12 with 0.
	 */
	public void addData(ShoppingCars carList) {
		if(carList!=null){
			this.data = carList;
			this.initData();
			// 11: 合计文本, 12: 已选商品数量
			handler.sendMessage(handler.obtainMessage(11, totalPrice()));
			handler.sendMessage(handler.obtainMessage(12, 0));
		}
		notifyDataSetChanged();
	}
	/**
	 * @methodsName: initData
	 * @description: 初始化所有商品为未选中
	 */
	private void initData() {
		// Only the map entries are reset here; the choosed flags on the ShopCarItem objects keep
		// whatever values they were loaded with.
		if(data!=null){
			for(int i=0;i<data.getJson().size();i++){
				if(data.getJson().get(i).getList()!=null){
					for(int j=0;j<data.getJson().get(i).getList().size();j++){
						isSelected.put(String.valueOf(i)+String.valueOf(j),false);
					}
				}
			}
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null for a group whose list is null. getChildrenCount reports 0 for such a
		// group, so the list never asks for its children.
		return data.getJson().get(groupPosition).getList() == null ? null : data
				.getJson().get(groupPosition).getList().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return data.getJson().get(groupPosition).getList() == null ? 0 : data
				.getJson().get(groupPosition).getList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return data.getJson().get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return data.getJson() == null ? 0 : data.getJson().size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {		
		// The group row is only inflated or reused; nothing from the ShopCar is bound to it.
		convertView = convertView == null ? LinearLayout.inflate(context, R.layout.shop_car_group, null)
				: convertView;
		
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, final ViewGroup parent) {
		convertView = convertView == null ? LinearLayout.inflate(context,
				R.layout.shop_goods_item, null):convertView;
		// Every child layout contains the subtotal strip, so it is hidden first; otherwise a
		// recycled row that was once a last child would keep showing it.
		LinearLayout layoutblew = (LinearLayout) ViewHolder
				.getViewById(convertView, R.id.ll_shop_car_total_price);
		layoutblew.setVisibility(View.GONE);
		TextView tvGoodsName = (TextView) ViewHolder.getViewById(convertView,R.id.tv_goods_name);
		CheckBox cbSelect = (CheckBox) ViewHolder.getViewById(convertView, R.id.cb_select_goods);
		// The tag is set before the listener is attached and before setChecked below, so the
		// shared listener reads this row's positions.
		cbSelect.setTag(String.valueOf(groupPosition)+","+String.valueOf(childPosition));
		cbSelect.setOnCheckedChangeListener(changeListener);
		final ShopCar shopCar = (ShopCar) getGroup(groupPosition);
		final ShopCarItem shopCarItem = (ShopCarItem) getChild(groupPosition, childPosition);
		ImageView ivGoodsPic = (ImageView) ViewHolder.getViewById(convertView, R.id.iv_goods_pic);
		TextView tvPrice = (TextView) ViewHolder.getViewById(convertView, R.id.tv_price);
		TextView tvShopMinus = (TextView) ViewHolder.getViewById(convertView,R.id.tv_shop_minus);
		TextView tvShopNums = (TextView) ViewHolder.getViewById(convertView,R.id.tv_shop_nums);
		TextView tvShopPlus = (TextView) ViewHolder.getViewById(convertView, R.id.tv_shop_plus);
		TextView tvSubtotal = (TextView) ViewHolder.getViewById(convertView, R.id.tv_subtotal);
		TextView tvRestriction = (TextView) ViewHolder.getViewById(convertView, R.id.tv_restriction);
		// A new listener per bind captures this row's positions for the minus, plus, quantity and
		// checkbox views.
		MyClickListener myClickListener = new MyClickListener(groupPosition,childPosition);
		tvShopMinus.setOnClickListener(myClickListener);
		tvShopPlus.setOnClickListener(myClickListener);
		tvShopNums.setOnClickListener(myClickListener);
		// The checkbox has both listeners. A CompoundButton toggles, which runs changeListener,
		// before the click listener runs, so onAVClick sees the updated choosed flag when it
		// recomputes the subtotal.
		cbSelect.setOnClickListener(myClickListener);
		tvShopNums.setTag(String.valueOf(groupPosition)+","+String.valueOf(childPosition));
		tvShopNums.setText(String.valueOf(shopCarItem.getGoods_nums()));

		tvGoodsName.setText(shopCarItem.getGoods_name());
		imageLoader.displayImage(Constants.PIC_HOST
				+ shopCarItem.getGoods_imgurl(), ivGoodsPic, options);

		// A restriction of 0 or less means there is no purchase limit, so the label is hidden.
		if(shopCarItem.getRestriction()>0){
			tvRestriction.setText(String.format("限购%d件",shopCarItem.getRestriction()));
			tvRestriction.setVisibility(View.VISIBLE);
		}else{
			tvRestriction.setVisibility(View.GONE);
		}
		// There are three displays. Cash only: cash "12.5" shows "￥12.50". Score only: the price
		// string plus the score unit. Otherwise both are shown, with cash as 0.00 when it is zero
		// or null, e.g. "￥0.00+100" plus the unit.
		if(TextUtil.isZeroOrNull(shopCarItem.getPrice()) && !TextUtil.isZeroOrNull(shopCarItem.getCash())){//只有现金
			tvPrice.setText(String.format("￥%.2f",Double.parseDouble(shopCarItem.getCash())));
		}else if(!TextUtil.isZeroOrNull(shopCarItem.getPrice()) && TextUtil.isZeroOrNull(shopCarItem.getCash())){
			tvPrice.setText(String.format("%s%s",shopCarItem.getPrice(),context.getString(R.string.score_unit)));
		}else{
			tvPrice.setText(String.format("￥%.2f+%s%s",TextUtil.isZeroOrNull(shopCarItem.getCash()) ? 0 : Double.parseDouble(shopCarItem.getCash()),shopCarItem.getPrice(),context.getString(R.string.score_unit)));
		}
		// 如果是最后一项就显示出 小计这一项
		if (isLastChild) {
			// The group subtotal is recomputed, stored on the ShopCar and shown in the strip only
			// while its last child is bound.
			shopCar.setSubtotal(subtotal(groupPosition));

			layoutblew.setVisibility(View.VISIBLE);
			tvSubtotal.setText(shopCar.getSubtotal());
		}

		// This restores the saved state after the listener is attached. If it differs from the
		// recycled checkbox's state, changeListener fires, stores the same value again and
		// re-posts messages 10 and 11.
		cbSelect.setChecked(isSelected.get(String.valueOf(groupPosition)+String.valueOf(childPosition)));
		return convertView;
	}

	/**
	 * Bound to one row's positions; it decides what to do from the id of the clicked view.
	 */
	private class MyClickListener extends OnAntiViolenceClickListener{
		private int groupPosition;
		private int childPosition;

		public MyClickListener(int groupPosition,int childPosition){
			this.groupPosition=groupPosition;
			this.childPosition=childPosition;
		}

		@Override
		public void onAVClick(View v) {
			// 点击减号时修改商品数量
			if (v.getId() == R.id.tv_shop_minus) { 
				// Type 1 lowers the quantity by one and type 0 raises it by one; the last argument
				// is not used by either.
				changeGoodsNum(1,groupPosition,childPosition,0);
				// 点击加号时修改商品数量
			} else if (v.getId() == R.id.tv_shop_plus) { 
				changeGoodsNum(0,groupPosition,childPosition,0);
			}
			// 点击数量时弹窗修改
			else if (v.getId() == R.id.tv_shop_nums) {
				showDialog(((ShopCarItem) getChild(groupPosition, childPosition)).getGoods_nums(), groupPosition, childPosition);
			}
			//选择状态
			else if (v.getId()==R.id.cb_select_goods){
				// Recomputes this group's subtotal and refreshes the list, so the last child's
				// subtotal strip is redrawn.
				ShopCar shopCar = (ShopCar) getGroup(groupPosition);
				shopCar.setSubtotal(subtotal(groupPosition));
				notifyDataSetChanged();
			}
		}
	}
	/**
	 * Shared between showDialog's button listeners and its confirm handler; each new dialog
	 * overwrites both.
	 */
	private EditText etShopNum;
	private int curShopNum;
	/** 
	 * @methodsName: showDialog
	 * @description: 弹窗修改商品数量
	 * @param @param shopNum
	 * @param @param groupPosition
	 * @param @param childPosition
	 */
	private void showDialog(int shopNum,final int groupPosition,final int childPosition) {
		final View view =LinearLayout.inflate(context,R.layout.shop_number_update, null);
		Button btnSub = (Button)view.findViewById(R.id.numSub);
		Button btnAdd = (Button)view.findViewById(R.id.numAdd);
		etShopNum =(EditText)view.findViewById(R.id.et_shop_num);
		etShopNum.setText(String.valueOf(shopNum));
		curShopNum=shopNum;
		btnSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Minus stops at 1. Plus has no upper bound here because changeGoodsNum clamps the
				// value on confirm.
				if(curShopNum>1){curShopNum--;etShopNum.setText(String.valueOf(curShopNum));}
			}
		});
		btnAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				curShopNum++;
				etShopNum.setText(String.valueOf(curShopNum));
			}
		});
		new AlertDialog.Builder(context).setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				String tempNum="";
				try {
					tempNum=etShopNum.getText().toString().trim();
					// Empty input falls back to the last stepped value. Non-numeric input makes
					// parseInt throw, the empty catch swallows it, and nothing is submitted.
					if("".equals(tempNum)) {etShopNum.setText(String.valueOf(curShopNum));tempNum=String.valueOf(curShopNum);}
					curShopNum=Integer.parseInt(tempNum);
					changeGoodsNum(3,groupPosition,childPosition,curShopNum);
				}catch(Exception e){}
			}
		}).setNegativeButton("取消",null).create().show();
	}

	/**
	 * @methodsName: changeGoodsNum
	 * @description: 修改购物车商品数量
	 * @param @param type
	 * @param @param groupPosition
	 * @param @param childPosition
	 * @param @param shopNum 弹窗输入的数量，type为3时作为商品的新数量
	 */
	private void changeGoodsNum(int type,int groupPosition,int childPosition,int shopNum) {
		// Works out the new quantity for the given type and submits it. Each blocked case returns
		// after a toast without contacting the server, and the local quantity is changed only
		// after the server confirms.
		ShopCarItem shopCarItem = (ShopCarItem) getChild(groupPosition, childPosition);
		int nums=0;
		switch (type) {
			case 0://加
				// getNums is the upper bound: adding is allowed only while the current quantity is
				// below it.
				if(shopCarItem.getGoods_nums() < shopCarItem.getNums()){
					// With a limit (restriction > 0) and a known allowance (available > -1),
					// adding is refused once the quantity reaches available. Example: restriction
					// 5, available 2 and quantity 2 give yetBuy 3, so the toast says 3 of 5 were
					// already bought; a yetBuy of 0 gives the plain over-limit toast.
					if(shopCarItem.getRestriction()>0 && shopCarItem.getAvailable()>-1 && shopCarItem.getGoods_nums()>=shopCarItem.getAvailable()){
						int yetBuy=shopCarItem.getRestriction()-shopCarItem.getAvailable();
						if(yetBuy>0){
							Toast.makeText(context, String.format("宝贝限购%s件哦,您已经买了%s件了", shopCarItem.getRestriction(),yetBuy), Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(context, "超出限购啦", Toast.LENGTH_SHORT).show();
						}
						return;
					}
				}else{
					Toast.makeText(context, "超出库存上限了亲", Toast.LENGTH_SHORT).show();
					return;
				}
				nums=shopCarItem.getGoods_nums()+1;
				break;
			case 1://减
				// The minus button never takes a quantity below 1.
				if(shopCarItem.getGoods_nums() <=1){
					Toast.makeText(context, "受不了了，宝贝不能再减少了", Toast.LENGTH_SHORT).show();
					return;
				}
				nums = shopCarItem.getGoods_nums()-1;
				break;
			case 3://用弹窗输入的数量改变商品数量
				int tempNum = shopNum;
				// The dialog value is clamped in this order: below 1 becomes 1, at or above
				// getNums becomes getNums, then above available (when a limit applies) becomes
				// available. Example: input 7 with getNums 10, restriction 5 and available 3 gives
				// 3.
				if(shopNum<1){
					tempNum=1;
					Toast.makeText(context, "数量超出范围~", Toast.LENGTH_SHORT).show();
				}
				if(tempNum>=shopCarItem.getNums()){
					tempNum=shopCarItem.getNums();
					Toast.makeText(context, "数量超出范围~", Toast.LENGTH_SHORT).show();
				}
					//限购有剩余或者没有限购，大于购买件数就是超出限购
					if(shopCarItem.getRestriction()>0 && shopCarItem.getAvailable()>-1 && tempNum>shopCarItem.getAvailable()){
						int yetBuy=shopCarItem.getRestriction()-shopCarItem.getAvailable();
						if(yetBuy>0){
							Toast.makeText(context, String.format("宝贝限购%s件哦,您已经买了%s件了", shopCarItem.getRestriction(),yetBuy), Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(context, "超出限购啦", Toast.LENGTH_SHORT).show();
						}
						tempNum=shopCarItem.getAvailable();//数量改为可购买的剩余数量
					}
				
				nums=tempNum;
			default:
				break;
		}
		submitChangeGoodsNum(shopCarItem,nums);//提交到服务器修改商品数量
	}
	
	
	/**
	 * @methodsName: isAllSelected
	 * @description: 是否所有商品都已选中
	 * @param @return
	 * @return boolean
	 */
	private boolean isAllSelected(){
		// Returns true when there are no items. The break leaves only the inner loop, so later
		// groups are still scanned, but the result stays false.
		boolean allSelected=true;
		if(data.getJson()!=null){
			for(int i=0;i<data.getJson().size();i++){
				if(data.getJson().get(i).getList()!=null){
					for(int j=0;j<data.getJson().get(i).getList().size();j++){
						if(!isSelected.get(String.valueOf(i)+String.valueOf(j))){
							allSelected=false;
							break;
						}
					}
				}
			}
		}
		return allSelected;
	}
	/**
	 * @methodsName: AllSelected
	 * @description: 全选或全不选
	 * @param @param selected
	 */
	public void AllSelected(boolean selected){
		// Sets the map entry and every item's choosed flag together, but neither refreshes the
		// list nor posts totals, so the caller must do both.
		if(data.getJson()!=null){
			for(int i=0;i<data.getJson().size();i++){
				if(data.getJson().get(i).getList()!=null){
					for(int j=0;j<data.getJson().get(i).getList().size();j++){
						isSelected.put(String.valueOf(i)+String.valueOf(j), selected);
						data.getJson().get(i).getList().get(j).setChoosed(selected);
					}
				}
			}
		}
	}


	/** 
	 * @methodsName: subtotal
	 * @description: 小计
	 * @param @param position
	 * @param @return
	 */
	private String subtotal(int position){
		// Sums only the chosen items of one group: cash times quantity and score price times
		// quantity, skipping empty strings. Example: cash "9.9" and price "100" at quantity 2 give
		// "小计:￥19.80+200" plus the score unit. The score is cast to long, so any fraction is
		// dropped.
		double totalCash=0;
		double totalScore=0;
		ShopCar shopCar= data.getJson().get(position);
		if(shopCar.getList()!=null && shopCar.getList().size()>0){
		   for(ShopCarItem car:shopCar.getList()){
			   if(car.isChoosed()){
					if(!TextUtils.isEmpty(car.getCash())) totalCash+=Double.parseDouble(car.getCash())*car.getGoods_nums();
					if(!TextUtils.isEmpty(car.getPrice())) totalScore+=Double.parseDouble(car.getPrice())*car.getGoods_nums();
			   }

		   }
		}
		if(totalScore==0 && totalCash>0){
			return String.format("小计:￥%.2f",totalCash);
		}else if(totalCash==0 && totalScore > 0){
			return String.format("小计:%s%s",(long)totalScore,context.getString(R.string.score_unit));
		}else if(totalCash > 0 && totalScore > 0){
			return String.format("小计:￥%.2f+%s%s",totalCash,(long)totalScore,context.getString(R.string.score_unit));
		}
		return "小计:￥0";
	}

	/** 
	 * @methodsName: totalPrice
	 * @description: 合计
	 * @param 
	 */
	private String totalPrice(){
		// Same sums as subtotal, but across all groups and with the 合计 prefix. totalShopNum counts
		// chosen items, not units: two chosen items at quantity 3 each count as 2. Every call also
		// posts that count as message 12, before the caller posts the returned text.
		double totalCash=0;
		double totalScore=0;
		int    totalShopNum=0;
		for(ShopCar shopCar:data.getJson()){
			if(shopCar.getList()==null) continue;
			for(ShopCarItem car:shopCar.getList()){//已选择的商品计算总价
				if(car.isChoosed()){
					totalShopNum+=1;
					if(!TextUtils.isEmpty(car.getCash())) totalCash+=Double.parseDouble(car.getCash())*car.getGoods_nums();
					if(!TextUtils.isEmpty(car.getPrice())) totalScore+=Double.parseDouble(car.getPrice())*car.getGoods_nums();
				}
			}
		}
		String result;
		if(totalScore==0 && totalCash>0){
			result = String.format("合计:￥%.2f",totalCash);
		}else if(totalCash==0 && totalScore > 0){
			result = String.format("合计:%s%s",(long)totalScore,context.getString(R.string.score_unit));
		}else if(totalCash > 0 && totalScore > 0){
			result = String.format("合计:￥%.2f+%s%s",totalCash,(long)totalScore,context.getString(R.string.score_unit));
		}else{
			result = "合计:￥0";
		}
		// 12: 已选商品数量
		handler.sendMessage(handler.obtainMessage(12, totalShopNum));
		return result;
	}

	/** 
	 * @methodsName: submitChangeGoodsNum
	 * @description: 提交商品新数量到服务器，成功后更新本地数量
	 * @param @param shopCarItem
	 * @param @param newNum
	 */
	private void submitChangeGoodsNum(final ShopCarItem shopCarItem,final int newNum) {
		// The progress dialog is dismissed in both callbacks, and any exception from dismiss is
		// ignored.
		final ProgressDialog dialog = new ProgressDialog(context);
		dialog.show();
		RequestParams params = new RequestParams();
		// All values travel as query-string parameters on a POST; the goods id and the new
		// quantity describe the change.
		params.addQueryStringParameter("por", "112");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("goods_id", shopCarItem.getGoods_id());
		params.addQueryStringParameter("num", String.valueOf(newNum));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params,
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
						LogUtils.i(">>>>>>>>>>>" + getRequestUrl());
				}
				@Override
				public void onFailure(HttpException arg0, String arg1) {
					// On failure only the dialog closes; no message is shown and the local
					// quantity stays as it was.
					try {
						dialog.dismiss();
					} catch (Exception e) {}
				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					LogUtils.i("<<<<<<<<<<<<" + responseInfo.result);
					try {
						dialog.dismiss();
					} catch (Exception e) {}
					String str = responseInfo.result;
					BaseVo baseVo;
					try {
						// A response that fastjson cannot parse ends the callback after printing
						// the stack trace.
						baseVo = JSON.parseObject(str, BaseVo.class);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// Code "0" means success, and only then is the local quantity set and the list
					// redrawn. The total is re-posted only when the item is chosen, since unchosen
					// items do not count toward it.
					if("0".equals(baseVo.getCode())){
						shopCarItem.setGoods_nums(newNum);
						notifyDataSetChanged();
						if(shopCarItem.isChoosed()){//更新总价
							handler.sendMessage(handler.obtainMessage(11, totalPrice()));
						}
					}else{
						context.showShortToast("操作失败，请稍候重试");
					}
				}
		});

	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable as list items; their own buttons and checkbox handle
		// input.
		return false;
	}

}
