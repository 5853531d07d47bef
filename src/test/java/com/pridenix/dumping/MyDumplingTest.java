/*
 * Robolectric tests drive the dumpling screens against StubServer, which the @BeforeClass method
 * starts before any test in the class runs. Each test logs in through DumplingInterface with a
 * user id, sets up an activity and polls with Ui.waitFor until views or static config fields are
 * ready. It then checks shown text, started intents and toasts. The helpers text, tap, open and
 * shown are shared by all four tests. The expected counts and amounts come from what the server
 * answers for users 10001 and 20005.
 */
package com.pridenix.dumping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.dumping.activity.Dumpling_MakeCashDumplingListActivity;
import com.pridenix.dumping.activity.Dumpling_MyDumplingActivity;
import com.pridenix.dumping.activity.Dumpling_VoteActivity;
import com.pridenix.dumping.base.Dumpling_SinoConfig;
import com.pridenix.wallet.activity.W_BalanceDetailActivity;
import com.pridenix.wallet.activity.W_CouponActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class MyDumplingTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    static String text(android.app.Activity activity, int id) {
        // The view is cast to TextView, so the id must name a TextView or a subclass of it; an id
        // absent from the layout makes findViewById return null and this line throw.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view as a user would: the module ignores taps that come too quickly one after another. */
    static void tap(View view) {
        // The shadow clock is never rewound, so every tap in a test moves time one more second
        // forward.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    private static Dumpling_MyDumplingActivity open(String userId) {
        // Logging in before setupActivity means the activity is created with this user already
        // stored; only the user id varies between tests, the phone stays fixed.
        DumplingInterface.login(RuntimeEnvironment.getApplication(), "13800000001", userId);
        Ui.waitFor(() -> true);
        return Robolectric.setupActivity(Dumpling_MyDumplingActivity.class);
    }

    private static void shown(Dumpling_MyDumplingActivity activity, int id) {
        // Polls until the view is VISIBLE; the id must exist in the activity's layout, or the
        // lambda throws on a null view.
        Ui.waitFor(() -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myDumplingsShowTheirCountsShareAndLeadOn() {
        Dumpling_MyDumplingActivity activity = open("10001");
        // User 10001 has dumplings, so the existing-dumplings fragment is expected, showing 2 made
        // dumplings, 15.0 cash and 2 coupons.
        shown(activity, R.id.id_exist_fragment);
        assertEquals("2", text(activity, R.id.tv_make_dumpling_nums));
        assertEquals("15.0", text(activity, R.id.tv_cash_num2));
        assertEquals("2", text(activity, R.id.tv_coupon_num));

        tap(activity.findViewById(R.id.ll_my_fixup_cash_dumpling));
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // assertion sees only the intent started by the tap just before it.
        assertEquals(W_BalanceDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.ll_my_fixup_coupon_dumpling));
        assertEquals(W_CouponActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.ll_my_make_cash_dumpling));
        Intent made = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dumpling_MakeCashDumplingListActivity.class.getName(), made.getComponent().getClassName());
        // The totals shown on this page travel on as extras, 15.0 as putMoney and 2 as
        // putMoneyNumber; the third test builds its own intent with these same values.
        assertEquals(15.0, made.getDoubleExtra("putMoney", 0), 0);
        assertEquals(2, made.getIntExtra("putMoneyNumber", 0));
        tap(activity.findViewById(R.id.ll_my_fixup_card_dumpling));
        // The card entry starts no activity; it only shows this toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        // The share tap waits until the static sStrutShare has been set, so the tap does not race
        // its loading.
        Ui.waitFor(() -> Dumpling_SinoConfig.sStrutShare != null);
        tap(activity.findViewById(R.id.btn_show_off));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDumplingsNoServerAnswerAndNoNetworkEachHaveTheirView() {
        Dumpling_MyDumplingActivity activity = open("20005");
        // User 20005 has no dumplings, so the empty fragment shows instead.
        shown(activity, R.id.id_no_fragment);

        DumplingInterface.logout(RuntimeEnvironment.getApplication());
        // With no logged-in user, a freshly set-up activity shows the network retry view.
        activity = Robolectric.setupActivity(Dumpling_MyDumplingActivity.class);
        shown(activity, R.id.id_network_has_connected);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no connection, so the retry
        // tap below ends on the load-error view and hides the retry view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(activity.findViewById(R.id.id_network_has_connected));
        shown(activity, R.id.id_load_data_errorview);
        assertEquals(View.GONE, activity.findViewById(R.id.id_network_has_connected).getVisibility());
    }

    @Test
    public void theMadeCashDumplingsTheirCatchersAndSendingOne() {
        open("10001");
        Intent intent = new Intent().putExtra("putMoney", 15.0).putExtra("putMoneyNumber", 2);
        Dumpling_MakeCashDumplingListActivity activity = Robolectric.buildActivity(Dumpling_MakeCashDumplingListActivity.class, intent).setup().get();
        assertEquals("共包2个现金饺子", text(activity, R.id.tv_make_cash_dumpling_totolnumber));
        ListView list = activity.findViewById(R.id.lv_my_cash_dumpling_list);
        // Waits for both the three list rows and sMakeShare, because clicking row 2 later shares
        // and needs that static set.
        Ui.waitFor(() -> list.getAdapter().getCount() == 3 && Dumpling_SinoConfig.sMakeShare != null);
        // populateItems lays out the rows so getChildAt returns them; without it the ListView has
        // no child views to inspect.
        shadowOf(list).populateItems();
        assertEquals("已领完", ((TextView) list.getChildAt(1).findViewById(R.id.tv_make_cash_dumpling_status)).getText().toString());
        assertEquals("3/3个", ((TextView) list.getChildAt(1).findViewById(R.id.tv_make_cash_dumpling_number)).getText().toString());

        // Clicking a caught row shows the catchers list inside the same activity rather than
        // starting a new one.
        shadowOf(list).performItemClick(1);
        ListView catchers = activity.findViewById(R.id.lv_cash_dumpling_detail);
        Ui.waitFor(() -> catchers.getVisibility() == View.VISIBLE);
        shadowOf(catchers).populateItems();
        // Catchers appear under masked phone numbers; only the row for 139****2222 shows the iv_ok
        // mark, while 137****4444 keeps it INVISIBLE.
        View best = shadowOf(catchers).findItemContainingText("139****2222");
        assertEquals(View.VISIBLE, best.findViewById(R.id.iv_ok).getVisibility());
        assertEquals(View.INVISIBLE, shadowOf(catchers).findItemContainingText("137****4444").findViewById(R.id.iv_ok).getVisibility());
        // The back key is handled by onKeyDown and returns to the dumpling list, which must be
        // visible again.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals(View.VISIBLE, list.getVisibility());

        assertEquals("未发送", ((TextView) list.getChildAt(2).findViewById(R.id.tv_make_cash_dumpling_status)).getText().toString());
        shadowOf(list).performItemClick(2);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // A second activity is built from the same intent so the list is reloaded and shows row
        // 2's status after sending.
        Dumpling_MakeCashDumplingListActivity again = Robolectric.buildActivity(Dumpling_MakeCashDumplingListActivity.class, intent).setup().get();
        ListView sent = again.findViewById(R.id.lv_my_cash_dumpling_list);
        Ui.waitFor(() -> {
            // populateItems runs inside the polled condition because the rows must be laid out
            // again each time the adapter's data changes.
            shadowOf(sent).populateItems();
            return sent.getChildCount() == 3 && "未领完".equals(((TextView) sent.getChildAt(2).findViewById(R.id.tv_make_cash_dumpling_status)).getText().toString());
        });
    }

    @Test
    public void theVotePageShowsItsUrl() {
        Dumpling_VoteActivity activity = Robolectric.buildActivity(Dumpling_VoteActivity.class,
                new Intent().putExtra("url", "http://share.example/vote/star")).setup().get();
        // The title is expected fixed and the WebView loads exactly the url passed as the extra.
        assertEquals("明星投票", text(activity, R.id.dumpling_title_middle_tv));
        assertNotNull(shadowOf((android.webkit.WebView) activity.findViewById(R.id.actionweb_web)).getLastLoadedUrl());
        assertEquals("http://share.example/vote/star", shadowOf((android.webkit.WebView) activity.findViewById(R.id.actionweb_web)).getLastLoadedUrl());
    }
}
