/*
 * Robolectric tests of setting, verifying and changing the pay password, run against StubServer.
 * The first test, as user 20003, sets a password through W_PayPasswordActivity and the confirm
 * screen. It then changes the password: verify() checks the old one on its own screen and hands
 * its next intent to confirm(). The second test opens the confirm screen with flag "1" for user
 * 10001 without verifying first, and expects a refusal.
 */
package com.pridenix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pridenix.wallet.activity.W_MineOldPayPasswordActivity;
import com.pridenix.wallet.activity.W_PayPasswordActivity;
import com.pridenix.wallet.activity.W_PayPasswordSureOK;
import com.pridenix.wallet.activity.W_PayPasswordUpdateActivity;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.app.SinoValueManager;
import com.pridenix.wallet.widget.WGridPasswordView;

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
public class PayPasswordTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * The digits go into the grid view's inner EditText, then the given button is pressed.
     */
    private static void enter(Activity activity, int grid, int button, String password) {
        ((WGridPasswordView) activity.findViewById(grid)).getEditText().setText(password);
        activity.findViewById(button).performClick();
    }

    private static void waitToast(String text) {
        // showedToast matches any toast shown so far in the test, not only the latest one.
        Ui.waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Enters the new password twice on the confirm screen and waits for the server's answer. */
    private static W_PayPasswordSureOK confirm(Intent intent, String... passwords) {
        W_PayPasswordSureOK sure = Robolectric.buildActivity(W_PayPasswordSureOK.class, intent).setup().get();
        for (String password : passwords) {
            enter(sure, R.id.payPassWord_code, R.id.payPassSure_ok, password);
        }
        return sure;
    }

    private static Intent verify(String password) {
        W_MineOldPayPasswordActivity old = Robolectric.setupActivity(W_MineOldPayPasswordActivity.class);
        // The toast count is taken before the entry, so a wrong password, which shows a toast and
        // no next screen, also ends the wait.
        int toasts = ShadowToast.shownToastCount();
        enter(old, R.id.oldPayPassword_wordView, R.id.oldPayPassword_NextOk, password);
        Ui.waitFor(() -> old.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // The intent is null when the password was refused, because nothing was started. The test
        // checks this at 402.
        return shadowOf(old).getNextStartedActivity();
    }

    @Test
    public void setThenChangeThePayPassword() {
        SinoValueManager.getInstance().setIdProductPhone(RuntimeEnvironment.getApplication(), "20003", "XN01_MYTV_HMY", "13700000003");
        W_PayPasswordActivity set = Robolectric.setupActivity(W_PayPasswordActivity.class);
        enter(set, R.id.payPassword_edit, R.id.pay_passWord_Sure, "13579");
        // "13579" has five digits and is refused at once; six are needed.
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        enter(set, R.id.payPassword_edit, R.id.pay_passWord_Sure, "135790");
        // "135791" differs from the "135790" typed on the previous screen, which gives the
        // mismatch toast.
        W_PayPasswordSureOK sure = confirm(shadowOf(set).getNextStartedActivity(), "135791");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        enter(sure, R.id.payPassWord_code, R.id.payPassSure_ok, "135790");
        waitToast("支付密码设置成功");
        assertTrue(sure.isFinishing());
        // The success broadcast carries an isHasPass extra, which the wallet home uses to change
        // where its pay-password row leads.
        assertTrue(shadowOf(sure.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> SinoConstans.KEY_BalanceReceiver.equals(i.getAction()) && i.hasExtra("isHasPass")));

        W_PayPasswordUpdateActivity update = Robolectric.setupActivity(W_PayPasswordUpdateActivity.class);
        update.findViewById(R.id.updatePayPass_layout).performClick();
        assertEquals(W_MineOldPayPasswordActivity.class.getName(), shadowOf(update).getNextStartedActivity().getComponent().getClassName());
        assertNull(verify("000000"));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        Intent next = verify("135790");
        // A correct old password passes flag "1" to the confirm screen, which makes it a change
        // rather than a first set.
        assertEquals("1", next.getStringExtra("flag"));
        confirm(next, "246801", "246801");
        waitToast("支付密码修改成功");
        // The new password "246801" now passes verification, which shows the change reached the
        // server.
        assertEquals("1", verify("246801").getStringExtra("flag"));
    }

    @Test
    public void anExistingPasswordIsNotReplacedWithoutVerifyingIt() {
        SinoValueManager.getInstance().setIdProductPhone(RuntimeEnvironment.getApplication(), "10001", "XN01_MYTV_HMY", "13800000001");
        Intent change = new Intent(RuntimeEnvironment.getApplication(), W_PayPasswordSureOK.class).putExtra("flag", "1");
        W_PayPasswordSureOK sure = confirm(change, "111111", "111111");
        waitToast("请先验证原支付密码");
        // The refusal leaves the confirm screen open.
        assertTrue(!sure.isFinishing());
    }
}
