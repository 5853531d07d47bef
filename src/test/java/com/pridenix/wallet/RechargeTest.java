/*
 * Robolectric test of recharging the wallet for user 20004, run against StubServer. A recharge is
 * only successful when PayTask answers "9000". The test checks the recharge state text, the newest
 * record row, and the balance and red dot on the wallet home. It ends by opening the balance
 * detail, which clears the red dot.
 */
package com.pridenix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pridenix.wallet.activity.W_BalanceDetailActivity;
import com.pridenix.wallet.activity.W_HomeActivity;
import com.pridenix.wallet.activity.W_RechargelActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static void recharge(W_RechargelActivity activity, String amount, String result) {
        ((EditText) activity.findViewById(R.id.recharge_num)).setText(amount);
        activity.findViewById(R.id.recharge_commit).performClick();
        // The wait ends only on the exact state text, so a different outcome times out rather than
        // passing.
        Ui.waitFor(() -> WalletHomeTest.text(activity, R.id.recharge_state_txt).equals(result));
    }

    private static void firstRecord(W_RechargelActivity activity, String money, String state) {
        ListView records = activity.findViewById(R.id.recharge_record_listview);
        // populateItems runs on every poll because the records arrive later. The first row is
        // checked for both amount and state, and a missing row simply keeps the wait going.
        Ui.waitFor(() -> {
            shadowOf(records).populateItems();
            View first = records.getChildAt(0);
            return first != null && ((TextView) first.findViewById(R.id.recharg_record_money)).getText().toString().equals(money)
                    && ((TextView) first.findViewById(R.id.recharg_record_state)).getText().toString().equals(state);
        });
    }

    @Test
    public void aRechargeIsUnpaidUnlessTheBillingServiceSaysPaid() {
        // The home screen is opened first and kept, so the balance change at 489 is seen by a
        // screen that was already open.
        W_HomeActivity home = WalletHomeTest.open("20004");
        W_RechargelActivity activity = Robolectric.setupActivity(W_RechargelActivity.class);
        ((EditText) activity.findViewById(R.id.recharge_num)).setText(".");
        activity.findViewById(R.id.recharge_commit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        recharge(activity, "50", "支付未完成，充值失败");
        // The 50 entered shows as "50.00元", with two decimals.
        firstRecord(activity, "50.00元", "失败");
        // A new home screen is opened, so the balance is read fresh; the failed recharge left it
        // at ￥0.00.
        assertEquals("￥0.00", WalletHomeTest.text(WalletHomeTest.open("20004"), R.id.account_balance_text));

        // answerForTest sets the answer PayTask gives. The finally block puts back "4000" even
        // when the wait fails, so later recharges are not answered with "9000".
        PayTask.answerForTest("9000");
        try {
            recharge(activity, "20", "充值成功");
        } finally {
            PayTask.answerForTest("4000");
        }
        firstRecord(activity, "20.00元", "成功");
        Ui.waitFor(() -> WalletHomeTest.text(home, R.id.account_balance_text).equals("￥20.00"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.account_balance_right_red_dot).getVisibility());

        W_BalanceDetailActivity detail = Robolectric.setupActivity(W_BalanceDetailActivity.class);
        ListView lines = detail.findViewById(R.id.baldetail_listview);
        // Exactly one line is expected: only the successful 20.00 recharge appears in the detail.
        Ui.waitFor(() -> lines.getAdapter().getCount() == 1);
        shadowOf(lines).populateItems();
        assertNotNull(shadowOf(lines).findItemContainingText("+20.00元"));
        // the detail has been seen: the balance no longer shows as changed
        assertEquals(View.GONE, WalletHomeTest.open("20004").findViewById(R.id.account_balance_right_red_dot).getVisibility());
    }
}
