package com.pridenix.dumping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.pridenix.dumping.activity.Dumpling_ReceiveMoneyActivity;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.reciver.Dumpling_GetMoneyReceiver;
import com.pridenix.dumping.util.Dumpling_HttpMethodSet;
import com.pridenix.wallet.app.SinoValueManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;
import support.Ui;

/** Dumplings caught without login are collected by the login broadcast (Dumpling_GetMoneyReceiver). */
@RunWith(RobolectricTestRunner.class)
public class LoginCollectTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static String saved(Activity activity, String key) {
        return (String) Dumpling_SinoValueManager.getValue(activity, key, "");
    }

    /** Catches one dumpling without login, as the pot screen does. */
    private static void catchOne(Activity activity) {
        String before = saved(activity, "dumpling_id_list");
        Dumpling_HttpMethodSet.addAcquireDunmplingNum(activity, "").execute();
        Ui.waitFor(() -> !saved(activity, "dumpling_id_list").equals(before));
    }

    @Test
    public void loginCollectsWhatWasCaughtAndOpensTheReceiveScreen() {
        Activity activity = Robolectric.setupActivity(Dumpling_ReceiveMoneyActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        List<Object> observed = new ArrayList<>();
        Dumpling_GetMoneyReceiver.setOnLoginReceiverObserver(vo -> observed.add(vo));
        catchOne(activity);
        catchOne(activity);
        String money = saved(activity, "dumpling_money");
        Dumpling_HttpMethodSet.isGetMoney = true;

        DumplingInterface.login(activity, "13800000001", "10001");
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("领取了2个饺子，共" + money + "元", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Dumpling_ReceiveMoneyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", saved(activity, "dumpling_id_list"));
        assertEquals("", saved(activity, "dumpling_money"));
        assertEquals("10001", SinoValueManager.getUserId(app));
        assertEquals(1, Dumpling_SinoValueManager.getValue(app, "mark_login", 0));
        assertFalse(Dumpling_HttpMethodSet.isGetMoney);
        // the login module's broadcast has no code, so the app's login observer is not called again
        assertEquals(0, observed.size());

        DumplingInterface.logout(app);
        assertEquals("", Dumpling_SinoConstans.USER_ID);
        assertEquals(0, Dumpling_SinoValueManager.getValue(app, "mark_login", 0));
    }

    @Test
    public void dumplingsAlreadyCollectedAreNotPaidTwice() {
        Activity activity = Robolectric.setupActivity(Dumpling_ReceiveMoneyActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        catchOne(activity);
        // not asked to collect: the money is paid with a message, the ids stay and no screen opens
        Dumpling_HttpMethodSet.isGetMoney = false;
        DumplingInterface.login(activity, "13800000002", "10002");
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领取了1个饺子，共" + saved(activity, "dumpling_money") + "元", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        Dumpling_HttpMethodSet.isGetMoney = true;
        DumplingInterface.login(activity, "13800000001", "10001");
        Ui.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("这些饺子已经被领取了", ShadowToast.getTextOfLatestToast());
        assertFalse(Dumpling_HttpMethodSet.isGetSucceed);
        assertNull(shadowOf(app).getNextStartedActivity());
        Dumpling_HttpMethodSet.isGetMoney = false;
    }
}
