/*
 * Runs a prize-wheel screen: it adds a Circleview wheel to a layout, fetches the wheel's entries,
 * loads a background image, and then turns touches near the screen centre into draw requests to
 * the server. A draw result either sets the wheel's stop place or opens a dialog. When the wheel's
 * handler receives message 1, complete() shows a result dialog chosen from the stored result's
 * code and fen. The flags isStart, isBack, isScore and isNoScore, together with shakeType, carry
 * state between the touch handlers, the async callbacks and the dialog listeners. Prize claims
 * first check the user's phone number, then open VerifyPhoneActivity or GetPrizeActivity.
 */
package com.lanrato.pridenix.activity.lucky.xyzp;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.activity.vip.VerifyPhoneActivity;
import com.lanrato.pridenix.beans.BaseVo;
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
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.widget.Circleview;
import com.lanrato.pridenix.widget.dialog.MyPublicDialog;
import com.lanrato.pridenix.widget.dialog.MyPublicDialog.MyDialogListener;
import com.umeng.socialize.bean.CallbackConfig;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

/**
 * 转盘
 */
public class Turntable extends ShareAbstractActivity implements
		OnClickListener, MyDialogListener {
	/**
	 * The wheel view. It is built with the screen width, mhandler and a count argument, and the
	 * activity enables or disables it around each request.
	 */
	Circleview claert;
	/**
	 * Picks the dialog a centre touch shows while isScore is true. When true, it shows the retry
	 * dialog "-2" with isScoreText; when false, it shows the insufficient-coins dialog. Only a
	 * code "1" result sets it false.
	 */
	private boolean isNoScore = true;
	/**
	 * When true, a centre touch shows a dialog instead of sending a draw request. Most
	 * second-round result dialogs set it true.
	 */
	private boolean isScore = false;
	/**
	 * Prompt text built from a code "3" result as message + ",要花" + xuyao + "绵阳币再来吗？". For
	 * example, a message "A" and xuyao "10" give "A,要花10绵阳币再来吗？".
	 */
	private String isScoreText = "";
	/**
	 * Starts as "402". The "-2" dialogs and showNeedScoreDialog switch it to "405", and no shown
	 * code sets it back, so from then on each draw request sends "405".
	 */
	private String shakeType = "402";

	private ImageView ivBg;
	private RelativeLayout.LayoutParams parmas;
	private RelativeLayout mLayout;
	private boolean isRote = false;
	/**
	 * Holds the result's myfen whenever a draw result carries one.
	 */
	private String prizeScore = "";
	/**
	 * Starts true, so centre touches are ignored until afterLoadImage clears it.
	 */
	private boolean isStart = true;
	/**
	 * Gates onBackPressed. A centre touch clears it, and the draw callback, complete() and the
	 * need-score dialog buttons set it again.
	 */
	private boolean isBack = true;
	/**
	 * needMessage and needScore are copied from a code "3" result and rebuilt into the prompt that
	 * showNeedScoreDialog shows.
	 */
	private String needMessage = "";
	private String needScore = "";
	/**
	 * URL of the background image, formed from ConnectionUtil.localUrl plus the img of the entry
	 * at weizhi "99". It stays null if no such entry exists.
	 */
	private String img_url;
	/**
	 * Image loader configured in onCreate with the bundled wheel background as its loading and
	 * failure image. onDestroy clears both.
	 */
	private FinalBitmap fb;
	/**
	 * Taken from Constants rather than from the view, and used only by touchIsCenter's centre box.
	 */
	private int screnWidth;
	private int screnHeight;
	/**
	 * Message 1 runs complete(). The handler is passed to the wheel so the wheel can post to it on
	 * the main thread.
	 */
	private Handler mhandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				complete();
			}
		}
	};
	private AlertDialog.Builder dialog;
	/**
	 * Shared result dialog. It is created lazily here or in loadDataResult and reused, and each
	 * branch sets only the parts it needs before the dialog is shown.
	 */
	private MyPublicDialog myDialog;
	/**
	 * 奖品实体
	 */
	private TurntableResultVo re;
	
	/**
	 * Recreated on every showNeedScoreDialog call, separately from myDialog.
	 */
	private MyPublicDialog myDialogNeedScore;

	private CallbackConfig.ICallbackListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.turntable_layout);
		findViewById(R.id.title_text).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.title_text)).setText("幸运转盘");
		titleRightText.setText("更多");
		this.mLayout = (RelativeLayout) findViewById(R.id.Lottery);
		ivBg = (ImageView) findViewById(R.id.iv1);
		// The bundled background, scaled to the window width, stays in place until LoadImg
		// replaces it with the remote image.
		ivBg.setImageBitmap(BitmapUtiles.scaleBitmapforWidth(BitmapFactory
				.decodeResource(getResources(), R.drawable.xyzp_zp_bg),
				Constants.WINDOW_WIDTH));
		screnWidth = Constants.WINDOW_WIDTH;
		screnHeight = Constants.WINDOW_HEIGHT;
		fb = FinalBitmap.create(this);
		fb.configLoadfailImage(R.drawable.xyzp_zp_bg);
		fb.configLoadingImage(R.drawable.xyzp_zp_bg);
		// The 300dp height set below is the only size the wheel gets inside mLayout.
		this.claert = new Circleview(this, this.screnWidth, this.mhandler, 10);
		this.parmas = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				PxAndDip.dip2px(this, 300.0F));

		// Centres the 300dp-high wheel in the lottery layout.
		this.parmas.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.mLayout.addView(this.claert, this.parmas);
		// Returning false leaves the event unconsumed, so other handlers of the layout still see
		// it.
		this.mLayout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// isStart acts as the lock on the wheel. loadDataResult sets it true when a
				// request begins, and it is set false again only after a result arrives, the
				// request fails, an insufficient-coins reply comes back, or complete() runs. This keeps a second
				// draw from starting while one is still pending.
				if (!isStart)
					touchIsCenter(event);
				return false;
			}
		});
		// loadDataInfo starts only after the touch listener is installed. Touches still do nothing
		// at this point because isStart is true until the image task finishes.
		loadDataInfo();
		addListener();
	}

	private void addListener() {
		// The right title button opens a dialog with two image buttons and no title or message.
		// The help button finishes the activity, and the share button calls setShare with a fixed
		// text.
		templateButtonRight.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final MyPublicDialog myPublicDialog = new MyPublicDialog(
						Turntable.this, true, "", "");
				myPublicDialog.dialog_big_btn_confirm.setVisibility(View.GONE);
				myPublicDialog.dialog_small_btn_cancel.setVisibility(View.VISIBLE);
				myPublicDialog.dialog_small_btn_confirm.setVisibility(View.VISIBLE);
				myPublicDialog.dialog_small_btn_cancel_text
						.setVisibility(View.VISIBLE);
				myPublicDialog.dialog_small_btn_confirm_text
						.setVisibility(View.VISIBLE);
				myPublicDialog.dialog_small_btn_cancel_text.setText("帮助");
				myPublicDialog.dialog_small_btn_confirm_text.setText("分享");
				myPublicDialog.dialog_small_btn_cancel.setText("");
				myPublicDialog.dialog_small_btn_confirm.setText("");
				myPublicDialog.rela.setVisibility(View.GONE);
				myPublicDialog.message.setVisibility(View.GONE);
				myPublicDialog.title.setVisibility(View.GONE);
				myPublicDialog.dialog_small_btn_cancel.setBackgroundDrawable(
						getResources().getDrawable(R.drawable.more_help));
				myPublicDialog.dialog_small_btn_cancel
						.setLayoutParams(new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				myPublicDialog
						.dialog_small_btn_confirm
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.more_share));
				myPublicDialog.dialog_small_btn_confirm
						.setLayoutParams(new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
				myPublicDialog.show();

				myPublicDialog.dialog_small_btn_cancel
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								finish();
								myPublicDialog.dismiss();

							}
						});
				myPublicDialog.dialog_small_btn_confirm
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								setShare(
										null,
										"小伙伴们，我正在参与嗨翻绵阳app里的幸运转盘，快来嗨翻绵阳跟我一起转出大奖吧  ",
										0, null, null);
								myPublicDialog.dismiss();
							}
						});
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Back is ignored from a centre touch until a draw result arrives or complete() runs, so the
	 * activity cannot close mid-spin.
	 */
	public void onBackPressed() {
		if (isBack) {
			finish();
		}
	}

	/**
	 * Fetches the wheel entries with the argument "2". On a success code it loads the images and
	 * enables the wheel. On any other code it shows the server message, and the wheel stays
	 * disabled with isStart still true. An exception does nothing.
	 */
	private void loadDataInfo() {
		claert.setEnabled(false);
		MyAsyncTask<TurntableVo> mTask = new MyAsyncTask<TurntableVo>(this) {

			@Override
			public TurntableVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getTurntableInfo("2");
			}

			@Override
			public void exception() {
			}

			@Override
			public void after(TurntableVo result) {
				if (!Code.SUCCESS.equals(result.getCode())) {
					showShortToastMessage(result.getMessage());
				} else {
					LoadImg(result.getList());
					claert.setEnabled(true);
				}
			}
		};
		mTask.execute();
	}

	/**
	 * If several entries have weizhi "99", the last one wins because each match overwrites
	 * img_url.
	 */
	private void LoadImg(final ArrayList<TurntableInfoVo> result) {
		for (TurntableInfoVo turntableInfoVo : result) {
			if (turntableInfoVo.getWeizhi().equals("99")) {
				img_url = new StringBuilder().append(ConnectionUtil.localUrl)
						.append(turntableInfoVo.getImg()).toString();
			}
		}
		new LoadImgAsyncTask(new LoadImgAsyncTask.LoadImageAsyncTaskCallBack() {
			@Override
			public void beforeLoadImage() {
				// Before the download starts, the bundled background is shown again.
				ivBg.setImageBitmap(BitmapUtiles.scaleBitmapforWidth(
						BitmapFactory.decodeResource(getResources(),
								R.drawable.xyzp_zp_bg), Constants.WINDOW_WIDTH));
			}

			@Override
			public void afterLoadImage(Bitmap bitmap) {
				// Spinning becomes possible once the image task finishes, whether or not the
				// remote background loaded; the layout touch listener ignores touches while
				// isStart is true.
				isStart = false;
				// The region-tap handler is installed only when a bitmap arrived, so tapping prize
				// regions opens nothing while the bundled background is shown.
				if (bitmap != null) {
					System.out.println("----------->>" + img_url);
					ivBg.setImageBitmap(BitmapUtiles.scaleBitmapforWidth(
							bitmap, Constants.WINDOW_WIDTH));
					ivBg.setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							isZuoshangjiao(event, result);
							return false;
						}
					});
				}
			}
		}).execute(img_url);

	}

	/**
	 * Chooses the dialog layout and buttons first by shakeType ("402" or not) and then by the fen
	 * value. It shows myDialog at the end unless the dialog is already showing or the activity is
	 * finishing.
	 */
	private void showDialog(String fen, String content) {
		
		if(myDialog == null) {
			myDialog = new MyPublicDialog(this);
		}
		
		if ("402".equals(shakeType)) {
			// Retry prompt. Switching shakeType here makes every later request use "405".
			// doNegative locks the title buttons and requests a "405" draw. doPositive unlocks the
			// title buttons and sets isScore, so the next centre touch opens a dialog instead of
			// spinning.
			if ("-2".equals(fen)) {
				shakeType = "405";
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.setTitle_str("Sorry~");
				myDialog.setMessage_str(content);
				myDialog.dialog_big_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setText("再来一次");
				myDialog.dialog_small_btn_confirm.setText("算了吧");
				myDialog.setMyDialogListener(new MyDialogListener() {
					@Override
					public void doBigPositive() {
						myDialog.dismiss();
						isScore = true;
					}

					@Override
					public void doPositive() {
						myDialog.dismiss();
						templateButtonLeft.setClickable(true);
						templateButtonRight.setClickable(true);
						isScore = true;
					}

					@Override
					public void doNegative() {
						isScore = false;
						templateButtonLeft.setClickable(false);
						templateButtonRight.setClickable(false);
						loadDataResult("405");
						myDialog.dismiss();
					}

					@Override
					public void doXianChang() {

					}

					@Override
					public void doKuaiDi() {

					}
				});
				myDialog.setCanceledOnTouchOutside(false);
			} else if ("-1".equals(fen)) {
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				isScore = false;
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.title.setText("恭喜您获得");
				myDialog.message.setVisibility(View.VISIBLE);
				myDialog.message.setText(content);
				myDialog.dialog_big_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.GONE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_big_btn_confirm.setText("领取奖品");
				myDialog.dialog_big_btn_confirm
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								myDialog.cancel();
								MyAsyncTask<BaseVo> mTask02 = new MyAsyncTask<BaseVo>(
										Turntable.this) {

									@Override
									public BaseVo execInBackground(Void... params)
											throws Exception {
										return RemoteImpl.getInstance()
												.verifyPhoneNum(
														Constants.userId);
									}

									@Override
									public void after(BaseVo result) {
										if (result != null) {
											if ("0".equals(result.getCode())) {
												Intent intent = new Intent(
														Turntable.this,
														VerifyPhoneActivity.class);
												intent.putExtra("isturn", "yy");
												intent.putExtra("prize_id",
														re.getId());
												startActivity(intent);
											} else {
												Intent intent = new Intent(
														Turntable.this,
														GetPrizeActivity.class);
												intent.putExtra("prize_id",
														re.getId());
												intent.putExtra(
														"getprize_type", 1);
												intent.putExtra("prize", 0);
												startActivity(intent);
											}
										} else {
											showShortToastMessage("加载失败，请稍后再试！");
										}
									}

									@Override
									public void exception() {
									}
								};
								mTask02.execute();
							}
						});
			} else if ("0".equals(fen)) {
				isScore = false;
				myDialog.title.setVisibility(View.GONE);
				myDialog.message.setVisibility(View.VISIBLE);
				myDialog.message.setText("抱歉，您本次未中奖，欢迎下次再来~");
				myDialog.dialog_big_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.GONE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_big_btn_confirm.setText("再玩一次");
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				myDialog.dialog_big_btn_confirm
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								myDialog.cancel();
							}
						});
			} else {
				isScore = false;
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.title.setText("恭喜您获得");
				myDialog.message.setVisibility(View.VISIBLE);
				myDialog.message.setText(fen + "绵阳币");
				myDialog.dialog_big_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.GONE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_big_btn_confirm.setText("再玩一次");
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				myDialog.dialog_big_btn_confirm
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								myDialog.cancel();
							}
						});
			}
		} else {
			// Same retry prompt as the first-round "-2" branch, except that doNegative also sets
			// isScore true.
			if ("-2".equals(fen)) {
				shakeType = "405";
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.setTitle_str("Sorry~");
				myDialog.setMessage_str(content);
				myDialog.dialog_big_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setText("再来一次");
				myDialog.dialog_small_btn_confirm.setText("算了吧");
				myDialog.setMyDialogListener(new MyDialogListener() {
					@Override
					public void doBigPositive() {
						myDialog.dismiss();
						isScore = true;
					}

					@Override
					public void doPositive() {
						myDialog.dismiss();
						templateButtonLeft.setClickable(true);
						templateButtonRight.setClickable(true);
						isScore = true;
					}

					@Override
					public void doNegative() {
						isScore = true;
						templateButtonLeft.setClickable(false);
						templateButtonRight.setClickable(false);
						loadDataResult("405");
						myDialog.dismiss();
					}

					@Override
					public void doXianChang() {

					}

					@Override
					public void doKuaiDi() {

					}
				});
				myDialog.setCanceledOnTouchOutside(false);
			} else if ("1".equals(fen)) {
				// 绵阳币不足
				isScore = true;
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.title.setText("Sorry~");
				myDialog.message.setText(content);
				myDialog.message_score.setVisibility(View.VISIBLE);
				myDialog.dialog_big_btn_confirm.setText("知道啦");
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				myDialog.dialog_big_btn_confirm
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								myDialog.cancel();
							}
						});
				myDialog.setCanceledOnTouchOutside(false);
			} else if ("-1".equals(fen)) {
				// Item prize in the later round. The claim flow matches the first round but adds a
				// left-slide transition.
				isScore = true;
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.title.setText("恭喜您获得");
				myDialog.message.setText(content);
				myDialog.dialog_big_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.GONE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_big_btn_confirm.setText("领取奖品");
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				myDialog.dialog_big_btn_confirm
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								myDialog.cancel();
								MyAsyncTask<BaseVo> mTask02 = new MyAsyncTask<BaseVo>(
										Turntable.this) {

									@Override
									public BaseVo execInBackground(Void... params)
											throws Exception {
										return RemoteImpl.getInstance()
												.verifyPhoneNum(
														Constants.userId);
									}

									@Override
									public void after(BaseVo result) {
										if (result != null) {
											if ("0".equals(result.getCode())) {
												Intent intent = new Intent(
														Turntable.this,
														VerifyPhoneActivity.class);
												intent.putExtra("isturn", "yy");
												intent.putExtra("prize_id",
														re.getId());
												startActivity(intent);
												overridePendingTransition(
														R.anim.push_left_in,
														R.anim.push_left_out);
											} else {
												Intent intent = new Intent(
														Turntable.this,
														GetPrizeActivity.class);
												intent.putExtra("prize_id",
														re.getId());
												intent.putExtra(
														"getprize_type", 1);
												intent.putExtra("prize", 0);
												startActivity(intent);
												overridePendingTransition(
														R.anim.push_left_in,
														R.anim.push_left_out);
											}
										} else {
											showShortToastMessage("加载失败，请稍后再试！");
										}
									}

									@Override
									public void exception() {
									}
								};
								mTask02.execute();
							}
						});
				myDialog.setCanceledOnTouchOutside(false);
			} else if ("0".equals(fen) || "1".equals(fen) || "3".equals(fen)
					|| "-1".equals(fen)) {
				// For fen "3" and "0", the listener's doNegative opens showNeedScoreDialog with a
				// prompt rebuilt from needMessage and needScore, and doPositive only dismisses.
				if ("3".equals(fen)) {

					isScore = true;
					myDialog.title.setVisibility(View.VISIBLE);
					myDialog.title.setText("恭喜您获得");
					myDialog.message.setText(fen + "绵阳币");
					myDialog.dialog_big_btn_confirm.setText("再玩一次");
					templateButtonLeft.setClickable(true);
					templateButtonRight.setClickable(true);
					myDialog.setMyDialogListener(new MyDialogListener() {
						@Override
						public void doBigPositive() {
						}

						@Override
						public void doPositive() {
							myDialog.dismiss();
						}

						@Override
						public void doNegative() {
							System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
							showNeedScoreDialog(needMessage + ",要花" + needScore
									+ "绵阳币再来吗？");
							myDialog.dismiss();
						}

						@Override
						public void doXianChang() {

						}

						@Override
						public void doKuaiDi() {

						}
					});
					myDialog.setCanceledOnTouchOutside(false);

				} else if ("0".equals(fen)) {
					isScore = true;
					System.out.println("????????????????????????");
					myDialog.title.setVisibility(View.GONE);
					myDialog.message.setText("抱歉，您本次未中奖，欢迎下次再来~");
					myDialog.dialog_big_btn_confirm.setText("再玩一次");
					templateButtonLeft.setClickable(true);
					templateButtonRight.setClickable(true);
					myDialog.setMyDialogListener(new MyDialogListener() {
						@Override
						public void doBigPositive() {
						}

						@Override
						public void doPositive() {
							myDialog.dismiss();
						}

						@Override
						public void doNegative() {
							System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
							showNeedScoreDialog(needMessage + ",要花" + needScore
									+ "绵阳币再来吗？");
							myDialog.dismiss();
						}

						@Override
						public void doXianChang() {

						}

						@Override
						public void doKuaiDi() {

						}
					});
					myDialog.setCanceledOnTouchOutside(false);

				}

			} else {
				// Coin win in the later round. Two small buttons replace the big one, and
				// doNegative again leads to the need-score prompt.
				isScore = true;
				myDialog.title.setVisibility(View.VISIBLE);
				myDialog.title.setText("恭喜您获得");
				myDialog.message.setText(fen + "绵阳币");
				myDialog.dialog_big_btn_confirm.setText("再玩一次");

				myDialog.dialog_big_btn_confirm.setVisibility(View.GONE);
				myDialog.dialog_small_btn_cancel.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_confirm.setVisibility(View.VISIBLE);
				myDialog.dialog_small_btn_cancel.setText("再来一次");
				myDialog.dialog_small_btn_confirm.setText("算了吧");

				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				myDialog.setMyDialogListener(new MyDialogListener() {
					public void doBigPositive() {
					}

					@Override
					public void doXianChang() {

					}

					public void doPositive() {
						myDialog.dismiss();
					}

					public void doNegative() {
						System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
						showNeedScoreDialog(needMessage + ",要花" + needScore
								+ "绵阳币再来吗？");
						myDialog.dismiss();
					}

					@Override
					public void doKuaiDi() {

					}
				});
				myDialog.setCanceledOnTouchOutside(false);

			}
		}
		// Showing a dialog for a finishing activity can fail with a window error, so the dialog is
		// skipped in that case and also when it is already visible.
		if (!myDialog.isShowing() && !Turntable.this.isFinishing()) {
			myDialog.show();
		}
	}

	/**
	 * The hit box is the middle third of the screen width and the middle fifth of the height, with
	 * strict bounds and integer division. For a 1080x1920 screen, x must be in 360..720 and y in
	 * 768..1152, open at both ends. getX and getY are relative to the touched layout, but the
	 * bounds come from the screen size.
	 */
	private boolean touchIsCenter(MotionEvent e) {
		boolean isTouch = false;
		int xBegin = screnWidth / 3;
		int xEnd = screnWidth / 3 * 2;
		int yBegin = screnHeight / 5 * 2;
		int yEnd = (screnHeight / 5) * 3;
		System.out.println("xBegin=" + xBegin + "  xEnd=" + xEnd + "  yBegin"
				+ yBegin + "  yEnd=" + yEnd);
		if ((e.getX() > xBegin) && (e.getX() < xEnd) && (e.getY() > yBegin)
				&& (e.getY() < yEnd)) {
			isTouch = true;
			// A hit locks the title buttons and back until a draw result or complete() releases
			// them.
			claert.setEnabled(true);
			isRote = true;
			templateButtonLeft.setClickable(false);
			templateButtonRight.setClickable(false);
			isBack = false;
			// Before any request is sent, the title buttons are unlocked again. isNoScore then
			// decides between the retry prompt and the insufficient-coins dialog.
			if (isScore) {
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
				if (isNoScore) {
					showDialog("-2", isScoreText);
				} else {
					myDialog.setTitle_str("Sorry~");
					myDialog.setMessage_str("您的绵阳币不足");
					myDialog.message_score.setVisibility(View.VISIBLE);
					myDialog.dialog_big_btn_confirm.setText("知道了");

					myDialog.dialog_big_btn_confirm.setVisibility(View.VISIBLE);
					myDialog.dialog_small_btn_cancel.setVisibility(View.GONE);
					myDialog.dialog_small_btn_confirm.setVisibility(View.GONE);
					myDialog.dialog_big_btn_confirm
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									myDialog.cancel();
								}
							});

					myDialog.show();
				}
			} else {
				// "402" is sent only while shakeType is still "402"; otherwise execInBackground
				// substitutes "405".
				loadDataResult("402");
			}
		}
		return isTouch;
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Sets isStart before the task starts, so touches stay blocked while the request is pending.
	 * The result code then decides whether the wheel gets a stop place, a saved prompt, or an
	 * insufficient-coins dialog.
	 */
	private void loadDataResult(final String por) {
		isStart = true;
		templateButtonLeft.setClickable(false);
		templateButtonRight.setClickable(false);
		MyAsyncTask<TurntableResultVo> mTask = new MyAsyncTask<TurntableResultVo>(
				this) {

			@Override
			public TurntableResultVo execInBackground(Void... params)
					throws Exception {
				if ("405".equals(shakeType)) {
					return RemoteImpl.getInstance().getTurntableResult("405");
				} else {
					return RemoteImpl.getInstance().getTurntableResult(por);
				}
			}

			@Override
			public void after(TurntableResultVo result) {
				isBack = true;

				if (result != null) {
					if (result.getMyfen() != null) {
						prizeScore = result.getMyfen();
					}
					if ("402".equals(shakeType)) {

						// Code "3" stores prompt data and unlocks touches without setting a stop
						// place. The next centre touch then finds isNoScore true, and the retry
						// prompt follows only if isScore has been set.
						if ("3".equals(result.getCode())) {
							isStart = false;
							isNoScore = true;
							re = result;
							isScoreText = result.getMessage() + ",要花"
									+ result.getXuyao() + "绵阳币再来吗？";
							needScore = result.getXuyao();
							needMessage = result.getMessage();
							claert.setEnabled(true);
						} else if ("1".equals(result.getCode())) {
							// 正常的绵阳币不足情况
							isNoScore = false;
							isStart = false;
							if (myDialog == null) {
								myDialog = new MyPublicDialog(Turntable.this);
							}
							myDialog.setTitle_str("Sorry~");
							myDialog.setMessage_str("您的绵阳币不足");
							myDialog.message_score.setVisibility(View.VISIBLE);
							myDialog.dialog_big_btn_confirm.setText("知道了");
							myDialog.dialog_big_btn_confirm
									.setVisibility(View.VISIBLE);
							myDialog.dialog_small_btn_cancel
									.setVisibility(View.GONE);
							myDialog.dialog_small_btn_confirm
									.setVisibility(View.GONE);
							templateButtonLeft.setClickable(true);
							templateButtonRight.setClickable(true);
							myDialog.dialog_big_btn_confirm
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											myDialog.cancel();
										}
									});

							myDialog.show();
							claert.setEnabled(true);
						} else if ("0".equals(result.getCode())) {
							re = result;
							isNoScore = true;
							claert.setStopPlace(Integer.parseInt(re.getWeizhi()));
							claert.setEnabled(true);
							claert.setStopRoter(false);
						} else {
							re = result;
							claert.setEnabled(true);
						}
					} else {
						// In the later round, only codes "1" and "0" are handled. Other codes just
						// refresh isBack and prizeScore.
						if ("1".equals(result.getCode())) {
							// 二次开奖绵阳币不足的情况
							if (myDialog == null) {
								myDialog = new MyPublicDialog(Turntable.this);
							}
							myDialog.setTitle_str("Sorry~");
							isStart = false;
							isNoScore = false;
							myDialog.setMessage_str("您的绵阳币不足");
							myDialog.message_score.setVisibility(View.VISIBLE);
							myDialog.dialog_big_btn_confirm
									.setVisibility(View.VISIBLE);
							myDialog.dialog_small_btn_cancel
									.setVisibility(View.GONE);
							myDialog.dialog_small_btn_confirm
									.setVisibility(View.GONE);
							myDialog.dialog_big_btn_confirm.setText("知道了");
							templateButtonLeft.setClickable(true);
							templateButtonRight.setClickable(true);
							myDialog.dialog_big_btn_confirm
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											myDialog.cancel();
										}
									});

							myDialog.show();
							claert.setEnabled(true);
						} else if ("0".equals(result.getCode())) {
							re = result;
							isNoScore = true;
							claert.setStopPlace(Integer.parseInt(re.getWeizhi()));
							claert.setEnabled(true);
							claert.setStopRoter(false);
						}
					}

				} else {
					// A null result restores the title buttons and clears isStart, so the wheel
					// can be touched again.
					isStart = false;
					templateButtonLeft.setClickable(true);
					templateButtonRight.setClickable(true);
				}
			}

			// A failed request unlocks touches and the title buttons, and leaves re and the
			// dialogs unchanged.
			@Override
			public void exception() {
				isStart = false;
				templateButtonLeft.setClickable(true);
				templateButtonRight.setClickable(true);
			}
		};
		mTask.execute();
	}

	/**
	 * Runs from the handler's message 1 and reads re, which must already be set. It releases the
	 * locks, and code "1" shows the insufficient-coins dialog regardless of fen.
	 */
	private void complete() {
		isBack = true;
		isStart = false;
		if ("1".equals(re.getCode())) {
			showDialog("1", re.getContent());
		} else {
			showDialog(re.getFen(), re.getContent());
		}
		isRote = false;
		claert.setEnabled(true);
		templateButtonLeft.setClickable(true);
		templateButtonRight.setClickable(true);
	}

	/**
	 * Acts only while myDialog is showing. Fen "-1" starts the same phone check and prize-claim
	 * flow as the result dialogs, and fen "-2" closes the activity.
	 */
	@Override
	public void doBigPositive() {
		if (myDialog != null && myDialog.isShowing()) {
			myDialog.cancel();
			if ("-1".equals(re.getFen())) {
				myDialog.cancel();
				MyAsyncTask<BaseVo> mTask02 = new MyAsyncTask<BaseVo>(
						Turntable.this) {

					@Override
					public BaseVo execInBackground(Void... params)
							throws Exception {
						return RemoteImpl.getInstance().verifyPhoneNum(
								Constants.userId);
					}

					@Override
					public void after(BaseVo result) {
						if (result != null) {
							if ("0".equals(result.getCode())) {
								Intent intent = new Intent(Turntable.this,
										VerifyPhoneActivity.class);
								intent.putExtra("isturn", "yy");
								intent.putExtra("prize_id", re.getId());
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
							} else {
								Intent intent = new Intent(Turntable.this,
										GetPrizeActivity.class);
								intent.putExtra("prize_id", re.getId());

								intent.putExtra("getprize_type", 1);
								intent.putExtra("prize", 0);
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
							}
						} else {
							showShortToastMessage("加载失败，请稍后再试！");
						}
					}

					@Override
					public void exception() {
					}
				};
				mTask02.execute();
			}
			if ("-2".equals(re.getFen())) {
				finish();
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		}
	}

	@Override
	public void doPositive() {

	}

	@Override
	public void doNegative() {

	}

	@Override
	public void doXianChang() {

	}

	@Override
	public void doKuaiDi() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Result code 0 is set after the superclass teardown.
		setResult(0);
		// Removes the placeholder images set in onCreate from the shared loader configuration.
		if (fb != null) {
			fb.configLoadfailImage(null);
			fb.configLoadingImage(null);
		}
	}

	/**
	 * Divides the background image into a grid of 10 columns by 6 rows and maps regions to wheel
	 * positions: left middle to "5", top centre to "1", bottom centre to "4", right upper to "2"
	 * and right lower to "3". Each matching entry opens TurntableImageActivity with its big image
	 * URL and description.
	 */
	private boolean isZuoshangjiao(MotionEvent v,
			ArrayList<TurntableInfoVo> result) {
		Display display = getWindowManager().getDefaultDisplay(); // 获取当前屏幕
		int screenheight = display.getHeight();
		int screenWidth = display.getWidth();
		int width = ivBg.getWidth();
		int height = ivBg.getHeight();
		// For a 1000x600 image, x = 100 and y = 100, so a touch at (50, 400) satisfies 50 < 300
		// and 300 < 400 < 500 and selects position "5".
		int x = width / 10;
		int y = height / 6;
		// The screen margins are computed only for the logs below and are not used in the hit
		// tests.
		int xbianju = (screenWidth - width) / 2;
		int ybianju = (screenheight - height) / 2;
		LogUtil.i("width=" + width + "height=" + height + "v.getX" + v.getX()
				+ "v.getY" + v.getY() + "xbianju" + xbianju + "ybianju"
				+ ybianju);
		LogUtil.i("screenWidth=" + screenWidth + "screenheight="
				+ screenheight + "x" + x + "y" + y);
		// The non-short-circuit & evaluates all three tests, but on booleans it gives the same
		// result as &&.
		if ((v.getX() < x * 3) & (v.getY() > y * 3) & (v.getY() < y * 5)) {
			for (TurntableInfoVo turntableInfoVo : result) {
				if (turntableInfoVo.getWeizhi().equals("5")) {
					Intent intent = new Intent(Turntable.this,
							TurntableImageActivity.class);
					intent.putExtra(
							"imgurl",
							new StringBuilder().append(ConnectionUtil.localUrl)
									.append(turntableInfoVo.getBig_img())
									.toString());
					intent.putExtra("imgContent", turntableInfoVo.getDescript());
					startActivity(intent);

				}
			}
			// Returns true for any hit region, even when no entry has the matching weizhi and
			// nothing opens.
			return true;
		} else if (v.getX() > x * 4 && v.getX() < x * 6 && v.getY() < y * 2) {
			for (TurntableInfoVo turntableInfoVo : result) {
				if (turntableInfoVo.getWeizhi().equals("1")) {
					Intent intent = new Intent(Turntable.this,
							TurntableImageActivity.class);
					intent.putExtra(
							"imgurl",
							new StringBuilder().append(ConnectionUtil.localUrl)
									.append(turntableInfoVo.getBig_img())
									.toString());
					intent.putExtra("imgContent", turntableInfoVo.getDescript());
					startActivity(intent);
				}
			}
			return true;
		} else if (v.getX() > x * 4 && v.getX() < x * 6 && v.getY() > y * 4
				&& v.getY() < y * 6) {
			for (TurntableInfoVo turntableInfoVo : result) {
				if (turntableInfoVo.getWeizhi().equals("4")) {
					Intent intent = new Intent(Turntable.this,
							TurntableImageActivity.class);
					intent.putExtra(
							"imgurl",
							new StringBuilder().append(ConnectionUtil.localUrl)
									.append(turntableInfoVo.getBig_img())
									.toString());
					intent.putExtra("imgContent", turntableInfoVo.getDescript());
					startActivity(intent);
				}
			}
			return true;
		} else if (v.getX() > x * 7 && v.getX() < x * 10 && v.getY() > y
				&& v.getY() < y * 3) {
			for (TurntableInfoVo turntableInfoVo : result) {
				if (turntableInfoVo.getWeizhi().equals("2")) {
					Intent intent = new Intent(Turntable.this,
							TurntableImageActivity.class);
					intent.putExtra(
							"imgurl",
							new StringBuilder().append(ConnectionUtil.localUrl)
									.append(turntableInfoVo.getBig_img())
									.toString());
					intent.putExtra("imgContent", turntableInfoVo.getDescript());
					startActivity(intent);
				}
			}
			return true;
		} else if (v.getX() > x * 7 && v.getX() < x * 10 && v.getY() > y * 3
				&& v.getY() < y * 5) {
			for (TurntableInfoVo turntableInfoVo : result) {
				if (turntableInfoVo.getWeizhi().equals("3")) {
					Intent intent = new Intent(Turntable.this,
							TurntableImageActivity.class);
					intent.putExtra(
							"imgurl",
							new StringBuilder().append(ConnectionUtil.localUrl)
									.append(turntableInfoVo.getBig_img())
									.toString());
					intent.putExtra("imgContent", turntableInfoVo.getDescript());
					startActivity(intent);
				}
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Switches to "405" requests and shows a fresh retry dialog with the given prompt. Both
	 * buttons set isScore and isBack. doNegative locks the title buttons and requests a "405"
	 * draw, while doPositive only unlocks them.
	 */
	private void showNeedScoreDialog(String content) {

		shakeType = "405";
		myDialogNeedScore = new MyPublicDialog(this);
		myDialogNeedScore.title.setVisibility(View.VISIBLE);
		myDialogNeedScore.setTitle_str("Sorry~");
		myDialogNeedScore.setMessage_str(content);
		myDialogNeedScore.dialog_big_btn_confirm.setVisibility(View.GONE);
		myDialogNeedScore.dialog_small_btn_cancel.setVisibility(View.VISIBLE);
		myDialogNeedScore.dialog_small_btn_confirm.setVisibility(View.VISIBLE);
		myDialogNeedScore.dialog_small_btn_cancel.setText("再来一次");
		myDialogNeedScore.dialog_small_btn_confirm.setText("算了吧");
		myDialogNeedScore
				.setMyDialogListener(new MyPublicDialog.MyDialogListener() {
					@Override
					public void doBigPositive() {
						myDialogNeedScore.dismiss();
						isScore = true;
					}

					@Override
					public void doPositive() {
						myDialogNeedScore.dismiss();
						templateButtonLeft.setClickable(true);
						templateButtonRight.setClickable(true);
						isScore = true;
						isBack = true;
					}

					@Override
					public void doNegative() {
						isScore = true;
						templateButtonLeft.setClickable(false);
						templateButtonRight.setClickable(false);
						loadDataResult("405");
						myDialogNeedScore.dismiss();
						isBack = true;
					}

					@Override
					public void doXianChang() {

					}

					@Override
					public void doKuaiDi() {

					}
				});
		myDialogNeedScore.show();
	}
	//判断是否积分足够
	private boolean isCodeEnough(String myFen,String needFen){
		boolean enough = false;
		int needfen =  Integer.parseInt(needFen);
		int myfen = Integer.parseInt(myFen);
		if(myfen > needfen){
			enough = true;
		}
		return enough;
	}
}
