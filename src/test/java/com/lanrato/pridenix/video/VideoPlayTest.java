/*
 * Plays videos in NewVideoPlayingActivity under Robolectric, moving time through the main looper
 * so the ads, the playback and the points award happen without real waiting. play builds the
 * activity with the id, name and image extras the lists send. It then confirms the off-Wi-Fi
 * dialog shown during setup and waits for the bottom pager's adapter, which is set once the video
 * detail arrives. The tests cover the image ad, the video ad and the main video in order, points
 * paid once per video, and like and collect toggles that need login. They also cover the share
 * text, the recommendation grid, cancelling off Wi-Fi and pressing back in landscape.
 */
package com.lanrato.pridenix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.cyberplayer.core.BVideoView;
import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Opens the player as the video lists do, and confirms playing off Wi-Fi. */
    private static NewVideoPlayingActivity play(String videoId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewVideoPlayingActivity.class)
                .putExtra(NewVideoPlayingActivity.VIDEOID, videoId)
                .putExtra(NewVideoPlayingActivity.VIDEONAME, name)
                .putExtra(NewVideoPlayingActivity.IMGURL, "uploads/video/" + videoId + ".png");
        ActivityController<NewVideoPlayingActivity> controller = Robolectric.buildActivity(NewVideoPlayingActivity.class, intent).setup();
        // The dialog is read right after setup, which is when it is shown, and confirming it lets
        // the player go on to load the video.
        AlertDialog offWifi = (AlertDialog) ShadowDialog.getLatestDialog();
        offWifi.getWindow().findViewById(R.id.alert_btn_confirm).performClick();
        NewVideoPlayingActivity activity = controller.get();
        Ui.waitFor(() -> ((ViewPager) activity.findViewById(R.id.bottom_viewpager)).getAdapter() != null);
        return activity;
    }

    private static void seconds(int n) {
        // Runs the main looper's queued work as if n seconds passed, which is how the ad countdown
        // and the playback advance here.
        ShadowLooper.idleMainLooper(n, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Toasts built with a custom view carry their text in custom_toast. Plain toasts fall back
        // to the text the shadow recorded.
        TextView custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.custom_toast);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aVideoPlaysThroughItsAdsAndItsEndAddsThePoints() {
        HomeActivity home = Games.logIn("13800020202");
        // userIntegral holds the user's points as a string after login. The starting value is kept
        // so the award can be checked as a difference.
        int points = Integer.parseInt(Constants.userIntegral);
        NewVideoPlayingActivity activity = play("304", "旅行日记 第4期");
        View cover = activity.findViewById(com.dradatro.hzb.yunyingplay.R.id.video_player_cover_view);
        ProgressBar progress = activity.findViewById(com.dradatro.hzb.yunyingplay.R.id.video_player_controll_playing_progress);
        // The like count shown comes from the video detail the stub returns, 12 for video 304.
        assertEquals("12", ((TextView) activity.findViewById(R.id.txt_zan)).getText().toString());

        // the image ad shows for the server's 3 seconds, then the video ad plays
        assertEquals(View.VISIBLE, cover.getVisibility());
        seconds(3);
        assertEquals(View.GONE, cover.getVisibility());
        // While the video ad plays, the progress bar's maximum is BVideoView.DURATION.
        assertEquals(BVideoView.DURATION, progress.getMax());
        seconds(BVideoView.DURATION);
        // This fails only if the ad's end showed an award toast. With no toasts at all, the &&
        // skips toastText, which would otherwise have no toast to read.
        assertFalse("no points for the ad", ShadowToast.shownToastCount() > 0 && toastText().startsWith("看完视频"));

        // then the video itself; its end earns the video's points once
        seconds(2);
        // Two seconds into the main video the progress lies strictly between 0 and the end, and no
        // points have been added yet.
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < BVideoView.DURATION);
        assertEquals(String.valueOf(points), Constants.userIntegral);
        seconds(BVideoView.DURATION);
        // The award is 5, for example 20 before and "25" after, compared as text because
        // userIntegral is a string.
        Ui.waitFor(() -> String.valueOf(points + 5).equals(Constants.userIntegral));
        assertEquals("看完视频，获得5积分", ShadowToast.getTextOfLatestToast());
        // the mine tab shows them too
        ((MyTabWidget) home.findViewById(R.id.tab_widget)).getChildAt(4).performClick();
        // Child 4 of the tab widget is the mine tab. Its score view may not exist until that page
        // is built, hence the null check inside the wait.
        Ui.waitFor(() -> home.findViewById(R.id.tv_score) != null
                && ("我的绵阳币：" + (points + 5)).equals(((TextView) home.findViewById(R.id.tv_score)).getText().toString()));
    }

    @Test
    public void aWatchedVideoIsMarkedAndPaysNoMore() {
        Games.logIn("13800020204");
        NewVideoPlayingActivity first = play("301", "城市骑行 第1期");
        // false because this user has not yet watched video 301.
        assertFalse(first.getIsSeed());
        seconds(3 + BVideoView.DURATION);
        // For this user the points are expected to reach 10 once video 301 has played to its end.
        Ui.waitFor(() -> "10".equals(Constants.userIntegral));
        first.finish();

        NewVideoPlayingActivity again = play("301", "城市骑行 第1期");
        // On the second open, the detail reports video 301 as already watched.
        assertTrue(again.getIsSeed());
        // Runs the posted UI work that shows the is_seed marker.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, again.findViewById(R.id.is_seed).getVisibility());
        // The toast count is taken before playback, so the check below shows that no toast of any
        // kind follows a watched video's end.
        int toasts = ShadowToast.shownToastCount();
        seconds(3 + BVideoView.DURATION);
        ShadowLooper.idleMainLooper();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("10", Constants.userIntegral);
    }

    @Test
    public void likeAndCollectToggleWithTheServer() {
        NewVideoPlayingActivity activity = play("305", "手机摄影 第5期");
        TextView zans = activity.findViewById(R.id.txt_zan);
        assertEquals("15", zans.getText().toString());
        // logged out, a like asks for the login first
        activity.findViewById(R.id.lin_zan).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The like above only requested the login screen. After this login, the same activity's
        // next like goes to the server.
        Games.logIn("13800000001");

        activity.findViewById(R.id.lin_zan).performClick();
        // A first like raises 15 to 16 and a second brings it back to 15, each confirmed by its
        // own string resource toast.
        Ui.waitFor(() -> zans.getText().toString().equals("16"));
        assertEquals(activity.getString(R.string.zan_success), toastText());
        activity.findViewById(R.id.lin_zan).performClick();
        Ui.waitFor(() -> zans.getText().toString().equals("15"));
        assertEquals(activity.getString(R.string.zan_cancel), toastText());

        // Collect toggles the same way but shows no count, so only the toasts are checked.
        activity.findViewById(R.id.img_collect).performClick();
        Ui.waitFor(() -> activity.getString(R.string.collect_success).equals(toastText()));
        activity.findViewById(R.id.img_collect).performClick();
        Ui.waitFor(() -> activity.getString(R.string.collect_cancel).equals(toastText()));
    }

    @Test
    public void shareTheVideoAndSeeTheRecommendations() {
        Games.logIn("13800000001");
        NewVideoPlayingActivity activity = play("302", "萌宠日常 第2期");
        List<String> shared = new ArrayList<>();
        // The service is looked up with the same descriptor and request type the share uses, so
        // the listener registered on it hears that share.
        UMSocialService share = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
        SocializeListeners.SnsPostListener recorder = new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int code, SocializeEntity entity) {
                shared.add(entity.content);
            }
        };
        share.registerListener(recorder);
        activity.findViewById(R.id.img_share).performClick();
        // shared is read only after unregistering, so the post completes inside performClick.
        // Unregistering keeps the recorder out of later shares.
        share.unregisterListener(recorder);
        // The shared content is share_video_info formatted with the video's name.
        assertEquals(String.format(activity.getString(R.string.share_video_info), "萌宠日常 第2期"), shared.get(0));

        activity.findViewById(R.id.programRecommend).performClick();
        ViewPager pager = activity.findViewById(R.id.bottom_viewpager);
        // Tapping the recommend tab moves the pager to page 1 at once.
        assertEquals(1, pager.getCurrentItem());
        // The grid lives in a pager page and gets its adapter only when the recommendations load,
        // so both the view and its adapter are awaited.
        Ui.waitFor(() -> {
            View rec = pager.findViewById(R.id.video_grid);
            return rec != null && ((GridView) rec).getAdapter() != null;
        });
        GridView rec = pager.findViewById(R.id.video_grid);
        // There are 6 recommendations, and item 0 is video 301.
        assertEquals(6, rec.getAdapter().getCount());
        rec.performItemClick(rec.getAdapter().getView(0, null, rec), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("301", next.getStringExtra(NewVideoPlayingActivity.VIDEOID));
        assertEquals("城市骑行 第1期", next.getStringExtra(NewVideoPlayingActivity.VIDEONAME));
    }

    @Test
    public void offWifiCancellingClosesThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewVideoPlayingActivity.class)
                .putExtra(NewVideoPlayingActivity.VIDEOID, "303");
        NewVideoPlayingActivity activity = Robolectric.buildActivity(NewVideoPlayingActivity.class, intent).setup().get();
        AlertDialog offWifi = (AlertDialog) ShadowDialog.getLatestDialog();
        // This is the same no_wifi_info dialog that play confirms.
        assertEquals(activity.getString(R.string.no_wifi_info),
                ((TextView) offWifi.getWindow().findViewById(R.id.dialog_title)).getText().toString());
        offWifi.getWindow().findViewById(R.id.alert_btn_cancel).performClick();
        // Cancel finishes the activity straight away, without idling the looper.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backInLandscapeReturnsToPortrait() {
        Games.logIn("13800000001");
        NewVideoPlayingActivity activity = play("303", "家常菜谱 第3期");
        // The configuration's orientation is set directly, so onKeyDown sees landscape without a
        // real rotation.
        activity.getResources().getConfiguration().orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // In landscape, back requests portrait and does not finish the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
    }
}
