/*
 * Lists the user's collected items in two categories, goods (type "2", shown first) and videos
 * (type "1"), in one ListView whose adapter is swapped when the category changes. A checkbox opens
 * a popup with the other category. Picking it flips type, resets to page one and calls the
 * matching loader, whose reply fills the shared lists data or vos that the two inner adapters read
 * directly. Pull-down reloads page one and pull-up asks for the next page. An edit mode, toggled
 * from the title's right text, shows per-row checkboxes whose state lives in
 * boolList/boolListShop. The chosen items collect in selectid/selectidShop until a confirmed
 * delete sends their ids to the server.
 */
package com.lanrato.pridenix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.view.pullview.AbPullToRefreshView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.adapter.PopAdapter;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.beans.CollectVo;
import com.lanrato.pridenix.beans.CollectionVideoVo;
import com.lanrato.pridenix.beans.mall.MyCollectionListVo;
import com.lanrato.pridenix.beans.mall.MyCollectionVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.TimeUtil;
import com.lanrato.pridenix.widget.dialog.MyPublicDialog;
import com.pridenix.sinostore.activity.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class CollectionActivity extends AbstractActivity implements View.OnClickListener,AdapterView.OnItemClickListener, AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener{
	/**
	 * Page being requested: set to 1 on create, refresh and category switch, raised by each footer
	 * load, and stepped back when a load-more reply fails.
	 */
	private int pageNum = 1 ;
	private CheckBox collectionCatalogue;
	private ImageView line;
	private PopupWindow popCollection;
	private ListView colloectionList,colloectionDetailList;
	private PopAdapter popAdapter;
	/**
	 * Current category, "2" for goods or "1" for videos; it is only ever assigned these two string
	 * literals.
	 */
	private String type = "2";
	/**
	 * Label put back on the category checkbox whenever the popup closes; set to the picked row's
	 * text on a switch.
	 */
	private String typeText ;
	private TextView delete;
	private MyCollectAdapter collectShopAdapter;
	private CollectionAdapter collectionAdapter;
	/**
	 * Image base for goods rows, taken from the most recent goods reply and prefixed to each row's
	 * image path.
	 */
	private String host ;
	
	/**
	 * Popup's working list, rebuilt from collectionsBackups each time the popup opens.
	 */
	private List<String> collections = new ArrayList<String>();
	private List<String> collectionsBackups = new ArrayList<String>();
	private List<CollectVo> vos = new ArrayList<CollectVo>();
	/**
	 * Selected videos and goods in edit mode, filled by row taps and emptied on entering or
	 * leaving edit mode and after a successful delete.
	 */
	private List<CollectVo> selectid = new ArrayList<CollectVo>();
	private List<MyCollectionVo> selectidShop = new ArrayList<MyCollectionVo>();
	private  List<MyCollectionVo> data = new ArrayList<MyCollectionVo>();
	
	private RelativeLayout layout ; 
	private TextView empty;
	private AbPullToRefreshView pullToRefreshView;
	/**
	 * True while in edit mode; both adapters read it to show or hide row checkboxes, and row taps
	 * read it to choose between selecting and opening.
	 */
	boolean visflag = false ; 
	private MyPublicDialog myDialog ;
	
	/**
	 * Per-row checked flags indexed by list position; getView reads them so recycled rows show the
	 * right state.
	 */
	private List<Boolean> boolList = new ArrayList<Boolean>();
	private List<Boolean> boolListShop = new ArrayList<Boolean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.collection);
		setContentView(R.layout.activity_collection);
		
		pageNum = 1 ;
		
		init();
		initEvents();
		loadDate();
	}

	private void loadDate() {
		AbstractActivity.LoadNetDataTask<MyCollectionListVo> loadDateTask = new AbstractActivity.LoadNetDataTask<MyCollectionListVo>() {

			@Override
			public void setView(MyCollectionListVo result) {
				// The outer test needs the code "0" and the inner one Code.SUCCESS as well; a
				// reply failing the outer test takes the page-back branch, while one passing it
				// but failing the inner test changes nothing.
				if(result != null && "0".equals(result.getCode())){
					if(result != null && Code.SUCCESS.equals(result.getCode())){
						// A goods reply is only applied while goods is still the current category,
						// so a reply arriving after a switch to videos leaves the video list
						// alone.
						if ("2".equals(type)) {
							host = result.getHost();
							// Page one replaces the list; later pages append to it.
							if(pageNum == 1 ){
								data.clear();
							}
							data.addAll(result.getList());
							if (data.size() == 0) {
								empty.setVisibility(View.VISIBLE);
							} else {
								empty.setVisibility(View.GONE);
							}
							// getView indexes boolListShop by position, so it must hold at least
							// data.size() entries; each reply appends one false per item now in
							// data, not per new item.
							for(int i = 0; i < data.size(); i++){
								boolListShop.add(false);
							}
							collectShopAdapter.notifyDataSetChanged();
						}
						// An empty later page means the end was passed: tells the user there is no
						// more data and turns load-more off.
						if(result.getList().size() == 0 && pageNum > 1){
							Toast.makeText(CollectionActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
							pullToRefreshView.setLoadMoreEnable(false);
						}
						
						// A missing page total counts as "0", which turns load-more off on any
						// page; with pageNums "3", requesting page 3 gives 3 >= 3 and turns it
						// off.
						String s = TextUtil.IsEmpty(result.getPageNums()) ? "0"  : result.getPageNums();
						if(pageNum >= Integer.parseInt(s)){
							pullToRefreshView.setLoadMoreEnable(false);
						}
					}
				} else if (pageNum > 1) {
					// A failed load-more gives its page back, so the next pull asks for it again.
					pageNum--;
				}
					
				// Both pull indicators are finished on every reply, even a null or failed one,
				// whichever direction triggered the load, so neither spinner is left running.
				pullToRefreshView.onHeaderRefreshFinish();
				pullToRefreshView.onFooterLoadFinish();
				
			}

			@Override
			public MyCollectionListVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public MyCollectionListVo execInBackground(Void... params) throws Exception {
				// The page number goes to the server as a string.
				return RemoteImpl.getInstance().getMyCollection(String.valueOf(pageNum));
			}
		};
		loadDateTask.loadData();
	}

	@Override
	public void init() {
		// The title's right text "编辑" (edit) doubles as the mode flag that onClick compares
		// against.
		titleRightText.setText("编辑");
		titleRightText.setTextColor(getResources().getColor(R.color.black));
		typeText = getResources().getString(R.string.collectiongoods);
	
		collectionCatalogue = (CheckBox) findViewById(R.id.collection_catalogue);
		line = (ImageView) findViewById(R.id.iv_line);

		pullToRefreshView = (AbPullToRefreshView) findViewById(R.id.refresh);
		colloectionDetailList = (ListView) findViewById(R.id.collection_list);
		layout = (RelativeLayout)findViewById(R.id.rl_collectiondelete);
		delete = (TextView)findViewById(R.id.collectiondelete);
		empty = (TextView)findViewById(R.id.tv_collection_empty);
	
		// The popup's list is built in code, not taken from the layout.
		colloectionList = new ListView(this);
		String[] strings = getResources().getStringArray(R.array.collection);
		collections.addAll(Arrays.asList(strings));
		collectionsBackups.addAll(Arrays.asList(strings));

		collectionAdapter = new CollectionAdapter(this);
		collectShopAdapter = new MyCollectAdapter(this);
		colloectionDetailList.setAdapter(collectShopAdapter);
		
		popCollection = new PopupWindow(colloectionList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popAdapter = new PopAdapter(this);
		colloectionList.setAdapter(popAdapter);
		ColorDrawable dw = new ColorDrawable(R.color.half_transparent);
		popCollection.setBackgroundDrawable(dw);
		popCollection.setOutsideTouchable(false);
		popCollection.setFocusable(true);
		popCollection.setOnDismissListener(new PopupWindow.OnDismissListener() {

			// Runs however the popup closes, so the checkbox is unchecked and relabelled whether
			// or not a category was picked.
			@Override
			public void onDismiss() {
				collectionCatalogue.setChecked(false);
				collectionCatalogue.setText(typeText);
			}
		});
	}

	@Override
	public void initEvents() {
		titleRightText.setOnClickListener(this);
		collectionCatalogue.setOnClickListener(this);
		colloectionList.setOnItemClickListener(this);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterLoadListener(this);
		delete.setOnClickListener(this);
		colloectionDetailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// In edit mode a tap toggles selection, keeping the row checkbox, the flag at that
				// position and the selected list in step.
				if(visflag){
					if("1".equals(type)){
						CollectionAdapter.ViewHolder vh = (CollectionAdapter.ViewHolder) view.getTag();
						if(vh.ceb.isChecked()){
							vh.ceb.setChecked(false);
							boolList.set(position, false);
							selectid.remove(vos.get(position));
						}else{
							vh.ceb.setChecked(true);
							boolList.set(position, true);
							selectid.add((CollectVo) vos.get(position));
						}
						
					} else {
						MyCollectAdapter.ViewHolder vh = (MyCollectAdapter.ViewHolder) view.getTag();
						if(vh.checkBox.isChecked()){
							vh.checkBox.setChecked(false);
							boolListShop.set(position, false);
							selectidShop.remove(data.get(position));
						}else{
							vh.checkBox.setChecked(true);
							boolListShop.set(position, true);
							selectidShop.add((MyCollectionVo) data.get(position));
						}
					}
				} else {
					if("1".equals(type)){
						// Only a video whose status is "1" is opened in the player; any other
						// status shows a "this video has been deleted" toast.
						if(collectionAdapter.getDataList() != null &&"1".equals(collectionAdapter.getDataList().get(position).getStatus())){
							Intent intent = new Intent(CollectionActivity.this, NewVideoPlayingActivity.class);
							intent.putExtra(NewVideoPlayingActivity.VIDEOID, collectionAdapter.getDataList().get(position).getId());
							intent.putExtra(NewVideoPlayingActivity.VIDEONAME, collectionAdapter.getDataList().get(position).getVideo_name());
							intent.putExtra(NewVideoPlayingActivity.IMGURL, collectionAdapter.getDataList().get(position).getVideo_img());
							startActivity(intent);
						} else{
							Toast.makeText(CollectionActivity.this, "该视频已被删除", Toast.LENGTH_SHORT).show();
						}
					}else{
						// A goods row opens the goods detail page, passing the item's obj_id as
						// "goodsId".
						if (collectShopAdapter.getDataList() != null
								&& collectShopAdapter.getDataList().get(position) != null ) {
							Intent intent = new Intent(CollectionActivity.this,
									GoodsDetailActivity.class);
							intent.putExtra("goodsId", collectShopAdapter.getDataList().get(position).getObj_id());
							startActivity(intent);
							overridePendingTransition(R.anim.push_left_in,
									R.anim.push_left_out);
						}
					}
					
				}
				
			
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.collection_catalogue:
			collections.clear();
			collections.addAll(collectionsBackups);
			// Drops the entry equal to the current label, so the popup offers only the other
			// categories.
			collections.remove(collectionCatalogue.getText());
			popAdapter.setDataList(collections);
			popAdapter.notifyDataSetChanged();
			popCollection.showAsDropDown(line);
			break;
		case R.id.title_right_text:
			selectid.clear();
			selectidShop.clear();
			// "编辑" means edit mode is off, so it is entered; any other text, such as "取消"
			// (cancel), leaves it.
			if("编辑".equals(titleRightText.getText().toString().trim())){
				// Edit mode is not entered when the current category's list is empty.
				if(("2".equals(type) && data.size() <= 0) || ("1".equals(type) && vos.size() <= 0))
					return;
				showDelete();
			}else{	
				hintDelete();
			}
			break;
		case R.id.collectiondelete:
			
			// Deleting with nothing selected only shows a "please select items to delete" toast.
			if(("1".equals(type) && selectid.size() <= 0) || ("2".equals(type) && selectidShop.size() <= 0)){
				Toast.makeText(this, "请选择删除条目", Toast.LENGTH_SHORT).show();
				return;
			}
			myDialog = new MyPublicDialog(this, false, getResources().getString(R.string.delete_collection), "");
			myDialog.dialog_big_btn_confirm.setVisibility(View.GONE);
			myDialog.dialog_small_btn_confirm.setVisibility(View.VISIBLE);
			myDialog.dialog_small_btn_cancel.setVisibility(View.VISIBLE);
			myDialog.setCancelable(false);
			// Labels run against the field names: the "confirm" button reads cancel and only
			// dismisses, while the "cancel" button reads sure and performs the delete.
			myDialog.dialog_small_btn_confirm.setText(R.string.btn_cancle);
			myDialog.dialog_small_btn_cancel.setText(R.string.btn_sure_text);
			myDialog.dialog_small_btn_confirm.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					myDialog.dismiss();
				}
			});
			myDialog.dialog_small_btn_cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					myDialog.dismiss();
					// Joins the selected ids with a trailing comma; ids 12 and 34 give "12,34,",
					// which deleteCollection trims before sending.
					StringBuffer stringBuffer = new StringBuffer();
					
					if("1".equals(type)){
						for (int i = 0; i < selectid.size(); i++) {
							// Videos are deleted by getId, goods by getObj_id.
							stringBuffer.append(selectid.get(i).getId()+",");
						}
					}else{
						for (int i = 0; i < selectidShop.size(); i++) {
							stringBuffer.append(selectidShop.get(i).getObj_id() + ",");
						}
					}
					
					LogUtil.i("delate", stringBuffer.toString());
					deleteCollection(stringBuffer.toString());
				}
			});
			myDialog.show();
			break;

		default:
			break;
		}
	}

	/**
	 * An empty id string sends no request, but edit mode is still left below.
	 */
	private void deleteCollection(final String string) {
		if(string.length() > 0){
			MyAsyncTask<BaseVo> task = new MyAsyncTask<BaseVo>(this) {
				
				@Override
				public BaseVo execInBackground(Void... params) throws Exception {
					// drop the trailing comma of the id list
					return "1".equals(type) ? 
							RemoteImpl.getInstance().cancelZan2Collect(string.substring(0, string.length()-1), "2", "1")
							: RemoteImpl.getInstance().deleteCollection(string.substring(0, string.length()-1));
				}
				
				// A failed request only shows the failure toast; the lists and selections stay as
				// they were.
				@Override
				public void exception() {
					Toast.makeText(CollectionActivity.this, getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void after(BaseVo result) {
					// A null reply shows nothing; a reply with any code other than Code.SUCCESS
					// shows "delete failed".
					if(result != null){
						if(Code.SUCCESS.equals(result.getCode())){
							if("1".equals(type)){
								// The selected entries are the objects taken from vos by row taps,
								// so removeAll finds them.
								vos.removeAll(selectid);
								selectid.clear();
								collectionAdapter.notifyDataSetChanged();
								if (vos.size() == 0) {
									empty.setVisibility(View.VISIBLE);
								} else {
									empty.setVisibility(View.GONE);
								}
							} else {
								data.removeAll(selectidShop);
								selectidShop.clear();
								collectShopAdapter.notifyDataSetChanged();
								if (data.size() == 0) {
									empty.setVisibility(View.VISIBLE);
								} else {
									empty.setVisibility(View.GONE);
								}
							}
							
							Toast.makeText(CollectionActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(CollectionActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
						}
					}
				}
			};
			task.execute();
		}
		// Runs as soon as execute returns, so the screen leaves edit mode without waiting for the
		// server's answer.
		titleRightText.setText("编辑");
		pullToRefreshView.setLoadMoreEnable(true);
		pullToRefreshView.setPullRefreshEnable(true);
	
		hintDelete();
	}
	
	/**
	 * Leaves edit mode: restores the edit label, hides the delete bar, turns pulling back on and
	 * clears every flag of the current category only.
	 */
	private void hintDelete(){
		titleRightText.setText("编辑");
		pullToRefreshView.setLoadMoreEnable(true);
		pullToRefreshView.setPullRefreshEnable(true);
		visflag = false;
		layout.setVisibility(View.GONE);
		if("1".equals(type)){
			for (int i = 0; i < boolList.size(); i++) {
				boolList.set(i, false);
			}
			collectionAdapter.notifyDataSetChanged();
		} else{
			for (int i = 0; i < boolListShop.size(); i++) {
				boolListShop.set(i, false);
			}
			collectShopAdapter.notifyDataSetChanged();
		}
		pullToRefreshView.setLoadMoreEnable(true);
		pullToRefreshView.setPullRefreshEnable(true);
	}
	
	/**
	 * Enters edit mode and turns both pull gestures off, so the list cannot reload under the
	 * selection; flags are not reset here.
	 */
	private void showDelete(){
		titleRightText.setText("取消");
		pullToRefreshView.setLoadMoreEnable(false);
		pullToRefreshView.setPullRefreshEnable(false);
		visflag = true;
		layout.setVisibility(View.VISIBLE);
		if("1".equals(type)){
			collectionAdapter.notifyDataSetChanged();
		} else{
			collectShopAdapter.notifyDataSetChanged();
		}
		pullToRefreshView.setLoadMoreEnable(false);
		pullToRefreshView.setPullRefreshEnable(false);
	}

	/**
	 * Popup row picked: type flips between its two values whatever row was chosen, and typeText
	 * takes that row's label.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		typeText = collections.get(position);
		type = type.equals("2")? "1" : "2";
		// Scrolls back to the first row and resets to page one before the new category loads.
		colloectionDetailList.setSelection(0);
		// Called after type has flipped, so it clears the flags of the newly shown category.
		hintDelete();
		pageNum = 1;
		visflag = false;
		
		if("1".equals(type)){
			colloectionDetailList.setAdapter(collectionAdapter);
			loadDateOfVideo();
		}else{
			colloectionDetailList.setAdapter(collectShopAdapter);
			loadDate();
		}
		
		// Dismissing fires the listener set in init, which puts the new typeText on the checkbox.
		popCollection.dismiss();
	}
	
	private void loadDateOfVideo(){
		AbstractActivity.LoadNetDataTask<CollectionVideoVo> loadDateTask = new AbstractActivity.LoadNetDataTask<CollectionVideoVo>() {

			@Override
			public void setView(CollectionVideoVo result) {
				// Unlike the goods loader, only Code.SUCCESS is checked here.
				if(result != null && Code.SUCCESS.equals(result.getCode())){
					if ("1".equals(type)) {
						if(pageNum == 1){
							vos.clear();
							
						}
						vos.addAll(result.getCollect());
						if (vos.size() == 0) {
							empty.setVisibility(View.VISIBLE);
						} else {
							empty.setVisibility(View.GONE);
						}
						for(int i = 0; i < vos.size(); i++ ){
							boolList.add(false);
						}
						collectionAdapter.notifyDataSetChanged();
					} 
					
					if(result.getCollect().size() == 0 && pageNum > 1){
						Toast.makeText(CollectionActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
						pullToRefreshView.setLoadMoreEnable(false);
					}
					
					// Same end-of-list rule as for goods, using getPageCount; a missing count
					// turns load-more off.
					String s = TextUtil.IsEmpty(result.getPageCount()) ? "0"  : result.getPageCount();
					if(pageNum >= Integer.parseInt(s)){
						pullToRefreshView.setLoadMoreEnable(false);
					}
				} else if (pageNum > 1) {
					// As for goods, a failed load-more gives its page back.
					pageNum--;
				}
				
				// As in the goods loader, the indicators here are finished even when the reply is
				// null or not a success, so a failed load still stops the spinner.
				pullToRefreshView.onHeaderRefreshFinish();
				pullToRefreshView.onFooterLoadFinish();
				
			}

			@Override
			public CollectionVideoVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public CollectionVideoVo execInBackground(Void... params) throws Exception {
				// Every call shown happens while type is "1", so the server is always asked for
				// that category here.
				return RemoteImpl.getInstance().getCollectionVideo(type, String.valueOf(pageNum));
			}
		};
		loadDateTask.loadData();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		// The page is raised before loading; a failed reply steps it back in setView.
		pageNum ++ ;
		// type only ever holds the literals "1" or "2", and string literals are interned, so this
		// reference comparison matches the value.
		if(type == "1"){
			loadDateOfVideo();
		}else{
			loadDate();
		}
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		pageNum = 1 ;
		if(type == "1"){
			loadDateOfVideo();
		}else{
			loadDate();
		}
		// Turns load-more back on, since the last page may have turned it off; the reply can turn
		// it off again.
		pullToRefreshView.setLoadMoreEnable(true);
	}
	
	/**
	 * Video rows: reads the activity's vos, boolList and visflag directly and keeps no data of its
	 * own.
	 */
	public class CollectionAdapter extends BaseAdapter{

		private LayoutInflater mInflater;
		private FinalBitmap finalBitmap ;
		private Bitmap bitmap ;
		public CollectionAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			finalBitmap = FinalBitmap.create(context);
			// Default picture decoded once and reused as the loading and failure image for every
			// row.
			bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultimgcollect_list_img);
		}
		
		@Override
		public int getCount() {
			return vos.size();
		}

		@Override
		public Object getItem(int position) {
			return vos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder ;
			if(convertView == null ){
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.collection_list_item, null);
				holder.ceb = (CheckBox)convertView.findViewById(R.id.cb_delete);
				holder.collectionImg = (ImageView)convertView.findViewById(R.id.iv_collection_item);
				holder.collectionIntro = (TextView)convertView.findViewById(R.id.tv_collection_intro);
				holder.collectionTime = (TextView)convertView.findViewById(R.id.tv_collection_time);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.collectionIntro.setText(vos.get(position).getVideo_name());
			// The full image address is ConnectionUtil.localUrl followed by the video's image
			// path.
			finalBitmap.display(holder.collectionImg, ConnectionUtil.localUrl + vos.get(position).getVideo_img(),bitmap, bitmap);
			holder.collectionTime.setText(TimeUtil.parseTimeStampToStr2(vos.get(position).getCreate_time()));
			// Recycled rows keep their old checkbox state, so it is always set from the flag list.
			holder.ceb.setChecked(boolList.get(position));
			if(visflag){
				holder.ceb.setVisibility(View.VISIBLE);
			}else{
				holder.ceb.setVisibility(View.GONE);
			}
			return convertView;
		}
		
		class ViewHolder{
			ImageView collectionImg;
			TextView collectionIntro;
			TextView collectionTime;
			CheckBox ceb;
		}
		
		/**
		 * Returns the activity's live list, not a copy; clearing it empties the shown rows.
		 */
		public List<CollectVo> getDataList() {
			return vos;
		}

		public void clearDataList() {
			vos.clear();
		}
	}
	
	/**
	 * Goods rows: reads the activity's data, boolListShop, visflag and host directly.
	 */
	public class MyCollectAdapter extends BaseAdapter {
		private Context context;
		private LayoutInflater mInflater;
		private FinalBitmap fb;
		Bitmap defaultPic;
		
		public MyCollectAdapter(Context context) {
			super();
			this.context = context;
			mInflater = LayoutInflater.from(context);
			fb = FinalBitmap.create(context);
			defaultPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.content_img_default);
		}
	
		 public void clear(){
			 if(data != null) data.clear();
		    }
		 
		 public List<MyCollectionVo> getDataList() {
				return data;
			}
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public MyCollectionVo getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder ;
			
			if (convertView == null) {
				holder = new ViewHolder();
				convertView= mInflater.inflate(R.layout.shop_activity_mycollection_item, null);
				holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_delete_shop);
				holder.goodsImage = (ImageView) convertView.findViewById(R.id.commodity_iv_img);
				holder.goodsTitle = (TextView) convertView.findViewById(R.id.commodity_tv_title);
				holder.dhNum = (TextView) convertView.findViewById(R.id.commodity_tv_dh);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			final MyCollectionVo goods = getItem(position);
			// The image address is the host from the latest goods reply followed by the item's
			// image path.
			fb.display(holder.goodsImage, host+goods.getImg_url(), defaultPic, defaultPic);
			holder.goodsTitle.setText(goods.getName());
		
			// Only cash set shows "￥cash元", only price set shows the price with its coin unit, and
			// anything else shows both; cash "5" with price "100" falls to the combined form.
			if(TextUtil.isZeroOrNull(goods.getPrice()) && !TextUtil.isZeroOrNull(goods.getCash())){
				holder.dhNum.setText(String.format("￥%s元", goods.getCash()));
			}else if (TextUtil.isZeroOrNull(goods.getCash()) && !TextUtil.isZeroOrNull(goods.getPrice())) {
				holder.dhNum.setText(String.format("%s绵阳币", goods.getPrice()));
			}else {
				holder.dhNum.setText(String.format("￥%s元+%s绵阳币", goods.getCash() ,goods.getPrice()));
			}
			// Checkbox state and visibility are set on every bind, as in the video adapter.
			holder.checkBox.setChecked(boolListShop.get(position));
			if(visflag){
				holder.checkBox.setVisibility(View.VISIBLE);
			}else{
				holder.checkBox.setVisibility(View.GONE);
			}
			return convertView;
		}
		
		class ViewHolder {
			ImageView goodsImage;
			TextView goodsTitle;
			TextView dhNum;
			CheckBox checkBox ;
		}

	}
}
