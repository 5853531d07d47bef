/*
 * Robolectric tests of the prize wheel. open() starts the activity and polls its private isCanRote
 * flag by reflection until the wheel may turn. spin() taps the start control and waits for a new,
 * showing prize dialog, and angle() calls the wheel's private getCurrentRoter. After each test the
 * wheel, read from the private claert field, is stopped through Games.stopWheel. The tests cover a
 * free turn followed by a paid one, a second tap during a turn, and a refusal when no free turn or
 * coins remain.
 */
package com.lanrato.pridenix.activity.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.xyzp.TurnActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoGetNumDialog;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoPrizeDialog;
import com.lanrato.pridenix.beans.TurntableResultVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.widget.Circleview;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TurnActivityTest {

    private TurnActivity activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @After
    public void stopWheel() throws Exception {
        // Runs after every test, so a turning wheel from one test does not carry over into the
        // next.
        Games.stopWheel(wheel());
    }

    private Circleview wheel() throws Exception {
        // The wheel is only reachable through this private field of the activity.
        Field field = TurnActivity.class.getDeclaredField("claert");
        field.setAccessible(true);
        return (Circleview) field.get(activity);
    }

    /** The wheel's angle within one turn. */
    private float angle() throws Exception {
        // getCurrentRoter is private, so it is called by reflection and its boxed Float is
        // unboxed.
        Method method = Circleview.class.getDeclaredMethod("getCurrentRoter");
        method.setAccessible(true);
        return (Float) method.invoke(wheel());
    }

    /** Opens the wheel and waits until its face from the server is on and it may turn. */
    private TextView open() throws Exception {
        activity = Robolectric.setupActivity(TurnActivity.class);
        Field canTurn = TurnActivity.class.getDeclaredField("isCanRote");
        canTurn.setAccessible(true);
        // The lambda cannot throw the checked IllegalAccessException, so the exception is wrapped
        // in an AssertionError to fail the test.
        Games.waitFor(() -> {
            try {
                return (Boolean) canTurn.get(activity);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return activity.findViewById(R.id.my_jifen);
    }

    /**
     * before is the dialog from the previous spin, or null. Without it the wait could return a
     * prize dialog that is already showing.
     */
    private LeXiaoYaoPrizeDialog spin(Object before) {
        activity.findViewById(R.id.rela_begin).performClick();
        // The prize dialog only shows after the wheel has stopped, so this wait also covers the
        // whole turn.
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LeXiaoYaoPrizeDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (LeXiaoYaoPrizeDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theWheelStopsAtTheServersPlaceAndAnotherTurnCostsCoins() throws Exception {
        Games.logIn("13800010101");
        TextView points = open();
        // The balance label is read after open(), once the face has loaded.
        assertEquals("我的绵阳币：100", points.getText().toString());

        // today's free turn: place 3, 20 coins
        LeXiaoYaoPrizeDialog prize = spin(null);
        assertEquals("20绵阳币", ((TextView) prize.findViewById(R.id.text_prize_name)).getText().toString());
        // The delta is 0, so the stopping angle must match exactly. Place 3 stops at 240 and place
        // 6, below, at 60.
        assertEquals(240f, angle(), 0f);
        // 100 + 20 = 120 once the free turn's coins are added.
        assertEquals("我的绵阳币：120", points.getText().toString());
        // Choosing "one more" closes the dialog so the next tap can start a turn.
        prize.findViewById(R.id.img_onemore).performClick();

        // no free turn left: pay 50 coins for another, which stops at place 6, no prize
        activity.findViewById(R.id.rela_begin).performClick();
        // With the free turn used, the tap asks for payment through this dialog instead of
        // turning.
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LeXiaoYaoGetNumDialog);
        LeXiaoYaoGetNumDialog pay = (LeXiaoYaoGetNumDialog) ShadowDialog.getLatestDialog();
        assertEquals("今天的免费次数已用尽", pay.getTitle().getText().toString());
        pay.findViewById(R.id.img_sure).performClick();
        // The wait skips the earlier prize dialog, because it may still be the latest one.
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LeXiaoYaoPrizeDialog
                && ShadowDialog.getLatestDialog() != prize && ShadowDialog.getLatestDialog().isShowing());
        View noPrize = ShadowDialog.getLatestDialog().findViewById(R.id.linear_no_prize);
        assertEquals(View.VISIBLE, noPrize.getVisibility());
        assertEquals(60f, angle(), 0f);
        // The paid turn costs 50 and wins nothing: 120 - 50 = 70.
        assertEquals("我的绵阳币：70", points.getText().toString());
    }

    @Test
    public void aSecondTapWhileTheWheelTurnsStartsNoSecondTurn() throws Exception {
        Games.logIn("13800010110");
        TextView points = open();
        // The first tap starts a turn, and the tap inside spin() lands while the wheel is still
        // turning.
        activity.findViewById(R.id.rela_begin).performClick();
        spin(null);
        // the second tap asked for no turn: no paid turn is offered, one free turn was taken
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LeXiaoYaoGetNumDialog));
        // A second turn would have meant a pay dialog or a different balance. The label shows the
        // result of one turn only.
        assertEquals("我的绵阳币：120", points.getText().toString());
    }

    @Test
    public void noFreeTurnAndTooFewCoinsIsRefused() throws Exception {
        Games.logIn("13800010102");
        // the free turn of today is already taken (20 coins)
        TurntableResultVo first = RemoteImpl.getInstance().getTurntableResult("402");
        assertEquals("0", first.getCode());
        TextView points = open();
        // 20 coins is below the 50 a paid turn costs in the first test.
        assertEquals("我的绵阳币：20", points.getText().toString());

        activity.findViewById(R.id.rela_begin).performClick();
        Games.waitFor(() -> ShadowToast.showedToast("次数用完且绵阳币不足"));
        // The refusal is only a toast; no payment dialog is offered.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof LeXiaoYaoGetNumDialog));
    }
}
