/*
 * Covers VideoMore, a grid of one day's videos that pages in more on a drag up, and
 * VideoRuleActivity, which loads the server's rules text into a WebView. dragUp fakes the gesture,
 * and it measures and lays out the pull view first so the view has a real size for the touches to
 * land in. The paging test expects 6 items, then 7 after one drag, then a no-more toast with the
 * footer hidden after a second drag. Finally a grid click must pass the item's id, name and image
 * path to the player.
 */
package com.lanrato.pridenix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.activity.video.VideoMore;
import com.lanrato.pridenix.activity.video.VideoRuleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** Drags up at the end of the pull view's grid, as a user asking for more does. */
    private static void dragUp(AbPullToRefreshView pull) {
        // An exact 720 by 2400 pixel size gives the grid a real height, so the end of its content
        // can be reached.
        pull.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 720, 2400);
        // All three events share one down time, which makes them one gesture, and their event
        // times step 50 ms apart.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        // Moving from y 1000 to 600 is a 400-pixel drag upward, the direction that pulls the
        // footer to load the next page.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 600, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void moreVideosOfADayPageToTheEndAndOpenThePlayer() {
        Games.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMore.class).putExtra(VideoMore.VIDEO_DATE, "2015-07-24");
        VideoMore activity = Robolectric.buildActivity(VideoMore.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.video_more);
        // 6 is the first page's size. Waiting on the count and not only on the adapter avoids
        // reading a half-filled grid.
        Ui.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);
        assertEquals("2015-07-24", ((TextView) activity.findViewById(R.id.video_date)).getText().toString());

        AbPullToRefreshView pull = activity.findViewById(R.id.ab_pull_gridview);
        dragUp(pull);
        // One more item arrives, so the second page holds a single video.
        Ui.waitFor(() -> grid.getAdapter().getCount() == 7);
        // past the last page the server says so and loading stops
        dragUp(pull);
        Ui.waitFor(() -> "没有更多视频了".equals(ShadowToast.getTextOfLatestToast()));
        // A GONE footer means no further page load is offered.
        assertEquals(View.GONE, pull.getFooterView().getVisibility());

        // The item view is built through the adapter and passed to the click. Position 1 is the
        // second video, id 302.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewVideoPlayingActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("302", player.getStringExtra(NewVideoPlayingActivity.VIDEOID));
        assertEquals("萌宠日常 第2期", player.getStringExtra(NewVideoPlayingActivity.VIDEONAME));
        assertEquals("uploads/video/302.png", player.getStringExtra(NewVideoPlayingActivity.IMGURL));
    }

    @Test
    public void theRulesPageShowsTheServersText() {
        VideoRuleActivity activity = Robolectric.setupActivity(VideoRuleActivity.class);
        WebView rules = activity.findViewById(R.id.txt_rule);
        // The shadow WebView records loadDataWithBaseURL, so waiting for a non-null record covers
        // the round trip to the server.
        Ui.waitFor(() -> shadowOf(rules).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("每个视频只奖励一次"));
        // The title comes from a local string resource, not from the server.
        assertEquals(activity.getString(R.string.video_rule), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
    }
}
