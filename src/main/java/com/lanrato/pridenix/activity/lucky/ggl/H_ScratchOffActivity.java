/*
 * Runs one scratch-card round. onCreate reads the card item and an exchange value from the Intent,
 * then loadPrize fetches the assigned prize in the background. On success, initView writes the
 * result text into a Text_Rubbler, covers it and hands it the Handler. The Handler acts on what=0
 * by marking the round started and calling sendState, and on what=1 by marking it won and calling
 * sendPrizeInfo, which shows the prize dialog. The flag and isWined fields decide whether leaving
 * by the back key, the back button or the try-again button first asks for confirmation.
 */
package com.lanrato.pridenix.activity.lucky.ggl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoGetNumDialog;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoPrizeDialog;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.beans.H_PrizeContentVo;
import com.lanrato.pridenix.beans.H_PrizeVo;
import com.lanrato.pridenix.beans.H_ScratchItemVo;
import com.lanrato.pridenix.beans.ShareResultVo;
import com.lanrato.pridenix.beans.SmallPrizeVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.Text_Rubbler;
import com.lanrato.pridenix.widget.dialog.LeXiaoYaoHelpDialog;

import net.tsz.afinal.FinalBitmap;

public class H_ScratchOffActivity extends ShareAbstractActivity implements View.OnClickListener {
	
	/**
	 * Intent extra key whose string value fills the help dialog in onClick.
	 */
	public static String HELP_CONTENT = "help" ;
	
	private FinalBitmap fb;
	
	/**
	 * Coin amount copied from getLjb once the prize loads; it is shown in the text when zhong is
	 * 1.
	 */
	private int source = 0;
	private LeXiaoYaoPrizeDialog prizeDialog;
	private MyAsyncTask<BaseVo> searchPrizeTask;
	private MyAsyncTask<H_PrizeContentVo> prizeInfoTask;
	private MyAsyncTask<SmallPrizeVo> sendPrizeInfoTask;
	H_PrizeVo data;
	private H_PrizeContentVo prizeList;
	private LeXiaoYaoHelpDialog helpDialog;
	private String bgUrl = "";
	private String duiHuan = "";
	/**
	 * Stroke width passed to beginRubbler: 8 by default, raised to 15 on large screens in
	 * initView.
	 */
	private int paintWidth = 8;
	private ImageView scratchBack;
	private ImageView scratchHelp;
	private TextView tryAgain;
	private String shareContent = "";
	private boolean isGetPrize = false;
	private MyAsyncTask<ShareResultVo> shareTask;
	/**
	 * Set once, on the first what=0 message. While it is true and isWined is false, leaving asks
	 * for confirmation.
	 */
	private boolean flag = false;
	private boolean isWined = false;
	private LeXiaoYaoGetNumDialog myDialog;
	/**
	 * Keeps sendPrizeInfo to a single call, even if what=1 arrives more than once.
	 */
	private boolean flag2 = false;
	private H_ScratchItemVo scratch;
	private Text_Rubbler textRubber;
	private Typeface mFace;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		isTemplate = false;
		// Assigned before super.onCreate, so the value is already in place while the superclass's
		// onCreate runs.
		super.onCreate(savedInstanceState);
		titleView.setText("刮刮乐");
		setContentView(R.layout.h_scratch_off_second);
		mFace = Typeface.createFromAsset(getAssets(), "child_font.ttf");
		scratchBack = (ImageView) findViewById(R.id.scratch_back);
		scratchHelp = (ImageView) findViewById(R.id.scratch_help);
		tryAgain = (TextView) findViewById(R.id.tryAgain);
		tryAgain.setTypeface(mFace);
		// The "scratch" extra must be present: loadPrize reads its classid and fanwei, and
		// initView reads its image path.
		scratch = (H_ScratchItemVo) getIntent().getSerializableExtra("scratch");
		duiHuan = getIntent().getStringExtra("duihuan");
		
		loadPrize();
		setListener();
		
	}


	
	private void setListener() {
		scratchBack.setOnClickListener(this);
		scratchHelp.setOnClickListener(this);
		tryAgain.setOnClickListener(this);
	}

	

	private void loadPrize() {
		prizeInfoTask = new MyAsyncTask<H_PrizeContentVo>(this) {

			@Override
			public H_PrizeContentVo execInBackground(Void... params)
					throws Exception {
				// The prize is looked up by the card's classid and fanwei values.
				return RemoteImpl.getInstance().getScratchPrize(scratch.getClassid(),scratch.getFanwei());
			}

			@Override
			public void exception() {
				showShortToastMessage("对不起，奖品分配失败，请稍后再试...");
				finish();
			}

			// A non-success code closes the activity, so initView only runs with a loaded
			// prizeList.
			@Override
			public void after(H_PrizeContentVo result) {
				if(!Code.SUCCESS.equals(result.getCode())){
					showShortToastMessage("对不起，奖品分配失败，请稍后再试...");
					finish();
				}else{
					prizeList = result;
					source = prizeList.getLjb();
					initView();
				}
			}
		};
		// No progress dialog is shown while the prize loads.
		prizeInfoTask.getConfig().setShowDialog(false);
		prizeInfoTask.execute();
	}
	
	private void initView() {
		bgUrl = scratch.getGgimg();
		ImageView image = (ImageView) findViewById(R.id.adverImg);
		if(!TextUtil.IsEmpty(bgUrl)){
			fb = FinalBitmap.create(this);
			fb.configLoadingImage(R.drawable.public_middle_content_img_normal).configLoadfailImage(R.drawable.public_middle_content_img_normal);
			fb.display(image, ConnectionUtil.localUrl + bgUrl);
			image.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(H_ScratchOffActivity.this,H_ScratchImageActivity.class);
					intent.putExtra("imgurl", ConnectionUtil.localUrl + bgUrl);
					startActivity(intent);
				}
			});
		}

		// Both dimensions must exceed the limits. For example, 720x1280 gives 15, but 600x1024
		// keeps 8 because the width is not above 600.
		if(Constants.WINDOW_WIDTH > 600 && Constants.WINDOW_HEIGHT > 800){
			paintWidth = 15;
		}
		
		textRubber = (Text_Rubbler) findViewById(R.id.rubbler);
		textRubber.setTypeface(mFace);
		SpannableString ss = null;
		// A zhong of 1 shows coins, 2 shows a consolation line, and 3 shows the named prize; any
		// other value leaves ss null. The span colours only character 0, so with source 50 only
		// the first character of "恭喜您!\n获得50“绵阳币”" turns red.
		if(prizeList.getZhong() == 1) {
			ss = new SpannableString("恭喜您!\n" + "获得" + source + "“绵阳币”");
			ss.setSpan(new ForegroundColorSpan(Color.argb(255, 212, 53, 48)), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if(prizeList.getZhong() == 2) {
			ss = new SpannableString("重 在 参 与");
		} else if(prizeList.getZhong() == 3) {
			ss = new SpannableString("恭喜您!\n" + "获得" + prizeList.getPrize_name() + "!");
			ss.setSpan(new ForegroundColorSpan(Color.argb(255, 212, 53, 48)), 0, 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		textRubber.setText(ss);
		textRubber.setBackgroundColor(Color.WHITE);
		// Covers the white text background with an opaque grey layer, using paintWidth as the
		// stroke width and this activity's handler to receive messages.
		textRubber.beginRubbler(0xFF808080, paintWidth, 1f ,handler);
	}

	@SuppressLint("HandlerLeak") private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Guarded so that repeated what=0 messages relabel the button and report state
				// only once.
				if (!flag) {
					flag = true;
					tryAgain.setText("再  来  一  张");
					sendState();
				} 
				break;
			// Sets isWined before starting the request, so leaving during or after it no longer
			// asks for confirmation. The case then falls through to default, which only breaks.
			case 1:
				if (!flag2) {
					flag2 = true;
					isWined = true;
					sendPrizeInfo();
				}
			default:
				break;
			}
			
			super.handleMessage(msg);
		}
		
	};
	
	private void sendPrizeInfo() {
		sendPrizeInfoTask = new MyAsyncTask<SmallPrizeVo>(this) {
			

			@Override
			public SmallPrizeVo execInBackground(Void... params)
					throws Exception {
				// Sends the prize's suiji value as a string, together with the duihuan extra read
				// in onCreate.
				return RemoteImpl.getInstance().sendPrizeInfo(String.valueOf(prizeList.getSuiji()), duiHuan);
			}

			// On a network failure, the confirm button closes the activity, while cancel only
			// dismisses the dialog and stays on the card.
			@Override
			public void exception() {
				myDialog = new LeXiaoYaoGetNumDialog(H_ScratchOffActivity.this);
				myDialog.getTitle().setText("提示！");
				myDialog.getCastScore().setText("网络异常，请重新刮奖！");
				myDialog.setCanceledOnTouchOutside(false);
				myDialog.setOnCallBackListener(new LeXiaoYaoGetNumDialog.CallBackListener() {
					
					@Override
					public void doSureBtnClick() {
						finish();
						myDialog.dismiss();
					}
					
					@Override
					public void cancle() {
						myDialog.dismiss();
					}
				});
				myDialog.show();
			}

			@Override
			public void after(SmallPrizeVo result) {
				// A non-success code only shows a toast; isWined stays true, so the user can leave
				// without confirmation.
				if (!Code.SUCCESS.equals(result.getCode())) {
					showShortToastMessage("对不起，领奖失败，请稍后再试...");
				} else {
					// The prize image URL is the returned host followed by the returned image
					// path.
					String smallUrl = result.getImgHost() + result.getPrize_img();
					LogUtil.i(smallUrl + "--------203-----before--------");
					prizeDialog = new LeXiaoYaoPrizeDialog(H_ScratchOffActivity.this);
					prizeDialog.setType("1");
					// These branches mirror initView's zhong cases. shareContent is set for cases
					// 1 and 3, and isGetPrize is false only for case 2.
					if (prizeList.getZhong() == 1) {
						isGetPrize = true;
						shareContent = prizeList.getLjb() + "“绵阳币”";
						prizeDialog.setPrizeMessage(shareContent
								, smallUrl);
					} else if (prizeList.getZhong() == 2) {
						isGetPrize = false;
						prizeDialog.setNoPrize();
					} else if (prizeList.getZhong() == 3) {
						isGetPrize = true;
						shareContent = prizeList.getPrize_name();
						prizeDialog.setPrizeMessage(shareContent
								, smallUrl);
					}
					prizeDialog.setCanceledOnTouchOutside(false);
					prizeDialog.setCallBackListener(new LeXiaoYaoPrizeDialog.praizeCallBackListener() {

						@Override
						public void doShare() {
							// Both branches pass identical arguments to setShare, so shareContent
							// only reaches the log.
							if (isGetPrize) {
								LogUtil.i(shareContent + "------------shareContent------------");
								setShare(null,
										getString(R.string.ggl_share_content),
										0, "", getString(R.string.shareUrl));
							} else {
								setShare(null,
										getString(R.string.ggl_share_content),
										0, "",  getString(R.string.shareUrl));
							}
						}

						@Override
						public void doOneMore() {
							// Closing this dialog leaves the user on the same scratch card.
							prizeDialog.dismiss();
						}
					});
					prizeDialog.show();
				}
			}
		};
		sendPrizeInfoTask.getConfig().setShowDialog(false);
		sendPrizeInfoTask.execute();
	}
	
	@Override
	public void onBackPressed() {
		// Confirmation is asked only after scratching has started and before a win. Before the
		// first what=0 message, or once isWined is set, the activity finishes straight away.
		if (!isWined && flag) {
			myDialog = new LeXiaoYaoGetNumDialog(this);
			myDialog.getTitle().setText("提示信息:");
			myDialog.getCastScore().setText("您还没刮完?确定要放弃此次机会?");
			myDialog.setCanceledOnTouchOutside(false);
			myDialog.setOnCallBackListener(new LeXiaoYaoGetNumDialog.CallBackListener() {
				
				@Override
				public void doSureBtnClick() {
					finish();
					myDialog.dismiss();
				}
				
				@Override
				public void cancle() {
					myDialog.dismiss();
				}
			});
			myDialog.show();
			// Clears FinalBitmap's loading and failure placeholder images once the confirmation
			// dialog is open.
			if (fb != null) {
				fb.configLoadfailImage(null);
				fb.configLoadingImage(null);
			}
		} else {
			finish();
		}
	}
	
	/**
	 * Reports the round as started, keyed by suiji. Failures are ignored, and the response changes
	 * no state whatever its code.
	 */
	private void sendState() {
		searchPrizeTask = new MyAsyncTask<BaseVo>(this){

			@Override
			public BaseVo execInBackground(Void... params)
					throws Exception {
				return RemoteImpl.getInstance().getScratchOffItemList(String.valueOf(prizeList.getSuiji()));
			}

			@Override
			public void exception() {}

			@Override
			public void  after(BaseVo result) {
				LogUtil.i("--------202-----before--------");
				if(result != null){
					if(!Code.SUCCESS.equals(result.getCode())){
						return;
					}
				}
			}
		};
		// Runs without a progress dialog, like the other requests here.
		searchPrizeTask.getConfig().setShowDialog(false);
		searchPrizeTask.execute();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The back and try-again buttons share the back-key logic, so even after its relabelling,
		// try-again leaves this screen rather than drawing a new card.
		case R.id.scratch_back:
		case R.id.tryAgain:
			if (!isWined && flag) {
				myDialog = new LeXiaoYaoGetNumDialog(this);
				myDialog.getTitle().setText("提示信息:");
				myDialog.getCastScore().setText("您还没刮完?确定要放弃此次机会?");
				myDialog.setCanceledOnTouchOutside(false);
				myDialog.setCanceledOnTouchOutside(false);
				myDialog.setOnCallBackListener(new LeXiaoYaoGetNumDialog.CallBackListener() {
					
					@Override
					public void doSureBtnClick() {
						finish();
						myDialog.dismiss();
					}
					
					@Override
					public void cancle() {
						myDialog.dismiss();
					}
				});
				myDialog.show();
			} else {
				finish();
			}
			break;
		case R.id.scratch_help:
			helpDialog = new LeXiaoYaoHelpDialog(this);
			// The help text comes from the launching Intent, under the HELP_CONTENT key.
			helpDialog.getHelpContent().setText(getIntent().getStringExtra(HELP_CONTENT));
			helpDialog.show();
			break;

		default:
			break;
		}
	}
}
