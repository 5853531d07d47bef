/*
 * Shows a grid of scratch-card prizes loaded from the server and sends a tap either straight into
 * H_ScratchOffActivity or through a paid exchange for an extra play. getData fetches the list with
 * operation 200, rebuilds the grid and records the point balance, the exchange cost and the
 * response code. A tap reads that code to choose the free path or the exchange dialog, whose
 * confirm button calls getBuyCountData with operation 204. The canInto flag blocks repeated taps
 * until a dialog button is pressed or the activity resumes, and onRestart reloads the list so it
 * is current after returning. A popup menu offers sharing and help, and onDestroy writes the last
 * known balance through JiFenUtil.
 */
package com.lanrato.pridenix.activity.lucky.ggl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoGetNumDialog;
import com.lanrato.pridenix.beans.H_ScratchItemVo;
import com.lanrato.pridenix.beans.H_ScratchOffListVo;
import com.lanrato.pridenix.beans.ShareVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.JiFenUtil;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.dialog.LeXiaoYaoHelpDialog;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class H_ScratchSelectionActivity extends ShareAbstractActivity implements View.OnClickListener {

    /**
     * Shown by FinalBitmap while an item image loads and when it fails; it is decoded again each
     * time initView runs.
     */
    private Bitmap defaultPic;
    private GridView gridView;
    private ArrayList<H_ScratchItemVo> dataList;
    /**
     * Holds the last list response whose code was SUCCESS or "4"; it stays null until one arrives,
     * and grid taps open nothing while it is null.
     */
    private H_ScratchOffListVo resultData;// 用于接口传值
    private MyAsyncTask<H_ScratchOffListVo> scratchListTask;
    private MyAsyncTask<H_ScratchOffListVo> getBuyCountTask;
    private ImageView scratchBack, scratchMore;
    private LeXiaoYaoHelpDialog helpDialog;

    private LinearLayout popwindowView;
    private PopupWindow pow;
    private LinearLayout share, help;
    private LeXiaoYaoGetNumDialog myDialog;
    private TextView mJiFen;
    /**
     * jiFen is the shown point balance and exchangeJifen the cost of one extra play, both parsed
     * from the latest list response; they fall back to 0 and 10 when parsing fails.
     */
    private int jiFen, exchangeJifen;
    /**
     * Response code of the last accepted list load; grid taps compare it with TIMES_IS_END to
     * decide whether a play must be bought.
     */
    private String code;

    private Typeface mFace;

    // 刮刮乐操作，用于描述数据获取的进行状态标识
    private final int freePor = 200;
    /**
     * Operation codes passed to getScratchOffList: 200 loads the list and 204 asks the server to
     * exchange points for a play.
     */
    private final int exchangePor = 204;
    /**
     * Grid taps go ahead only while this equals freePor.
     */
    private int requestPor = freePor;

    // 判断次数是否用完
    private String TIMES_IS_END = "4";

    // 防抖动，防连击
    private boolean canInto = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because window features can only be
        // requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        isTemplate = false;
        super.onCreate(savedInstanceState);

        LayoutInflater mInflater = LayoutInflater.from(this);
        View v = mInflater.inflate(R.layout.h_scratch_off_first, null);
        setContentView(v);

        // Loaded before init, which applies it to the points label.
        mFace = Typeface.createFromAsset(getAssets(), "child_font.ttf");

        init();
        initEvents();

        // Starts empty; a successful getData replaces it with the server list.
        dataList = new ArrayList<H_ScratchItemVo>();

        // 获取数据
        getData(freePor);
    }

    @Override
    public void init() {
        mJiFen = (TextView) findViewById(R.id.m_jifen);
        mJiFen.setTypeface(mFace);

        scratchBack = (ImageView) findViewById(R.id.scratch_back);
        scratchMore = (ImageView) findViewById(R.id.scratch_more);

        pow = new PopupWindow(this);
        popwindowView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.program_fuction_menu, null);
        share = (LinearLayout) popwindowView.findViewById(R.id.share);
        help = (LinearLayout) popwindowView.findViewById(R.id.help);
        pow.setContentView(popwindowView);
        setUpPop(pow);
    }

    @Override
    public void initEvents() {
        share.setOnClickListener(this);
        help.setOnClickListener(this);
        scratchBack.setOnClickListener(this);
        templateButtonRight.setOnClickListener(this);
        scratchMore.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        canInto = true;
    }

    @Override
    protected void onRestart() {
        // Runs whenever the activity comes back from being stopped, for example after
        // H_ScratchOffActivity closes, so the balance and play status shown match the server.
        super.onRestart();
        // 获取数据
        getData(freePor);
    }

    /*
     * 设置弹出菜单条目和对话框的大小 并设置背景
     */
    private void setUpPop(PopupWindow pop) {
        // The menu is a square one third of the window width; a 1080 px window gives 360 x 360.
        int screenWidth = (int) Constants.WINDOW_WIDTH / 3;
        int screenHeight = (int) screenWidth;

        pop.setWidth(screenWidth);
        pop.setHeight(screenHeight);

        ColorDrawable dw = new ColorDrawable(android.R.color.transparent);
        pop.setBackgroundDrawable(dw);
        // Outside touch together with focusable lets a tap outside the menu or the Back key close
        // it.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 获取网络端数据 por 用于代表当前的操作：整表数据   次数兑换操作
     */
    private void getData(final int por) {
        // Each call builds a new task; exception() is empty, so a failed request leaves the
        // current grid and balance as they are.
        scratchListTask = new MyAsyncTask<H_ScratchOffListVo>(this, false) {
            @Override
            public H_ScratchOffListVo execInBackground(Void... params) throws Exception {
                return RemoteImpl.getInstance().getScratchOffList(por);
            }

            @Override
            public void exception() {

            }

            @Override
            public void after(H_ScratchOffListVo result) {
                if (result != null) {
                    code = result.getCode();
                    // Code "4" still carries the list, so it is shown too; only the later tap
                    // behaviour differs.
                    if (Code.SUCCESS.equals(code) || TIMES_IS_END.equals(result.getCode())) {
                        if (result != null) {
                            // The grid is rebuilt before dataList is replaced below; the adapter
                            // reads the dataList field whenever it is queried rather than keeping
                            // its own list.
                            initView();
                            resultData = result;
                            try {
                                // Constants.userIntegral is written only once jifen parses; if
                                // xuyao then fails, the global value stays set while the catch
                                // resets jiFen to 0 and exchangeJifen to 10.
                                jiFen = Integer.valueOf(result.getJifen());
                                // 写入全局
                                Constants.userIntegral = String.valueOf(jiFen);
                                exchangeJifen = Integer.valueOf(result.getXuyao());
                            } catch (Exception e) {
                                exchangeJifen = 10;
                                jiFen = 0;
                            }
                            mJiFen.setText(getString(R.string.chili_score) + jiFen);
                            dataList = result.getJson();
                        }
                    }
                }
            }
        };

        scratchListTask.execute();
    }

    /**
     * 数据正常返回后 对页面进行初始化
     */
    private void initView() {
        defaultPic = BitmapFactory.decodeResource(getResources(), R.drawable.public_middle_content_img_normal);
        gridView = (GridView) findViewById(R.id.scratch_off_gridView);
        gridView.setAdapter(new BaseAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = null;

                // 前两格为占位视图
                if (position < 2) {
                    view = new View(H_ScratchSelectionActivity.this);
                    view.setLayoutParams(new AbsListView.LayoutParams(20, 20));
                } else {
                    view = inflater.inflate(R.layout.h_scratch_off_item, null);

                    ImageView image = (ImageView) view.findViewById(R.id.scratch_list_item);
                    // Each image is a square one third of the window width.
                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(Constants.WINDOW_WIDTH / 3, Constants.WINDOW_WIDTH / 3);
                    image.setLayoutParams(linearParams);

                    // An image is requested only when the item has a path; the path is appended to
                    // ConnectionUtil.localUrl, and defaultPic serves both while loading and on
                    // failure.
                    if (!TextUtil.stringIsNull(dataList.get(position - 2).getLbimg())) {
                        FinalBitmap fb = FinalBitmap.create(H_ScratchSelectionActivity.this);
                        fb.display(image, ConnectionUtil.localUrl + dataList.get(position - 2).getLbimg(), defaultPic, defaultPic);
                    }

                    TextUtil.stringIsNull(dataList.get(position - 2).getPrize_name());
                }
                return view;
            }

            @Override
            public long getItemId(int position) {
                // Placeholders report id 0, the same id as the first data item at position 2.
                return position > 1 ? position - 2 : 0;
            }

            @Override
            public Object getItem(int position) {
                return position > 1 ? dataList.get(position - 2) : null;
            }

            @Override
            public int getCount() {
                // Two extra slots hold the placeholders; a null list shows nothing, while an empty
                // list still shows the two placeholders.
                return dataList != null ? dataList.size() + 2 : 0;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                // 占位视图不对应任何数据
                if (position < 2) {
                    return;
                }

                // If resultData is still null, the tap does nothing but canInto stays false until
                // onResume sets it again.
                if (canInto) {
                    canInto = false;

                    if (resultData != null && (freePor == requestPor)) {

                        // Code "4" means the free plays are used up, so the user must first
                        // confirm spending the cost from resultData.getXuyao().
                        if (code.equals(TIMES_IS_END)) {
                            myDialog = new LeXiaoYaoGetNumDialog(H_ScratchSelectionActivity.this);
                            myDialog.getTitle().setText("确认要兑换刮刮乐次数吗？");
                            String msg1 = String.format("消费%s个绵阳币", resultData.getXuyao());
                            myDialog.getCastScore().setText(msg1);
                            myDialog.setCanceledOnTouchOutside(false);
                            myDialog.setOnCallBackListener(new LeXiaoYaoGetNumDialog.CallBackListener() {
                                @Override
                                public void doSureBtnClick() {
                                    // 在点击确认后，真实到网络端进行兑换操作
                                    getBuyCountData(position);
                                    // Set again right away, before the exchange request returns,
                                    // so the grid accepts taps while it runs.
                                    canInto = true;
                                }

                                @Override
                                public void cancle() {
                                    myDialog.dismiss();
                                    canInto = true;
                                }
                            });
                            myDialog.show();

                        } else {
                            // duihuan "0" marks this as the free path; the exchange path sends "1"
                            // with the same item and help text.
                            Intent intent = new Intent(H_ScratchSelectionActivity.this, H_ScratchOffActivity.class);
                            intent.putExtra("scratch", dataList.get(position - 2));
                            intent.putExtra(H_ScratchOffActivity.HELP_CONTENT, resultData.getExplain());
                            intent.putExtra("duihuan", "0");
                            H_ScratchSelectionActivity.this.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * 从网络端获取次数兑换结果
     */
    public void getBuyCountData(final int position) {

        // position is the tapped grid position, still offset by the two placeholders, and is used
        // only when the exchange succeeds.
        getBuyCountTask = new MyAsyncTask<H_ScratchOffListVo>(this, false) {

            @Override
            public H_ScratchOffListVo execInBackground(Void... params) throws Exception {
                return RemoteImpl.getInstance().getScratchOffList(exchangePor);
            }

            @Override
            public void exception() {

            }

            @Override
            public void after(H_ScratchOffListVo result) {
                // On a null result, or a code other than SUCCESS, "4" or "3", the method returns
                // and the confirm dialog stays open.
                if (result == null) {
                    return;
                } else if (!Code.SUCCESS.equals(result.getCode()) && !TIMES_IS_END.equals(result.getCode()) && !"3".equals(result.getCode())) {
                    return;
                } else {
                    // Here "4" means the balance cannot cover the exchange and "3" that the server
                    // reported the exchange failed; both close the dialog with a toast.
                    if (TIMES_IS_END.equals(result.getCode())) {
                        myDialog.dismiss();
                        showShortToastMessage("绵阳币不够了，快点挣点绵阳币吧！");
                    } else if ("3".equals(result.getCode())) {
                        showShortToastMessage("绵阳币兑换失败！");
                        myDialog.dismiss();
                    } else {

                        if (Code.SUCCESS.equals(result.getCode())) {
                            // The local total drops by the cost from the last list load instead of
                            // waiting for a fresh value.
                            jiFen -= exchangeJifen;
                            // With 50 points and a cost of 10 the label shows 40 until the list is
                            // reloaded on restart.
                            mJiFen.setText(getString(R.string.chili_score) + jiFen);
                            Intent intent = new Intent(H_ScratchSelectionActivity.this, H_ScratchOffActivity.class);
                            intent.putExtra("scratch", dataList.get(position - 2));
                            intent.putExtra(H_ScratchOffActivity.HELP_CONTENT, resultData.getExplain());
                            intent.putExtra("duihuan", "1");

                            H_ScratchSelectionActivity.this.startActivity(intent);
                        }
                        // Closes the confirm dialog after the scratch screen has been launched.
                        myDialog.dismiss();

                    }
                }
            }
        };
        getBuyCountTask.execute();
    }

    @Override
    protected void onDestroy() {
        // Any caller that started this screen for a result always gets RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        super.onDestroy();
        // Runs after super.onDestroy and saves the local balance, including any deduction made by
        // an exchange.
        JiFenUtil.getIntance(this).upDateJifen(String.valueOf(jiFen));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.scratch_back:
                finish();
                break;
            case R.id.scratch_more:
                // The menu drops down anchored under the more button.
                pow.showAsDropDown(scratchMore);
                break;
            case R.id.share:
                // Share and help each close the menu after starting their own action.
                share();
                if (pow != null) {
                    pow.dismiss();
                }
                break;
            case R.id.help:
                helpDialog = new LeXiaoYaoHelpDialog(this);
                helpDialog.getHelpContent().setText(getResources().getString(R.string.help_ggl));
                helpDialog.getCopyRight().setText(getResources().getString(R.string.copy_right));
                helpDialog.show();
                if (pow != null) {
                    pow.dismiss();
                }
                break;
        }
    }

    private void share() {
        //分享页面
        MyAsyncTask<ShareVo> myAsyncTask = new MyAsyncTask<ShareVo>(H_ScratchSelectionActivity.this, false) {
            @Override
            public ShareVo execInBackground(Void... params) throws Exception {
                return RemoteImpl.getInstance().getShare("2");
            }

            @Override
            public void exception() {
                setShare(null, getString(R.string.ggl_share_content), 0, null, null);
            }

            @Override
            public void after(ShareVo result) {
                // Only code "1" uses the server text and URL; any other code, a null result or an
                // exception falls back to the local ggl_share_content string with no URL.
                if (result != null && "1".equals(result.getCode())) {
                    setShare(null, result.getShare_content(), 0, null, result.getShare_url());
                } else {
                    setShare(null, getString(R.string.ggl_share_content), 0, null, null);
                }
            }
        };
        myAsyncTask.execute();
    }

}
