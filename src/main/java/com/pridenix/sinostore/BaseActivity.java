/*
 * Base activity that wraps each subclass's layout inside a shared template with a title bar.
 * onCreate sets up the window and inflates the template, then initView looks up the template's
 * views. The setContentView overrides then place any later layout into mainBody instead of
 * replacing the window. Because of this, a subclass must call super.onCreate before its own
 * setContentView. It also offers a throttled toast whose state is static and shared by every
 * activity, a login check that redirects to LoginActivity, and navigation helpers.
 */
package com.pridenix.sinostore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinostore.system.Constants;

public class BaseActivity extends FragmentActivity {
	/**
	 * 模板的布局
	 */
	protected ViewGroup mainBody;
	/**
	 * 标题栏
	 */
	public View titleBar;
	/**
	 * 标题栏模板的左右按钮
	 */
	protected ImageButton templateButtonLeft;
	protected ImageView templateButtonRight;
	protected RelativeLayout baseButRight;
	/**
	 * 页面的title名称
	 */
	protected TextView titleView;
	/**
	 * 重新加载视图
	 */
	private View reLoadView;
	/**
	 * 默认的加载为具有模板，子Activity取消模板，设为false
	 */
	protected boolean isTemplate = true;// 默认具有模板为true
	/**
	 * 右边文字
	 */
	protected TextView titleRightText;
	/**
	 * 标题栏分割线
	 */
	protected ImageView titleLine;
	/**
	 * Static, so one Toast and its timing and last message are shared by all activities built on
	 * this class.
	 */
	protected static Toast toast = null;
	private static long oneTime = 0;
	private static long twoTime = 0;
	private static String oldMsg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any content is set, which is why it precedes the template inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passes through the override below, whose template branch forwards to the real window.
		setContentView(R.layout.shop_template);
		initView();
		initData();
	}
	
	/**
	 * Unchecked cast: a wrong target type fails with ClassCastException at the caller's
	 * assignment, not here.
	 */
	protected <T extends View> T getViewById(View view,int id){
		return (T) view.findViewById(id);
	}
	protected <T extends View> T getViewById(int id){
		return (T) findViewById(id);
	}
	
	/**
	 * 显示时间较短的Toast
	 * @param msg
	 */
	public void showShortToastMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/*
	 * 初始化控件
	 */
	private void initView() {
		mainBody = (ViewGroup) findViewById(R.id.shop_view_mainBody);
		reLoadView =  findViewById(R.id.shop_reLoadView);
		titleBar =  findViewById(R.id.shop_titleBar);
		titleLine = (ImageView) findViewById(R.id.shop_title_line);
		// 标题栏的左右按钮
		templateButtonLeft = (ImageButton) findViewById(R.id.shop_title_but_left);
		templateButtonRight = (ImageView) findViewById(R.id.shop_title_but_right);
		// 标题栏右边文字
		titleRightText = (TextView) findViewById(R.id.shop_title_right_text);
		baseButRight = (RelativeLayout) findViewById(R.id.shop_base_but_right);
		// The reload view starts hidden; this class never shows it again.
		reLoadView.setVisibility(View.GONE);
		// 为标题栏按钮赋值
		templateButtonLeft.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 页面title名称
		titleView = (TextView) findViewById(R.id.shop_title_text);
		// Read during the base onCreate, so a subclass must clear isTemplate before calling
		// super.onCreate, for example in a field initializer or constructor; setting it later has
		// no effect.
		if (!isTemplate) {// 是否具有模板
			titleBar.setVisibility(View.GONE);
		}
	}
	/**初始化加载*/
	private void initData(){
		
	}
	/**
	 * 所有的子activity继承本类，由于调用setContentView时，都调用super.setContentView(layoutResID);
	 * 这样就只需要修改此方法即可完美解决
	 */
	@Override
	public void setContentView(int layoutResID) {
		// Only the template id goes to the window; every other id is inflated into mainBody,
		// replacing whatever was there. With a null parent, the layout root's own layout_
		// attributes are not applied.
		if (layoutResID == R.layout.shop_template) {
			super.setContentView(layoutResID);
		} else {
			// mainBody is null until initView runs, so calling this before super.onCreate throws
			// NullPointerException.
			mainBody.removeAllViews();
			mainBody.addView(getLayoutInflater().inflate(layoutResID, null));
		}
	}
	
	@Override
	public void setContentView(View view) {
		mainBody.removeAllViews();
		mainBody.addView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		mainBody.removeAllViews();
		mainBody.addView(view, params);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
     * 跳转页面，需要传参
     * 
     */
    public void toActivity(Class<?> toClsActivity, Bundle bundle) {
        Intent intent = new Intent(this, toClsActivity);
        // A null bundle is allowed and simply adds no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
    
    /**
 	 * 等待Toast
 	 * 
 	 * @param msg
 	 */
 	public void showShortToast(String msg) {
 		// The first call creates the shared toast from the application context, so it outlives any
 		// one activity. Later calls reuse it: a different message replaces the text and shows at
 		// once, while a message equal to the last replaced one is shown again only when the clock
 		// has moved on since the previous call.
 		if (toast == null) {
 			toast = Toast.makeText(getApplicationContext(), msg,
 					Toast.LENGTH_SHORT);
 			toast.show();
 			oneTime = System.currentTimeMillis();
 		} else {
 			twoTime = System.currentTimeMillis();
 			if (msg.equals(oldMsg)) {
 				if (twoTime - oneTime > 0) {
 					toast.show();
 				}
 			} else {
 				oldMsg = msg;
 				toast.setText(msg);
 				toast.show();
 			}
 		}
 		oneTime = twoTime;
 	}
 	
 	/**
 	 * 判断是否登陆
 	 * @return true  已经登陆
 	 *         false 未登陆
 	 */
 	public boolean isLogin(){
 		boolean isLogged = false;
 		// Counts as logged in only when both Constants ids are non-empty. Otherwise it starts
 		// LoginActivity and returns false, so callers should stop their action on false.
 		if(!TextUtils.isEmpty(Constants.userCenterId) && !TextUtils.isEmpty(Constants.userId)){
 			isLogged = true;
 		}else{
 			Intent intent = new Intent(this,LoginActivity.class);
 			startActivity(intent);
 			isLogged = false;
 		}
 		return isLogged;
 	}
 	/**
	 * 跳转到首页
	 */
	public void goToFirstPage() {
		Intent intent1 = new Intent();
		// Implicit intent resolved by the action string in resources; the receiving activity gets
		// extra "pos" = 2.
		intent1.setAction(getString(R.string.action_gohome));
		Bundle bundle = new Bundle();
		bundle.putInt("pos", 2);
		intent1.putExtras(bundle);
		startActivity(intent1);
	}

}
