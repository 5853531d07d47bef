/*
 * Robolectric tests of the shake game. A shadow accelerometer is added before each test, and
 * shake() pushes one reading straight to the activity's sensor listeners. The first test takes a
 * user through three hard shakes that the stub server answers with coins, an item and nothing,
 * closing each prize dialog before the next shake. The second test fixes the stub backend's clock
 * so that no activity is running, and checks the dialog that gives the next start time. Coin
 * prizes are checked through the static Constants.userIntegral field.
 */
package com.lanrato.pridenix.activity.lucky;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoActivity;
import com.lanrato.pridenix.activity.lucky.yyy.LeXiaoYaoPrizeDialog;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.widget.dialog.LxyNoActivitiesDialog;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import stub.MainBackend;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    /**
     * A new sensor is made for each test, and shake() sends its readings through this same sensor.
     */
    private Sensor accelerometer;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void phoneWithAnAccelerometer() {
        // The sensor is added before any activity starts, so the activity can find it when it is
        // set up.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
    }

    private void shake(LeXiaoYaoActivity activity, float x) {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Values are x, y and z. z stays at 9.8 and only x varies. In the first test 9.8 on x
        // opens no dialog and 20 opens one.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {x, 0f, 9.8f}).build());
    }

    /**
     * Passing the previous dialog as before keeps the wait from returning that dialog again, since
     * the latest dialog can still be the old one after it closes.
     */
    private LeXiaoYaoPrizeDialog shakeForPrize(LeXiaoYaoActivity activity, Dialog before) {
        Games.waitFor(() -> true); // the last prize dialog's dismissal lets shaking count again
        shake(activity, 20f);
        Games.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (LeXiaoYaoPrizeDialog) ShadowDialog.getLatestDialog();
    }

    private static String prizeName(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.text_prize_name)).getText().toString();
    }

    @Test
    public void shakingHardWinsCoinsThenAPrizeThenNothing() {
        Games.logIn("13800010104");
        LeXiaoYaoActivity activity = Robolectric.setupActivity(LeXiaoYaoActivity.class);
        TextView info = activity.findViewById(R.id.img_have_num);
        // The prompt text appears once the activity's server check says shaking is open.
        Games.waitFor(() -> info.getText().toString().equals("摇一摇手机，赢取奖品"));

        // gravity alone is no shake
        shake(activity, 9.8f);
        Games.waitFor(() -> true);
        // Null means no dialog at all was created in this test by the weak reading.
        assertEquals(null, ShadowDialog.getLatestDialog());

        LeXiaoYaoPrizeDialog coins = shakeForPrize(activity, null);
        assertEquals("15绵阳币", prizeName(coins));
        // 55 after a 15-coin prize means this user started at 40.
        assertEquals("55", Constants.userIntegral);
        coins.findViewById(R.id.img_onemore).performClick();

        LeXiaoYaoPrizeDialog prize = shakeForPrize(activity, coins);
        assertEquals("充电宝", prizeName(prize));
        // An item prize leaves the coin balance unchanged at 55.
        assertEquals("55", Constants.userIntegral);
        prize.findViewById(R.id.img_onemore).performClick();

        LeXiaoYaoPrizeDialog nothing = shakeForPrize(activity, prize);
        // A no-prize result reuses the prize dialog and shows its no-prize layout.
        assertEquals(View.VISIBLE, nothing.findViewById(R.id.linear_no_prize).getVisibility());
    }

    @Test
    public void withNoActivityItSaysWhenTheNextOneIs() {
        Games.logIn("13800010104");
        // The clock is a static field of the stub, so it is set back in finally. Otherwise later
        // tests would run on the fixed date.
        MainBackend.clock = Clock.fixed(Instant.parse("2023-06-01T00:00:00Z"), ZoneId.systemDefault());
        try {
            Robolectric.setupActivity(LeXiaoYaoActivity.class);
            Games.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LxyNoActivitiesDialog);
        } finally {
            MainBackend.clock = Clock.systemDefaultZone();
        }
        LxyNoActivitiesDialog none = (LxyNoActivitiesDialog) ShadowDialog.getLatestDialog();
        assertEquals("暂时还没有活动，下次活动的时间", none.getTitle().getText().toString());
        // The next start time comes from the server's answer and is shown to the minute.
        assertEquals("2024-01-01 00:00", none.getContent().getText().toString());
    }
}
