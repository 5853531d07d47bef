package com.lanrato.pridenix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.widget.Circleview;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support for the games: a logged-in user, and waiting that lets delayed messages run. */
public final class Games {

    private Games() {
    }

    /** The state the app keeps for a logged-in user (see SinoApplication and AbstractActivity). */
    public static void logIn(String id, String nickname) {
        Constants.userId = id;
        Constants.userCenterId = id;
        Constants.userName = nickname;
        Constants.WINDOW_WIDTH = 720;
        Constants.WINDOW_HEIGHT = 1280;
    }

    /**
     * Ends the wheel's own thread, which otherwise spins for the life of the JVM: once it turns it
     * sleeps between steps, where an interrupt ends it.
     */
    public static void stopWheel(Circleview wheel) {
        if (wheel == null) {
            return;
        }
        wheel.setStopRoter(false);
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
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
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
