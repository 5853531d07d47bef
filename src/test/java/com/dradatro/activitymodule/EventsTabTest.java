/*
 * Hosts MovementListFragment1 in a bare FragmentActivity and checks its event list: the first page
 * holds 10 events, and there are 13 after a footer click.
 */
package com.dradatro.activitymodule;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dradatro.activitymodule.widget.refresh.XListView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.fragment.MovementListFragment1;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class EventsTabTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theEventsTabListsTheEventsAndLoadsMore() {
        FragmentActivity home = Robolectric.setupActivity(FragmentActivity.class);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MovementListFragment1()).commit();
        // Runs the committed transaction at once, so the fragment's views exist before
        // findViewById looks for them.
        home.getSupportFragmentManager().executePendingTransactions();
        XListView list = home.findViewById(R.id.xlv_event);
        // The 2 subtracted are the list's header and footer rows, the same rows that count() in
        // EventListTest removes.
        Ui.waitFor(() -> list.getAdapter().getCount() - 2 == 10);
        // Position 1 is the first event, right after the header.
        assertEquals("周末亲子烘焙课", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.tv_eventname)).getText().toString());

        home.findViewById(R.id.xlistview_footer_content).performClick();
        Ui.waitFor(() -> list.getAdapter().getCount() - 2 == 13);
    }
}
