/*
 * Drives the event list screen in Robolectric. It opens EventListActivity and waits until its
 * XListView holds the first page, then pages on through the footer and refreshes by dragging the
 * top down. It also checks that opening an event is refused until Games.logIn has signed a user
 * in. The helpers count() and row() hide the list's header and footer rows, so positions and
 * counts refer to events only, and drag() feeds the list a synthetic touch gesture.
 */
package com.dradatro.activitymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dradatro.activitymodule.activity.EventDetailActivity;
import com.dradatro.activitymodule.activity.EventListActivity;
import com.dradatro.activitymodule.beans.EventItem;
import com.dradatro.activitymodule.widget.refresh.XListView;
import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    /**
     * Runs once before either test, so both tests share the one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static ListAdapter rows(XListView list) {
        return list.getAdapter();
    }

    /** Rows of the list without the refresh header and the load-more footer. */
    private static int count(XListView list) {
        // For example, with one header and one footer, an adapter count of 12 gives 10 events.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(XListView list, int position) {
        // Shifts the position past the headers, so row(list, 0) is the first event. Passing null
        // as convertView inflates a fresh row bound to that event on each call.
        return rows(list).getView(position + list.getHeaderViewsCount(), null, list);
    }

    /**
     * The gesture is a press at x 10, then ten moves 10 ms apart, then a release at +120 ms. Move
     * i lands at fromY + (toY - fromY) * i / 10, so drag(list, 100, 600) steps through 150, 200,
     * and so on up to 600.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void listPagesThroughTheEventsAndMarksTheEndedOnes() {
        EventListActivity activity = Robolectric.setupActivity(EventListActivity.class);
        XListView list = activity.findViewById(R.id.xlv_event);
        // Loading completes outside the test's own flow, so the test polls until the first page of
        // 10 events is in.
        Ui.waitFor(() -> count(list) == 10);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("周末亲子烘焙课", ((TextView) row(list, 0).findViewById(R.id.tv_eventname)).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.llayout_eventend).getVisibility());
        // Row 0 hides the ended marker and row 2 shows it, so the marker follows each event, not
        // the whole list.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.llayout_eventend).getVisibility());

        View footer = activity.findViewById(R.id.xlistview_footer_content);
        // A click on the footer asks for the next page, which adds 3 events to the 10.
        footer.performClick();
        Ui.waitFor(() -> count(list) == 13);
        // The 13th event sits at adapter index 12 plus the header count.
        assertEquals("年终答谢会", ((EventItem) rows(list).getItem(13 + list.getHeaderViewsCount() - 1)).getName());

        // the third page is empty: no more loading
        footer.performClick();
        // An empty page hides the footer and leaves the count at 13.
        Ui.waitFor(() -> footer.getVisibility() == View.GONE);
        assertEquals(13, count(list));

        // pulling the top down starts again from the first page
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // With the measure above, this gives the list a 720 by 1200 size, so the drag has a
        // laid-out view to act on.
        list.layout(0, 0, 720, 1200);
        drag(list, 100, 600);
        // A refresh replaces the rows instead of adding to them, so the count drops back from 13
        // to 10.
        Ui.waitFor(() -> count(list) == 10);
    }

    @Test
    public void openingAnEventNeedsALoggedInUser() {
        EventListActivity activity = Robolectric.setupActivity(EventListActivity.class);
        XListView list = activity.findViewById(R.id.xlv_event);
        Ui.waitFor(() -> count(list) == 10);

        // Without a login, a click on the row's image shows a toast and starts nothing.
        row(list, 1).findViewById(R.id.iv_event).performClick();
        assertEquals("请登录后再进行此操作！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // After logging in through the home screen, the same click starts EventDetailActivity with
        // the event's extras.
        Games.logIn("13800000001");
        row(list, 1).findViewById(R.id.iv_event).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(102, started.getIntExtra(EventDetailActivity.ACTIVITYID, -1));
        // The detail address carries the event id 102, together with the signed-in user's id and
        // the phone number as the user name.
        assertEquals("http://activity.sinosns.cn/index.php/activity/detail?id=102&product_id=XN01_MYTV_HMY"
                + "&user_id=10001&user_name=13800000001", started.getStringExtra(EventDetailActivity.URL));
        assertEquals("http://activity.sinosns.cn/active_img/list_102.png", started.getStringExtra(EventDetailActivity.PIC_URL));
        assertEquals("2", started.getStringExtra(EventDetailActivity.TYPE));
        assertTrue(started.getStringExtra(EventDetailActivity.CONTENT).contains("城市夜跑挑战"));
    }
}
