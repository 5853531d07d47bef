package com.lanrato.pridenix.activity.lucky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.xyzp.Turntable;
import com.lanrato.pridenix.widget.Circleview;
import com.lanrato.pridenix.widget.dialog.MyPublicDialog;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

/**
 * The older wheel: a touch on a slot shows its picture, one in its middle turns it, and it stops on
 * what the server drew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TurntableTest {

    private Turntable activity;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * The wheel is stopped after each test so its turning does not outlast the activity.
     */
    @After
    public void stopWheel() throws Exception {
        Field field = Turntable.class.getDeclaredField("claert");
        field.setAccessible(true);
        Games.stopWheel((Circleview) field.get(activity));
    }

    @Test
    public void aTouchInTheMiddleTurnsTheWheelToTheServersPrize() throws Exception {
        Games.logIn("13800030303");
        activity = Robolectric.setupActivity(Turntable.class);
        // isStart stays true while the wheel is locked, so the wait is for false.
        Field locked = Turntable.class.getDeclaredField("isStart");
        locked.setAccessible(true);
        // the wheel takes touches once its face from the server is on
        Games.waitFor(() -> {
            try {
                return !(Boolean) locked.get(activity);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Both touches below send only ACTION_DOWN, and the test relies on the views acting on
        // that alone.
        long now = SystemClock.uptimeMillis();
        // the fifth slot, at the left, shows its big picture
        View face = activity.findViewById(R.id.iv1);
        face.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, face.getWidth() / 10, face.getHeight() * 2 / 3, 0));
        assertEquals("http://api.example/upload/turntable/big_5.png", shadowOf(activity).getNextStartedActivity().getStringExtra("imgurl"));
        // The @Config screen is 360×640 dp at xhdpi (2×), so 720×1280 px. The point 360, 640 is
        // its middle only while this view fills the screen.
        activity.findViewById(R.id.Lottery).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 360, 640, 0));

        // today's free turn of this user: 20 coins
        Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyPublicDialog && ShadowDialog.getLatestDialog().isShowing());
        MyPublicDialog won = (MyPublicDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜您获得", won.title.getText().toString());
        assertEquals("20绵阳币", won.message.getText().toString());
    }
}
