/*
 * Runs a shake-to-win game. On each resume with a logged-in user it asks the server for the
 * current activity, and a successful reply stores the activity id and allows shaking. After that,
 * an accelerometer reading above the threshold on any axis vibrates the phone, plays the phone
 * animation, blocks further shakes and requests a prize for the stored id. The prize reply allows
 * shaking again and opens a result dialog. Two flags gate each shake: isCanWave covers the server
 * round trip, and isActivityOnResume is false while the screen is paused or a prize dialog is
 * open.
 */
package com.lanrato.pridenix.activity.lucky.yyy;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.beans.LeXiaoYaoJiangPinVo;
import com.lanrato.pridenix.beans.LeXiaoYaoVo;
import com.lanrato.pridenix.beans.NumUseScoreVo;
import com.lanrato.pridenix.beans.ShareVo;
import com.lanrato.pridenix.beans.YyyBgVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.JiFenUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.dialog.LeXiaoYaoHelpDialog;
import com.lanrato.pridenix.widget.dialog.LxyNoActivitiesDialog;
import com.pridenix.sinologin.activity.login.LoginActivity;

import net.tsz.afinal.FinalBitmap;

/**
 * Description: 摇一摇
 */
public class LeXiaoYaoActivity extends ShareAbstractActivity implements View.OnClickListener, SensorEventListener {

    private FinalBitmap fb;
    /**
     * Activity id from the last successful loadMessage reply, sent with each prize request; no
     * shake can happen until that reply has stored it, since it is also what first sets isCanWave
     * to true.
     */
    private String id = "";
    // 服务
    private SensorManager sensorManager; // 定义传感器对象
    private Vibrator vibrator; // 振动对象
    private Animation shake; // 加载动画
    // 显示内容
    private ImageView yaoCenterImg; // 中间摇手机展示
    private ImageView yapCenterPhoneImg; // 中间摇手机图片展示
    private ImageView yapCenterPhonesImg; // 中间摇手机图片展示
    private Display defaultDisplay; // 获取屏幕长宽
    private TextView imgHaveWaveNum;// 摇的次数
    // 弹出框
    private PopupWindow pow;
    private LinearLayout share, help;
    private LinearLayout popwindowView;
    private PopupWindow noLoginPop;
    // 是否能摇一摇
    private boolean isCanWave = false;
    private LxyNoActivitiesDialog noActivitesDailog;
    // 点击事件处理
    private View textRight; // 右侧弹框
    private View textLeft; // 左侧点击事件
    // 字体
    private Typeface mFace;
    // 标记界面是否处于前台
    private boolean isActivityOnResume = true;
    private LeXiaoYaoHelpDialog helpDialog;
    private MediaPlayer mediaPlayer;
    MyAsyncTask<NumUseScoreVo> getNumUseScore;
    int y1 = 0;
    int y2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        isTemplate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lexiaoyao_activity);
        // Kept so getYyyBg can send the screen size when asking for a background image.
        defaultDisplay = getWindowManager().getDefaultDisplay();
        fb = FinalBitmap.create(this);
        fb.configDiskCacheSize(1024 * 10); // 设置缓存大小
        fb.configBitmapLoadThreadSize(3);

        // init must run before initEvents, because initEvents attaches listeners to views and menu
        // items that init looks up; getYyyBg draws into yaoCenterImg, so it comes last.
        init();
        initEvents();
        getYyyBg();
    }

    @Override
    public void init() {
        // 设置字体
        mFace = Typeface.createFromAsset(getAssets(), "child_font.ttf");

        this.imgHaveWaveNum = (TextView) findViewById(R.id.img_have_num);

        /*********** 获取系统服务 ***********/
        // 获得传感器管理器
        sensorManager = (SensorManager) getSystemService(this.SENSOR_SERVICE);
        // 获得振动服务
        vibrator = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);
        // 设置中间图片展示
        this.yaoCenterImg = (ImageView) findViewById(R.id.img_conter_bg);// 手机图片
        // 摇手机图片集合
        this.yapCenterPhonesImg = (ImageView) findViewById(R.id.img_conter_phones);
        // 点击之后摇的手机
        this.yapCenterPhoneImg = (ImageView) findViewById(R.id.img_conter_phone);
        // 设置摇一摇自适应屏幕
        RelativeLayout.LayoutParams yaoCenterImgParams = (RelativeLayout.LayoutParams) this.yaoCenterImg.getLayoutParams();
        // Width is the screen width minus 40dp, and the next line keeps a 418:416 ratio; for
        // example, a 1080px screen at 3x density gives 1080-120=960 wide and 960*416/418=955 high
        // after integer division.
        yaoCenterImgParams.width = Constants.WINDOW_WIDTH - PxAndDip.dip2px(this, 40);
        // 按图片 418:416 的宽高比计算高度
        yaoCenterImgParams.height = ((Constants.WINDOW_WIDTH - PxAndDip.dip2px(this, 40)) * 416) / 418;
        this.yaoCenterImg.setLayoutParams(yaoCenterImgParams);
        // 设置右侧按钮
        textRight = findViewById(R.id.title_right);
        // 设置左侧按钮
        textLeft = findViewById(R.id.title_left);
        // 设置字体
        imgHaveWaveNum.setTypeface(mFace);
        // 加载摇一摇晃动效果
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // 注册服务监听
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        /*************** 实例化popWindow *******************/
        pow = new PopupWindow(this);
        // 0 获取点击事件弹出窗口
        popwindowView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.program_fuction_menu, null);
        share = (LinearLayout) popwindowView.findViewById(R.id.share);
        help = (LinearLayout) popwindowView.findViewById(R.id.help);
        // 1.设置popWindow布局
        pow.setContentView(popwindowView);

        // Applies size, background and dismiss behaviour to the menu popup whose content was set
        // just above.
        setUpPop(pow);
    }

    /**
     * 设置布局大小 和 隐藏事件
     *
     * @param pop
     */
    @SuppressWarnings("deprecation")
    private void setUpPop(PopupWindow pop) {
        // 2.设置popWindow大小
        // *************弹框样式 start*******************
        int popWidth = Constants.WINDOW_WIDTH / 3;
        // 设置弹框的宽
        pop.setWidth(popWidth);
        // 设置弹框的高
        pop.setHeight(popWidth);
        // 设置弹框背景
        ColorDrawable dw = new ColorDrawable(android.R.color.transparent);
        // PopupWindow needs a background drawable for the outside-touch and focus settings below
        // to dismiss it; the popup is a square a third of the screen width, for example 360x360 on
        // a 1080px screen.
        pop.setBackgroundDrawable(dw);
        // 设置点击非弹框区域，自动销毁
        pop.setOutsideTouchable(true);
        // *************弹框样式   end *******************

        pop.setFocusable(true);
        // 3销毁事件监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void initEvents() {
        // The base class sets up its own events first; then the centre image, both title views and
        // both menu items all go to this activity's onClick.
        super.initEvents();
        /**
         * 设置中间点击事件
         */
        this.yaoCenterImg.setOnClickListener(this);
        // 设置右侧点击事件
        textRight.setOnClickListener(this);
        // 设置左侧点击事件
        textLeft.setOnClickListener(this);
        // 分享
        share.setOnClickListener(this);
        // 帮助
        help.setOnClickListener(this);
    }

    MyAsyncTask<YyyBgVo> loadBg;

    // 初始化背景图片
    private void getYyyBg() {

        this.loadBg = new MyAsyncTask<YyyBgVo>(this, false) {

            @Override
            public YyyBgVo execInBackground(Void... ps) throws Exception {
                // The size is sent as height*width, for example "1920*1080" on a 1080x1920
                // portrait screen; exception() is empty, so on a failed request the layout's own
                // image stays.
                return RemoteImpl.getInstance().getYyyBg(
                        LeXiaoYaoActivity.this.defaultDisplay.getHeight() + "*"
                                + LeXiaoYaoActivity.this.defaultDisplay.getWidth());
            }

            @Override
            public void exception() {

            }

            @Override
            public void after(YyyBgVo result) {
                // The centre image is replaced only for a non-null result whose image is not an
                // empty string, with the default drawable shown while it loads and if it fails.
                if (result != null && !"".equals(result.getImg()))
                    fb.display(yaoCenterImg, result.getImg(), R.drawable.lexiaoyao_content_bg_default,
                            R.drawable.lexiaoyao_content_bg_default);

            }
        };
        this.loadBg.execute();
    }

    // 开始晃动手机
    private void getBeginMessage() {
        // First step of each round: fetches activity info, which is what allows shaking.
        this.loadMessage();
    }

    // 停止晃动手机
    private void getEndMessage() {
        // Called once per accepted shake, after isCanWave has been cleared, to request the prize
        // for the stored id.
        this.loadJiangPin();
    }

    /**
     * Type 1 shows the no-prize layout and ignores name and image; any other type shows the given
     * name and image. Shakes are ignored until the dialog is dismissed, even though loadJiangPin
     * has already set isCanWave back to true.
     */
    private void isPrizeDialog(int type, String prizeNme, String prizeImgUrl) {
        this.isActivityOnResume = false;
        LeXiaoYaoPrizeDialog dialog = new LeXiaoYaoPrizeDialog(LeXiaoYaoActivity.this);
        if (type == 1) {
            dialog.setNoPrize();
        } else {
            dialog.setPrizeMessage(prizeNme, prizeImgUrl);
        }
        dialog.setCallBackListener(new LeXiaoYaoPrizeDialog.praizeCallBackListener() {

            @Override
            public void doOneMore() {
            }

            @Override
            public void doShare() {
                if (!TextUtil.stringIsNull(prizeNme)) {
                    // 有奖
                    setShare(null,
                            LeXiaoYaoActivity.this.getString(R.string.yyy_share_content),
                            0, null, getString(R.string.shareUrl));
                } else {
                    // 没有奖品
                    setShare(
                            null,
                            LeXiaoYaoActivity.this.getString(R.string.yyy_share_content),
                            0, null, getString(R.string.shareUrl));
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LeXiaoYaoActivity.this.isActivityOnResume = true;
            }
        });
        dialog.show();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        // 当前能否摇一摇
        if (this.isCanWave) {
            // 传感器信息改变时执行该方法
            int sensorType = event.sensor.getType();
            // values[0]:X轴，values[1]：Y轴，values[2]：Z轴
            float[] values = event.values;
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                // SensorManager reports acceleration in m/s², including gravity, so a phone at
                // rest reads about 9.8 on one axis; only a jerk pushing a single axis past 17,
                // such as a Y reading of -18.2, counts.
                if (Math.abs(values[0]) > 17 || Math.abs(values[1]) > 17 || Math.abs(values[2]) > 17) {
                    // 摇一摇动画执行完成后才能摇一摇
                    if (isActivityOnResume && this.isCanWave) {
                        // 震动时间
                        if (SharedPreferenceUtil.getVibrate(this)) {
                            // Vibration for 500 ms happens only when the vibrate preference read
                            // through SharedPreferenceUtil is on.
                            this.vibrator.vibrate(500);
                        }
                        // 播放摇一摇动画效果
                        this.yapCenterPhoneImg.startAnimation(shake);
                        this.yapCenterPhoneImg.setVisibility(View.VISIBLE);
                        this.yapCenterPhonesImg.setVisibility(View.GONE);
                        // When the animation ends, the single moving phone image is swapped back
                        // for the static image set.
                        shake.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                yapCenterPhoneImg.setVisibility(View.GONE);
                                yapCenterPhonesImg.setVisibility(View.VISIBLE);
                            }
                        });
                        // Cleared before the request is sent, so further accelerometer events
                        // during the network call cannot start a second prize request;
                        // loadJiangPin sets it back to true on both success and failure.
                        this.isCanWave = false;
                        getEndMessage();
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onResume() {
        // 开始侦听
        super.onResume();
        // Set back to true here, since onPause cleared it.
        this.isActivityOnResume = true;

        // 手机刚开启的时候用户如果没有登录，默认进入登录页面
        if (intentLoginActivity() && Constants.userName != null && !Constants.userName.equals("")) {
            // Runs on every resume, so coming back from login or another screen fetches the
            // activity info again; it runs only when intentLoginActivity() returns true and
            // Constants.userName is non-empty.
            this.getBeginMessage();// 获取摇一摇信息「把摇一摇开启」
        }

    }

    @Override
    protected void onPause() {
        // 停止侦听
        super.onPause();
        this.isActivityOnResume = false;
        if (pow != null) {
            // Closes the menu popup so it is not left showing when the screen comes back.
            pow.dismiss();// 功能点击后pop消失
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the accelerometer listener registered in init, so no sensor events reach this
        // activity after it is destroyed.
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
        super.onDestroy();
        if (mediaPlayer != null) {
            // Stops and frees any media player and drops the reference, so a second release cannot
            // happen.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;

        // Back only closes noLoginPop when it is showing, and the key is reported as handled;
        // every other case goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && LeXiaoYaoActivity.this.noLoginPop != null
                && LeXiaoYaoActivity.this.noLoginPop.isShowing()) {
            LeXiaoYaoActivity.this.noLoginPop.dismiss();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            // 右侧弹框
            case R.id.title_right:
                // Opens the share/help menu directly below the right title view.
                pow.showAsDropDown(textRight);
                break;
            // 登录
            case R.id.img_login:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.share:
                // Starts loading the share text, then closes the menu.
                share();
                if (pow != null) {
                    pow.dismiss();// 功能点击后pop消失
                }
                break;
            case R.id.help:
                // A new help dialog is built on each click and filled from string resources.
                helpDialog = new LeXiaoYaoHelpDialog(LeXiaoYaoActivity.this);
                helpDialog.getHelpContent().setText(getResources().getString(R.string.help_yyy));
                helpDialog.getCopyRight().setText(getResources().getString(R.string.copy_right));
                helpDialog.show();
                if (pow != null) {
                    pow.dismiss();// 功能点击后pop消失
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获得分享信息
     */
    private void share() {
        MyAsyncTask<ShareVo> load = new MyAsyncTask<ShareVo>(this, false) {

            @Override
            public ShareVo execInBackground(Void... ps) throws Exception {
                // Only a reply whose code is "1" uses the server's share text and URL; a failed
                // request or any other reply falls back to the string resource text with a null
                // URL.
                return RemoteImpl.getInstance().getShare("3");
            }

            @Override
            public void exception() {
                setShare(null,
                        LeXiaoYaoActivity.this.getString(R.string.yyy_share_content),
                        0, null, null);
            }

            @Override
            public void after(ShareVo result) {
                if (result != null && "1".equals(result.getCode())) {
                    setShare(null, result.getShare_content(), 0, null,
                            result.getShare_url());
                } else {
                    setShare(null,
                            LeXiaoYaoActivity.this.getString(R.string.yyy_share_content),
                            0, null, null);
                }
            }
        };
        load.execute();
    }


    MyAsyncTask<LeXiaoYaoVo> load;

    // 加载说明信息
    private void loadMessage() {

        // Possible outcomes: Code.SUCCESS allows shaking and stores the id; code "1" shows a
        // no-activity dialog, with the next activity time when one is given, and blocks shaking;
        // other codes only show the server message and leave isCanWave as it was.
        this.load = new MyAsyncTask<LeXiaoYaoVo>(this, false) {
            @Override
            public LeXiaoYaoVo execInBackground(Void... ps) throws Exception {
                return RemoteImpl.getInstance().getLeXiaoYaoMessage();
            }

            @Override
            public void exception() {
                // A failed request leaves shaking off until the next resume tries again.
                isCanWave = false;
                showShortToastMessage(getResources().getString(R.string.loading_fail));
            }

            @Override
            public void after(LeXiaoYaoVo result) {
                // The hint text is reset for every reply, including a null one.
                imgHaveWaveNum.setText(getResources().getString(R.string.yyy_info));
                if (result == null) {
                    showShortToastMessage(getResources().getString(R.string.loading_fail));
                } else if (result.getCode().equals(Code.SUCCESS)) {
                    isCanWave = true;
                    id = result.getId();
                } else if (result.getCode().equals("1")) {
                    // An empty next-time value gets a title-only dialog; otherwise that value is
                    // shown as the dialog content.
                    if (TextUtil.IsEmpty(result.getNext())) {
                        noActivitesDailog = new LxyNoActivitiesDialog(LeXiaoYaoActivity.this);
                        noActivitesDailog.getTitle().setText("暂时没有活动");
                        noActivitesDailog.show();
                    } else {
                        noActivitesDailog = new LxyNoActivitiesDialog(LeXiaoYaoActivity.this);
                        noActivitesDailog.getTitle().setText("暂时还没有活动，下次活动的时间");
                        noActivitesDailog.getContent().setText(result.getNext());
                        noActivitesDailog.show();
                    }
                    isCanWave = false;
                } else {
                    showShortToastMessage(result.getMessage());
                }
            }
        };

        load.execute();
    }

    // 加载奖品
    MyAsyncTask<LeXiaoYaoJiangPinVo> yaoYiYaoLload;

    private void loadJiangPin() {
        // Possible outcomes: Code.SUCCESS adds the returned money to local points and shows the
        // amount, with the image URL prefixed by ConnectionUtil.localUrl; code "10" shows the
        // prize name with its image URL as given; code "1" shows the no-prize dialog; any other
        // reply shows a toast.
        yaoYiYaoLload = new MyAsyncTask<LeXiaoYaoJiangPinVo>(this, false) {

            @Override
            public LeXiaoYaoJiangPinVo execInBackground(Void... ps) throws Exception {
                return RemoteImpl.getInstance().getJiangPinMessage(id);
            }

            @Override
            public void after(LeXiaoYaoJiangPinVo result) {
                // Set back to true before the result is checked, so a null or failed reply still
                // lets the user shake again.
                isCanWave = true;
                imgHaveWaveNum.setText(getResources().getString(R.string.yyy_info));
                if (result != null) {
                    if (result.getCode().equals(Code.SUCCESS)) {
                        // The local points total is updated before the dialog is shown.
                        JiFenUtil.getIntance(LeXiaoYaoActivity.this).addJifen(result.getMoney());
                        isPrizeDialog(0, result.getMoney() + "绵阳币", ConnectionUtil.localUrl
                                + result.getImg());

                    } else if (result.getCode().equals("10")) {
                        isPrizeDialog(0, result.getPrize_name(), result.getImg());
                    } else if (result.getCode().equals("1")) {
                        isPrizeDialog(1, "", "");
                    } else {
                        showShortToastMessage(result.getMessage());
                    }
                } else {
                    showShortToastMessage(getResources().getString(R.string.loading_fail));
                }
            }

            @Override
            public void exception() {
                // A failed request also allows shaking again, so one network error does not lock
                // the game.
                isCanWave = true;
                showShortToastMessage(getResources().getString(R.string.loading_fail));
            }
        };
        yaoYiYaoLload.execute();
    }

}
