/*
 * Logs a user in with Games.logIn, opens MyEventActivity and follows its first two rows into the
 * applied and collected event lists. Each list's screen is built from the intent that the row
 * click started. The collected list is then emptied one event at a time by long presses, each
 * confirmed in an alert dialog. Games.waitFor is used where a step needs the main looper's clock
 * to move on, and Ui.waitFor elsewhere.
 */
package com.dradatro.activitymodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.activitymodule.activity.MyApplyActivity;
import com.dradatro.activitymodule.activity.MyCollectActivity;
import com.dradatro.activitymodule.activity.MyEventActivity;
import com.dradatro.activitymodule.widget.refresh.XListView;
import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.StubServer;
import support.Ui;

/** The events a user took part in (from the mine tab): the counts, the applications, the collected events. */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void myEventsCountAndListTheApplicationsAndTheCollectedEvents() {
        Games.logIn("13800000001");
        MyEventActivity mine = Robolectric.setupActivity(MyEventActivity.class);
        ListView rows = mine.findViewById(R.id.lv_myevent);
        // Both rows show a count of 3, matching the 3 entries that each list later holds.
        Ui.waitFor(() -> "3".equals(count(rows, 0)));
        assertEquals("3", count(rows, 1));

        rows.performItemClick(null, 0, 0);
        Intent applies = shadowOf(mine).getNextStartedActivity();
        // Robolectric only records the start, so the test builds MyApplyActivity from the recorded
        // intent itself.
        MyApplyActivity applied = Robolectric.buildActivity(MyApplyActivity.class, applies).setup().get();
        XListView appliedList = applied.findViewById(R.id.xlv_myapply);
        // The adapter is null until the data arrives, so that is checked first; subtracting 2
        // removes the header and footer.
        Ui.waitFor(() -> appliedList.getAdapter() != null && appliedList.getAdapter().getCount() - 2 == 3);

        rows.performItemClick(null, 1, 1);
        Intent praises = shadowOf(mine).getNextStartedActivity();
        MyCollectActivity collected = Robolectric.buildActivity(MyCollectActivity.class, praises).setup().get();
        XListView collectedList = collected.findViewById(R.id.xlv_mycollect);
        Ui.waitFor(() -> collectedList.getAdapter() != null && collectedList.getAdapter().getCount() - 2 == 3);

        // a long press asks before deleting and opens nothing; once the last goes no row is left
        for (int left = 2; left >= 0; left--) {
            Games.waitFor(() -> collectedList.getChildCount() > 1);
            // Child 1 is taken as the first event row of the laid-out list.
            View item = collectedList.getChildAt(1).findViewById(R.id.flayout_item);
            long t = SystemClock.uptimeMillis();
            item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // Advancing the main looper by 1 s while the finger is down lets the long-press timer
            // fire before the release.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            item.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
            // The positive button confirms the delete that the long press asked about.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Copied into an effectively final local so the lambda can read it.
            int remaining = left;
            // Games.waitFor advances the main looper's clock, so the delayed messages that apply
            // the delete get to run.
            Games.waitFor(() -> collectedList.getAdapter().getCount() - 2 == remaining);
        }
        // No screen was started from the collected list, so no press opened an event.
        assertEquals(null, shadowOf(collected).getNextStartedActivity());
    }

    private static String count(ListView rows, int row) {
        // Builds the row's view afresh and reads its tv_count text.
        return ((TextView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.tv_count)).getText().toString();
    }
}
