/*
 * Logs in, opens VideoHomeActivity against the stub server and waits for the day list's adapter,
 * which is set only after the server's reply is bound. It then checks the first day group and the
 * banner dots. A banner tap must start the player with that banner's video id, and the title's
 * right text must open the rules page.
 */
package com.lanrato.pridenix.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.activity.video.VideoHomeActivity;
import com.lanrato.pridenix.activity.video.VideoRuleActivity;
import com.lanrato.pridenix.beans.VideoGroup;
import com.lanrato.pridenix.widget.MyGallery;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;
import support.Ui;

/** The videos' home (the home feed's "more"): banners, the latest days' videos, the points rules. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the stub server once for the class, and the dates, ids and counts asserted below
        // come from its replies.
        StubServer.start();
    }

    @Test
    public void theVideosHomeListsTheLatestDaysAndItsBannersPlay() {
        Games.logIn("13800000001");
        VideoHomeActivity videos = Robolectric.setupActivity(VideoHomeActivity.class);
        ListView days = videos.findViewById(R.id.video_programs);
        // The adapter is null until the reply arrives, so it is awaited before anything is read.
        Ui.waitFor(() -> days.getAdapter() != null);
        assertEquals("2015-07-24", ((VideoGroup) days.getAdapter().getItem(0)).getDate());
        // Once the banners are bound, the dot row is expected to hold 3 children.
        assertEquals(3, ((LinearLayout) videos.findViewById(R.id.ll_dotnavigation)).getChildCount());

        ((MyGallery) videos.findViewById(R.id.video_pager)).performItemClick(null, 90, 90);
        // The gallery click was handled synchronously, so the player intent is already recorded,
        // and its id extra is checked against the stub's banner video.
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(NewVideoPlayingActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("301", play.getStringExtra(NewVideoPlayingActivity.VIDEOID));

        videos.findViewById(R.id.title_right_text).performClick();
        assertEquals(VideoRuleActivity.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }
}
