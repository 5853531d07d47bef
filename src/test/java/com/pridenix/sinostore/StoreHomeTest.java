/*
 * Robolectric test of the mall home screen, run as the user that Store.login sets up before each
 * test; that call also starts StubServer and clears the double-tap lock. The test opens
 * FirstActivity and waits until both grids have adapters, because their data arrives from
 * background server calls. It then checks what the screen shows, taps a category and the seckill
 * image, and reads the intents those taps start.
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pridenix.sinostore.activity.FirstActivity;
import com.pridenix.sinostore.activity.GoodsListActivity;
import com.pridenix.sinostore.activity.SecondKillActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class StoreHomeTest {

    @Before
    public void user() throws Exception {
        Store.login();
    }

    @Test
    public void homeShowsBannerCategoriesSeckillAndRecommendedGoods() {
        FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
        GridView categories = activity.findViewById(R.id.gv_goods_type);
        GridView buying = activity.findViewById(R.id.gv_everyone_is_buying);
        // Ui.waitFor idles the main looper and polls every 20 ms for up to 15 s, so the result
        // posts from the server threads get to run before the grids are read.
        Ui.waitFor(() -> categories.getAdapter() != null && buying.getAdapter() != null);

        assertEquals(4, categories.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so the label is read without
        // laying out the grid.
        assertEquals("全部", ((TextView) categories.getAdapter().getView(0, null, categories).findViewById(R.id.text)).getText().toString());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.ll_focus_indicator_container)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.secondKillZone).getVisibility());
        // Only the hour's length is checked, because the countdown's value depends on the clock;
        // the hour is expected as two digits, for example "05".
        assertTrue(((TextView) activity.findViewById(R.id.tv_hour)).getText().length() == 2);
        assertEquals(4, buying.getAdapter().getCount());

        // Position 2 is the third category, and the expected typePosition of 2 shows the position
        // is passed on unchanged.
        categories.performItemClick(null, 2, 2);
        // getNextStartedActivity removes the intent it returns, so the next call at 116 sees only
        // the seckill intent.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("typePosition", 0));

        activity.findViewById(R.id.ivSecondKill).performClick();
        Intent seckill = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondKillActivity.class.getName(), seckill.getComponent().getClassName());
        assertEquals("m1", seckill.getStringExtra("id"));
        assertEquals("m1-1", seckill.getStringExtra("activityId"));
    }
}
