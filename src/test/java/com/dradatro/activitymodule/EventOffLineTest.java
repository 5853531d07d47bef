/*
 * Starts EventOffLineActivity with a title extra. It checks that the screen shows that title and a
 * visible no-data panel holding the offline_event string, and that the panel's button finishes the
 * screen.
 */
package com.dradatro.activitymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradatro.activitymodule.activity.EventOffLineActivity;
import com.lanrato.pridenix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventOffLineTest {

    @Test
    public void showsTheOfflinePanelUnderTheGivenTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventOffLineActivity.class)
                .putExtra(EventOffLineActivity.TITLE, "春季摄影大赛");
        // setup() carries the activity through create, start and resume, so its views are filled
        // before the checks.
        EventOffLineActivity activity = Robolectric.buildActivity(EventOffLineActivity.class, intent).setup().get();

        // The title view is looked up through another module's R class, not the app's own.
        assertEquals("春季摄影大赛",
                ((TextView) activity.findViewById(com.dradatro.hzb.yunyingplay.R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlayout_no_data).getVisibility());
        assertEquals(activity.getString(R.string.offline_event),
                ((TextView) activity.findViewById(R.id.tv_no_data)).getText().toString());
        activity.findViewById(R.id.btn_no_data).performClick();
        // The button's click leaves the activity finishing.
        assertTrue(activity.isFinishing());
    }
}
