/*
 * Robolectric tests of registration, password reset, the login screen's links and the failed-login
 * broadcast, all run against StubServer started once per class. The submit helper fills the phone,
 * requests an SMS code, waits until LoginBackend holds a code for that phone, and then fills the
 * code and both passwords before pressing submit. FindPasswordActivity is passed to submit, which
 * takes a ReightActivity, so the two screens share one layout of ids. Both register and reset end
 * in loginSucceeds, which counts showing a LoginDialog as a successful login.
 */
package com.pridenix.sinologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pridenix.sinologin.activity.login.FindPasswordActivity;
import com.pridenix.sinologin.activity.login.KnowPassportActivity;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.activity.login.NoPasswordQuicklyLoginActivity;
import com.pridenix.sinologin.activity.login.ReightActivity;
import com.pridenix.sinologin.dialog.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.LoginBackend;
import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Gets an SMS code on the screen, then submits it with the password given twice. */
    private static void submit(ReightActivity activity, String phone, String password, String again) {
        fill(activity, R.id.reight_phone, phone);
        // The code is read from LoginBackend rather than from the screen, so the wait must last
        // until the request has reached it; a second request for the same phone would change what
        // smsCode returns.
        activity.findViewById(R.id.reight_identifyingcode_btn).performClick();
        Ui.waitFor(() -> LoginBackend.smsCode(phone) != null);
        fill(activity, R.id.reight_identifyingcode_et, LoginBackend.smsCode(phone));
        fill(activity, R.id.password_one_et, password);
        fill(activity, R.id.password_two_et, again);
        activity.findViewById(R.id.reight_btn).performClick();
    }

    private static void loginSucceeds(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        fill(login, R.id.login_phone, phone);
        fill(login, R.id.login_password, password);
        login.findViewById(R.id.login).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    @Test
    public void registerThenLogIn() {
        ReightActivity activity = Robolectric.setupActivity(ReightActivity.class);
        // Registration needs the agreement box ticked first; the reset test has no such step.
        activity.findViewById(R.id.reight_agree_cb).performClick();
        // The passwords secret77 and secret78 differ on purpose, so the screen stays open and
        // shows the ensure_password message in forget_pwd_tv.
        submit(activity, "13700000077", "secret77", "secret78");
        assertEquals(activity.getString(R.string.ensure_password), ((android.widget.TextView) activity.findViewById(R.id.forget_pwd_tv)).getText().toString());

        // Only the second password is corrected; the phone and code filled by submit are still in
        // place for this second press.
        fill(activity, R.id.password_two_et, "secret77");
        activity.findViewById(R.id.reight_btn).performClick();
        // The screen finishing marks the registration as accepted.
        Ui.waitFor(activity::isFinishing);
        loginSucceeds("13700000077", "secret77");
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        FindPasswordActivity activity = Robolectric.setupActivity(FindPasswordActivity.class);
        submit(activity, "13800000002", "newpass2", "newpass2");
        Ui.waitFor(activity::isFinishing);
        loginSucceeds("13800000002", "newpass2");
    }

    @Test
    public void loginScreenLinks() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // links and screens are parallel arrays: a click on links[i] must start screens[i], so
        // both must stay the same length and order.
        int[] links = {R.id.title_right_text, R.id.nohave_pwd_login_tv, R.id.know_passport, R.id.forget_pwd_tv};
        Class<?>[] screens = {ReightActivity.class, NoPasswordQuicklyLoginActivity.class, KnowPassportActivity.class, FindPasswordActivity.class};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        }
        // KnowPassportActivity is set up on its own only to check that it creates without error.
        Robolectric.setupActivity(KnowPassportActivity.class);
    }

    @Test
    public void failedLoginBroadcastReachesTheLoginScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Confirms no toast is shown yet, so the toast checked below can only come from the
        // broadcast.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The broadcast carries an empty code extra and is limited to this app's package; the
        // login screen treats it as a failure, shows login_failed and stays open.
        login.sendBroadcast(new Intent("com.pridenix.sinologin.receiver.LoginReceiver").putExtra("code", "").setPackage(login.getPackageName()));
        Ui.waitFor(() -> ShadowToast.showedToast(login.getString(R.string.login_failed)));
        assertTrue(!login.isFinishing());
    }
}
