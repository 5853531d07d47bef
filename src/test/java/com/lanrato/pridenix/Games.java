package com.lanrato.pridenix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.newVersion.VersionActivity;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.util.JiFenUtil;
import com.lanrato.pridenix.widget.Circleview;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.dialog.LoginDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.Ui;

/**
 * Test support: a user logged in through the login screen, and waiting that lets delayed messages
 * run.
 */
public final class Games {

    private Games() {
    }

    /**
     * Logs in as a user does: home opens, its mine tab opens the login screen, where the phone and
     * the password 123456 are typed and the dialog is confirmed. Returns home.
     */
    public static HomeActivity logIn(String phone) {
        // each test is a new start of the app, which has not made its points helper yet
        try {
            // Both static fields are set back to null. A missing field turns into a test failure.
            for (String field : new String[] {"jfu", "ac"}) {
                Field helper = JiFenUtil.class.getDeclaredField(field);
                helper.setAccessible(true);
                helper.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Stored before home is built, so home reads it on creation.
        SharedPreferenceUtil.saveBoolean(RuntimeEnvironment.getApplication(), "isFirstInGuided", true);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // the silent update check's screen comes first
        Ui.waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            // Started intents are read until VersionActivity appears; the ones before it are
            // dropped.
            return next != null && VersionActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return logIn(home, phone);
    }

    /**
     * The same login from a home that is open, after a logout there if a user is in; home then holds
     * the user.
     */
    public static HomeActivity logIn(HomeActivity home, String phone) {
        MyTabWidget tabs = home.findViewById(R.id.tab_widget);
        // Login ends when isNoLogin turns true, as the wait below shows. So true here means a user
        // is in, and the logout runs only then.
        if (SharedPreferenceUtil.isNoLogin(home)) {
            tabs.getChildAt(4).performClick();
            Ui.waitFor(() -> home.findViewById(R.id.tv_logout) != null);
            home.findViewById(R.id.tv_logout).performClick();
        }
        tabs.getChildAt(4).performClick();
        Intent started;
        do {
            started = shadowOf(home).getNextStartedActivity();
        } while (!LoginActivity.class.getName().equals(started.getComponent().getClassName()));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ((EditText) login.findViewById(com.pridenix.sinologin.R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(com.pridenix.sinologin.R.id.login_password)).setText("123456");
        login.findViewById(com.pridenix.sinologin.R.id.login).performClick();
        // The login button shows a LoginDialog. Its sure button completes the login.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().findViewById(com.pridenix.sinologin.R.id.sure_btn).performClick();
        Ui.waitFor(() -> SharedPreferenceUtil.isNoLogin(home));
        // what the login showed is set aside
        ShadowDialog.reset();
        ShadowToast.reset();
        return home;
    }

    /**
     * Ends the wheel's own thread, which otherwise spins for the life of the JVM: once it turns it
     * sleeps between steps, where an interrupt ends it.
     */
    public static void stopWheel(Circleview wheel) {
        // A null wheel is a no-op.
        if (wheel == null) {
            return;
        }
        wheel.setStopRoter(false);
        // Every thread with a Circleview frame in its stack is interrupted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals(Circleview.class.getName())) {
                    thread.interrupt();
                }
            }
        }
    }

    /** Like support.Ui.waitFor, but the main looper's clock moves on, so delayed messages arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // The 20-second limit is wall-clock time. Each round moves the looper 50 ms and sleeps 20
        // ms, so answers from other threads can post.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked after every idle, so a timeout only comes after a failed
            // check.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
