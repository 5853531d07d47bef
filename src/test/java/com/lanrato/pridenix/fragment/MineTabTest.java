/*
 * Robolectric tests of the mine tab inside HomeActivity. mine() logs a user in, taps the fifth
 * tab, waits for the profile name and then empties the queue of intents started for result. The
 * tests click header and row views and check the intents the home activity starts. For the album,
 * camera and crop steps they feed results back through receiveResult. They also check user state
 * kept in static Constants fields, shared preferences and the ACache user entry.
 */
package com.lanrato.pridenix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AboutActivity;
import com.lanrato.pridenix.activity.CollectionActivity;
import com.lanrato.pridenix.activity.FeedbackActivity;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.InformationCompile;
import com.lanrato.pridenix.activity.MessageActivity;
import com.lanrato.pridenix.activity.PrizeList;
import com.lanrato.pridenix.activity.ScoreDescriptionActivity;
import com.lanrato.pridenix.activity.newVersion.VersionActivity;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.ACache;
import com.lanrato.pridenix.widget.MyDialog;
import com.lanrato.pridenix.widget.MyTabWidget;
import com.dradatro.activitymodule.activity.MyEventActivity;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinostore.activity.MyMallActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The mine tab: the profile header, the rows to the user centre's screens, logout, a new background. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, so the profile, messages and upload answers come from the stub.
        StubServer.start();
    }

    /** Home after a login from the mine tab, on the mine tab with the profile loaded. */
    private static HomeActivity mine(String phone) {
        // Games.logIn returns the home activity it logged in through, which the tab tests then
        // use.
        HomeActivity home = Games.logIn(phone);
        ((MyTabWidget) home.findViewById(R.id.tab_widget)).getChildAt(4).performClick();
        // The null check comes first because the tab's views may not be there until the tab is
        // shown. Non-empty name text is the sign that the profile has loaded.
        Ui.waitFor(() -> home.findViewById(R.id.tv_username) != null && text(home, R.id.tv_username).length() > 0);
        // Only the for-result queue is emptied, so later getNextStartedActivityForResult calls see
        // only starts the test causes.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // the same starts, as the other list keeps them
        }
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsTheProfileAndEveryRowOpensItsScreen() {
        HomeActivity home = mine("13800030301");
        assertEquals("我的", text(home, R.id.tv_username));
        assertEquals("我的绵阳币：45", text(home, R.id.tv_score));

        // The row order must match the expected class list below, because each click's intent is
        // removed and added to opened in turn.
        int[] rows = {R.id.mine_collection, R.id.mine_price, R.id.mine_message, R.id.rl_mine_mall, R.id.rl_mine_description,
            R.id.rl_mine_event, R.id.rl_mine_about, R.id.rl_mine_feedback};
        List<String> opened = new ArrayList<>();
        for (int row : rows) {
            home.findViewById(row).performClick();
            // Each click starts exactly one screen, which is removed here so the next row's start
            // is read on its own.
            opened.add(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(Arrays.asList(CollectionActivity.class.getName(), PrizeList.class.getName(), MessageActivity.class.getName(),
                MyMallActivity.class.getName(), ScoreDescriptionActivity.class.getName(), MyEventActivity.class.getName(),
                AboutActivity.class.getName(), FeedbackActivity.class.getName()), opened);

        // the wallet is opened by its action, the profile for a result
        home.findViewById(R.id.rl_mine_wallet).performClick();
        Intent wallet = shadowOf(home).getNextStartedActivity();
        // The wallet intent has no target class, so it is resolved against the manifest to find
        // the activity it reaches.
        assertEquals("com.pridenix.wallet.activity.W_HomeActivity", home.getPackageManager().resolveActivity(wallet, 0).activityInfo.name);
        home.findViewById(R.id.iv_head).performClick();
        // The profile editor is started for a result, so it sits in the other queue.
        Intent profile = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(InformationCompile.class.getName(), profile.getComponent().getClassName());
        // The nickname extra is the header's name, here the one for this user.
        assertEquals("我的", profile.getCharSequenceExtra("NICKNAME").toString());

        // "update" asks the server and shows its newer version
        home.findViewById(R.id.rl_mine_update).performClick();
        // Each poll removes one started intent, so other starts are dropped until the version
        // screen appears.
        Ui.waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && VersionActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void openingTheMessagesMarksTheirCountSeen() throws Exception {
        HomeActivity home = mine("13800030301");
        TextView score = home.findViewById(R.id.tv_score);
        // The message badge shows once the unread count has loaded, and the count is stored before
        // the click below.
        Ui.waitFor(() -> home.findViewById(R.id.iv_message).getVisibility() == android.view.View.VISIBLE);
        home.findViewById(R.id.mine_message).performClick();
        // The messages screen is started with a "notPush" marker extra.
        assertEquals("notPush", shadowOf(home).getNextStartedActivity().getStringExtra("notPush"));
        // The count saved under "num" equals the server's current message count, fetched again
        // here, so the opened count counts as seen.
        assertEquals(RemoteImpl.getInstance().getMessage("1").getNum(), SharedPreferenceUtil.getString(home, "num"));
        // Opening messages leaves the coin label as it was.
        assertEquals("我的绵阳币：45", score.getText().toString());
    }

    @Test
    public void logoutForgetsTheUserEverywhereAndGoesToTheHomeTab() {
        HomeActivity home = mine("13800030301");
        home.findViewById(R.id.tv_logout).performClick();
        // Logout clears the user id in this app's Constants, and then in the login and store
        // modules' own stores.
        assertEquals("", Constants.userId);
        assertEquals("", Constants.userCenterId);
        assertFalse(SharedPreferenceUtil.isNoLogin(home));
        assertEquals("", com.pridenix.sinologin.util.SharedPreferenceUtil.getUserId(home));
        assertEquals("", com.pridenix.sinostore.system.Constants.userId);
        // The title switches to the home tab's title after logout.
        assertEquals("壹点", text(home, R.id.title_text));

        ((MyTabWidget) home.findViewById(R.id.tab_widget)).getChildAt(4).performClick();
        // With nobody logged in, the mine tab starts the login screen instead of showing a
        // profile.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the next start finds nobody logged in
        home.getApplication().onCreate();
        // Running the application's onCreate again stands for a new start. userId stays empty, so
        // no saved login brings the user back.
        assertEquals("", Constants.userId);
    }

    @Test
    public void aNewBackgroundFromTheAlbumIsCroppedAndUploaded() {
        HomeActivity home = mine("13800030302");
        home.findViewById(R.id.iv_mine_bacground).performClick();
        MyDialog dialog = (MyDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button2).performClick();
        // Choosing the album, button2, closes the dialog before the pick starts.
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        Uri picture = Uri.parse("content://media/external/images/media/9");
        // -1 is RESULT_OK, and the picked picture's URI goes in the result's data.
        shadowOf(home).receiveResult(pick, -1, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picture, crop.intent.getData());
        // The crop asks for a 16:11 aspect with an output width of 160, so the bitmap fed back is
        // 160 by 110 (160 * 11 / 16 = 110).
        assertEquals(16, crop.intent.getIntExtra("aspectX", 0));
        assertEquals(11, crop.intent.getIntExtra("aspectY", 0));
        assertEquals(160, crop.intent.getIntExtra("outputX", 0));

        // The cropped picture comes back as a Bitmap in the "data" extra, and the app uploads it
        // from there.
        shadowOf(home).receiveResult(crop.intent, -1, new Intent().putExtra("data", Bitmap.createBitmap(160, 110, Bitmap.Config.ARGB_8888)));
        // The server returns the stored path, which replaces the user's background once the upload
        // finishes.
        Ui.waitFor(() -> Constants.userBackgroundImg.startsWith("upload/bg/10302_"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        UserVo cached = (UserVo) ACache.get(home).getAsObject(CacheContants.USER);
        // The cached user gets the same path, so a later read from the cache shows the new
        // background.
        assertEquals(Constants.userBackgroundImg, cached.getBackground());
    }

    @Test
    public void aCameraPhotoIsCroppedFromItsFileAndACancelledPickSetsNothing() {
        HomeActivity home = mine("13800030302");
        // the photo is kept on the memory card
        home.findViewById(R.id.iv_mine_bacground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        // Without mounted external storage, the camera choice stops with a toast and starts
        // nothing.
        assertEquals("内存卡不存在", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        home.findViewById(R.id.iv_mine_bacground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is told to write its photo to a .jpg file, and that file's URI is kept for
        // the crop.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(photo.getPath().endsWith(".jpg"));
        // The camera's result has no data, so the crop that follows uses the file URI from
        // EXTRA_OUTPUT.
        shadowOf(home).receiveResult(camera, -1, null);
        assertEquals(photo, shadowOf(home).getNextStartedActivityForResult().intent.getData());

        home.findViewById(R.id.iv_mine_bacground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // 0 is RESULT_CANCELED. A cancelled pick only shows a toast, and no crop is started.
        shadowOf(home).receiveResult(pick, 0, null);
        assertEquals("未设置背景", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivityForResult());
    }
}
