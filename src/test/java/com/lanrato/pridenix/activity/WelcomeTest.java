/*
 * Tests the app's start. The application object reads a saved login into the app's and the mall's
 * Constants. A first launch routes the splash to the guide and saves the channel and version.
 * Later launches ask the server for a splash ad sized to the screen before moving to HomeActivity.
 * The class-level qualifiers give a 360x640 dp xhdpi screen; one test overrides them with a
 * smaller mdpi screen. A saved versonName marks a launch as later, which is why laterLaunch writes
 * it before creating the splash.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.pridenix.sinologin.activity.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.StubServer;
import support.Ui;

/** The start: the application loads the saved login, the splash shows the ad and moves on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once, so the splash's ad request and the points refresh have a server to answer.
        StubServer.start();
    }

    @Test
    public void theApplicationLoadsTheSavedLoginForTheAppAndTheMall() {
        Application app = RuntimeEnvironment.getApplication();
        com.pridenix.sinologin.util.SharedPreferenceUtil.saveString(app, LoginActivity.pId, "10001");
        com.pridenix.sinologin.util.SharedPreferenceUtil.saveUserId(app, "10001");
        com.pridenix.sinologin.util.SharedPreferenceUtil.saveString(app, LoginActivity.pPhone, "13800000001");
        com.pridenix.sinologin.util.SharedPreferenceUtil.saveString(app, LoginActivity.pJifen, "320");
        // Robolectric created the application before the test ran; calling onCreate again makes it
        // read the preferences just written.
        app.onCreate();
        assertTrue(SharedPreferenceUtil.isNoLogin(app));
        assertEquals("13800000001", Constants.userPhone);
        assertEquals("320", Constants.userIntegral);
        // 360 dp at xhdpi, two pixels per dp, is 720 pixels.
        assertEquals(720, Constants.WINDOW_WIDTH);
        assertEquals("10001", com.pridenix.sinostore.system.Constants.userId);
        assertEquals("10001", com.pridenix.sinostore.system.Constants.userCenterId);
    }

    @Test
    public void aFirstLaunchSavesTheChannelAndShowsTheGuideWhoseLastPageGoesHome() {
        // With no saved versonName, the splash takes the first-launch path: it starts the guide
        // and finishes itself.
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertEquals("official", SharedPreferenceUtil.getString(welcome, "CHANNEL"));
        assertEquals("1.0", SharedPreferenceUtil.getString(welcome, "versonName"));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewpager);
        View enter = guide.findViewById(R.id.btn_enter);
        // The guide has three pages, and the enter button stays hidden until the last one, index
        // 2.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /**
     * Opens the splash of a later launch and lets the server's ad answer come in before the
     * splash's 3 s run out (the main looper runs the splash's animations as soon as it idles).
     */
    private static WelcomeActivity laterLaunch() throws InterruptedException {
        // Saving the same version a first launch stores is what makes this launch a later one.
        SharedPreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "versonName", "1.0");
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).create();
        // Two seconds pass while only create has run, giving the server's ad answer time to arrive
        // before start and resume move the splash on.
        Thread.sleep(2000);
        controller.start().resume().visible();
        return controller.get();
    }

    @Test
    public void aLaterLaunchShowsTheServersAdForTheScreenThenHome() throws Exception {
        // A non-default channel, so the last check can tell the launch did not overwrite it.
        SharedPreferenceUtil.saveString(RuntimeEnvironment.getApplication(), "CHANNEL", "store2");
        Games.logIn("13800000001");
        String points = Constants.userIntegral;
        // The points are remembered and then cleared, so the later wait passes only if the launch
        // fetched them again for the saved login.
        Constants.userIntegral = "";
        WelcomeActivity welcome = laterLaunch();
        // 720x1280 in the saved path matches this screen: 360x640 dp doubled for xhdpi.
        assertEquals("upload/ad/splash_720x1280.png", SharedPreferenceUtil.getString(welcome, "imgUrl"));
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        ImageView ad = welcome.findViewById(R.id.ad_img);
        Drawable art = welcome.getResources().getDrawable(R.drawable.welcome);
        // The ad counts as shown once the image's bitmap width differs from that of the bundled
        // welcome drawable.
        Ui.waitFor(() -> ((BitmapDrawable) ad.getDrawable()).getBitmap().getWidth() != ((BitmapDrawable) art).getBitmap().getWidth());
        // the points are refreshed for a saved login; the channel is kept from the first launch
        Ui.waitFor(() -> points.equals(Constants.userIntegral));
        assertEquals("store2", SharedPreferenceUtil.getString(welcome, "CHANNEL"));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void noAdForThisScreenSizeGoesStraightHome() throws Exception {
        WelcomeActivity welcome = laterLaunch();
        // The splash still moves on to home without an ad.
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // At 320x480 dp and mdpi the screen is 320x480 pixels, a size with no ad, so imgUrl is
        // saved empty.
        assertEquals("", SharedPreferenceUtil.getString(welcome, "imgUrl"));
        // Constant states are compared because each getDrawable call gives its own Drawable
        // object, while both share the bundled image's state.
        assertSame(welcome.getResources().getDrawable(R.drawable.welcome).getConstantState(),
                ((ImageView) welcome.findViewById(R.id.ad_img)).getDrawable().getConstantState());
    }
}
