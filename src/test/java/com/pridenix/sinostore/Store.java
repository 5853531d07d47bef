package com.pridenix.sinostore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.StubServer;

/** Test helpers for the mall: the logged-in user, taps past the double-tap lock, toasts, screens. */
final class Store {

    private Store() {
    }

    /** The server stand-in and the user the app hands to the mall after login (SinoStore.init). */
    static void login() throws Exception {
        StubServer.start();
        // the double-tap lock remembers the last tap's uptime, and Robolectric starts each test's clock anew
        java.lang.reflect.Field lastTap = com.pridenix.sinostore.system.BtnLock.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        SinoStore.init(RuntimeEnvironment.getApplication(), "10001", "10001", "13800000001", "小红", "320");
    }

    /** A tap, after the time the mall's double-tap lock (BtnLock) needs between taps. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Starts the activity the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A finger drag on the view from one height to another. */
    static void drag(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
