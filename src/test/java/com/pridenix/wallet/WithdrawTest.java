/*
 * Tests withdrawing from the wallet against a stub server that is started once for the class. Each
 * screen is built from the intent the one before it started, so a test walks from home to
 * withdrawal, then to the result or history, then to a record's details. Home screens are opened
 * and texts are read through WalletHomeTest, and balances are compared by opening home again after
 * each withdrawal. Checks the screen makes itself are asserted at once from the latest toast,
 * while answers from the server are waited for.
 */
package com.pridenix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pridenix.wallet.activity.W_HomeActivity;
import com.pridenix.wallet.activity.W_PayPasswordActivity;
import com.pridenix.wallet.activity.W_WithDrawalActivity;
import com.pridenix.wallet.activity.W_WithDrawalDetailActivity;
import com.pridenix.wallet.activity.W_WithDrawalRecordActivity;
import com.pridenix.wallet.activity.W_WithDrawalRecordDetailActivity;
import com.pridenix.wallet.view.pulltorefresh.WPullToRefreshView;
import com.pridenix.wallet.widget.WGridPasswordView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Starts the stub server once, before any test, since every test here but the pay-password one
     * talks to it.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** The withdrawal screen as the wallet home opens it for user 10001, with a card chosen. */
    private static W_WithDrawalActivity withdrawal(W_HomeActivity home) {
        // Opens the withdrawal screen from home's click, waits for the cards to load, then opens
        // the card chooser and picks the first card.
        home.findViewById(R.id.withdrawal_layout).performClick();
        W_WithDrawalActivity activity = Robolectric.buildActivity(W_WithDrawalActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView cards = activity.findViewById(R.id.withdrawl_bank_listview);
        Ui.waitFor(() -> cards.getAdapter().getCount() > 0);
        activity.findViewById(R.id.withDrawal_bank_layout).performClick();
        // populateItems builds the list's rows, so that a row exists at position 0 for the click.
        shadowOf(cards).populateItems();
        shadowOf(cards).performItemClick(0);
        return activity;
    }

    private static void submit(W_WithDrawalActivity activity, String amount, String password) {
        ((EditText) activity.findViewById(R.id.withDrawal_num)).setText(amount);
        ((WGridPasswordView) activity.findViewById(R.id.orderPay_password)).getEditText().setText(password);
        activity.findViewById(R.id.withDrawal_commmit).performClick();
    }

    /**
     * Drops the first character of the shown balance before parsing the rest as a number.
     */
    private static BigDecimal balance(W_HomeActivity home) {
        return new BigDecimal(WalletHomeTest.text(home, R.id.account_balance_text).substring(1));
    }

    @Test
    public void withdrawToACardThenSeeItInTheHistory() {
        W_HomeActivity home = WalletHomeTest.open("10001");
        BigDecimal before = balance(home);
        W_WithDrawalActivity activity = withdrawal(home);
        assertEquals("招商银行(尾号5678)", WalletHomeTest.text(activity, R.id.withDrawal_bank_name));
        submit(activity, "30", "123456");
        // The result screen is started only after the server answers, so the test waits for the
        // intent.
        Ui.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("招商银行(尾号5678)", detail.getStringExtra("BankName"));
        assertEquals("1.00", detail.getStringExtra("fees"));

        W_WithDrawalDetailActivity result = Robolectric.buildActivity(W_WithDrawalDetailActivity.class, detail).setup().get();
        assertEquals("提现申请成功！将在1-3个工作日内到账", WalletHomeTest.text(result, R.id.withDrawal_detail_instruction_txt));
        // The amount received is the 30 asked for less the 1.00 fee, which gives 29.00.
        assertEquals("29.00元", WalletHomeTest.text(result, R.id.withDrawal_actual_money));
        // The balance falls by the full 30 that was asked for, not by the 29.00 that is received.
        assertEquals(before.subtract(new BigDecimal(30)), balance(WalletHomeTest.open("10001")));

        activity.findViewById(R.id.wallet_title_right_tv).performClick();
        W_WithDrawalRecordActivity records = Robolectric.buildActivity(W_WithDrawalRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView rows = records.findViewById(R.id.withdrawal_record_listview);
        Ui.waitFor(() -> rows.getAdapter().getCount() > 0);
        shadowOf(rows).populateItems();
        assertTrue(shadowOf(rows).findItemContainingText("60.00元") == null);
        // The newest withdrawal, made above, is expected at position 0 and is still being
        // processed.
        shadowOf(rows).performItemClick(0);
        W_WithDrawalRecordDetailActivity record = Robolectric.buildActivity(W_WithDrawalRecordDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("处理中", WalletHomeTest.text(record, R.id.withDrawal_record_details_state));
        assertEquals("提现申请成功！将在1-3个工作日内到账", WalletHomeTest.text(record, R.id.withDrawal_money_instrution));
    }

    @Test
    public void aWithdrawalIsRefusedAsTheScreenAndTheServerCheckIt() {
        W_HomeActivity home = WalletHomeTest.open("10001");
        BigDecimal before = balance(home);
        W_WithDrawalActivity activity = withdrawal(home);
        // Each of the first four refusals comes from the screen and shows a toast at once; only
        // the wrong password goes to the server, so that toast is waited for.
        submit(activity, "", "123456");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        submit(activity, ".", "123456");
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        // One more than the balance is the smallest whole amount above it.
        submit(activity, before.add(BigDecimal.ONE).toPlainString(), "123456");
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        submit(activity, "10", "");
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        submit(activity, "10", "654321");
        Ui.waitFor(() -> ShadowToast.showedToast("支付密码错误"));
        // No refusal lowers the balance.
        assertEquals(before, balance(WalletHomeTest.open("10001")));
    }

    @Test
    public void withoutAPayPasswordTheScreenAsksToSetOne() {
        // Built straight from an intent that says there is no pay password, without going through
        // home.
        Intent intent = new Intent().putExtra("IsHasPass", "N").putExtra("BlanceTxt", 10.0);
        W_WithDrawalActivity activity = Robolectric.buildActivity(W_WithDrawalActivity.class, intent).setup().get();
        // Compares the exact class, so that subclasses of AlertDialog that are also shown are not
        // picked.
        AlertDialog ask = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == AlertDialog.class).findFirst().get();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(W_PayPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The screen starts the pay-password screen and closes itself.
        assertTrue(activity.isFinishing());
    }

    /**
     * Presses at y 0 and then moves to y 1000; the view returning true from the move means it has
     * taken the drag as a pull to refresh.
     */
    private static boolean pullDown(WPullToRefreshView view) {
        view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        return view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 1000, 0));
    }

    @Test
    public void anEmptyHistorySaysSoAndCanBePulledAgain() {
        // User 20006 is expected to have no withdrawals, so the history shows its empty layout.
        W_HomeActivity home = WalletHomeTest.open("20006");
        home.findViewById(R.id.withdrawal_layout).performClick();
        W_WithDrawalActivity activity = Robolectric.buildActivity(W_WithDrawalActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.wallet_title_right_tv).performClick();
        W_WithDrawalRecordActivity records = Robolectric.buildActivity(W_WithDrawalRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        Ui.waitFor(() -> records.findViewById(R.id.withdrawal_record_noempty_layout).getVisibility() == View.VISIBLE);
        WPullToRefreshView pull = records.findViewById(R.id.withdrawal_record_pulltorefresh);
        // The first pull is taken, which starts a refresh.
        assertTrue(pullDown(pull));
        // the empty answer finishes the refresh, so the list can be pulled again
        Ui.waitFor(() -> pullDown(pull));
        // that second refresh is in before the next test starts
        Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
