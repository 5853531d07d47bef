/*
 * Plays a video named by intent extras, with an image advert and an optional video advert before
 * it, and shows like, favorite, intro and recommendation panels beside it. onCreate reads the
 * extras, builds the wake lock and wires the views. It then loads the video detail at once on
 * Wi-Fi, or after the user confirms a dialog on other networks. A successful load stores the
 * detail, builds the play list in initData, hands it to intPlay, then fills the like count, the
 * icons and the pager adapter. Like and favorite taps send requests through Zan2CollectBroadCast,
 * and the screen changes only when myReceiver, registered in onResume and unregistered in onPause,
 * gets a successful broadcast. When playback ends, points are requested through addJiFen if
 * intentLoginActivity() returns true and the video was not marked as watched.
 */
package com.lanrato.pridenix.activity.video;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.cyberplayer.core.BVideoView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.adapter.VideoIntro2RecAdapter;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.beans.VideoDetailVo;
import com.lanrato.pridenix.broadcast.Zan2CollectBroadCast;
import com.lanrato.pridenix.config.BroadCastConstants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.JiFenUtil;
import com.lanrato.pridenix.util.NetWorkUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.ToastBuilder;
import com.lanrato.pridenix.widget.dialog.DialogBuilder;
import com.lanrato.pridenix.widget.dialog.MDialogMethod;
import com.dradatro.hzb.yunyingplay.model.PlayDataBean;
import com.dradatro.hzb.yunyingplay.model.PlayDataType;
import com.dradatro.hzb.yunyingplay.util.ImageRender;
import com.dradatro.hzb.yunyingplay.view.VideoPlayView;

import java.util.ArrayList;

/**
 * @Description: 视频播放
 */
public class NewVideoPlayingActivity extends ShareAbstractActivity implements
		BVideoView.OnPreparedListener, BVideoView.OnCompletionListener,
		BVideoView.OnErrorListener, BVideoView.OnInfoListener,
		BVideoView.OnPlayingBufferCacheListener, View.OnClickListener,
		ViewPager.OnPageChangeListener,
		BVideoView.OnCompletionWithParamListener {

	/**
	 * Tag of the wake lock built in init(); the lock is acquired in onResume and released in
	 * onPause, so the screen is held on only while the activity is in front.
	 */
	private static final String POWER_LOCK = "NewVideoViewPlayingActivity";
	private PowerManager.WakeLock mWakeLock = null;

	/**
	 * Key of the video id extra read in init(); the name and image path keys below work the same
	 * way, and the image path is appended to ConnectionUtil.localUrl.
	 */
	public static String VIDEOID = "videoId";

	public static String VIDEONAME = "videoname";

	public static String IMGURL = "imgurl";

	// 是否已观看过此视频
	private final String IS_SEE = "1";
	// 是否点赞
	private final String IS_ZAN = "1";
	/**
	 * Server like flags: "1" means liked, "2" not liked; isZan starts as not liked until the
	 * detail load overwrites it.
	 */
	private final String ISNOT_ZAN = "2";
	// 是否收藏
	private final String IS_COLLECT = "1";
	/**
	 * Server favorite flags, same values as the like flags; record also starts at this value,
	 * which getIsSeed reads as not watched.
	 */
	private final String ISNOT_COLLECT = "2";
	// 播放状态
	private final int STARTING = 1;
	private final int PAUSEING = 2;
	/**
	 * Object type sent with every cancel request, for likes and favorites alike.
	 */
	String objType = "1";
	// 返回
	private ImageView videoBack = null;

	private String videoId = "";

	private String imgurl = "";

	private String videoname = "";
	// 视频播放地址
	private String mVideoSource = null;
	// 播放视频视图
	private VideoPlayView view;
	// 是否赞
	private String isZan = ISNOT_ZAN;
	// 是否收藏
	private String isCollect = ISNOT_COLLECT;
	// 是否有积分
	private String record = ISNOT_COLLECT;
	// 分享
	private ImageView imgShare;
	// 赞
	private TextView txtZan;
	// 赞图标
	private ImageView imgZan;
	// 赞按钮区域
	private LinearLayout linZan;
	// 赞次数
	private int zanNum;

	// 收藏图标
	private ImageView imgCollect;
	// 播放 异常视图
	private LinearLayout videoError;
	// 拉取数据task
	private MyAsyncTask<VideoDetailVo> mTask;
	// 底部视频细节切换
	ViewPager viewPager;
	// 列表、简介
	RadioButton introRaidoBtn, recommendRadioBtn;
	// 列表、简介切换group
	RadioGroup radioGroup;
	// 列表、简介适配器
	VideoIntro2RecAdapter adapter;

	// 是否已观看过此视频
	public boolean getIsSeed() {
		// True only when record is exactly "1"; null, empty or the starting "2" all give false.
		return TextUtil.IsEmpty(record) ? false : record.equals(IS_SEE) ? true
				: false;
	}

	// 是否已经加分
	private boolean isAddJifen = true;

	/**
	 * Detail from the last successful load; null until then, and read by the share button and by
	 * addJiFen for the name and points.
	 */
	private VideoDetailVo data;

	/**
	 * Shared-preference key whose saved true value marks that the first-view guide dialog has been
	 * shown.
	 */
	private String isFirst = "isFirst";
	// 赞tag
	private String zanTag = "1";
	// 收藏tag
	private String collectTag = "2";

	// 广告类型
	private String ad_type = "";

	/**
	 * Advert fields copied from the detail result; ad_img gets the localUrl prefix, and
	 * ad_img_time stays "0" until the load, then is parsed as an int in initData.
	 */
	private String ad_video = "";
	private String ad_img = "";
	private String ad_img_time = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView adds content, so it comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		isTemplate = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_playing_new);
		ImageRender.getInstance().init(this);
		// init() reads the extras that loadData needs (videoId) and creates the wake lock that
		// onResume acquires.
		init();
		initUI();
		// On Wi-Fi the detail loads at once; otherwise a two-button dialog asks first, OK loading
		// the detail and cancel closing the activity.
		if (NetWorkUtil.isWifi(this)) {
			loadData();
		} else {
			DialogBuilder builder = new DialogBuilder(NewVideoPlayingActivity.this);
			builder.Dialogbtn2(
					getString(R.string.no_wifi_info),
					R.layout.custom_dialog_two,
					"",
					"",
					new MDialogMethod() {
						@Override
						public void dialogOk(AlertDialog dialog) {
							dialog.dismiss();
							loadData();
						}

						@Override
						public void dialogCancel(AlertDialog dialog) {
							dialog.dismiss();
							finish();
						}
					});
		}
	}

	@Override
	public boolean onVideoPlayOver() {
		// 加分操作
		if (intentLoginActivity()) {
			if (isAddJifen) {
				addJiFen(videoId);
			}
		}
		return super.onVideoPlayOver();
	}

	/**
	 * 初始化视频播放Data数据：图片广告、视频广告（如有）和正片
	 */
	private void initData() {
		// A new list is built on each call and filled in play order, each id taken as the list
		// size plus one.
		playDataBeanList = new ArrayList<PlayDataBean>();
		// ad_img_time 为图片广告的播放时间
		try {
			PlayDataBean playDataBean1 = new PlayDataBean(
					playDataBeanList.size() + 1, videoname, "", imgurl,
					PlayDataType.ImageAdvertisement, 0,
					Integer.valueOf(ad_img_time), ad_img);
			playDataBeanList.add(playDataBean1);
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		}

		// Without a video advert the list is image advert then main video (ids 1, 2); with one it
		// is image advert, video advert, main video (ids 1, 2, 3).
		if (TextUtil.IsEmpty(ad_video)) {
			// add video data
			PlayDataBean playDataBean2 = new PlayDataBean(
					playDataBeanList.size() + 1, videoname, mVideoSource,
					imgurl, PlayDataType.Video, 0, 0, "");
			playDataBeanList.add(playDataBean2);
		} else {
			System.out.println("视频广告不为空");
			// add video Ad
			PlayDataBean playDataBean2 = new PlayDataBean(
					playDataBeanList.size() + 1, videoname, ad_video, imgurl,
					PlayDataType.VideoAdvertisement, 0, 0, "");
			playDataBeanList.add(playDataBean2);
			Log.e("Test", "ad_video:" + ad_video);
			// add video data
			PlayDataBean playDataBean3 = new PlayDataBean(
					playDataBeanList.size() + 1, videoname, mVideoSource,
					imgurl, PlayDataType.Video, 0, 0, "");
			playDataBeanList.add(playDataBean3);
		}
	}

	private void initUI() {
		videoBack = (ImageView) findViewById(R.id.video_back);
		videoBack.setOnClickListener(this);

		imgShare = (ImageView) findViewById(R.id.img_share);
		imgShare.setOnClickListener(this);

		videoError = (LinearLayout) findViewById(R.id.video_error);
		videoError.setOnClickListener(this);

		txtZan = (TextView) findViewById(R.id.txt_zan);
		imgZan = (ImageView) findViewById(R.id.img_zan);

		linZan = (LinearLayout) findViewById(R.id.lin_zan);
		linZan.setClickable(false);
		linZan.setOnClickListener(this);

		imgCollect = (ImageView) findViewById(R.id.img_collect);
		imgCollect.setClickable(false);
		imgCollect.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.bottom_viewpager);
		viewPager.setOnPageChangeListener(this);

		introRaidoBtn = (RadioButton) findViewById(R.id.programIntro);
		recommendRadioBtn = (RadioButton) findViewById(R.id.programRecommend);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		// The radio buttons and the pager mirror each other, intro as page 0 and recommendations
		// as page 1; onPageSelected checks the matching button, so a tap and a swipe end in the
		// same state.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
				case R.id.programIntro:
					viewPager.setCurrentItem(0);
					break;
				case R.id.programRecommend:
					viewPager.setCurrentItem(1);
					break;
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled, not key repeats. In landscape it switches to portrait
		// and consumes the key; in portrait it finishes and still passes the key to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			if (NewVideoPlayingActivity.this.getActivity().getResources()
					.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				showPortraitScreen();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The back icon is hidden in landscape and shown in portrait; any other orientation value
		// leaves it as it is.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			videoBack.setVisibility(View.GONE);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			videoBack.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void OnCompletionWithParam(int code) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			radioGroup.check(R.id.programIntro);
			break;
		case 1:
			radioGroup.check(R.id.programRecommend);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_share:
			// data is null until a successful load, so a tap before then throws inside the try and
			// is only printed; with no network the tap does nothing.
			if (NetWorkUtil.isNetAwailable(this)) {
				try {
					setShare(null, String.format(
							getString(R.string.share_video_info),
							data.getVideo_name()), 0, data.getVideo_name(),
							"http://share.example/");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case R.id.video_back:
			// Same rule as the back key: landscape returns to portrait, portrait closes.
			if (NewVideoPlayingActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				NewVideoPlayingActivity.this
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				finish();
			}
			break;
		case R.id.lin_zan:
			/** 点赞 */
			if (intentLoginActivity()) {
				// Tapping toggles: a liked video sends a cancel, anything else an add; the icon
				// and count are not touched here and change only in myReceiver when a successful
				// broadcast arrives.
				if (isZan.equals(IS_ZAN)) {
					Zan2CollectBroadCast.getIntance(this).cancelZan2collect(
							videoId, zanTag, objType);
				} else {
					Zan2CollectBroadCast.getIntance(this).addZan2Collect(zanTag,
							videoId);
				}
			}
			break;
		case R.id.img_collect:
			/** 收藏 */
			if (intentLoginActivity()) {
				// Same toggle for favorites, using collectTag "2" in place of zanTag "1".
				if (isCollect.equals(IS_COLLECT)) {
					Zan2CollectBroadCast.getIntance(this).cancelZan2collect(
							videoId, collectTag, objType);
				} else {
					Zan2CollectBroadCast.getIntance(this).addZan2Collect(
							collectTag, videoId);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onPlayingBufferCache(int percent) {

	}

	@Override
	public boolean onInfo(int arg0, int arg1) {
		return false;
	}

	@Override
	public boolean onError(int arg0, int arg1) {
		return false;
	}

	@Override
	public void onCompletion() {

	}

	@Override
	public void onPrepared() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// The isHeld check keeps a second acquire off a lock that is still held.
		if (mWakeLock != null && !mWakeLock.isHeld()) {
			mWakeLock.acquire();
		}
		// Registered on each resume and unregistered in onPause, so the receiver updates the
		// screen only while the activity is in front.
		register();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mWakeLock != null) {
			mWakeLock.release();
		}
		// 与 onResume 中的注册成对，避免重复注册导致广播被多次处理
		unregisterReceiver(myReceiver);
	}

	@Override
	public void init() {
		videoId = getIntent().getStringExtra(VIDEOID);
		imgurl = ConnectionUtil.localUrl
				+ getIntent().getStringExtra(IMGURL);
		videoname = getIntent().getStringExtra(VIDEONAME);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen on at full brightness while held; ON_AFTER_RELEASE lets
		// it stay on a short while after release.
		mWakeLock = pm.newWakeLock(
				PowerManager.FULL_WAKE_LOCK
						| PowerManager.ON_AFTER_RELEASE, POWER_LOCK);
	}

	private void loadData() {
		mTask = new MyAsyncTask<VideoDetailVo>(NewVideoPlayingActivity.this) {
			@Override
			public VideoDetailVo execInBackground(Void... params)
					throws Exception {
				// The detail is fetched off the main thread; exception() reveals the error view.
				return RemoteImpl.getInstance().getVideoDetail(videoId);
			}

			@Override
			public void exception() {
				videoError.setVisibility(View.VISIBLE);
			}

			@Override
			public void after(VideoDetailVo result) {
				// A null result does nothing; a non-success code only shows the server message as
				// a toast.
				if (result != null) {
					if (result.getCode().equals(Code.SUCCESS)) {
						data = result;
						mVideoSource = result.getVideo_url();

						ad_type = result.getAd_type();
						ad_video = result.getAd_video();
						ad_img = ConnectionUtil.localUrl
								+ result.getAd_img();
						ad_img_time = result.getAd_img_time();

						// initData and intPlay run before the empty-address check below, with the
						// advert fields just copied.
						initData();
						intPlay(NewVideoPlayingActivity.this,
								R.id.course_main_videoplayview, playDataBeanList);
						handler.sendEmptyMessage(0);

						// An empty play address throws here, so none of the like, favorite, pager
						// or first-view steps below run.
						if (TextUtil.IsEmpty(mVideoSource)) {
							throw new NumberFormatException();
						}
						isZan = result.getZan();
						try {
							// A non-numeric or missing count falls back to 0; "12" becomes 12 and
							// is shown at once.
							zanNum = Integer.valueOf(result.getVideo_zan());
						} catch (Exception e) {
							e.printStackTrace();
							zanNum = 0;
						}
						txtZan.setText(String.valueOf(zanNum));
						record = result.getRecord();
						// record comes from the server and may be null, so the constant is
						// compared against it.
						if (IS_SEE.equals(record)) {
							// A watched video turns off the point request that onVideoPlayOver
							// would otherwise make.
							isAddJifen = false;
						}
						setZanStatus(isZan);
						linZan.setClickable(true);
						imgCollect.setClickable(true);
						isCollect = result.getCollect();
						setCollectStatus(isCollect);
						// The adapter gets name, points, intro and id; its pages 0 and 1 match the
						// two radio buttons.
						adapter = new VideoIntro2RecAdapter(
								getSupportFragmentManager(),
								NewVideoPlayingActivity.this, result
										.getVideo_name(), result
										.getVideo_jifen(), result.getIntro(),
								videoId);
						viewPager.setAdapter(adapter);
						// The guide dialog shows while the saved flag is false, then the flag is
						// saved as true so later loads skip it.
						if (!SharedPreferenceUtil.getBoolean(
								NewVideoPlayingActivity.this, isFirst)) {
							new DialogBuilder(NewVideoPlayingActivity.this, true)
									.DialogInfo(R.layout.isfirst_look_video);
							SharedPreferenceUtil.saveBoolean(
									NewVideoPlayingActivity.this, isFirst, true);
						}
					} else {
						showShortToastMessage(result.getMessage());
					}
				}
			}
		};
		mTask.execute();
	}

	private void setZanStatus(String flag) {
		// A null flag leaves the icon unchanged; any value other than "1" shows the unselected
		// icon.
		if (flag != null) {
			if (flag.equals(IS_ZAN)) {
				imgZan.setImageDrawable(getResources().getDrawable(
						R.drawable.video_details_approval_selected));
			} else {
				imgZan.setImageDrawable(getResources().getDrawable(
						R.drawable.video_details_approval_default));
			}
		}

	}

	private void setCollectStatus(String flag) {
		if (flag != null) {
			if (flag.equals(IS_COLLECT)) {
				imgCollect.setImageDrawable(getResources().getDrawable(
						R.drawable.video_details_like_selected));
			} else {
				imgCollect.setImageDrawable(getResources().getDrawable(
						R.drawable.video_details_like_default));
			}
		}
	}

	/**
	 * Receives the empty message sent after a successful load and does nothing with it.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};

	private void register() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BroadCastConstants.ADD_ZAN2COLLECT);
		filter.addAction(BroadCastConstants.CANCEL_ZAN2COLLECT);
		// Priority only orders delivery of ordered broadcasts; at the maximum this receiver is
		// among the first to get them.
		filter.setPriority(Integer.MAX_VALUE);
		registerReceiver(myReceiver, filter);
	}

	private BroadcastReceiver myReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Each early return leaves the screen unchanged: an unreadable extra, an extra that is
			// not a BaseVo, a missing action or tag, or a non-success code.
			Object extra;
			try {
				extra = intent.getSerializableExtra(BaseVo.class.getName());
			} catch (RuntimeException e) {
				e.printStackTrace();
				return;
			}
			if (!(extra instanceof BaseVo)) {
				return;
			}
			BaseVo bean = (BaseVo) extra;
			String action = intent.getAction();
			if (action == null || bean.getTag() == null) {
				return;
			}
			if (Code.SUCCESS.equals(bean.getCode())) {
				if (action.equals(BroadCastConstants.ADD_ZAN2COLLECT)) {
					if (bean.getTag().equals(zanTag)) {
						imgZan.setImageDrawable(getResources().getDrawable(
								R.drawable.video_details_approval_selected));
						isZan = IS_ZAN;
						// The count moves by one locally without a reload, for example 12 to 13 on
						// add, and back to 12 on a later cancel.
						txtZan.setText(String.valueOf(++zanNum));
						ToastBuilder.getIntance(NewVideoPlayingActivity.this)
								.showToast2Img(
										getString(R.string.zan_success),
										getResources()
												.getDrawable(
														R.drawable.video_details_approva_bg));
					} else if (bean.getTag().equals(collectTag)) {
						imgCollect.setImageDrawable(getResources().getDrawable(
								R.drawable.video_details_like_selected));
						isCollect = IS_COLLECT;
						ToastBuilder.getIntance(NewVideoPlayingActivity.this)
								.showToast2Img(
										getString(R.string.collect_success),
										getResources()
												.getDrawable(
														R.drawable.video_details_pop_like_bg));
					}

				} else if (action.equals(
						BroadCastConstants.CANCEL_ZAN2COLLECT)) {
					// A cancel for tag "1" restores the unliked icon and flag; tag "2" restores
					// the favorite ones; any other tag is ignored.
					if (bean.getTag().equals(zanTag)) {
						imgZan.setImageDrawable(getResources().getDrawable(
								R.drawable.video_details_approval_default));
						isZan = ISNOT_ZAN;
						txtZan.setText(String.valueOf(--zanNum));

						ToastBuilder.getIntance(NewVideoPlayingActivity.this)
								.showToast2Img(
										getString(R.string.zan_cancel),
										getResources()
												.getDrawable(
														R.drawable.video_details_approva_bg));
					} else if (bean.getTag().equals(collectTag)) {
						imgCollect
								.setImageDrawable(getResources()
										.getDrawable(
												R.drawable.video_details_like_default));
						isCollect = ISNOT_COLLECT;
						ToastBuilder.getIntance(NewVideoPlayingActivity.this)
								.showToast2Img(
										getString(R.string.collect_cancel),
										getResources()
												.getDrawable(
														R.drawable.video_details_pop_like_bg));
					}
				}
			}
		}
	};

	private void addJiFen(final String videoId) {
		new MyAsyncTask<BaseVo>(NewVideoPlayingActivity.this, false) {

			@Override
			public BaseVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().addJifen(videoId);
			}

			@Override
			public void after(BaseVo result) {
				// On success the points value of the loaded detail is shown in a toast and added
				// through JiFenUtil; otherwise the server message is shown. The exception()
				// callback is empty, so a failed request shows nothing.
				if (result.getCode().equals(Code.SUCCESS)) {
					showShortToastMessage(String.format(
							getString(R.string.get_jifen),
							data.getVideo_jifen()));
					JiFenUtil.getIntance(NewVideoPlayingActivity.this).addJifen(
							data.getVideo_jifen());
					Log.i("dd", data.getVideo_jifen() + "----");
				} else {
					showShortToastMessage(result.getMessage());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
