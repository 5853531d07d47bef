/*
 * Shows the signed-in user's profile page: nickname, score, round avatar, background image and a
 * red dot for new messages, plus rows that open other screens. Each resume fetches the user info
 * and the message count in background tasks and fills the views in their callbacks. Tapping the
 * background opens a dialog whose camera or gallery choice leads to a 16:11 crop; the cropped
 * bitmap is shown, Base64-encoded and uploaded, with request codes in onActivityResult chaining
 * the steps. Logout clears the push alias through a Handler, resets static user fields and stores,
 * then returns home.
 */
package com.lanrato.pridenix.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AboutActivity;
import com.lanrato.pridenix.activity.CollectionActivity;
import com.lanrato.pridenix.activity.FeedbackActivity;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.InformationCompile;
import com.lanrato.pridenix.activity.MessageActivity;
import com.lanrato.pridenix.activity.PrizeList;
import com.lanrato.pridenix.activity.ScoreDescriptionActivity;
import com.lanrato.pridenix.activity.newVersion.CheckVersion;
import com.lanrato.pridenix.beans.MessageVo;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.push.ExampleUtil;
import com.lanrato.pridenix.task.LoadImgAsyncTask;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.BitmapUtiles;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.MyDialog;
import com.dradatro.activitymodule.activity.MyEventActivity;
import com.pridenix.dumping.DumplingInterface;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinostore.SinoStore;
import com.pridenix.sinostore.activity.MyMallActivity;
import com.pridenix.wallet.app.SinoValueManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import net.tsz.afinal.FinalBitmap;

/**
 * Also serves as the background dialog's listener, so the dialog's buttons land in cancel,
 * takePhotoes and setAlbum below.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener,MyDialog.MyDialogListener {
    public static final int NONE = 0;
    /** 拍照 **/
    public static final int PHOTOHRAPH = 10;
    /** 从相册挑选 **/
    public static final int PHOTOZOOM = 20;
    /** 结果 **/
    public static final int PHOTORESOULT = 30;
    public static final String IMAGE_UNSPECIFIED = "image/*";
	private static final String TAG = "JPush";
	/**
	 * Message code handled by mHandler to set the JPush alias; the timeout retry in mAliasCallback
	 * posts it again.
	 */
	private static final int MSG_SET_ALIAS = 1001;
	private FinalBitmap fb;
	private Activity mActivity;

	private ImageView mHead;
	private TextView scoreNum,
					 username,
					 logout;
	private Bitmap defultBitmap;
	private RelativeLayout mall,//积分商城
						   description,//积分描述
						   event,
						   about,
						   feedback,//意见反馈
						   update,
						   wallet,
						   collection,
						   price,
						   message;
	private ImageView background,iv_message;//背景
	/**
	 * Set by takePhotoes to "/" plus a timestamp plus ".jpg" and read back when the camera
	 * returns; the leading slash lets it be appended straight to the storage directory path.
	 */
	private String imageName;
	/**
	 * Sent with every background upload; the shown code only ever sets it to "1".
	 */
	private String type = "1";
	/**
	 * Decided by showMessages and read by setIsShowRedPoint.
	 */
	private boolean isHaveMessages;
	/**
	 * Latest message count from the server; it is saved as the "num" preference when the message
	 * screen is opened, which marks those messages as seen.
	 */
	private String num;
	/**
	 * Avatar address handed to LoadUserImg; it comes from the user info or from the profile edit
	 * screen's result.
	 */
	private String headImg;
	/**
	 * Kept in a field so onHiddenChanged can cancel the profile request; upload uses its own local
	 * task instead.
	 */
	private MyAsyncTask<UserVo> asyncTask;
	private MyDialog myDialog;
	/**
	 * Created on the first update tap and reused afterwards.
	 */
	CheckVersion checkVersion;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cached activity is used by init, the tasks and the JPush calls, so it must be set
		// before the view is created.
		mActivity=getActivity();
	}
	@SuppressLint("InflateParams")
	@Override
	public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
		View parentLayout = inflater.inflate(R.layout.fragment_mine, null);
		init(parentLayout);
		initEvents();
		return parentLayout;
	}
	
	@Override
	public void onResume() {
		// Reloading on every resume lets the profile and the red dot pick up changes made in other
		// screens.
		loadData();
		showMessages();
		super.onResume();
	}
	private void loadData(){
		asyncTask = new MyAsyncTask<UserVo>(mActivity, false) {
			
			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getUserInfo();
			}
			
			@Override
			public void exception() {
				
			}
			
			@Override
			public void after(UserVo userVo) {
				// The server returns a relative path that is appended to ConnectionUtil.localUrl;
				// defultBitmap serves as both the loading and the failure image.
				fb.display(background, ConnectionUtil.localUrl + userVo.getBackground(), defultBitmap, defultBitmap);
				headImg = userVo.getImg();
				LoadUserImg();
				username.setText(userVo.getNike_name());
				String chiliScore = mActivity.getResources().getString(R.string.chili_score);
				String score = userVo.getJifen();
				// An empty score is shown as 0, so the label reads the chili_score text followed
				// by "0".
				if(TextUtil.IsEmpty(score)){
					score = "0";
				}
				scoreNum.setText(chiliScore+score);
			}
		};
		asyncTask.execute();
	}
	private void initEvents() {
		background.setOnClickListener(this);
		mHead.setOnClickListener(this);
		collection.setOnClickListener(this);
		price.setOnClickListener(this);
		message.setOnClickListener(this);
		mall.setOnClickListener(this);
		description.setOnClickListener(this);
		event.setOnClickListener(this);
		wallet.setOnClickListener(this);
		about.setOnClickListener(this);
		feedback.setOnClickListener(this);
		update.setOnClickListener(this);
		logout.setOnClickListener(this);
	}

	/**
	 * Must run before initEvents and before any task callback, since both use the views and the
	 * FinalBitmap set up here.
	 */
	private void init(View view) {
		background = (ImageView) view.findViewById(R.id.iv_mine_bacground);
		mHead = (ImageView) view.findViewById(R.id.iv_head);
		username = (TextView) view.findViewById(R.id.tv_username);
		scoreNum = (TextView) view.findViewById(R.id.tv_score);
		collection = (RelativeLayout) view.findViewById(R.id.mine_collection);
		price = (RelativeLayout) view.findViewById(R.id.mine_price);
		message = (RelativeLayout) view.findViewById(R.id.mine_message);
		mall = (RelativeLayout) view.findViewById(R.id.rl_mine_mall);
		description = (RelativeLayout) view.findViewById(R.id.rl_mine_description);
		event = (RelativeLayout) view.findViewById(R.id.rl_mine_event);
		wallet = (RelativeLayout) view.findViewById(R.id.rl_mine_wallet);
		about = (RelativeLayout) view.findViewById(R.id.rl_mine_about);
		feedback = (RelativeLayout) view.findViewById(R.id.rl_mine_feedback);
		update = (RelativeLayout) view.findViewById(R.id.rl_mine_update);
		logout = (TextView) view.findViewById(R.id.tv_logout);
		iv_message = (ImageView) view.findViewById(R.id.iv_message);
		this.fb = FinalBitmap.create(mActivity);
		defultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.usericon_bg);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		// One intent is reused; each case only sets its target and extras.
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.iv_head:
				intent.setClass(mActivity, InformationCompile.class);
				intent.putExtra("NICKNAME",username.getText());//修改昵称
				// Request code 1 matches case 1 of onActivityResult, which reads back NICKNAME and
				// HEADURL.
				startActivityForResult(intent, 1);
				break;
			case R.id.iv_mine_bacground://更换背景
				// The dialog is built once with this fragment as listener and shown again on later
				// taps.
				if (myDialog == null) {
					myDialog = new MyDialog(mActivity);
					myDialog.setListener(this);
				}
				myDialog.show();
				break;
			case R.id.mine_collection:
				intent.setClass(mActivity, CollectionActivity.class);
				startActivity(intent);
				break;
			case R.id.mine_price:
				intent.setClass(mActivity, PrizeList.class);
				startActivity(intent);
				break;
			case R.id.mine_message://红点消息
				intent.setClass(mActivity, MessageActivity.class);
				intent.putExtra("notPush", "notPush");
				startActivity(intent);
				// Storing the current count makes the next showMessages comparison equal, which
				// hides the red dot.
				SharedPreferenceUtil.saveString(getActivity(), "num", num);
				break;
			//壹商城
			case R.id.rl_mine_mall:
				intent.setClass(mActivity, MyMallActivity.class);
                startActivity(intent);
				break;
			//积分介绍
			case R.id.rl_mine_description:
				intent.setClass(mActivity, ScoreDescriptionActivity.class);
                startActivity(intent);
				break;
			//参与的活动
			case R.id.rl_mine_event:
				intent.setClass(mActivity, MyEventActivity.class);
                startActivity(intent);
				break;
			//壹钱包
			case R.id.rl_mine_wallet:
				// The wallet is reached by an implicit action string instead of a class.
				intent.setAction("com.pridenix.wallet.home.lanrato");
                startActivity(intent);
				break;
			case R.id.rl_mine_about:
				intent.setClass(mActivity, AboutActivity.class);
                startActivity(intent);
				break;
			case R.id.rl_mine_feedback:
				intent.setClass(mActivity, FeedbackActivity.class);
                startActivity(intent);
				break;
			case R.id.rl_mine_update:
				if(checkVersion==null){
					 checkVersion = new CheckVersion(mActivity,true);
				}
                checkVersion.getVersion();
				break;
			case R.id.tv_logout://退出登录
				// An empty alias is sent through the handler so that the timeout retry in
				// mAliasCallback also covers logout.
				mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, ""));
				// The cached user and every static session field are reset to null or empty
				// strings.
				putCacheObj(CacheContants.USER,null);
                Constants.userId = "";
				Constants.userName = "";
				Constants.userIcon = "";
				Constants.userPhone = "";
				Constants.userIntegral = "";
				Constants.userBackgroundImg = "";
				Constants.userCenterId = "";
                com.pridenix.sinologin.util.SharedPreferenceUtil.saveUserId(mActivity, "");
                com.pridenix.sinologin.util.SharedPreferenceUtil.saveString(mActivity, LoginActivity.pId, "");
                putCacheObj(CacheContants.USER,null);
				// The store module is reset with empty strings and a "0" value.
				SinoStore.initData("", "", "", "", "0");
                DumplingInterface.logout(mActivity);
				SinoValueManager.getInstance().clearIdProductPhone(mActivity);
				// The host activity must be a HomeActivity, otherwise this cast throws
				// ClassCastException.
				HomeActivity context = ((HomeActivity)mActivity);
				context.logoutToHome();
				break;
			default:
		}

	}
	
	private void getMessages() {
		LoadNetDataTask<MessageVo> dataTask = new LoadNetDataTask<MessageVo>() {

			@Override
			public void setView(MessageVo result) {
				
			}

			@Override
			public MessageVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public MessageVo execInBackground() throws Exception {
				return RemoteImpl.getInstance().getMessage1();
			}
		};
		dataTask.loadData();
	}

	@Override
	public void cancel() {
		if(myDialog != null){
			myDialog.dismiss();
		}
	}

	@Override
	public void takePhotoes() {
		// Each capture resets the upload type to "1".
		type = "1";
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		// The name has one-second resolution, so two captures within the same second share a file
		// name.
		imageName = "/" + getStringToday() + ".jpg";
		// 判断是否挂载了SD卡
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// 指定图片输出路径
			mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
					imageName)));
			startActivityForResult(mIntent, PHOTOHRAPH);
		} else {
			Toast.makeText(mActivity, "内存卡不存在", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Formats the current time as yyyyMMddHHmmss with a new formatter on each call, giving 14
	 * digits.
	 */
	public static String getStringToday() {
		Date currentTime = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String dateString = formatter.format(currentTime);
		return dateString;
	}

	@Override
	public void setAlbum() {
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.dismiss();
		}
		// 直接从相册获取
		Intent tIntent = new Intent(Intent.ACTION_PICK, null);
		tIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
		startActivityForResult(tIntent, PHOTOZOOM);

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			if (data != null) {
				// Only result code 0 is accepted; empty extras leave the current nickname or
				// avatar unchanged.
				if (resultCode == Integer.parseInt("0")) {
					String nickname = data.getStringExtra("NICKNAME");
					String headUrl = data.getStringExtra("HEADURL");
					if (!TextUtil.IsEmpty(nickname)) {
						username.setText(nickname);
					}
					if (!TextUtil.IsEmpty(headUrl)) {
						headImg = headUrl;
						LoadUserImg();
					}
				}
			}
			break;
		case PHOTOHRAPH:
			// 设置文件保存路径这里放在跟目录下
			if (resultCode == Activity.RESULT_OK && imageName != null) {
				File picture = new File(Environment.getExternalStorageDirectory() + imageName);
				startPhotoZoom(Uri.fromFile(picture));
			}
			break;

		case PHOTOZOOM:
			try {
				// When the pick is cancelled, data may be null; the resulting exception is caught
				// here and a toast is shown.
				startPhotoZoom(data.getData());
			} catch (Exception e) {
				Toast.makeText(mActivity, "未设置背景", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}

			break;
		case PHOTORESOULT:
			if (data != null) {
				data.getData();
				Bundle extras = data.getExtras();
				if (extras != null) {
					// The crop returns the bitmap itself under "data" because startPhotoZoom sets
					// return-data to true.
					Bitmap photo = extras.getParcelable("data");
					if (photo != null) {
						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						// The image is compressed as JPEG at quality 50; Base64.DEFAULT then wraps
						// the encoded text with line breaks before it is uploaded.
						photo.compress(Bitmap.CompressFormat.JPEG, 50, stream);
						background.setImageBitmap(photo);
						byte[] ba = stream.toByteArray();
						final String str = Base64.encodeToString(ba, 0, ba.length, Base64.DEFAULT);
						upload(str);
					}
				}
			}
			break;
		}
	}

	/**
	 * Sends the encoded image with type; on a result it toasts the server message and, if a
	 * background path came back, updates the static field and the view and patches the cached
	 * UserVo so later readers see it.
	 */
	private void upload(final String str) {
		LogUtil.i("mine", str);
		MyAsyncTask<UserVo> asyncTask = new MyAsyncTask<UserVo>(mActivity) {
			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().uploadBackgroundImag(str, type);
			}

			@Override
			public void exception() {
				Toast.makeText(mActivity, getResources().getString(R.string.failure),Toast.LENGTH_SHORT).show();
			}

			@Override
			public void after(UserVo result) {
				if (result != null) {
					Toast.makeText(mActivity, result.getMessage(), Toast.LENGTH_SHORT).show();
					if (!TextUtil.IsEmpty(result.getBackground())) {
						Constants.userBackgroundImg = result.getBackground();
						fb.display(background, ConnectionUtil.localUrl + result.getBackground(), defultBitmap, defultBitmap);
						UserVo userVo = (UserVo)getCacheObj(CacheContants.USER);
						if(userVo != null){
							userVo.setBackground(result.getBackground());
							putCacheObj(CacheContants.USER,userVo);
						}
					}
				}
			}
		};
		asyncTask.execute();
	}

	/**
	 * Asks the system crop activity for a 16:11 selection scaled to 160 by 110, which keeps the
	 * same ratio, and returns it under PHOTORESOULT.
	 */
	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 16);
		intent.putExtra("aspectY", 11);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 160);
		intent.putExtra("outputY", 110);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTORESOULT);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Showing the fragment reloads the profile, and hiding it cancels the pending profile
		// request.
		if (!hidden) {
			loadData();
		}else{
			asyncTask.cancel(true);
		}
		super.onHiddenChanged(hidden);
	}

	/**
	 * 加载用户头像
	 */
	private void LoadUserImg() {
		// Runs on the thread pool executor, so the avatar does not queue behind other AsyncTasks;
		// a loaded bitmap is made round, and a null bitmap falls back to the default drawable.
		LoadImgAsyncTask loadImgAsyncTask = new LoadImgAsyncTask(new LoadImgAsyncTask.LoadImageAsyncTaskCallBack() {

			@Override
			public void beforeLoadImage() {

			}

			@Override
			public void afterLoadImage(Bitmap bitmap) {
				if (bitmap != null) {
					mHead.setImageBitmap(BitmapUtiles.toRoundBitmap(bitmap));
				} else {
					mHead.setImageResource(R.drawable.defaultimgmy_img);
				}
			}
		});
		loadImgAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { headImg });
	}

	/**
	 * Binds to the looper of the thread that creates the fragment; MSG_SET_ALIAS messages carry
	 * the alias in obj, and other codes are only logged.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_SET_ALIAS:
				LogUtil.d(TAG, "Set alias in handler.");
				JPushInterface.setAliasAndTags(mActivity, (String) msg.obj, null, mAliasCallback);
				break;
			default:
				LogUtil.i(TAG, "Unhandled msg - " + msg.what);
			}
		}
	};
	
	/**
	 * JPush
	 */
	private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

		@Override
		public void gotResult(int code, String alias, Set<String> tags) {
			String logs;
			// Code 0 is success; 6002 re-posts the same alias after 60,000 ms, but only while the
			// network is connected; every other code is only logged as an error.
			switch (code) {
			  case 0:
				  logs = "Set tag and alias success";
				  LogUtil.i(TAG, logs);
				  break;
			  case 6002:
				  logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
				  LogUtil.i(TAG, logs);
				  if (ExampleUtil.isConnected(mActivity)) {
					  mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
				  } else {
	                LogUtil.i(TAG, "No network");
				  }
				  break;
			  default:
				  logs = "Failed with errorCode = " + code;
				  LogUtil.e(TAG, logs);
			  }
		}
	};
	
	/**
     * 查询是否有新消息
     */
    private void showMessages() {
        // Compares the server count with the stored "num", where an empty string counts as 0. For
        // example, server 5 and stored 3 shows the dot; server 2 and stored 3 saves 2 and still
        // shows it; equal counts hide it.
        LoadNetDataTask<MessageVo> dataTask = new LoadNetDataTask<MessageVo>() {

			@Override
			public void setView(MessageVo result) {
				if (result != null) {
                    if (Code.SUCCESS.equals(result.getCode())) {
                    	num = result.getNum();
                        String nativeNum = SharedPreferenceUtil.getString(getActivity(), "num");
                        int intNum;
                        if (num.equals("")) {
                            intNum = 0;
                        } else {
                            intNum = Integer.parseInt(num);
                        }
                        int intNativeNum;
                        if (nativeNum.equals("")) {
                            intNativeNum = 0;
                        } else {
                            intNativeNum = Integer.parseInt(nativeNum);
                        }
                        if (intNum > intNativeNum) {
                            isHaveMessages = true;
                        } else if (intNum < intNativeNum) {
                            SharedPreferenceUtil.saveString(getActivity(), "num", num);
                            isHaveMessages = true;
                        } else {
                            isHaveMessages = false;
                        }
                        setIsShowRedPoint();

                    }
                }
			}

			@Override
			public MessageVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public MessageVo execInBackground() throws Exception {
				return RemoteImpl.getInstance().getMessage(String.valueOf(1));
			}
		};
		dataTask.loadData();
    }

    /**
     * 设置是否显示红点
     */
    protected void setIsShowRedPoint() {
        // VISIBLE shows the red dot; GONE also frees the space it takes in the layout.
        if (isHaveMessages) {
            iv_message.setVisibility(View.VISIBLE);
        } else {
            iv_message.setVisibility(View.GONE);
        }
    }
}
