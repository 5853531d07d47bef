/*
 * Runs a lucky-wheel draw screen. onCreate sizes the wheel and its frames, getBeginMessage fetches
 * the wheel data and the user's points, and LoadImg downloads the wheel face; only a successful
 * download sets isCanRote, which the Begin button needs. A Begin click sends a draw request
 * through getPrizeMessage; on success the wheel gets its stop position, and mhandler shows the
 * prize dialog once the wheel reports back. isBack is the shared in-flight guard: it is cleared
 * when a draw starts and set again by each outcome that ends one. onDestroy stores the last point
 * count that parsed.
 */
package com.lanrato.pridenix.activity.lucky.xyzp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoGetNumDialog;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoPrizeDialog;
import com.lanrato.pridenix.beans.ShareResultVo;
import com.lanrato.pridenix.beans.ShareVo;
import com.lanrato.pridenix.beans.TurntableInfoVo;
import com.lanrato.pridenix.beans.TurntableResultVo;
import com.lanrato.pridenix.beans.TurntableVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.LoadImgAsyncTask;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.BitmapUtiles;
import com.lanrato.pridenix.util.JiFenUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.widget.Circleview;
import com.lanrato.pridenix.widget.dialog.LeXiaoYaoHelpDialog;

import java.util.ArrayList;

//转盘界面
public class TurnActivity extends ShareAbstractActivity implements
		View.OnClickListener {

	// 外界RL
	private RelativeLayout allRela;
	/**
	 * 开始按钮
	 * */
	private RelativeLayout beginRela;

	private RelativeLayout zhuanRela;

	// 边距
	private int MARGIN_RELA = 40;

	// 转盘和开始盘距离
	private int marginZhuan = 50;
	// 指针和开始盘距离
	private int marginCenter = 70;
	private int screnWidth;

	// 转盘控件
	private Circleview claert;

	/**
	 * In-flight guard: onClick starts a draw only while it is true. It is cleared when a request
	 * starts and set back on failure, on each non-success code, and in mhandler after the wheel
	 * stops, so a successful draw stays locked until the prize dialog appears.
	 */
	private boolean isBack = true;

	// 判断用户是转转盘还是转指针
	private boolean isStart = true;
	/**
	 * Set only after the downloaded wheel face has been applied; until then the Begin button does
	 * nothing.
	 */
	private boolean isCanRote = false;

	/**
	 * 分享的东西
	 */
	// 分享
	private LinearLayout share;
	// 帮助
	private LinearLayout help;
	// 右上角分享帮助按钮
	private PopupWindow pow;
	private LinearLayout popwindowView;

	// 帮助页面
	private LeXiaoYaoHelpDialog helpDialog;

	// 免费次数用尽后的提示框
	private LeXiaoYaoGetNumDialog jf2TimesDialog;

	private boolean isNoScore = true;
	private String isScoreText = "";

	// 抽奖接口类型
	private String shakeType = "402";

	// 下载图片的地址
	private String imgUrl;

	// 下载图片的转盘位置
	private String BIG_IMG = "99";

	// 没有领到奖
	private int NO_PRICZE = 6;
	// 领到绵阳币
	private int JIFEN_PRICZE = 5;

	// 判断领奖以后是返回主界面还是什么都不干
	private boolean isGetPrize = false;

	// 分享内容
	private String shareContent = "";

	// 我的绵阳币
	private TextView myJiFen;
	// 绵阳币
	private int jiFen;
	// 绵阳币是否已从服务器取得
	private boolean isJiFenLoaded = false;

	// 字体
	private Typeface mFace;

	// 再转一次所需的绵阳币
	int needScore = 50;

	// 领奖弹出框
	LeXiaoYaoPrizeDialog prizeDialog;

	/**
	 * Reply of the last draw with code 0 or an unrecognised code; mhandler reads its level and
	 * name when the wheel stops.
	 */
	private TurntableResultVo re;

	private MyAsyncTask<ShareResultVo> shareTask;

	// 转盘停止后的回调
	private Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int code;
			switch (msg.what) {
			case 1:

				isBack = true;
				prizeDialog = new LeXiaoYaoPrizeDialog(TurnActivity.this);

				// A missing or non-numeric level counts as no prize (6). Level 6 shows the
				// no-prize dialog; level 5 and every other level show the prize name, so level "2"
				// shows re.getName().
				try {
					code = Integer.valueOf(re.getLevel());
				} catch (Exception e) {
					code = NO_PRICZE;
				}

				if (code == NO_PRICZE) {
					isGetPrize = false;
					prizeDialog.setNoPrize();
				} else if (code == JIFEN_PRICZE) {
					isGetPrize = true;
					prizeDialog.setPrizeMessage(re.getName(), null);
				} else {
					isGetPrize = true;
					prizeDialog.setPrizeMessage(re.getName(), null);
				}

				// Shows and publishes the point count from the latest draw reply.
				myJiFen.setText(getString(R.string.chili_score) + jiFen);
				Constants.userIntegral = String.valueOf(jiFen);
				prizeDialog.setCanceledOnTouchOutside(false);
				prizeDialog
						.setCallBackListener(new LeXiaoYaoPrizeDialog.praizeCallBackListener() {

							@Override
							public void doShare() {
							}

							@Override
							public void doOneMore() {
							}
						});
				prizeDialog.show();

				break;
			}

		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.isTemplate = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_turn);
		screnWidth = Constants.WINDOW_WIDTH;
		mFace = Typeface.createFromAsset(getAssets(), "child_font.ttf");
		// initEvents attaches listeners to views that init creates, so init runs first.
		init();
		initEvents();
		getBeginMessage();
	}

	@Override
	public void init() {

		// The margins are converted in place, so init must run only once. For example, on a 1080
		// px screen with converted margins of 120, 150 and 210, both frames become 960 px square,
		// the wheel view is placed at 810 px and its face bitmap is scaled to 750 px wide.
		MARGIN_RELA = PxAndDip.dip2px(this, MARGIN_RELA);

		// 转盘和开始盘边框
		marginZhuan = PxAndDip.dip2px(this, marginZhuan);
		// 指针边框
		marginCenter = PxAndDip.dip2px(this, marginCenter);

		titleView.setText(getString(R.string.xyzp));
		templateButtonLeft.setImageDrawable(getResources().getDrawable(
				R.drawable.xyzp_top_left));
		templateButtonRight.setImageDrawable(getResources().getDrawable(
				R.drawable.yx_top_right_more));

		templateButtonRight.setVisibility(View.VISIBLE);
		myJiFen = (TextView) findViewById(R.id.my_jifen);
		myJiFen.setTypeface(mFace);
		allRela = (RelativeLayout) findViewById(R.id.Rela11);
		RelativeLayout.LayoutParams parmaRela = (RelativeLayout.LayoutParams) allRela.getLayoutParams();
		parmaRela.width = screnWidth - MARGIN_RELA;
		parmaRela.height = screnWidth - MARGIN_RELA;
		allRela.setLayoutParams(parmaRela);

		beginRela = (RelativeLayout) findViewById(R.id.rela_begin);

		zhuanRela = (RelativeLayout) findViewById(R.id.myRotatView);
		RelativeLayout.LayoutParams zhuanParams = (RelativeLayout.LayoutParams) zhuanRela.getLayoutParams();
		zhuanParams.width = screnWidth - MARGIN_RELA;
		zhuanParams.height = screnWidth - MARGIN_RELA;
		zhuanRela.setLayoutParams(zhuanParams);

		// mhandler is passed in so that the wheel's stop message reaches handleMessage.
		claert = new Circleview(this, (screnWidth - MARGIN_RELA), mhandler,
				screnWidth - MARGIN_RELA - marginZhuan);

		// The bundled face is shown until the download in LoadImg replaces it; a decode or scale
		// failure is only logged.
		try {
			Bitmap bm = BitmapUtiles
					.scaleBitmapforWidth(
							BitmapFactory.decodeResource(getResources(),
									R.drawable.xyzp_zp_bg), screnWidth
									- MARGIN_RELA - marginCenter);
			claert.setCircleBitmap(bm);
		} catch (Exception e) {
			e.printStackTrace();
		}

		RelativeLayout.LayoutParams parmas = new RelativeLayout.LayoutParams(screnWidth - MARGIN_RELA
				- marginZhuan, screnWidth - MARGIN_RELA - marginZhuan);
		parmas.addRule(RelativeLayout.CENTER_IN_PARENT);
		zhuanRela.addView(claert, parmas);

		pow = new PopupWindow(this);
		popwindowView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.program_fuction_menu, null);
		share = (LinearLayout) popwindowView.findViewById(R.id.share);
		help = (LinearLayout) popwindowView.findViewById(R.id.help);
		pow.setContentView(popwindowView);
		setUpPop(pow);
	}

	@Override
	public void initEvents() {
		super.initEvents();
		templateButtonRight.setOnClickListener(this);
		share.setOnClickListener(this);
		help.setOnClickListener(this);
		beginRela.setOnClickListener(this);
	}

	private void setUpPop(PopupWindow pop) {
		// The menu is a square whose sides are a third of the screen width.
		int popWidth = Constants.WINDOW_WIDTH / 3;
		pop.setWidth(popWidth);
		pop.setHeight(popWidth);
		ColorDrawable dw = new ColorDrawable(android.R.color.transparent);
		pop.setBackgroundDrawable(dw);
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {

			}
		});
	}

	private MyAsyncTask<TurntableVo> beginTask;

	private void getBeginMessage() {

		// Stays disabled until a successful draw reply enables it in getPrizeMessage.
		claert.setEnabled(false);

		beginTask = new MyAsyncTask<TurntableVo>(this, false) {

			@Override
			public TurntableVo execInBackground(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getTurntableInfo("3");
			}

			@Override
			public void exception() {

			}

			@Override
			public void after(TurntableVo result) {
				// A non-success code shows the server message and an empty list returns quietly.
				// In both cases no image loads, so isCanRote stays false and Begin stays inert.
				if (!Code.SUCCESS.equals(result.getCode())) {
					showShortToastMessage(result.getMessage());
					return;
				}
				if (result.getList() == null || result.getList().isEmpty()) {
					return;
				}

				ArrayList<TurntableInfoVo> ar = result.getList();

				LoadImg(ar);
				try {
					// An unparsable point count shows 0 but leaves isJiFenLoaded false, so
					// onDestroy does not save that 0.
					jiFen = Integer.valueOf(result.getMyfen());
					isJiFenLoaded = true;
				} catch (Exception e) {
					e.printStackTrace();
					jiFen = 0;
				}
				myJiFen.setText(getString(R.string.chili_score) + jiFen);
			}
		};
		beginTask.execute();
	}

	private void LoadImg(ArrayList<TurntableInfoVo> result) {

		// Takes the first entry at position "99". With no match, imgUrl keeps its previous value
		// (null on the first load), and that value is still passed to the loader.
		for (TurntableInfoVo turntableInfoVo : result) {
			if (turntableInfoVo.getWeizhi().equals(BIG_IMG)) {
				imgUrl = ConnectionUtil.localUrl + turntableInfoVo.getImg();
				break;
			}

		}

		LoadImgAsyncTask mLoadImgAsyncTask = new LoadImgAsyncTask(
				new LoadImgAsyncTask.LoadImageAsyncTaskCallBack() {

					@Override
					public void beforeLoadImage() {

					}

					@Override
					public void afterLoadImage(Bitmap bitmap) {
						// A failed download returns before isCanRote is set, and getBeginMessage
						// runs only from onCreate, so the wheel stays unusable on this screen.
						if (bitmap == null) {
							return;
						}

						claert.setCircleBitmap(BitmapUtiles.scaleBitmapforWidth(
								bitmap, screnWidth - MARGIN_RELA
										- marginCenter));
						isCanRote = true;
					}
				});

		mLoadImgAsyncTask.execute(imgUrl);
	}

	private MyAsyncTask<TurntableResultVo> endTask;

	/**
	 * Sends one draw request of type por: the Begin button sends shakeType "402" and the paid
	 * retry sends "405".
	 */
	private void getPrizeMessage(final String por) {

		endTask = new MyAsyncTask<TurntableResultVo>(this, false) {

			@Override
			public TurntableResultVo execInBackground(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getTurntableResult(por);
			}

			@Override
			public void exception() {
				isBack = true;
			}

			@Override
			public void after(TurntableResultVo result) {
				if (result == null) {
					isBack = true;
					return;
				}

				// A missing or non-numeric code stays -1 and falls through to the default branch.
				int code = -1;
				try {
					code = Integer.parseInt(result.getCode());
				} catch (Exception e) {
				}
				System.out.println("*************************" + code);
				int levelInt;

				switch (code) {
				case 0:// 成功
					isNoScore = true;
					re = result;

					// If either value fails to parse, the wheel stops at position 6 and jiFen
					// keeps its old value. For example, weizhi "3" with myfen "120" stops at 3 and
					// sets jiFen to 120.
					try {
						levelInt = Integer.parseInt(re.getWeizhi());
						jiFen = Integer.parseInt(re.getMyfen());
						isJiFenLoaded = true;
					} catch (Exception e) {
						e.printStackTrace();
						levelInt = 6;
					}
					Log.i("dd", "" + levelInt);
					// isBack stays false after these calls and is released only when mhandler
					// handles the stop message.
					claert.setStopPlace(levelInt);
					claert.setEnabled(true);
					claert.setStopRoter(false);

					break;
				case 1:// 次数用完
					templateButtonLeft.setClickable(true);
					templateButtonRight.setClickable(true);
					isNoScore = false;
					isStart = false;
					isBack = true;
					showShortToastMessage("次数用完且绵阳币不足");
					break;
				case 2:
					isBack = true;
					break;
				case 3:// 用绵阳币再来
					// The required points come from xuyao; if that does not parse, needScore keeps
					// its previous value, which starts at 50.
					final String need = result.getXuyao();
					isBack = true;
					try {
						needScore = Integer.valueOf(need);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The dialog is built once and reused, so its confirm callback keeps the xuyao
					// value from the first code-3 reply and falls back to 50 if that value does
					// not parse.
					if (jf2TimesDialog == null) {
						jf2TimesDialog = new LeXiaoYaoGetNumDialog(
								TurnActivity.this);
						jf2TimesDialog.getTitle().setText("今天的免费次数已用尽");
						jf2TimesDialog.getCastScore().setText(
								String.format("花%d绵阳币再来一次吧？", needScore));
						jf2TimesDialog
								.setCanceledOnTouchOutside(false);
						jf2TimesDialog
								.setOnCallBackListener(new LeXiaoYaoGetNumDialog.CallBackListener() {

									@Override
									public void doSureBtnClick() {
										jf2TimesDialog.dismiss();
										isStart = false;
										isNoScore = true;
										try {
											needScore = Integer.valueOf(need);
										} catch (Exception e) {
											e.printStackTrace();
											needScore = 50;
										}
										// Checks the balance locally before the paid draw. With
										// jiFen 120 and needScore 50 the request goes out; with
										// jiFen 30 the result is -20 and only a toast is shown.
										// The local count is not reduced here; the next successful
										// reply supplies the new value.
										if (jiFen - needScore < 0) {
											showShortToastMessage("绵阳币不够了，快点挣点绵阳币吧！");
										} else {
											// Sets the guard itself and skips the isCanRote check
											// that onClick applies.
											isBack = false;
											getPrizeMessage("405");
										}
									}

									@Override
									public void cancle() {
										jf2TimesDialog.dismiss();
									}
								});
					}

					// Refreshes the cost text on every show, because the dialog may have been
					// built for an earlier reply.
					jf2TimesDialog.getCastScore().setText(
							String.format("花%d绵阳币再来一次吧？", needScore));
					jf2TimesDialog.show();
					myJiFen.setText(getString(R.string.chili_score)
							+ String.valueOf(jiFen));
					break;
				default:
					isBack = true;
					re = result;
					break;
				}
			}
		};
		endTask.execute();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saves the points only if some reply's count has parsed, so a failed initial load does
		// not overwrite the saved value with 0.
		if (isJiFenLoaded) {
			JiFenUtil.getIntance(this).upDateJifen(String.valueOf(jiFen));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (pow != null) {
			pow.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Begin按钮
		case R.id.rela_begin:
			// A draw starts only after the face has loaded and while no draw is in progress.
			if (isCanRote && isBack) {
				isBack = false;
				getPrizeMessage(shakeType);
			}
			break;
		case R.id.share:// 点击分享
			share();
			if (pow != null) {
				pow.dismiss();
			}
			break;
		case R.id.help:// 点击帮助
			helpDialog = new LeXiaoYaoHelpDialog(this, 1);
			helpDialog.getHelpContent().setText(
					getResources().getString(R.string.help_xyzp));
			helpDialog.getCopyRight().setText(
					getResources().getString(R.string.copy_right));
			helpDialog.show();
			if (pow != null) {
				pow.dismiss();
			}
			break;
		case R.id.title_but_right:
			pow.showAsDropDown(templateButtonRight);

			break;
		}
	}

	private void share() {
		/**
		 * 获取分享内容后调起分享，失败时使用默认内容
		 */
		MyAsyncTask<ShareVo> myAsyncTask = new MyAsyncTask<ShareVo>(this,
				false) {

			@Override
			public ShareVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getShare("1");
			}

			@Override
			public void exception() {
				setShare(null, getString(R.string.xyzp_share_content), 0, null, null);
			}

			@Override
			public void after(ShareVo result) {
				// Here only code "1" counts as success. Any other reply, like a failed request,
				// falls back to the bundled text with no URL.
				if (result != null && "1".equals(result.getCode())) {
					setShare(null, result.getShare_content(), 0, null,
							result.getShare_url());
				} else {
					setShare(null, getString(R.string.xyzp_share_content), 0, null, null);
				}
			}
			
		};
		myAsyncTask.execute();
	}
}
