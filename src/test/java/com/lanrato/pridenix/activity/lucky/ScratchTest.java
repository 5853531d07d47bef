/*
 * Robolectric tests of the scratch-card game, run against the stub server started once for the
 * class. Each test logs a user in, opens the card picker, waits until its coin label shows the
 * expected balance, and taps the first card. The first test follows the started intent into the
 * scratch screen, wipes the card with synthetic touch strokes, and checks the prize dialog and the
 * higher balance. The second test uses up the free card through the remote API first, so the
 * picker asks for coins. Each test logs in its own user because the tests change that user's
 * balance and free card.
 */
package com.lanrato.pridenix.activity.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.ggl.H_ScratchImageActivity;
import com.lanrato.pridenix.activity.lucky.ggl.H_ScratchOffActivity;
import com.lanrato.pridenix.activity.lucky.ggl.H_ScratchSelectionActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoGetNumDialog;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoPrizeDialog;
import com.lanrato.pridenix.beans.H_PrizeContentVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.Text_Rubbler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so the activities' remote calls reach the stub from the very
        // first screen.
        StubServer.start();
    }

    /**
     * Waits for the exact label text, so the call both waits for the balance to load and checks
     * its value. For example, "45" after the first test's prize only matches if the 30 coins
     * reached the account.
     */
    private static H_ScratchSelectionActivity openPicker(String points) {
        H_ScratchSelectionActivity picker = Robolectric.setupActivity(H_ScratchSelectionActivity.class);
        TextView label = picker.findViewById(R.id.m_jifen);
        Games.waitFor(() -> label.getText().toString().equals(points));
        return picker;
    }

    /** Taps the first card (the grid starts with two empty cells). */
    private static void tapFirstCard(H_ScratchSelectionActivity picker) {
        GridView grid = picker.findViewById(R.id.scratch_off_gridView);
        // A null view and id 0 are enough here, because only the position reaches the grid's
        // item-click listener.
        grid.performItemClick(null, 2, 0);
    }

    /** Draws one stroke across the card at height y, from x0 to x1. */
    private static void stroke(Text_Rubbler card, float y, float x0, float x1) {
        // All three events share one down time, so the card sees a single gesture. Event times
        // step by 10 ms, and the move jumps straight from x0 to x1 with no points in between.
        long time = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x1, y, 0));
        // The UP event is sent at x1, where the move ended, so the lift does not add a second
        // segment.
        card.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x1, y, 0));
    }

    @Test
    public void aFreeCardScratchedOpenShowsAndPaysTheServersPrize() {
        Games.logIn("13800010103");
        H_ScratchSelectionActivity picker = openPicker("我的绵阳币：15");
        tapFirstCard(picker);
        // getNextStartedActivity removes the intent from the queue, so a later call only sees
        // newer starts.
        Intent play = shadowOf(picker).getNextStartedActivity();
        assertEquals(H_ScratchOffActivity.class.getName(), play.getComponent().getClassName());
        // A free card is started with duihuan "0". A bought card in the other test carries "1".
        assertEquals("0", play.getStringExtra("duihuan"));

        // The screen is built from the picker's own intent so it gets the same extras, and setup()
        // brings it to the resumed state.
        H_ScratchOffActivity scratch = Robolectric.buildActivity(H_ScratchOffActivity.class, play).setup().get();
        Text_Rubbler card = scratch.findViewById(R.id.rubbler);
        // The drawn prize arrives asynchronously, so the test waits for any text before comparing
        // the whole string.
        Games.waitFor(() -> card.getText().length() > 0);
        // the card hides what the server drew for it: 30 coins
        assertEquals("恭喜您!\n获得30“绵阳币”", card.getText().toString());

        // The advert image opens the image screen with the advert's URL as its imgurl extra.
        scratch.findViewById(R.id.adverImg).performClick();
        Intent ad = shadowOf(scratch).getNextStartedActivity();
        assertEquals(H_ScratchImageActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://api.example/upload/scratch/ad1.png", ad.getStringExtra("imgurl"));

        // a little scratched, then back: it asks first
        stroke(card, 1, 0, card.getWidth() / 5f);
        // This wait's condition is already true. It is used only to let pending work run before
        // the next check.
        Games.waitFor(() -> true);
        assertEquals("再  来  一  张", ((TextView) scratch.findViewById(R.id.tryAgain)).getText().toString());
        // After a stroke over only a fifth of the width, back asks for confirmation instead of
        // closing the screen.
        scratch.onBackPressed();
        LeXiaoYaoGetNumDialog ask = (LeXiaoYaoGetNumDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还没刮完?确定要放弃此次机会?", ask.getCastScore().getText().toString());
        // Cancelling the confirmation leaves the scratch screen open, so the same card can still
        // be finished.
        ask.findViewById(R.id.img_cancle).performClick();
        assertFalse(scratch.isFinishing());

        // scratched open: the prize is sent and shown
        for (int row = 0; row < 10; row++) {
            // Ten strokes run through the row centres: row 0 at 0.05 of the height, row 9 at 0.95.
            // Each goes from x 0 to width-1, so the whole face is wiped and the prize dialog
            // follows.
            stroke(card, (row + 0.5f) * card.getHeight() / 10, 0, card.getWidth() - 1);
        }
        // The prize is sent to the server before the dialog shows, so the test waits on the dialog
        // type.
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LeXiaoYaoPrizeDialog);
        TextView prize = ShadowDialog.getLatestDialog().findViewById(R.id.text_prize_name);
        assertEquals("30“绵阳币”", prize.getText().toString());

        // the coins are on the account: the picker shows them, and today's free card is used
        openPicker("我的绵阳币：45");
    }

    @Test
    public void anotherCardIsBoughtWithCoinsUntilTheyRunOut() throws Exception {
        Games.logIn("13800010106");
        // today's free card is already scratched
        H_PrizeContentVo drawn = RemoteImpl.getInstance().getScratchPrize("1", "3");
        // The draw's suiji value is passed back to the item-list call. The "0" code is checked so
        // the setup is known to have succeeded before the picker opens.
        assertEquals("0", RemoteImpl.getInstance().getScratchOffItemList(drawn.getSuiji()).getCode());

        // Using the free card this way leaves the balance at 15, since no coins were won or spent.
        H_ScratchSelectionActivity picker = openPicker("我的绵阳币：15");
        tapFirstCard(picker);
        // With no free card left, the tap opens a purchase dialog that shows the 10-coin cost
        // instead of starting a screen.
        LeXiaoYaoGetNumDialog buy = (LeXiaoYaoGetNumDialog) ShadowDialog.getLatestDialog();
        assertEquals("消费10个绵阳币", buy.getCastScore().getText().toString());
        buy.findViewById(R.id.img_sure).performClick();
        // The purchase goes through the server before the scratch screen starts, so the test waits
        // for an intent. peek leaves it queued for the getNextStartedActivity below.
        Games.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(picker).getNextStartedActivity().getStringExtra("duihuan"));
        // 15 - 10 = 5, shown on the picker right after the purchase.
        assertEquals("我的绵阳币：5", ((TextView) picker.findViewById(R.id.m_jifen)).getText().toString());

        // A second purchase needs 10 coins but only 5 are left, so confirming ends in a refusal
        // toast.
        tapFirstCard(picker);
        ((LeXiaoYaoGetNumDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.img_sure).performClick();
        Games.waitFor(() -> ShadowToast.showedToast("绵阳币不够了，快点挣点绵阳币吧！"));
    }
}
