package com.dradatro.activitymodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.activitymodule.activity.MyApplyActivity;
import com.dradatro.activitymodule.activity.MyCollectActivity;
import com.dradatro.activitymodule.activity.MyEventActivity;
import com.dradatro.activitymodule.widget.refresh.XListView;
import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Games.logIn("10001", "小红");
        MyEventActivity mine = Robolectric.setupActivity(MyEventActivity.class);
        ListView rows = mine.findViewById(R.id.lv_myevent);
        Ui.waitFor(() -> "3".equals(count(rows, 0)));
        assertEquals("3", count(rows, 1));

        rows.performItemClick(null, 0, 0);
        Intent applies = shadowOf(mine).getNextStartedActivity();
        MyApplyActivity applied = Robolectric.buildActivity(MyApplyActivity.class, applies).setup().get();
        XListView appliedList = applied.findViewById(R.id.xlv_myapply);
        Ui.waitFor(() -> appliedList.getAdapter() != null && appliedList.getAdapter().getCount() - 2 == 3);

        rows.performItemClick(null, 1, 1);
        Intent praises = shadowOf(mine).getNextStartedActivity();
        MyCollectActivity collected = Robolectric.buildActivity(MyCollectActivity.class, praises).setup().get();
        XListView collectedList = collected.findViewById(R.id.xlv_mycollect);
        Ui.waitFor(() -> collectedList.getAdapter() != null && collectedList.getAdapter().getCount() - 2 == 3);
    }

    private static String count(ListView rows, int row) {
        return ((TextView) rows.getAdapter().getView(row, null, rows).findViewById(R.id.tv_count)).getText().toString();
    }
}
