/*
 * Robolectric tests of the wallet home screen, run against StubServer. open() and text() are also
 * used by the other wallet tests. The first test reads a new account's state and checks the intent
 * each row starts. It then sends three balance broadcasts and checks that the screen and its rows
 * follow them. The second test clears the user and expects the wallet to send the user to login
 * and close.
 */
package com.pridenix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pridenix.wallet.activity.W_BalanceDetailActivity;
import com.pridenix.wallet.activity.W_CouponActivity;
import com.pridenix.wallet.activity.W_HomeActivity;
import com.pridenix.wallet.activity.W_MyBankActivity;
import com.pridenix.wallet.activity.W_PayPasswordActivity;
import com.pridenix.wallet.activity.W_PayPasswordUpdateActivity;
import com.pridenix.wallet.activity.W_RechargelActivity;
import com.pridenix.wallet.activity.W_WithDrawalActivity;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.app.SinoValueManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Logs the user in as the login module does, then opens the wallet by its action, as the user centre does. */
    static W_HomeActivity open(String userId) {
        // Only the user id varies; every caller shares the same product and phone values.
        SinoValueManager.getInstance().setIdProductPhone(RuntimeEnvironment.getApplication(), userId, "XN01_MYTV_HMY", "13800000001");
        W_HomeActivity activity = Robolectric.buildActivity(W_HomeActivity.class, new Intent("com.pridenix.wallet.home.lanrato")).setup().get();
        // The balance text starting with ￥ shows that the account has loaded; before that the wait
        // keeps polling.
        Ui.waitFor(() -> text(activity, R.id.account_balance_text).startsWith("￥"));
        return activity;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent click(W_HomeActivity activity, int row) {
        activity.findViewById(row).performClick();
        // The intent is removed as it is read, so each click() returns what that tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheAccountLeadsToItsScreensAndFollowsBalanceChanges() {
        W_HomeActivity activity = open("20001");
        assertEquals("￥0.00", text(activity, R.id.account_balance_text));
        // User 20001 has no card, so the card row reads 未添加. Once a count is broadcast it shows a
        // number, as in 2张.
        assertEquals("未添加", text(activity, R.id.my_bankcard_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notice_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.account_balance_right_red_dot).getVisibility());

        assertEquals(W_BalanceDetailActivity.class.getName(), click(activity, R.id.account_balance).getComponent().getClassName());
        assertEquals(W_RechargelActivity.class.getName(), click(activity, R.id.recharge_layout).getComponent().getClassName());
        assertEquals(W_MyBankActivity.class.getName(), click(activity, R.id.my_bankcard_layout).getComponent().getClassName());
        assertEquals(W_CouponActivity.class.getName(), click(activity, R.id.coupons_layout).getComponent().getClassName());
        Intent withdraw = click(activity, R.id.withdrawal_layout);
        assertEquals(W_WithDrawalActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("N", withdraw.getStringExtra("IsHasPass"));
        // The default of -1 means a missing BlanceTxt extra fails the check instead of passing as
        // 0.0.
        assertEquals(0.0, withdraw.getDoubleExtra("BlanceTxt", -1), 0);
        Intent password = click(activity, R.id.pay_password_layout);
        assertEquals(W_PayPasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("3", password.getStringExtra("title_flag"));

        // another screen changed the balance, set the pay password and counted the cards
        activity.sendBroadcast(new Intent(SinoConstans.KEY_BalanceReceiver).putExtra("balance", "66.00"));
        // Each broadcast carries just one extra, so the screen must handle balance, password and
        // card count separately.
        activity.sendBroadcast(new Intent(SinoConstans.KEY_BalanceReceiver).putExtra("isHasPass", true));
        activity.sendBroadcast(new Intent(SinoConstans.KEY_BalanceReceiver).putExtra("bankCardNum", "2"));
        // Only the last broadcast is waited for; the checks after it expect the earlier two to
        // have been handled too.
        Ui.waitFor(() -> text(activity, R.id.my_bankcard_num).equals("2张"));
        assertEquals("￥66.00", text(activity, R.id.account_balance_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_balance_right_red_dot).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.notice_text).getVisibility());
        // With a pay password set, the same row opens the update screen instead of the set screen.
        assertEquals(W_PayPasswordUpdateActivity.class.getName(), click(activity, R.id.pay_password_layout).getComponent().getClassName());
        // The "66.00" balance from the broadcast reaches the withdrawal intent as the double 66.0.
        assertEquals(66.0, click(activity, R.id.withdrawal_layout).getDoubleExtra("BlanceTxt", -1), 0);
    }

    @Test
    public void withNoUserTheWalletSendsToLogin() {
        SinoValueManager.getInstance().clearIdProductPhone(RuntimeEnvironment.getApplication());
        // The screen is started with no intent action, and the user was cleared just before.
        W_HomeActivity activity = Robolectric.buildActivity(W_HomeActivity.class).setup().get();
        // With no user, tapping the balance starts the login action and also finishes the wallet.
        activity.findViewById(R.id.account_balance).performClick();
        assertEquals(SinoConstans.APP_LoginAction, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
