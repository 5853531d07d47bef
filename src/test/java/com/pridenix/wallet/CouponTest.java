/*
 * Robolectric tests of the coupon screens, run against StubServer for user 10001, whom @Before
 * sets again for each test. The first test checks the coupon list and the link to the expired
 * list. The second opens a coupon's detail, follows its use link into the web page screen and
 * shares it. Each screen is read only after rows() or a wait has seen its data arrive.
 */
package com.pridenix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.pridenix.wallet.activity.W_ActionActivity;
import com.pridenix.wallet.activity.W_CouponActivity;
import com.pridenix.wallet.activity.W_CouponDetailActivity;
import com.pridenix.wallet.activity.W_OutDateCouponActivity;
import com.pridenix.wallet.app.SinoValueManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void login() {
        SinoValueManager.getInstance().setIdProductPhone(RuntimeEnvironment.getApplication(), "10001", "XN01_MYTV_HMY", "13800000001");
    }

    /**
     * The wait is for an exact row count, so too many rows time out just as too few do.
     * populateItems then creates the row views that getChildAt and findItemContainingText read.
     */
    private static ListView rows(W_CouponActivity activity, int count) {
        ListView rows = activity.findViewById(R.id.coupon_listview);
        Ui.waitFor(() -> rows.getAdapter().getCount() == count);
        shadowOf(rows).populateItems();
        return rows;
    }

    @Test
    public void couponsAndTheExpiredOnes() {
        W_CouponActivity coupons = Robolectric.setupActivity(W_CouponActivity.class);
        ListView rows = rows(coupons, 2);
        assertNotNull(shadowOf(rows).findItemContainingText("立即分享"));
        assertNotNull(shadowOf(rows).findItemContainingText("已使用"));
        // Only the second row's expired-coupons link is tapped, and the started intent shows it
        // leads to W_OutDateCouponActivity.
        rows.getChildAt(1).findViewById(R.id.wallet_coupon_outdate).performClick();
        Intent expired = shadowOf(coupons).getNextStartedActivity();
        assertEquals(W_OutDateCouponActivity.class.getName(), expired.getComponent().getClassName());

        // W_OutDateCouponActivity can be held as a W_CouponActivity, so it is a subclass, and
        // rows() works on it through the same list id.
        W_CouponActivity outDate = Robolectric.buildActivity(W_OutDateCouponActivity.class, expired).setup().get();
        ListView old = rows(outDate, 1);
        assertNotNull(shadowOf(old).findItemContainingText("外卖满30减5"));
        // In the expired list the link to expired coupons is hidden, while the normal list shows
        // it.
        assertEquals(View.GONE, old.getChildAt(0).findViewById(R.id.wallet_coupon_outdate).getVisibility());
    }

    @Test
    public void couponDetailUseAndShare() {
        W_CouponActivity coupons = Robolectric.setupActivity(W_CouponActivity.class);
        shadowOf(rows(coupons, 2)).performItemClick(0);
        Intent intent = shadowOf(coupons).getNextStartedActivity();
        // The first row's intent carries COUPON_TYPE "C" to the detail screen.
        assertEquals("C", intent.getStringExtra("COUPON_TYPE"));

        W_CouponDetailActivity detail = Robolectric.buildActivity(W_CouponDetailActivity.class, intent).setup().get();
        // The code is loaded by the detail screen itself, so the wait is for its text to reach
        // CF20240501.
        Ui.waitFor(() -> WalletHomeTest.text(detail, R.id.wallet_coupon_code).equals("CF20240501"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wallet_coupon_code).getVisibility());
        // The use button opens W_ActionActivity with the shop's URL. The checks that follow expect
        // that screen to show the shop name as its title and to load the same URL into its
        // WebView.
        detail.findViewById(R.id.wallet_call).performClick();
        Intent use = shadowOf(detail).getNextStartedActivity();
        assertEquals("http://share.example/shop/coffee", use.getStringExtra("url"));
        W_ActionActivity page = Robolectric.buildActivity(W_ActionActivity.class, use).setup().get();
        assertEquals("街角咖啡", WalletHomeTest.text(page, R.id.wallet_title_middle_tv));
        assertEquals("http://share.example/shop/coffee", shadowOf((android.webkit.WebView) page.findViewById(R.id.actionweb_web)).getLastLoadedUrl());

        detail.findViewById(R.id.wallet_right_layout).performClick();
        // Sharing ends in a toast with no wait, so it is read right after the tap.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
