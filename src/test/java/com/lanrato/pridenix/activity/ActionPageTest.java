/*
 * Opens ActionActivity with hand-built intents after Games.logIn, and inspects its WebView through
 * the Robolectric shadow. The tests check the address loaded, the share button's points, a
 * download link handed to the WebViewClient, and the JavaScript interface that closes the page.
 * The extras decide the address: with from=home the url is loaded as given, and without it the app
 * tag and user id are appended.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.util.JsInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The web page of an activity, as a home banner opens it: its address, and sharing it for points. */
@RunWith(RobolectricTestRunner.class)
public class ActionPageTest {

    /**
     * Started once for the class, before any test.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * setup() takes the activity to resumed, so its WebView has already been asked to load when it
     * is returned.
     */
    private static ActionActivity open(Intent intent) {
        return Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
    }

    @Test
    public void aPageFromTheHomeFeedOpensAsGivenAndSharingItEarnsPoints() {
        Games.logIn("13800030304");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class)
                .putExtra("from", "home").putExtra("url", "http://app.example/activity/double")
                .putExtra("Share_content", "积分翻倍周，快来看看").putExtra("Share_url", "http://app.example/");
        ActionActivity page = open(intent);
        WebView web = page.findViewById(R.id.i_find_details);
        // With from set to home, the url is loaded unchanged.
        assertEquals("http://app.example/activity/double", shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.title_right_text).performClick();
        // The share is confirmed by its toast, and the user's points then read 15.
        Ui.waitFor(() -> ShadowToast.showedToast("谢谢分享此活动，赠送绵阳币的哦"));
        assertEquals("15", Constants.userIntegral);
    }

    @Test
    public void anAppPageOpenedWithoutASourceGetsTheAppAndTheUser() {
        Games.logIn("13800030304");
        ActionActivity page = open(new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class)
                .putExtra("url", "http://app.example/activity"));
        WebView web = page.findViewById(R.id.i_find_details);
        // Without from, the app tag and the logged-in user's id 10304 are appended as query
        // parameters.
        assertEquals("http://app.example/activity?app=android1_5&userid=10304", shadowOf(web).getLastLoadedUrl());

        // an app's link in the page goes to the download manager
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The WebViewClient is called directly because the shadow WebView loads nothing. With
        // storage mounted, the .apk link ends in the downloading toast.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.example/game.apk");
        assertTrue(ShadowToast.showedToast("正在下载"));
    }

    @Test
    public void thePageReportingAUserClosesItAndABlankReportDoesNothing() {
        Games.logIn("13800030304");
        ActionActivity page = open(new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class)
                .putExtra("url", "http://app.example/activity"));
        WebView web = page.findViewById(R.id.i_find_details);
        // onPageFinished is called by hand, since the shadow WebView never finishes a load itself.
        // The JavaScript interface is then fetched under the name JSInterface2.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        JsInterface script = (JsInterface) shadowOf(web).getJavascriptInterface("JSInterface2");
        // An empty id leaves the user id and the page as they were.
        script.javaFunction("");
        assertEquals("10304", Constants.userId);
        assertFalse(page.isFinishing());
        // The signed-in user's own id closes the page.
        script.javaFunction("10304");
        assertTrue(page.isFinishing());
    }
}
