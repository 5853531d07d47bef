/*
 * Runs the app end to end under Robolectric against a stub server: after Games.logIn with a phone
 * number, it checks that the user id reached both the app's and the mall's Constants. It then
 * walks from the home screen's tabs into the wallet, a goods detail, a game and a video.
 * Robolectric only records the screens home starts, so each one is built from its recorded intent,
 * either directly or through open. Asynchronous loads are awaited on a visible condition before
 * their values are asserted.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.xyzp.TurnActivity;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.wallet.activity.W_HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;
import support.Ui;

/** Logging in from the mine tab, as a new user of the app does, and what works from there. */
@RunWith(RobolectricTestRunner.class)
public class LoginFromMineTest {

    @BeforeClass
    public static void server() throws Exception {
        // @BeforeClass runs this once for the class, so the server is up before any test's screens
        // make their calls.
        StubServer.start();
    }

    /** Builds the screen that `from` started last. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent started;
        Intent last = null;
        // Drains every intent home has recorded and keeps only the last. An older start left from
        // earlier in the test cannot be mistaken for the screen just opened.
        while ((started = shadowOf(from).getNextStartedActivity()) != null) {
            last = started;
        }
        // Fails when the last started screen is of another class than the one the caller expects.
        assertEquals(type.getName(), last.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the returned screen has its views
        // attached.
        return Robolectric.buildActivity(type, last).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void afterALoginFromMineTheWalletGoodsAGameAndAVideoWork() {
        HomeActivity home = Games.logIn("13800000001");
        MyTabWidget tabs = home.findViewById(R.id.tab_widget);

        // the login module told home, which took the saved login as at the start
        assertEquals("10001", Constants.userId);
        assertEquals("10001", Constants.userCenterId);
        // The mall module keeps its own Constants class in another package, so its copy is checked
        // separately.
        assertEquals("10001", com.pridenix.sinostore.system.Constants.userId);
        // Child 4 of the tab widget is the mine tab, which holds the username and the wallet row.
        tabs.getChildAt(4).performClick();
        // The null check comes first because the mine views may not be in home yet; text() would
        // fail on a missing view.
        Ui.waitFor(() -> home.findViewById(R.id.tv_username) != null && "小红".equals(text(home, R.id.tv_username)));

        home.findViewById(R.id.rl_mine_wallet).performClick();
        // Takes the oldest unread intent home recorded. Unlike open, it does not check the class.
        Intent walletAction = shadowOf(home).getNextStartedActivity();
        W_HomeActivity wallet = Robolectric.buildActivity(W_HomeActivity.class, walletAction).setup().get();
        // Waiting for the ￥ prefix means the balance has been written before its exact amount is
        // compared.
        Ui.waitFor(() -> text(wallet, com.pridenix.wallet.R.id.account_balance_text).startsWith("￥"));
        assertEquals("￥128.50", text(wallet, com.pridenix.wallet.R.id.account_balance_text));

        tabs.getChildAt(0).performClick();
        ((android.widget.AdapterView<?>) home.findViewById(R.id.goods_list)).performItemClick(null, 0, 0);
        GoodsDetailActivity goods = open(home, GoodsDetailActivity.class);
        Ui.waitFor(() -> goods.findViewById(com.pridenix.sinostore.R.id.goodsDetailBottom).getVisibility() == View.VISIBLE);

        tabs.getChildAt(1).performClick();
        // Tab 1's game list appears after the click, so it is awaited before clicking its first
        // row.
        Ui.waitFor(() -> home.findViewById(R.id.game_list) != null);
        ((ListView) home.findViewById(R.id.game_list)).performItemClick(null, 0, 0);
        TurnActivity game = open(home, TurnActivity.class);
        // The points label must end in digits, which holds once the points have been filled in.
        Ui.waitFor(() -> text(game, R.id.my_jifen).matches("我的绵阳币：\\d+"));

        tabs.getChildAt(0).performClick();
        home.findViewById(R.id.video1).performClick();
        NewVideoPlayingActivity video = open(home, NewVideoPlayingActivity.class);
        // The player raises a dialog as it opens; the latest dialog is taken and its confirm
        // button pressed before the like count is read.
        AlertDialog offWifi = (AlertDialog) ShadowDialog.getLatestDialog();
        offWifi.getWindow().findViewById(R.id.alert_btn_confirm).performClick();
        Ui.waitFor(() -> text(video, R.id.txt_zan).length() > 0);
        assertTrue(text(video, R.id.txt_zan).matches("\\d+"));
    }
}
