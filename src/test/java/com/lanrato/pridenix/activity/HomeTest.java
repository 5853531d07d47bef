/*
 * Exercises the home activity under Robolectric on a fixed 360×640dp xhdpi screen, with data from
 * the stub server. The tests cover the tab bar and title, the feed the home tab loads, and where
 * taps on banners, ads, feed items and title buttons lead. They also cover tab changes that arrive
 * by broadcast or new Intent, the message dot on the last tab, the first-run coach marks and the
 * double-back exit. Before each test the static isHaveMessages flag is cleared and the guided-run
 * preference is set so no coach marks appear. home() then builds the screen, waits for the feed
 * and drains the update-check launch, and each test reads the started Intents one at a time.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.ggl.H_ScratchSelectionActivity;
import com.lanrato.pridenix.activity.lucky.xyzp.TurnActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoActivity;
import com.lanrato.pridenix.activity.newVersion.VersionActivity;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.qr.CaptureActivity;
import com.lanrato.pridenix.util.IntentUtil;
import com.lanrato.pridenix.widget.MyGallery;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.SecondKillActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The home screen: its tabs, the home feed and where its taps go, the coach marks, exit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, since the home feed, logins and message counts come from it.
        StubServer.start();
    }

    @Before
    public void loggedOutAndGuided() {
        // isHaveMessages is static, so it would otherwise carry over from one test to the next.
        HomeActivity.isHaveMessages = false;
        // Marking the guide as already seen keeps the coach marks off the screen; only the
        // first-run test turns this off again.
        SharedPreferenceUtil.saveBoolean(RuntimeEnvironment.getApplication(), "isFirstInGuided", true);
    }

    /**
     * Kept so a test can deliver a further Intent to the same running activity with
     * controller.newIntent.
     */
    private ActivityController<HomeActivity> controller;

    /** Opens home and waits for its feed; the silent update check's screen is set aside. */
    private HomeActivity home() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // A non-null adapter on the small ad grid shows that the feed has been fetched and bound.
        Ui.waitFor(() -> ((AdapterView<?>) home.findViewById(R.id.home_gv_tinybanner)).getAdapter() != null);
        // The screen launches VersionActivity by itself at start. Taking that launch off the queue
        // here means a test's first getNextStartedActivity sees the launch from its own tap.
        Ui.waitFor(() -> VersionActivity.class.getName().equals(startedClass(home)));
        return home;
    }

    private static String startedClass(android.app.Activity from) {
        // getNextStartedActivity removes the Intent it returns, so each call reads the next
        // launch, and null means nothing has started since the last read.
        Intent started = shadowOf(from).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private static View tab(HomeActivity home, int index) {
        // Tabs are taken by child index of MyTabWidget: the tests below show 0 as home, 1 as the
        // lucky games, 2 as the mall, 3 as events and 4 as the login-guarded account tab.
        return ((MyTabWidget) home.findViewById(R.id.tab_widget)).getChildAt(index);
    }

    private static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void theHomeTabShowsTheServersFeed() {
        HomeActivity home = home();
        assertEquals("壹点", title(home));
        // Three navigation dots are shown, one for each of the three banners the tests below
        // click.
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.ll_dotnavigation)).getChildCount());
        // three ads and one "coming soon"
        AdapterView<?> ads = home.findViewById(R.id.home_gv_tinybanner);
        assertEquals(4, ads.getAdapter().getCount());
        // The fourth grid item is the placeholder that follows the three served ads, identified
        // here by its ad name.
        assertEquals("敬请期待", ((BannerBean) ads.getAdapter().getItem(3)).getAd_name());
        // the first six goods on sale
        AdapterView<?> goods = home.findViewById(R.id.goods_list);
        assertEquals(6, goods.getAdapter().getCount());
        // getView with a null convertView inflates row 0 directly, so its text can be read without
        // laying out the grid.
        View first = goods.getAdapter().getView(0, null, goods);
        assertEquals("无线蓝牙耳机", ((TextView) first.findViewById(R.id.goods_indro)).getText().toString());
        assertEquals("199.00元", ((TextView) first.findViewById(R.id.goods_cash)).getText().toString());
        // The activities block is shown, and the two video slots hold the feed's first two videos,
        // with the duration written as minutes and seconds.
        assertEquals(View.VISIBLE, home.findViewById(R.id.activies2).getVisibility());
        assertEquals("城市骑行 第1期", ((TextView) home.findViewById(R.id.video_indro1)).getText().toString());
        assertEquals("02:07", ((TextView) home.findViewById(R.id.video1_duration)).getText().toString());
        assertEquals("萌宠日常 第2期", ((TextView) home.findViewById(R.id.video_indro2)).getText().toString());
    }

    @Test
    public void bannersAdsAndTheFeedOpenWhatTheirTypeSays() {
        HomeActivity home = home();
        MyGallery banner = home.findViewById(R.id.home_vp_banner);
        AdapterView<?> ads = home.findViewById(R.id.home_gv_tinybanner);

        // banner 1 is goods, banner 2 a video (login first), banner 3 a web page
        banner.performItemClick(null, 90, 90);
        // The click at gallery position 90 reached the first banner, and 91 and 92 below reach the
        // second and third, as the extras checked for each show.
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("goodsId"));
        banner.performItemClick(null, 91, 91);
        // The video banner needs a login, and nobody is logged in yet, so the login screen starts
        // instead of the player.
        assertEquals(LoginActivity.class.getName(), startedClass(home));
        banner.performItemClick(null, 92, 92);
        // The web banner hands ActionActivity its URL and a from extra of "home".
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(ActionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/activity/double", page.getStringExtra("url"));
        assertEquals("home", page.getStringExtra("from"));

        // ads: the seckill session, the red packets by their action, the mall tab, nothing
        ads.performItemClick(null, 0, 0);
        // The first ad's seckill session passes both its own id and its activity id.
        Intent seckill = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondKillActivity.class.getName(), seckill.getComponent().getClassName());
        assertEquals("m1", seckill.getStringExtra("id"));
        assertEquals("m1-1", seckill.getStringExtra("activityId"));
        ads.performItemClick(null, 1, 1);
        Intent dumplings = shadowOf(home).getNextStartedActivity();
        // The red-packet ad starts by an action rather than a class, so the package manager is
        // asked which activity that action resolves to.
        assertEquals("com.pridenix.dumping.activity.MainActivity",
                home.getPackageManager().resolveActivity(dumplings, 0).activityInfo.name);
        ads.performItemClick(null, 2, 2);
        // The third ad starts no screen; it switches home to the mall tab, which the title shows.
        assertEquals("商城", title(home));
        ads.performItemClick(null, 3, 3);
        // The placeholder ad starts nothing at all.
        assertNull(shadowOf(home).getNextStartedActivity());

        // types the feed has not today: a video to watch, the events tab, an event page
        tab(home, 0).performClick();
        // The login comes first so the video type opens its player and not the login screen, and
        // so the event URL can carry this user's id and name.
        Games.logIn(home, "13800000001");
        List<BannerBean> more = new ArrayList<>();
        // The three beans share one id and URL and differ only in type, so indexes 0, 1 and 2
        // below test types 4, 7 and 8 in turn.
        for (String type : Arrays.asList("4", "7", "8")) {
            BannerBean bean = new BannerBean();
            bean.setAd_type(type);
            bean.setAd_id("302");
            bean.setAd_url("http://activity.example/detail?id=7");
            more.add(bean);
        }
        IntentUtil.goBannerDetail(home, more, 0);
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(NewVideoPlayingActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("302", video.getStringExtra(NewVideoPlayingActivity.VIDEOID));
        IntentUtil.goBannerDetail(home, more, 1);
        Intent events = shadowOf(home).getNextStartedActivity();
        // The events type asks for home itself; delivering that Intent back to the live activity
        // switches it to the events tab.
        controller.newIntent(events);
        assertEquals("活动", title(home));
        IntentUtil.goBannerDetail(home, more, 2);
        Intent event = shadowOf(home).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        // product_id, user_id and user_name are appended to the URL's existing query with &, here
        // with the logged-in account's id and number.
        assertEquals("http://activity.example/detail?id=7&product_id=XN01_MYTV_HMY&user_id=10001&user_name=13800000001", event.getStringExtra("Url"));

        // the feed: goods, activities and videos
        tab(home, 0).performClick();
        // The test is back on the home tab, since the events Intent above left home on another
        // tab.
        AdapterView<?> goodsRow = home.findViewById(R.id.goods_list);
        // Position 1 in the goods row is the second goods item, id 1002.
        goodsRow.performItemClick(null, 1, 1);
        assertEquals("1002", shadowOf(home).getNextStartedActivity().getStringExtra("goodsId"));
        home.findViewById(R.id.activies1).performClick();
        Intent activity = shadowOf(home).getNextStartedActivity();
        // The activity card passes its id, 101, as an int extra and a detail URL that carries that
        // id and a product_id.
        assertEquals(101, activity.getIntExtra("Activity_Id", 0));
        assertTrue(activity.getStringExtra("Url").startsWith("http://activity.sinosns.cn/index.php/activity/detail?id=101&product_id="));
        home.findViewById(R.id.video2).performClick();
        Intent video2 = shadowOf(home).getNextStartedActivity();
        // The second video slot sends the second feed video's id and title.
        assertEquals("302", video2.getStringExtra("videoId"));
        assertEquals("萌宠日常 第2期", video2.getStringExtra(NewVideoPlayingActivity.VIDEONAME));
        // The more-goods link switches to the mall tab rather than starting a screen.
        home.findViewById(R.id.more_goods).performClick();
        assertEquals("商城", title(home));
    }

    @Test
    public void theLuckyTabListsThreeGamesThatNeedALogin() {
        HomeActivity home = home();
        // The games list may not be in the view tree yet when the title changes, hence the wait
        // for game_list.
        tab(home, 1).performClick();
        assertEquals("幸运乐园", title(home));
        Ui.waitFor(() -> home.findViewById(R.id.game_list) != null);
        ListView games = home.findViewById(R.id.game_list);
        assertEquals(3, games.getAdapter().getCount());
        // Logged out, a game opens the login screen instead.
        games.performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(), startedClass(home));

        Games.logIn(home, "13800000001");
        List<String> opened = new ArrayList<>();
        // Each tap's launch is read straight after it, so the list pairs position 0, 1 and 2 with
        // the screen each one opens.
        for (int i = 0; i < 3; i++) {
            games.performItemClick(null, i, i);
            opened.add(startedClass(home));
        }
        assertEquals(Arrays.asList(TurnActivity.class.getName(), H_ScratchSelectionActivity.class.getName(),
                LeXiaoYaoActivity.class.getName()), opened);
    }

    @Test
    public void theMineTabAndTheChestAskForALoginAndTheTabStays() {
        HomeActivity home = home();
        // Logged out, tab 4 starts the login screen and the home tab stays selected, as the
        // unchanged title shows.
        tab(home, 4).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(home));
        assertEquals("壹点", title(home));
        // The right title button also needs a login, while the left one opens the scanner without
        // any login.
        home.findViewById(R.id.title_but_right).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(home));
        home.findViewById(R.id.title_but_left).performClick();
        assertEquals(CaptureActivity.class.getName(), startedClass(home));

        Games.logIn(home, "13800000001");
        home.findViewById(R.id.title_but_right).performClick();
        assertEquals(TreasureChestActivity.class.getName(), startedClass(home));
        // Once logged in, tab 4 opens and hides the shared title bar; the wait is for its logout
        // view to be inflated.
        tab(home, 4).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.titleBar).getVisibility());
        Ui.waitFor(() -> home.findViewById(R.id.tv_logout) != null);
    }

    @Test
    public void theTabBroadcastAndTheMallsGoHomeActionChangeTheTab() {
        HomeActivity home = home();
        // The CHANGE_TAB broadcast carries the tab index under pos, and 3 is the events tab. The
        // test waits for the title because the receiver runs on the main looper.
        home.sendBroadcast(new Intent(HomeActivity.CHANGE_TAB).putExtra("pos", 3));
        Ui.waitFor(() -> "活动".equals(title(home)));

        // the mall's "go to the first page": its action reaches home, on the mall tab
        Intent goHome = new Intent(home.getString(com.pridenix.sinostore.R.string.action_gohome)).putExtra("pos", 2);
        // The action string is read from the mall library's resources and has to resolve to
        // HomeActivity, or the mall's button would start nothing.
        assertEquals(HomeActivity.class.getName(), home.getPackageManager().resolveActivity(goHome, 0).activityInfo.name);
        // Delivered to the live activity with pos 2, the Intent selects the mall tab.
        controller.newIntent(goHome);
        assertEquals("商城", title(home));
    }

    @Test
    public void newMessagesShowTheRedDotOnMine() throws Exception {
        // The account is logged in before home opens, so the start-up message check runs for this
        // account and finds new messages.
        Games.logIn("13800000001");
        HomeActivity home = home();
        View dot = tab(home, 4).findViewById(R.id.indicate_img);
        Ui.waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // once the count is the one last seen there is no dot
        SharedPreferenceUtil.saveString(home, "num", RemoteImpl.getInstance().getMessage("1").getNum());
        // The server's current count is stored under num just before, so when showMessages
        // compares the stored and served counts they are equal.
        home.showMessages();
        Ui.waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void aFirstRunShowsFourCoachMarksThatAnyKeyOrTapMovesOn() {
        // Turning the guided flag off and resetting the static Constants.over makes this run count
        // as the first one.
        SharedPreferenceUtil.saveBoolean(RuntimeEnvironment.getApplication(), "isFirstInGuided", false);
        Constants.over = false;
        HomeActivity home = home();
        // The coach marks are views added to the decor view with ids 123, 345 and 321, so they are
        // looked up there and not in the content view.
        ViewGroup window = (ViewGroup) home.getWindow().getDecorView();
        // No mark shows at once; the first one appears after 800 ms of main-looper time has run.
        assertNull(window.findViewById(123));
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        window.findViewById(123).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNull(window.findViewById(123));
        // With the first mark tapped away, BACK brings up mark 345 instead of counting toward
        // exit, so the screen does not finish.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertNotNull(window.findViewById(345));
        assertFalse(home.isFinishing());
        window.findViewById(345).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // 321 is the last mark. Tapping it ends the guide, sets Constants.over and stores the
        // guided flag as true.
        window.findViewById(321).performClick();
        assertNull(window.findViewById(321));
        assertTrue(Constants.over);
        assertTrue(SharedPreferenceUtil.getBoolean(home, "isFirstInGuided"));

        // A second home created with the flag stored shows no mark, even after a full second of
        // looper time.
        HomeActivity again = Robolectric.setupActivity(HomeActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(again.getWindow().getDecorView().findViewById(123));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndOtherKeysGoToTheSystem() throws InterruptedException {
        HomeActivity home = home();
        // Keys other than BACK return false, so the system handles them.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // A first BACK only shows the press-again toast.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // the app times the presses by the wall clock
        Thread.sleep(2100);
        // After 2.1 s the earlier press is too old, so this BACK counts as a first press again.
        // The next one, right after it, falls within 2 s and finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
    }
}
