/*
 * Robolectric tests of password login against StubServer. Logging in with 13800000001 and 123456
 * is expected to store user id 10001 and 320 points through SharedPreferenceUtil and make
 * SinoValueManager report the same user. The same login must send the login broadcasts and show a
 * LoginDialog whose sure button finishes the screen. A wrong password must clear the password
 * field and store no user.
 */
package com.pridenix.sinologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.dialog.LoginDialog;
import com.pridenix.sinologin.util.SharedPreferenceUtil;
import com.pridenix.wallet.app.SinoValueManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static void type(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
    }

    @Test
    public void passwordLoginSavesTheUserAndBroadcasts() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        Button login = activity.findViewById(R.id.login);
        // A ten-digit phone leaves the login button unclickable; an eleven-digit one with a
        // password makes it clickable.
        type(activity, "1380000000", "123456");
        assertFalse(login.isClickable());
        type(activity, "13800000001", "123456");
        assertTrue(login.isClickable());
        login.performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);

        assertEquals("10001", SharedPreferenceUtil.getUserId(activity));
        assertEquals("320", SharedPreferenceUtil.getString(activity, LoginActivity.pJifen));
        assertEquals("10001", SinoValueManager.getUserId(activity));
        // Collects the action of every broadcast sent through the application, duplicates kept, so
        // the main-project action can be counted: it must appear exactly twice.
        java.util.List<String> actions = new java.util.ArrayList<>();
        for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            actions.add(sent.getAction());
        }
        assertTrue(actions.contains("com.pridenix.sinologin.receiver.LoginReceiver"));
        assertTrue(actions.contains("com.pridenix.sinologin.receiver.dumpling.LoginReceiver"));
        assertEquals(2, java.util.Collections.frequency(actions, "com.pridenix_main_project_lanrato"));

        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndSavesNothing() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, "13800000001", "654321");
        activity.findViewById(R.id.login).performClick();
        Ui.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.password_error)));
        // A refused password is wiped from its field, and the stored user id stays empty.
        assertEquals("", ((EditText) activity.findViewById(R.id.login_password)).getText().toString());
        assertEquals("", SharedPreferenceUtil.getUserId(activity));
    }
}
