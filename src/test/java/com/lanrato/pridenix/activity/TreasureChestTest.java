/*
 * Tests the treasure chest screen against the stub server. Opening it loads a strip of prize
 * pictures and the count of users who opened the chest today. A tap opens the chest, shows the
 * prize in a dialog, raises the points in Constants and in the cached UserVo, and leaves the
 * button unclickable. A second visit the same day finds the button still unclickable. Tapping a
 * strip item opens the pictures full size at that position.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.util.ACache;
import com.lanrato.pridenix.widget.horizontalscroll.HorizontalListView;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TreasureChestTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once before either test, so the chest screens load from it.
        StubServer.start();
    }

    private static TreasureChestActivity open() {
        TreasureChestActivity chest = Robolectric.setupActivity(TreasureChestActivity.class);
        TextView opened = chest.findViewById(R.id.tv_prizes_num);
        // The opened-today text is set once the screen's data has come back, so fields are read
        // only after that.
        Games.waitFor(() -> opened.getText().length() > 0);
        return chest;
    }

    private static int openedToday(TreasureChestActivity chest) {
        String text = ((TextView) chest.findViewById(R.id.tv_prizes_num)).getText().toString();
        // Strips the fixed words before and after the number, so "今日已经有12位用户开启宝箱" parses to 12.
        // Any other wording makes parseInt throw.
        return Integer.parseInt(text.replace("今日已经有", "").replace("位用户开启宝箱", ""));
    }

    @Test
    public void openingWinsCoinsThatAddToThePoints() {
        // Each test logs in its own user, since the second test shows a chest opened once stays
        // shut that day.
        Games.logIn("13800010108");
        TreasureChestActivity chest = open();
        HorizontalListView strip = chest.findViewById(R.id.gallery_prize);
        // the prize without a picture is left out of the strip
        assertEquals(3, strip.getAdapter().getCount());
        int before = openedToday(chest);
        assertTrue(chest.findViewById(R.id.btn_treasure_chest).isClickable());

        chest.findViewById(R.id.btn_treasure_chest).performClick();
        // ProgressDialog extends AlertDialog, so the loading dialog is excluded to wait for the
        // prize dialog itself.
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog won = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) won.getWindow().findViewById(R.id.dialog_prize)).getText().toString());
        // Points read 110 after a 50-coin prize, so this user held 60 before.
        assertEquals("110", Constants.userIntegral);
        assertEquals("110", ((UserVo) ACache.get(chest).getAsObject(CacheContants.USER)).getJifen());
        // The count rises by one for this opening.
        assertEquals(before + 1, openedToday(chest));
        assertFalse(chest.findViewById(R.id.btn_treasure_chest).isClickable());

        // Position 1 is the second strip item. The big-photo screen gets all three pictures and
        // starts on index 1.
        strip.performItemClick(null, 1, 1);
        Intent big = shadowOf(chest).getNextStartedActivity();
        assertEquals(3, ((ArrayList<?>) big.getSerializableExtra("IMAGES")).size());
        PhotoBigActivity photos = Robolectric.buildActivity(PhotoBigActivity.class, big).setup().get();
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.photo_big_pager)).getCurrentItem());
    }

    @Test
    public void aPrizeCanBeShownOffAndTheChestOpensOnceADay() {
        Games.logIn("13800010105");
        TreasureChestActivity chest = open();
        chest.findViewById(R.id.btn_treasure_chest).performClick();
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog won = (AlertDialog) ShadowDialog.getLatestDialog();
        // This user wins an item rather than coins, and the dialog's confirm button offers to show
        // it off.
        assertEquals("保温杯", ((TextView) won.getWindow().findViewById(R.id.prize_name)).getText().toString());
        TextView showOff = won.getWindow().findViewById(R.id.alert_btn_confirm);
        assertEquals("炫耀一下", showOff.getText().toString());
        showOff.performClick();
        assertFalse(won.isShowing());
        // The item prize leaves the points at 60.
        assertEquals("60", Constants.userIntegral);

        // opened again the same day, the chest stays shut
        TreasureChestActivity again = open();
        assertFalse(again.findViewById(R.id.btn_treasure_chest).isClickable());
    }
}
