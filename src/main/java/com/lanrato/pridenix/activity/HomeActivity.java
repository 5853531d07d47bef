/*
 * Hosts five tab screens in one container and switches between them through onTabSelected, which
 * queues a hide for every created fragment, then adds or shows the chosen one and commits. A tab
 * can be picked by the tab widget, by the "pos" extra of a new intent, by a CHANGE_TAB broadcast,
 * or on resume from the "mIndex" and push "flag" extras. The static isHaveMessages flag drives the
 * red dot on tab 4 and comes from comparing a remote message count with a stored one. On first
 * launch a four-step guide chains overlays through onClick using view ids 123, 234, 345 and 321,
 * and key presses advance it until Constants.over is set.
 */
package com.lanrato.pridenix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.newVersion.CheckVersion;
import com.lanrato.pridenix.beans.MessageVo;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.config.SinoApplication;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.fragment.HomeFragment;
import com.lanrato.pridenix.fragment.LuckyEdenFragment;
import com.lanrato.pridenix.fragment.MineFragment;
import com.lanrato.pridenix.fragment.MovementListFragment1;
import com.lanrato.pridenix.qr.CaptureActivity;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.lanrato.pridenix.widget.showtipsview.ShowTipsBuilder;
import com.lanrato.pridenix.widget.showtipsview.ShowTipsView;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinostore.fragment.FirstFragment;

public class HomeActivity extends ShareAbstractActivity implements MyTabWidget.OnTabSelectedListener, View.OnClickListener, MyTabWidget.OnIsShowRedPoint{
	private MyTabWidget mTabWidget;
	private FragmentManager mFragmentManager;
	/**
	 * Tab currently shown; onTabSelected compares against it to skip a redundant switch and
	 * updates it only after a switch is committed, and it is saved and restored under "index".
	 */
	private int mIndex = 0;
	/**
	 * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
	 * finishes the activity.
	 */
	private long exitTime;
	private HomeFragment mHomeFragment;
	private LuckyEdenFragment mLuckyEdenFragment;
	private FirstFragment firstFragment;
	private MovementListFragment1 listFragment;
	private MineFragment mMineFragment;
	private ImageView line;
	private CheckVersion checkVersion;
	/**
	 * Push extra read in onResume; 666 forces tab 3 and makes onTabSelected build a fresh list
	 * fragment even when one already exists.
	 */
	private int flag;
	/**
	 * showtipsType always points at the guide overlay now on screen, so onKeyDown can click it to
	 * advance, and it is null once the last step is dismissed.
	 */
	private ShowTipsView showtips,showtips2,showtips3,showtips4,showtipsType;
	/**
	 * Broadcast action handled by myReceiver, which switches to the tab in its "pos" extra.
	 */
	public static String CHANGE_TAB = "com.dradatro.change.tab";
	/**
	 * Static, so the red-dot state is shared by every instance; it is written by showMessages,
	 * setIsShowMessages and the widget callback setIsShowRedPoint(boolean).
	 */
	public static  boolean isHaveMessages = false;
	/** 登录模块登录成功后通知主包的广播 */
	public static final String LOGIN_SUCCESS = "com.pridenix_main_project_lanrato";
	/** 只有本应用（同签名）能发的登录广播权限，见 AndroidManifest */
	public static final String LOGIN_PERMISSION = "com.lanrato.pridenix.permission.LOGIN";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		//检查版本
		checkVersion = new CheckVersion(this,false);
		checkVersion.getVersion();
		// init must run before initEvents, because initEvents attaches listeners to the tab widget
		// and title buttons that init looks up.
		init();
		initEvents();
		// Only senders holding LOGIN_PERMISSION reach loginReceiver; it is unregistered in
		// onDestroy.
		registerReceiver(loginReceiver, new IntentFilter(LOGIN_SUCCESS), LOGIN_PERMISSION, null);
		// The preference is saved as true before the guide is shown, so the guide appears on the
		// first launch only, even if it is never finished.
		if(!SharedPreferenceUtil.getBoolean(getApplicationContext(), "isFirstInGuided"))
		{
			SharedPreferenceUtil.saveBoolean(getApplicationContext(), "isFirstInGuided", true);
			showtips = new ShowTipsBuilder(this)
			  .setTarget(templateButtonRight).setBitmapRes(R.drawable.guidance_img_diyi_liwu).setDescriptionBitmapRes(R.drawable.guidance_img_diyi_shuoming).setDelay(800).build();
			// Id 123 is the value onClick matches to move from step one to step two.
			showtips.setId(123);
			showtips.show(this);	
			showtipsType = showtips;
			showtips.setOnClickListener(this);
		}
		
		
	}
	
	/**
	 * 改变红点显示
	 */
	private void setIsShowRedPoint(){
		if (isHaveMessages) {
			// Position 4 is the same index onTabSelected uses for the mine tab.
			mTabWidget.setIndicateDisplay(this, 4, true);
		}else {
			mTabWidget.setIndicateDisplay(this, 4, false);
		}
	}
	/**
	 * 判断是否有消息icon
	 */
	public void showMessages() {
		// Requests page 1 of messages and compares its total with the "num" count kept in
		// preferences to decide whether the red dot shows.
		LoadNetDataTask<MessageVo> dataTask = new LoadNetDataTask<MessageVo>() {

			@Override
			public void setView(MessageVo result) {
				if (result != null && Code.SUCCESS.equals(result.getCode())) {
					//处理逻辑
					String num = result.getNum();//最新消息条数
					String nativeNum = SharedPreferenceUtil.getString(HomeActivity.this, "num");//本地存储最新消息条数
					int intNum,intNativeNum;
					// An empty count is read as 0, so parseInt only ever receives non-empty text.
					if(num.equals("")){
						intNum = 0;
					}else {
						intNum = Integer.parseInt(num);
					}
					if (nativeNum.equals("")) {
						intNativeNum = 0;
					}else {
						intNativeNum = Integer.parseInt(nativeNum);
					}
					// Example: server 5 and stored 3 turn the dot on; server 2 and stored 3 lower
					// the stored value to "2" and leave the flag as it was; equal counts turn it
					// off.
					if (intNum>intNativeNum) {
						isHaveMessages = true;
					}else {
						if (intNum<intNativeNum) {
							SharedPreferenceUtil.saveString(HomeActivity.this, "num", num);
						}else {
						isHaveMessages = false;
						}
					}
					// A null or unsuccessful result skips this block, so the dot keeps its
					// previous state.
					setIsShowRedPoint();
				}
			}

			@Override
			public MessageVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public MessageVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getMessage(String.valueOf(1));
			}
		};
		dataTask.loadData();	
	}
	public void setIsShowMessages(boolean isShow){
		isHaveMessages = isShow;
		setIsShowRedPoint();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);		
		// Replacing the intent lets onResume read the extras of the newest intent rather than the
		// one that first started the activity.
		setIntent(intent);
		int pos = intent.getIntExtra("pos", 0);
		changeFragment(pos);
	}
	@Override
	public void init() {
		templateButtonRight.setVisibility(View.VISIBLE);
		templateButtonLeft.setImageResource(R.drawable.home_title_btn_richscan);
		templateButtonRight.setImageResource(R.drawable.home_title_btn_box);
		mFragmentManager = getSupportFragmentManager(); 
		mTabWidget = (MyTabWidget) findViewById(R.id.tab_widget);
		line = (ImageView)findViewById(R.id.title_line);
	}
	
	@Override
	public void initEvents() {
		mTabWidget.setOnTabSelectedListener(this);
		templateButtonLeft.setOnClickListener(this);
		templateButtonRight.setOnClickListener(this);
		mTabWidget.setOnIsShowRedPoint(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// With no "mIndex" extra the current tab is reselected, which returns early in
		// onTabSelected once that tab's fragment exists.
		int index = getIntent().getIntExtra("mIndex", mIndex);
		Intent intent = getIntent();
		flag = getIntent().getIntExtra("flag", 0);
			// Clearing the extra stops a later resume from forcing tab 3 again; the field keeps
			// the value read for this resume.
			intent.putExtra("flag", 0);						
			//判断通过推送消息是否需要改变frgment
			if(flag==666)
				index = 3;
		// This runs on every resume. When the target already equals mIndex, an existing
		// fragment returns early with no transaction.
		onTabSelected(index);		
		// Syncs the widget highlight with mIndex, which is still the previous tab when the tab 4
		// login check fails.
		mTabWidget.setTabsDisplay(this, mIndex);
		setIsShowRedPoint();
		JPushInterface.onResume(this);
		register();		
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override 
	public void onTabSelected(int index) {
		// The early returns below leave this transaction uncommitted, so the hides queued by
		// hideFragments never take effect and the visible tab stays as it is.
		FragmentTransaction transaction = mFragmentManager.beginTransaction();
		hideFragments(transaction);
		switch (index) {
		case 0:
			if (mHomeFragment == null) {
				mHomeFragment = new HomeFragment();
				transaction.add(R.id.center_layout, mHomeFragment);				
			} else {
				if (mIndex == index) return;
				transaction.show(mHomeFragment);				
			}
			titleView.setText(getString(R.string.app_name));
			changeTheme(0);
			break;
		case 1:
			if (mLuckyEdenFragment == null) {
				mLuckyEdenFragment = new LuckyEdenFragment();
				transaction.add(R.id.center_layout, mLuckyEdenFragment);
			} else {
				if (mIndex == index) return;
				transaction.show(mLuckyEdenFragment);
			}
			titleView.setText(getString(R.string.luckyeden));
			changeTheme(1);
			break;
		case 2:
			if (firstFragment == null) {
				firstFragment = new FirstFragment();
				transaction.add(R.id.center_layout, firstFragment);
			} else {
				if (mIndex == index) return;
				transaction.show(firstFragment);
			}
			titleView.setText(getString(R.string.chilitreasure));
			changeTheme(2);
			break;
		case 3:
			// With flag 666 a new list fragment is added even if one exists; the old one stays in
			// the manager, hidden by hideFragments.
			if (listFragment == null || flag == 666) {
				listFragment = new MovementListFragment1();
				transaction.add(R.id.center_layout, listFragment);
			} else {
				if (mIndex == index) return;
				transaction.show(listFragment);
			}
			titleView.setText(getString(R.string.movement));
			changeTheme(3);
			break;
		case 4:
			// If intentLoginActivity returns false, nothing is committed and mIndex keeps its old
			// value.
			if (intentLoginActivity()) {
				if (mMineFragment == null) {
					mMineFragment = new MineFragment();
					transaction.add(R.id.center_layout, mMineFragment);
				} else {
					if (mIndex == index) return;
					transaction.show(mMineFragment);
				}	
				titleView.setText(getString(R.string.mine));
				changeTheme(4);
			}else {
				return;
			}
			break;
		}
		mIndex = index;
		// Allowing state loss lets a switch triggered by a broadcast or resume still go through
		// after state was saved, at the cost of the change possibly not being restored.
		transaction.commitAllowingStateLoss();
	}
	
	/**
	 * Tab 0 gets a red bar with the scan and chest buttons; tabs 2 and 4 hide the bar; tabs 1 and
	 * 3 get a white bar with gray text and no left button. Tab 2 shows the search icon on the
	 * right button, and the line under the title is hidden on tabs 0 and 4.
	 */
	private void changeTheme(int type){
		//title栏样式
		if (type == 0) {
			titleBar.setVisibility(View.VISIBLE);
			titleView.setTextColor(getResources().getColor(R.color.white));
			templateButtonLeft.setVisibility(View.VISIBLE);
			titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg_red));
		} else if(type == 4 || type == 2){
			titleBar.setVisibility(View.GONE);
		} else {
			titleBar.setVisibility(View.VISIBLE);
			titleView.setTextColor(getResources().getColor(R.color.text_deep_gray));
			templateButtonLeft.setVisibility(View.INVISIBLE);
			titleBar.setBackgroundColor(getResources().getColor(R.color.white));
		}
		if (type == 2) {
			templateButtonRight.setVisibility(View.VISIBLE);
			templateButtonRight.setImageResource(R.drawable.title_icon_search);
		}else if (type == 0) {
			templateButtonRight.setVisibility(View.VISIBLE);
			templateButtonRight.setImageResource(R.drawable.home_title_btn_box);
		}
		else{
			templateButtonRight.setVisibility(View.INVISIBLE);
		}
		//title底部线条是否可见
		if (type == 0 || type == 4) {
			line.setVisibility(View.GONE);
		} else {
			line.setVisibility(View.VISIBLE);
		}
		
	}
 
	/**
	 * Hides every fragment created so far; tabs not yet visited are still null and are skipped.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (mHomeFragment != null) {
			transaction.hide(mHomeFragment);
		}
		if (mLuckyEdenFragment != null) {
			transaction.hide(mLuckyEdenFragment);
		}
		if(firstFragment != null){
			transaction.hide(firstFragment);
		}
		if(listFragment!=null){
			transaction.hide(listFragment);
		}
		if (mMineFragment != null) {
			transaction.hide(mMineFragment);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Stores the shown tab under "index", which onRestoreInstanceState reads back into mIndex.
		outState.putInt("index", mIndex);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		mIndex = savedInstanceState.getInt("index");
	}
 
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.title_but_left:
			intent = new Intent();
			intent.setClass(this, CaptureActivity.class);//扫二维码页面
			startActivity(intent);
			break;
		case R.id.title_but_right:
			// The right button acts only on the home tab, and only when the login check passes.
			if (mIndex == 0) {
				if (intentLoginActivity()) {					
					intent = new Intent();
					intent.setClass(this, TreasureChestActivity.class);
					startActivity(intent);
				}							
			}					
			break;
		// Each guide step removes the previous overlay, points the next one at the matching tab
		// widget child and gives it the next id, so this switch handles the following click.
		case 123://第一步新用户指引界面
			((ViewGroup) getWindow().getDecorView()).removeView(showtips);
			showtips2 = new ShowTipsBuilder(this)
			.setTarget(mTabWidget.getChildAt(1)).setBitmapRes(R.drawable.guidance_img_dier_xinyuleyuan).setDescriptionBitmapRes(R.drawable.guidance_img_dieri_shuoming).setDelay(100).build();
			showtips2.setId(234);
			showtips2.show(this);
			showtipsType = showtips2;
			showtips2.setOnClickListener(HomeActivity.this);

			break;
		case 234://第二部新用户指引
			((ViewGroup) getWindow().getDecorView()).removeView(showtips2);
			showtips3 = new ShowTipsBuilder(this)
			.setTarget(mTabWidget.getChildAt(2)).setBitmapRes(R.drawable.guidance_img_dier_xinyuleyuan).setDescriptionBitmapRes(R.drawable.guidance_img_disan_baowu).setDelay(100).build();
			showtips3.setId(345);
			showtips3.show(this);
			showtipsType = showtips3;
			showtips3.setOnClickListener(HomeActivity.this);		
			break;
		case 345://第三步新用户指引
			((ViewGroup) getWindow().getDecorView()).removeView(showtips3);
			showtips4 = new ShowTipsBuilder(this)
			.setTarget(mTabWidget.getChildAt(3)).setBitmapRes(R.drawable.guidance_img_dier_xinyuleyuan).setDescriptionBitmapRes(R.drawable.guidance_img_disi_huodong).setDelay(100).build();
			showtips4.setId(321);
			showtips4.show(this);
			showtipsType = showtips4;
			showtips4.setOnClickListener(HomeActivity.this);
			break;
		// The last step clears showtipsType and sets Constants.over, which stops onKeyDown from
		// forwarding keys to the guide.
		case 321://第四步新用户指引
			((ViewGroup) getWindow().getDecorView()).removeView(showtipsType);
			showtipsType = null;
			Constants.over=true;
		default:
			break;
		}
	}
	
	private void register(){
		IntentFilter filter = new IntentFilter();
		filter.addAction(CHANGE_TAB);
		// Highest priority, so this receiver is among the first to get ordered CHANGE_TAB
		// broadcasts.
		filter.setPriority(Integer.MAX_VALUE);
		registerReceiver(myReceiver,filter);
	}
	private BroadcastReceiver myReceiver = new BroadcastReceiver(){

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing "pos" extra selects tab 0.
			int pos = intent.getIntExtra("pos", 0);
			changeFragment(pos);
			return;
		}
		
	};
	private BroadcastReceiver loginReceiver = new BroadcastReceiver(){

		@Override
		public void onReceive(Context context, Intent intent) {
			// flag 2 comes once the login module has saved the whole login, which is read back as
			// at the start
			if (intent.getIntExtra("flag", 0) == 2) {
				((SinoApplication) getApplication()).init();
				// the main app caches its user, as its own login does
				LoginVo login = (LoginVo) intent.getSerializableExtra("loginvo");
				// A JSON round trip copies the fields whose names match into a UserVo; the
				// nickname is copied by hand because the two classes spell that field differently.
				UserVo user = JSON.parseObject(JSON.toJSONString(login), UserVo.class);
				user.setNike_name(login.getNick_name());
				putCacheObj(CacheContants.USER, user);
			}
		}

	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
           // While the guide is on screen and not finished, any key advances it instead of acting
           // normally.
           if(showtipsType!=null&&Constants.over==false){
        	   showtipsType.performClick();
           }
		  else if(keyCode == KeyEvent.KEYCODE_BACK){
			  // Example: a press at t shows the toast; a press before t+2000 ms finishes; a later
			  // press restarts the window.
			  if (System.currentTimeMillis() - exitTime > 2000) {
				  showShortToastMessage("再按一次退出程序");
				  exitTime = System.currentTimeMillis();
			  } else {
				  finish();
			  }
		  }
		  else {
			  return super.onKeyDown(keyCode, event);
		  }
		// Back and guide keys are consumed here; other keys go to the system.
		return true;
	}
	public void logoutToHome() {
		// Selects tab 0 through the widget, the same path as changeFragment.
		mTabWidget.setClickItem(0);
	}
	public void changeFragment(int pos) {
		mTabWidget.setClickItem(pos);
	}
	
	
	@Override
	protected void onDestroy() {
		// Unregisters both receivers: myReceiver is registered in register() and loginReceiver in
		// onCreate.
		unregisterReceiver(myReceiver);
		unregisterReceiver(loginReceiver);
		super.onDestroy();
	}

	@Override
	public void setIsShowRedPoint(boolean isShow) {
		isHaveMessages = isShow;
		setIsShowRedPoint();
	}
}
