/*
 * Checks three screens of the user centre in Robolectric: FeedbackActivity's input checks and
 * submission, AboutActivity's version, web page and share, and PriceDetailsActivity filled from a
 * prize id. Login goes through Games.logIn, and StubServer is started for the class. Results that
 * arrive later are polled with Ui.waitFor.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** Feedback, about and a prize's details, as the user centre opens them. */
@RunWith(RobolectricTestRunner.class)
public class CentreTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Returns the text of the TextView with the given id as a String.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackNeedsAnEmailAndText() {
        Games.logIn("13800020203");
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        EditText email = feedback.findViewById(R.id.et_feedback_email);
        EditText about = feedback.findViewById(R.id.et_feedback_about);
        View submit = feedback.findViewById(R.id.title_right_text);

        // Each click is refused with a toast for the first failing check, in this order: empty
        // email, empty text, malformed email.
        submit.performClick();
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        email.setText("zhongxin@mail");
        submit.performClick();
        assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
        about.setText("希望多一些游戏");
        // The counter shows the typed length over the 300 limit, so the seven characters typed
        // give 7/300.
        assertEquals("7/300", text(feedback, R.id.tv_feedback_num));
        submit.performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // A malformed email leaves the screen open.
        assertFalse(feedback.isFinishing());

        email.setText("zhongxin@mail.example");
        submit.performClick();
        // A well-formed email sends the feedback, and the screen finishes and thanks the user.
        Ui.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndTheServersPageAndShares() {
        Games.logIn("13800020203");
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("v1.0", text(about, R.id.tv_version));
        WebView page = about.findViewById(R.id.wv);
        // The about page arrives as HTML through loadDataWithBaseURL, so the test waits for that
        // call.
        Ui.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>关于我们</h3>"));

        // shareUs takes a View, here null, and a success shows as a toast.
        about.shareUs(null);
        Ui.waitFor(() -> ShadowToast.showedToast("分享成功"));
    }

    @Test
    public void aPrizeShowsItsStateAndWhereToCollectIt() {
        // This test has no login; the prize is named only by its id extra.
        Intent intent = new Intent().putExtra("id", "2");
        PriceDetailsActivity prize = Robolectric.buildActivity(PriceDetailsActivity.class, intent).setup().get();
        // The fields fill only after the answer arrives, so the test waits until the intro is
        // non-empty.
        Ui.waitFor(() -> text(prize, R.id.tv_pricedetail_intro).length() > 0);
        assertEquals("电影票", text(prize, R.id.tv_pricedetail_intro));
        assertEquals("有效期：2025-01-01至2025-01-31", text(prize, R.id.tv_pricedetail_time));
        // not collected within its time
        assertEquals("已过期", text(prize, R.id.tv_pricedetail_state));
        assertEquals("现场领取", text(prize, R.id.tv_pricedetail_mode));
        assertEquals("地址：绵阳市涪城区临园路 1 号", text(prize, R.id.tv_pricedetail_address));
    }
}
