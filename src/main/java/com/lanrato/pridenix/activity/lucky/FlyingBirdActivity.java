/*
 * Runs a browser game in a full-screen WebView and turns the score the page reports into a share
 * message. onCreate drops the title bar, hides the inherited template views in initView, then
 * calls loadWeb, which sets up the WebView, loads the game for the current user and installs a
 * WebViewClient. That client closes the activity whenever the page follows a link. When a page
 * finishes loading, it reads the score from a "##"-tagged url and passes a formatted text to the
 * inherited setShare. getShareResult is a second route to setShare: it takes the share content
 * from a remote service instead.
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

public class FlyingBirdActivity extends ShareAbstractActivity {
    private WebView webView;
    /**
     * The %s is replaced with Constants.userPhone in loadWeb, so the user's phone number becomes
     * the username query value.
     */
    private String url = "http://games.example/webgame/HTML5SHAKE/pages/?username=%s&channel=hmy_mytv&footurl=";
    private MyAsyncTask<ShareResultVo> shareTask;

    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        isTemplate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flying_bird);
        // initView must run before loadWeb, because loadWeb dereferences webView and initView is
        // where it is looked up.
        initView();
        loadWeb(url);
    }

    private void initView() {
        titleView.setVisibility(View.GONE);
        templateButtonLeft.setVisibility(View.GONE);
        templateButtonRight.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.flying_bird_web);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void loadWeb(String url) {
        try {
            WebSettings ws = webView.getSettings();
            ws.setDefaultTextEncodingName("UTF-8");
            ws.setBlockNetworkImage(false);
            ws.setBlockNetworkLoads(false);
            ws.setPluginState(PluginState.ON);// 支持插件
            ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
            ws.setJavaScriptEnabled(true);
            // 请求获得焦点
            webView.requestFocus();
            // 滚动条风格：滚动条不占用空间，直接覆盖显示。
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            // For example, with userPhone "12345" the request becomes
            // ".../pages/?username=12345&channel=hmy_mytv&footurl=".
            String requrl = String.format(url, Constants.userPhone);
            LogUtil.i("------请求数据-----" + requrl);
            webView.loadUrl(requrl);

            //监听类型：接受点击网页里面的超链接的处理
            webView.setWebViewClient(new WebViewClient() {
                // Both branches close the activity, so any link the page follows ends the game.
                // The return value only tells the WebView that portal links were handled (true),
                // while other links may still load (false).
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean isoverride = false;
                    LogUtil.i("------game  url-----------" + url);
                    if (!"".equals(url) && url.contains("http://portal.example/")) {
                        FlyingBirdActivity.this.finish();
                        isoverride = true;// override 覆盖，即 不继续执行父类的方法
                    } else {
                        FlyingBirdActivity.this.finish();
                    }
                    return isoverride;
                }

                public void onPageFinished(WebView view, String url) {
                    FlyingBirdActivity.this.webView.getSettings().setBlockNetworkImage(false);
                    LogUtil.i(url + "========================");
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
                                        // "fengxiang?jifen=35&time=9", the start is
                                        // lastIndexOf("jifen=") plus 6, the end is the "&time"
                                        // index, and the result is "35". If "&time" is absent,
                                        // indexOf returns -1, substring throws, and jilu stays
                                        // null.
                                        jilu = str.substring(str.lastIndexOf("jifen=") + "jifen=".length(), str.indexOf("&time"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // A null jilu is written as "null" by String.format. No image
                                    // is used (logo flag 0, null path), and
                                    // ConnectionUtil.localUrl is the share link.
                                    setShare(null, String.format(getString(R.string.share_bird_content), jilu), 0, null, ConnectionUtil.localUrl);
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
            // Setup failures are only printed, and the activity stays open.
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
                return RemoteImpl.getInstance().getShareResult("9", "", golds, "飞翔的小鸟");
            }

            @Override
            public void exception() {
            }

            @Override
            public void after(ShareResultVo vo) {
                if (vo != null) {
                    // Only a response with Code.SUCCESS reaches setShare; a null or unsuccessful
                    // response does nothing.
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
