/*
 * Opens the dumpling module's MainActivity through the implicit action that the home banner fires,
 * after checking that the manifest resolves that action to it. Dumplings are caught by tapping the
 * pot, and each catch is read from the toast it produces. When logged out, three catches succeed,
 * the fourth is refused, and the earnings are saved behind a login button. When logged in, nothing
 * is stored locally, and sharing works once the event's share info has arrived.
 */
package com.pridenix.dumping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.pridenix.dumping.activity.Dumpling_MyDumplingActivity;
import com.pridenix.dumping.activity.MainActivity;
import com.pridenix.dumping.base.Dumpling_SinoConfig;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.util.Dumpling_HttpMethodSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The module's entry, opened by the home banner's action: catching dumplings with and without login. */
@RunWith(RobolectricTestRunner.class)
public class CatchDumplingTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static MainActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent banner = new Intent("com.pridenix.dumping.activity.MainActivity.lanrato");
        // resolveActivity matches the action against the manifest's intent filters, so a
        // mismatched action fails here before any screen opens.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(banner, 0).activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, banner).setup().get();
    }

    private static String catchOne(MainActivity activity) {
        // The count is taken before the tap, so the wait ends on this tap's toast and not on an
        // older one.
        int toasts = ShadowToast.shownToastCount();
        MyDumplingTest.tap(activity.findViewById(R.id.lao_layout));
        Ui.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withoutLoginThreeAreKeptForLoginToCollect() {
        // Logging out first keeps static login state left by another test from turning these
        // catches into a user's.
        DumplingInterface.logout(RuntimeEnvironment.getApplication());
        MainActivity activity = open();
        // The login button stays GONE until the logged-out limit is reached.
        assertEquals(View.GONE, activity.findViewById(R.id.login_btn).getVisibility());
        for (int i = 0; i < 3; i++) {
            assertTrue(catchOne(activity).startsWith("捞到了"));
        }
        assertEquals("未登录最多捞3个饺子，登录后再来捞吧", catchOne(activity));
        // dumpling_money holds the saved total for the three logged-out catches, and the tip
        // repeats it.
        String money = (String) Dumpling_SinoValueManager.getValue(activity, "dumpling_money", "");
        assertEquals("已捞到3个饺子，共" + money + "元，登录后领取", MyDumplingTest.text(activity, R.id.tip_login));

        MyDumplingTest.tap(activity.findViewById(R.id.login_btn));
        // The button starts the app's login action and sets the static isGetMoney flag.
        assertEquals(Dumpling_SinoConstans.APP_LoginAction, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(Dumpling_HttpMethodSet.isGetMoney);
        // The flag is static, so it is reset to keep it out of other tests.
        Dumpling_HttpMethodSet.isGetMoney = false;
    }

    @Test
    public void loggedInTheCatchIsTheUsersAndTheEventCanBeShared() {
        DumplingInterface.login(RuntimeEnvironment.getApplication(), "13800000002", "10002");
        // USER_ID is set asynchronously after login, so it is awaited before the activity reads
        // it.
        Ui.waitFor(() -> "10002".equals(Dumpling_SinoConstans.USER_ID));
        MainActivity activity = open();
        assertEquals("点锅捞饺子", MyDumplingTest.text(activity, R.id.tip_login));
        assertTrue(catchOne(activity).startsWith("捞到了"));
        // A logged-in catch leaves dumpling_id_list empty, so nothing is kept for a later login to
        // collect.
        assertEquals("", Dumpling_SinoValueManager.getValue(activity, "dumpling_id_list", ""));

        MyDumplingTest.tap(activity.findViewById(R.id.ll_exist_look_over_dumpling));
        assertEquals(Dumpling_MyDumplingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // sEventShare is filled from a server reply, and the share button is tapped only after it
        // arrives.
        Ui.waitFor(() -> Dumpling_SinoConfig.sEventShare != null);
        MyDumplingTest.tap(activity.findViewById(R.id.title_right_btn_share));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
