package com.lanrato.pridenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.qr.camera.CameraManager;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.pridenix.sinologin.dialog.LoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import stub.StubServer;
import support.Ui;

/**
 * The start command (README): starts the server stand-in, launches the manifest's MAIN/LAUNCHER
 * activity in Robolectric, lets the splash run on (through the guide of a first launch) into the
 * home screen, opens each of its five tabs (logging in for the last one, which asks for it) and the
 * QR scan, and saves a screenshot of each screen it reaches under target/screens. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Numbers the screenshots in the order they are taken.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest declares no launcher activity.
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // the splash: its timers run while it shows, and it moves on
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
        settle(500);
        shot(splash.get(), "splash");
        Activity next = open(splash.get());

        // a first launch shows the guide, whose last page goes home
        if (!(next instanceof HomeActivity)) {
            ViewPager pages = next.findViewById(R.id.viewpager);
            // Each page is shown without animation and shot in turn.
            for (int i = 0; i < pages.getAdapter().getCount(); i++) {
                pages.setCurrentItem(i, false);
                settle(200);
                shot(next, "guide-" + (i + 1));
            }
            // The guide's button leads home.
            next.findViewById(R.id.btn_enter).performClick();
            next = open(next);
        }
        HomeActivity home = (HomeActivity) next;
        MyTabWidget tabs = home.findViewById(R.id.tab_widget);
        settle(1500);
        // The first coach mark is shot here because the loop shoots only after a key press.
        if (home.getWindow().getDecorView().findViewById(123) != null) {
            shot(home, "home-coach-1");
        }

        // the coach marks of a first run: any key goes on to the next
        while (home.getWindow().getDecorView().findViewById(123) != null || home.getWindow().getDecorView().findViewById(234) != null
                || home.getWindow().getDecorView().findViewById(345) != null || home.getWindow().getDecorView().findViewById(321) != null) {
            // Any key moves on; the menu key is sent with no event.
            home.onKeyDown(KeyEvent.KEYCODE_MENU, null);
            settle(300);
            if (home.getWindow().getDecorView().findViewById(234) != null) {
                shot(home, "home-coach-2");
            } else if (home.getWindow().getDecorView().findViewById(345) != null) {
                shot(home, "home-coach-3");
            } else if (home.getWindow().getDecorView().findViewById(321) != null) {
                shot(home, "home-coach-4");
            }
        }

        shot(home, "home-tab1-" + TABS[0]);
        // The feed is the grandparent of home_layout_videos. It is scrolled far down for a second
        // shot, then back to the top for the later shots.
        View feed = (View) home.findViewById(R.id.home_layout_videos).getParent().getParent();
        feed.scrollTo(0, 10000);
        shot(home, "home-tab1-" + TABS[0] + "-below");
        feed.scrollTo(0, 0);

        // the silent update check finds the stand-in's newer version
        Intent started;
        // Each screen home started is built, shot and finished, until none is left.
        while ((started = shadowOf(home).getNextStartedActivity()) != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            shot(screen, "home-" + screen.getClass().getSimpleName());
            screen.finish();
        }

        // Tabs 1 to 3 need no login; tab 4 comes after the login.
        for (int tab = 1; tab < 4; tab++) {
            tabs.getChildAt(tab).performClick();
            settle(1500);
            shot(home, "home-tab" + (tab + 1) + "-" + TABS[tab]);
        }

        // "mine" asks for a login first
        tabs.getChildAt(4).performClick();
        // Clicking the mine tab starts the login screen instead.
        Activity login = open(home);
        shot(login, "login");
        ((EditText) login.findViewById(com.pridenix.sinologin.R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(com.pridenix.sinologin.R.id.login_password)).setText("123456");
        login.findViewById(com.pridenix.sinologin.R.id.login).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().findViewById(com.pridenix.sinologin.R.id.sure_btn).performClick();
        // Clicked again after the login so the tab itself shows.
        tabs.getChildAt(4).performClick();
        settle(1500);
        shot(home, "home-tab5-" + TABS[4]);

        // the QR scan, from the home tab's title; the stand-in camera looks at the about page's code
        tabs.getChildAt(0).performClick();
        home.findViewById(R.id.title_but_left).performClick();
        Activity scan = open(home);
        shot(scan, "qr-scan");
        // The scan finishes on its own after reading the code, then opens the result page.
        CameraManager.pointAt("http://app.example/about");
        Ui.waitFor(scan::isFinishing);
        Activity page = open(scan);
        shot(page, "qr-result-" + page.getClass().getSimpleName());
        // The screenshots.dir property, if set, replaces target/screens.
        System.out.println("Start: " + shots + " screens in " + new File(System.getProperty("screenshots.dir", "target/screens")).getAbsolutePath());
        assertEquals(HomeActivity.class, home.getClass());
    }

    /** Builds the screen that `from` started last, as the system would. */
    private static Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the starting screen's name if nothing was started. Of several intents, only
        // the last is kept.
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        Intent more;
        while ((more = shadowOf(from).getNextStartedActivity()) != null) {
            intent = more;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Names in tab order, used in the screenshot names.
     */
    private static final String[] TABS = {"home", "lucky", "mall", "events", "mine"};

    /** Lets the app's clock run and server answers and images arrive for a while. */
    private static void settle(long millis) throws InterruptedException {
        // This is wall time. 500 ms at 20 ms sleeps is at most 25 rounds, so about 1.25 s of
        // looper time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        shots++;
        // "%02d" gives names like 01-splash; past 99 the number grows to three digits.
        File file = Ui.screenshot(activity, String.format("%02d-%s", shots, name));
        System.out.println("screen " + activity.getClass().getName() + " -> " + file);
    }
}
