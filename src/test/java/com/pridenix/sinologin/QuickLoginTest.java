/*
 * Robolectric tests of the no-password login screen, where the user logs in with an SMS code.
 * requestCode sets up the screen, enters the phone and presses send; each test then reads the code
 * from LoginBackend or waits for a dialog. A right code logs user 10001 in, a wrong one gives the
 * failure toast and stores nothing. An unregistered number gets AllowPhoneNumDialog leading to
 * registration, and no code is stored for it.
 */
package com.pridenix.sinologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.EditText;

import com.pridenix.sinologin.activity.login.NoPasswordQuicklyLoginActivity;
import com.pridenix.sinologin.activity.login.ReightActivity;
import com.pridenix.sinologin.dialog.AllowPhoneNumDialog;
import com.pridenix.sinologin.dialog.LoginDialog;
import com.pridenix.sinologin.util.SharedPreferenceUtil;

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
public class QuickLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static NoPasswordQuicklyLoginActivity requestCode(String phone) {
        NoPasswordQuicklyLoginActivity activity = Robolectric.setupActivity(NoPasswordQuicklyLoginActivity.class);
        ((EditText) activity.findViewById(R.id.reight_phone)).setText(phone);
        activity.findViewById(R.id.reight_identifyingcode_btn).performClick();
        return activity;
    }

    @Test
    public void codeThenLoginSavesTheUser() {
        NoPasswordQuicklyLoginActivity activity = requestCode("13800000001");
        Button send = activity.findViewById(R.id.reight_identifyingcode_btn);
        // Waits until the send button shows the later_send_again pattern formatted with 59, the
        // sign that the code request went out and the countdown began.
        Ui.waitFor(() -> send.getText().toString().equals(String.format(activity.getString(R.string.later_send_again), 59)));

        ((EditText) activity.findViewById(R.id.reight_identifyingcode_et)).setText(LoginBackend.smsCode("13800000001"));
        activity.findViewById(R.id.reight_btn).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals("10001", SharedPreferenceUtil.getUserId(activity));
    }

    @Test
    public void wrongCodeIsRefused() {
        NoPasswordQuicklyLoginActivity activity = requestCode("13800000001");
        Ui.waitFor(() -> LoginBackend.smsCode("13800000001") != null);
        // Chooses a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = LoginBackend.smsCode("13800000001").equals("000000") ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.reight_identifyingcode_et)).setText(wrong);
        activity.findViewById(R.id.reight_btn).performClick();
        Ui.waitFor(() -> ShadowToast.showedToast("验证失败，请重新验证"));
        assertEquals("", SharedPreferenceUtil.getUserId(activity));
    }

    @Test
    public void unregisteredNumberOffersToRegister() {
        NoPasswordQuicklyLoginActivity activity = requestCode("13900000009");
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AllowPhoneNumDialog);
        // The dialog's cancle_btn is the button that leads to the registration screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle_btn).performClick();
        assertEquals(ReightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No code may be stored for a number that is not registered.
        assertTrue(LoginBackend.smsCode("13900000009") == null);
    }
}
