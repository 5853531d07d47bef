/*
 * Base screen that wraps each subclass layout in a shared template with a title bar, a body
 * container and a hidden reload view. onCreate inflates the template first; every later
 * setContentView call replaces only the body, so subclasses must call super.onCreate before
 * setting their layout. It registers a login observer that copies user data into preferences and
 * two static Constants holders, then posts the phone to a login API and stores the returned
 * profile the same way. LoadNetDataTask runs a background fetch and either hands the result to
 * setView or binds its fields to same-named views, falling back to the cache or the reload view
 * when the fetch fails.
 */
package com.lanrato.pridenix.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.task.TaskConfig;
import com.lanrato.pridenix.util.ACache;
import com.lanrato.pridenix.util.ResUtiles;
import com.dradatro.hzb.yunyingplay.PlaySetting2;
import com.pridenix.dumping.bean.Dumpling_UserInfoVo;
import com.pridenix.dumping.reciver.Dumpling_GetMoneyReceiver;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinologin.task.MyAsyncTask;
import com.pridenix.sinologin.util.SharedPreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;

import net.tsz.afinal.FinalBitmap;

public abstract class AbstractActivity extends PlaySetting2{
	public View titleBar; // 顶部导航条
	protected ImageView titleLine;// 顶部导航图片
	protected TextView titleView;// 顶部导航文字
	protected ImageButton templateButtonLeft;// 顶部导航左键按钮
	protected ImageButton templateButtonRight;// 顶部导航右键按钮
	protected ViewGroup mainBody;// 中间部分可嵌入其他layout，即切换layout
	protected RelativeLayout baseButRight; // 右侧按钮区
	protected TextView titleRightText;
	protected Bitmap defaultPic ;// 图片加载失败时提供的默认图片
	/**
	 * Read once in onCreate, so it must be changed before onCreate runs to hide the bar.
	 */
	protected boolean isTemplate = true; // 设置所有继承自该activity的顶部导航栏是否显示
	private View reLoadView;// 界面加载数据失败提供重新加载
	/**
	 * Filled by the login observer and read by submitData.
	 */
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before content is set on the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Because this id equals the template, the override below passes it to the real window;
		// mainBody does not exist until this call returns.
		setContentView(R.layout.template);
		mainBody = (ViewGroup) this.findViewById(R.id.view_mainBody);
		reLoadView = findViewById(R.id.reLoadView);
		// Stays hidden until a LocalTask failure with reload enabled shows it.
		reLoadView.setVisibility(View.GONE);

		titleBar = findViewById(R.id.titleBar);
		titleLine = (ImageView) this.findViewById(R.id.title_line);

		templateButtonLeft = (ImageButton) findViewById(R.id.title_but_left);
		templateButtonRight = (ImageButton) findViewById(R.id.title_but_right);
		titleRightText = (TextView) findViewById(R.id.title_right_text);

		templateButtonLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AbstractActivity.this.finish();
			}
		});

		titleView = (TextView) findViewById(R.id.title_text);
		if (!isTemplate) {
			titleBar.setVisibility(View.GONE);
		}
		// Registered on every creation of any subclass.
		Dumpling_GetMoneyReceiver
		.setOnLoginReceiverObserver(new Dumpling_GetMoneyReceiver.OnLogInReceiverObserver() {
			@Override
			public void onLoginObserver(Dumpling_UserInfoVo vo) {		
				SharedPreferenceUtil.saveUserName(AbstractActivity.this, vo.getUserName());
				SharedPreferenceUtil.saveNickName(AbstractActivity.this, vo.getNickname());
				SharedPreferenceUtil.saveUserIcon(AbstractActivity.this, vo.getSrc());
				SharedPreferenceUtil.saveUserId(AbstractActivity.this, vo.getId());
				SharedPreferenceUtil.saveSex(AbstractActivity.this, vo.getSex());
				SharedPreferenceUtil.saveString(AbstractActivity.this, LoginActivity.pPhone, vo.getPhone());

				Constants.nickname = vo.getNickname();
				Constants.username = vo.getUserName();//phone
				Constants.userCenterId = vo.getId();
				Constants.userIcon = vo.getSrc();

				com.pridenix.sinologin.system.Constants.nickname = vo.getNickname();
				com.pridenix.sinologin.system.Constants.username = vo.getUserName();
				com.pridenix.sinologin.system.Constants.userId = vo.getId();
				com.pridenix.sinologin.system.Constants.userIcon = vo.getSrc();
				com.pridenix.sinologin.system.Constants.sex = vo.getSex();
				// The user name is what submitData sends as the phone.
				phone = vo.getUserName();
				submitData();
			}
		});
	}
	/**
	 * Posts the phone with two empty strings; the task's before step does the request and its
	 * return value reaches after.
	 */
	private void submitData() {
		new MyAsyncTask<LoginVo>(true, this){

			@Override
			public LoginVo before(Void... params) throws Exception {
				return com.pridenix.sinologin.api.RemoteImpl.getInstance().phpLoginSubmitData(phone, "", "");
			}

			@Override
			public void after(LoginVo result) {
				// Code "1" stores every profile field in preferences under the LoginActivity keys
				// and again in Constants; any other code shows the server message.
				if(result.getCode().equals("1")) {
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pUsername, result.getUser_name());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pNickname, result.getNick_name());
					SharedPreferenceUtil
							.saveString(AbstractActivity.this, LoginActivity.pImg,
									result.getImg());
					SharedPreferenceUtil.saveString(AbstractActivity.this, LoginActivity.pId,
							result.getId());
					SharedPreferenceUtil.saveString(AbstractActivity.this, LoginActivity.pSex,
							result.getSex());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pJifen, result.getJifen());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pRemark, result.getRemark());
					SharedPreferenceUtil.saveString(AbstractActivity.this, LoginActivity.pTag,
							result.getTag());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pUserid, result.getUserid());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pEmail, result.getEmail());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pQuyu, result.getQuyu());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pChannel, result.getChannel());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pCoin, result.getCoin());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pShengri, result.getShengri());
					SharedPreferenceUtil.saveString(AbstractActivity.this,
							LoginActivity.pBackground, result.getBackground());
					// In-memory copies of the values just saved, so other code can read them
					// without preferences.
					Constants.pUsername = result.getUser_name();
					Constants.pJifen = result.getJifen();
					Constants.pId = result.getId();
					Constants.pSex = result.getSex();
					Constants.pImg = result.getImg();
					Constants.pNickname = result.getNick_name();
					Constants.pBackground = result.getBackground();
					Constants.pRemark = result.getRemark();
					Constants.pTag = result.getTag();
					Constants.pShengri = result.getShengri();
					Constants.pEmail = result.getEmail();
					Constants.pQuyu = result.getQuyu();
					Constants.pChannel = result.getChannel();
					Constants.pCoin = result.getCoin();
					Constants.userId = result.getId();
				} else {

					Toast.makeText(AbstractActivity.this, result.getMessage(),Toast.LENGTH_SHORT).show();
				}
			}

			// Failures are dropped with no message to the user.
			@Override
			public void exception() {
			}
		}.execute();
	}

	/**
	 * Casts whatever ACache holds for the key, so an entry of another type throws
	 * ClassCastException; a missing key returns null.
	 */
	public BaseVo getCacheObj(String key){
		ACache ac = ACache.get(this);
		BaseVo ab = (BaseVo) ac.getAsObject(key);
		return ab;
	}
	public void putCacheObj(String key,BaseVo vo){
		ACache ac = ACache.get(this);
		ac.put(key, vo);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Any other layout is inflated with no parent and replaces everything in mainBody.
		if (layoutResID == R.layout.template) {
			super.setContentView(layoutResID);
		} else {
			mainBody.removeAllViews();
			mainBody.addView(this.getLayoutInflater().inflate(layoutResID, null));
		}
	}

	/** 初始化界面数据 */
	public void init() {
	}

	/** 初始化界面事件 */
	public void initEvents() {

	}

	/**
	 * 返回true时已登录，返回，false时未登录，并跳转至登录界面
	 */
	public boolean intentLoginActivity() {
		// A false result from isNoLogin opens LoginActivity without finishing this screen.
		if (!com.lanrato.pridenix.config.SharedPreferenceUtil
				.isNoLogin(this)) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			return false;
		} else {
			return true;
		}
	}



	/**
	 * 显示短时间的Toast消息
	 *
	 * @param message
	 */
	public void showShortToastMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void setContentView(View view) {
		// View-based overloads also swap only the body, keeping the title bar.
		mainBody.removeAllViews();
		mainBody.addView(view);
	}

	@Override
	public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
		mainBody.removeAllViews();
		mainBody.addView(view, params);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The analytics pause and resume calls are paired with the lifecycle so sessions are
		// timed.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**安全关闭AsyncTask
	 * @param asyncTask 要关闭的任务*/
	public void closeAsynctask(AsyncTask<?, ?, ?> asyncTask){
		try {
			// Only a running task is cancelled, with interruption; pending or finished tasks are
			// left alone and any error is just logged.
			if(asyncTask!=null && asyncTask.getStatus()== AsyncTask.Status.RUNNING){
				asyncTask.cancel(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Subclasses implement the three abstract methods and call loadData; each call builds a new
	 * task, so one LoadNetDataTask can be loaded again for retries.
	 */
	public abstract class LoadNetDataTask<Result> {

		TaskConfig taskConfig = new TaskConfig();

		/**
		 * Each new instance points the shared reload view at its own loadData, so tapping it
		 * retries the most recently created loader.
		 */
		public LoadNetDataTask() {
			ProgressDialog dialog = new ProgressDialog(AbstractActivity.this);
			dialog.setMessage("加载中");
			taskConfig.setProgressDialog(dialog);
			reLoadView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					loadData();
				}
			});
		}

		/**
		 * Replaces the whole config, including the progress dialog set by the constructor.
		 */
		public LoadNetDataTask<Result> setTaskConfig(TaskConfig taskConfig) {
			this.taskConfig = taskConfig;
			return this;
		}


		public TaskConfig getTaskConfig() {
			return taskConfig;
		}

		public abstract Result execInBackground(Void... params) throws Exception;

		/**
		 * Called only after a failed fetch when the config enables caching.
		 */
		public abstract Result loadFromCache() throws Exception;

		public abstract void setView(Result result);

		/**
		 * 加载数据
		 */
		public void loadData() {
			// Declared inside the method so every call gets a fresh task, since an AsyncTask can
			// run only once.
			class LocalTask extends com.lanrato.pridenix.task.MyAsyncTask<Result> {

				public LocalTask(Context context) {
					super(context);
				}

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				public void setViewFromCache() throws Exception {
					// A BaseVo result is drawn only when its code is "0"; any other type,
					// including null, is drawn as is.
					Result result = LoadNetDataTask.this.loadFromCache();
					if (result instanceof BaseVo) {
						if ("0".equals(((BaseVo) result).getCode())) {
							if (config.isTemplateEngine()) {
								setViewSimple(result);
							} else {
								LoadNetDataTask.this.setView(result);
							}
						}
					} else {
						if (config.isTemplateEngine()) {
							setViewSimple(result);
						} else {
							LoadNetDataTask.this.setView(result);
						}
					}
				}

				@Override
				public void after(Result result) {
					// Any completed fetch hides the reload view, even when the result is null.
					reLoadView.setVisibility(View.GONE);
					// The template path skips null, but the setView path passes null through, so
					// setView implementations must check for it.
					if (config.isTemplateEngine()) {
						if (result != null) {
							setViewSimple(result);
						}
					} else {
						LoadNetDataTask.this.setView(result);
					}
				}

				@Override
				public void exception() {
					// With caching the reload view is never shown, even if the cache load throws.
					if (config.isCache()) {
						try {
							setViewFromCache();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						showReloadViewIfNeeded();
					}
				}

				private void showReloadViewIfNeeded() {
					if (config.isShowReloadView()) {
						reLoadView.setVisibility(View.VISIBLE);
					}
				}

				/**
				 * Reads only fields declared on the result's own class, not inherited ones, and
				 * looks up a view id with the same name. For example, a field title holding "Hi"
				 * sets the TextView with id title to "Hi"; a null value shows "null". An ImageView
				 * gets an image from a fixed host prefix plus the value. Each field's errors are
				 * logged and skipped so the rest still bind.
				 */
				private void setViewSimple(Result result) {
					Field[] fields = result.getClass().getDeclaredFields();
					if (fields != null && fields.length > 0) {
						for (Field field : fields) {
							try {
								field.setAccessible(true);
								View view = findViewById(ResUtiles.getIdForName(
										AbstractActivity.this, field.getName()));
								String value = String.valueOf(field.get(result));
								if (view instanceof TextView) {
									TextView tV = (TextView) view;
									tV.setText(value);
								} else if (view instanceof ImageView) {
									// defaultPic, when set, serves as both the loading and the
									// failure image.
									if( defaultPic!= null ){
										FinalBitmap.create(AbstractActivity.this).display(view,
												"http://images.example" + value,
												defaultPic,
												defaultPic);
									}else{
										FinalBitmap.create(AbstractActivity.this).display(view,
												"http://images.example" + value);
									}

								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}

				@Override
				public Result execInBackground(Void... params) throws Exception {
					// Runs on the background thread and delegates to the subclass fetch.
					return LoadNetDataTask.this.execInBackground(params);
				}
			}
			// The config is attached before execute so the task's dialog, cache and reload flags
			// apply to this run.
			new LocalTask(AbstractActivity.this).setConfig(taskConfig).execute();
		}
	}

}
