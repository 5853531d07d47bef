/*
 * Runs the gold-catching browser game in a full-screen WebView and turns the score the page
 * reports into a share message. onCreate drops the title bar, and initView hides the inherited
 * template views, finds the WebView and calls loadWeb. loadWeb sets up the WebView, loads the game
 * and installs a WebViewClient that closes the activity only on the exact portal url. When a page
 * finishes loading, a "##"-tagged url yields the score, which goes to the inherited setShare.
 * getShareResult can build the share from a remote service instead.
 */
package com.lanrato.pridenix.activity.lucky;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ShareAbstractActivity;
import com.lanrato.pridenix.beans.ShareResultVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.TextUtil;

public class PickGoldActivity extends ShareAbstractActivity {
    private WebView webView;
    /**
     * Constants.userPhone is read when this activity object is constructed, not when the page
     * loads. A later change to it does not affect an activity that already exists.
     */
    private String url = "http://games.example/webgame/PickUpGold-v3.0/?username=" + Constants.userPhone + "&channel=hmy_mytv&footurl=";
    private MyAsyncTask<ShareResultVo> shareTask;

    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        isTemplate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_gold);
        initView();
    }

    private void initView() {
        titleView.setVisibility(View.GONE);
        templateButtonLeft.setVisibility(View.GONE);
        templateButtonRight.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.pick_gold_web);
        // loadWeb runs here, after webView has been assigned, because it dereferences webView
        // straight away.
        loadWeb(url);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void loadWeb(String url) {
        try {
            WebSettings ws = webView.getSettings();
            ws.setDefaultTextEncodingName("utf-8");
            ws.setBlockNetworkImage(false);
            ws.setBlockNetworkLoads(false);
            ws.setPluginState(PluginState.ON);
            // 支持插件
            ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
            ws.setJavaScriptEnabled(true);
            // 请求获得焦点
            webView.requestFocus();
            // 滚动条风格：滚动条不占用空间，直接覆盖显示。
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            // The url goes out exactly as it was built in the field initializer; no formatting
            // happens here.
            webView.loadUrl(url);

            //监听类型：接受点击网页里面的超链接的处理
            webView.setWebViewClient(new WebViewClient() {
                // Only a url exactly equal to the portal address closes the activity and is
                // reported as handled. Every other link returns false and loads inside the
                // WebView.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean isoverride = false;
                    if (!"".equals(url)) {
                        if (url.equals("http://portal.example/")) {
                            PickGoldActivity.this.finish();
                            isoverride = true;// override 覆盖，即 不继续执行父类的方法
                        }
                    }
                    return isoverride;
                }

                public void onPageFinished(WebView view, String url) {
                    PickGoldActivity.this.webView.getSettings().setBlockNetworkImage(false);
                    System.out.println(url + "========================");
                    if (!TextUtil.stringIsNull(url)) {
                        if (url.contains("##")) {
                            // Only the segment after the first "##" is parsed, but the "fengxiang"
                            // check below tests the whole url.
                            String[] urlArray = url.split("##");
                            if (url.contains("fengxiang")) {
                                if (urlArray.length > 1) {
                                    LogUtil.i(urlArray[1] + "=============urlArray.length===========");
                                    String str = urlArray[1];
                                    String jilu = null;
                                    try {
                                        // Worked example: for the segment
                                        // "fengxiang?jifen=120&time=7", this cut gives
                                        // "jifen=120", and the replace leaves "120". If either
                                        // marker is missing, substring gets -1 as a bound, throws,
                                        // and jilu stays null.
                                        jilu = str.substring(str.lastIndexOf("jifen="), str.indexOf("&time"));
                                        jilu = jilu.replace("jifen=", "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // A null jilu is written as "null" by String.format. No image
                                    // is used (logo flag 0, null path), and
                                    // ConnectionUtil.localUrl is the share link.
                                    setShare(null, String.format(getString(R.string.share_golds_content), jilu), 0, null, ConnectionUtil.localUrl);
                                }
                            }
                        }
                    } else {
                        // Any finished page whose url stringIsNull accepts closes the game.
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches share content for the given score on a background thread, sending "9", an empty
     * string, golds and the game title as they are, then forwards the content to setShare.
     */
    private void getShareResult(final String golds) {
        shareTask = new MyAsyncTask<ShareResultVo>(this) {
            @Override
            public ShareResultVo execInBackground(Void... params) throws Exception {
                return RemoteImpl.getInstance().getShareResult("9", "", golds, "接金币");
            }

            @Override
            public void exception() {
            }

            @Override
            public void after(ShareResultVo vo) {
                if (vo != null) {
                    if (Code.SUCCESS.equals(vo.getCode())) {
                        String imagePath = "";
                        String url = "";
                        int showlogo = 0;
                        // A non-empty image sets the logo flag to 2 and becomes the share picture;
                        // otherwise the flag stays 0 and the path stays empty.
                        if (null != vo.getImg() && !TextUtil.stringIsNull(vo.getImg())) {
                            showlogo = 2;
                            imagePath = vo.getImg();
                        }

                        // A null link is turned into "", so this call never passes a null url.
                        if (null == vo.getUrl()) {
                            url = "";
                        } else {
                            url = vo.getUrl();
                        }
                        setShare(null, vo.getContent(), showlogo, imagePath, url);
                    }
                }
            }
        };
        shareTask.execute();
    }

    protected void onDestroy() {
        super.onDestroy();
    }
}
