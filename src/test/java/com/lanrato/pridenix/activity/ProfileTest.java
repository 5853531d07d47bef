/*
 * Tests the profile editor InformationCompile against the stub server. Each test logs in a stub
 * user and opens the editor with a NICKNAME extra, as the mine tab would, then checks the fields
 * the editor loads. Changes go through the screens and dialogs the editor opens: the nickname
 * editor through Me's started/open/giveBack helpers, the album and crop through results delivered
 * by hand, the date and address pickers, and the tag dialog. Each change is checked on screen and
 * again in a freshly opened editor, which shows the server kept it. One user starts with full
 * details and three tags, the other with no tags.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.util.ACache;
import com.lanrato.pridenix.widget.DialogOfTagSetting;
import com.lanrato.pridenix.widget.MyDialog;
import com.lanrato.pridenix.widget.MyViewGroup;
import com.lanrato.pridenix.widget.dialog.DialogPersonalAddress;
import com.lanrato.pridenix.widget.wheelview.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** Editing the profile (InformationCompile), opened from the user centre with the user's nickname. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once before any test of the class, so every editor opened here loads from it.
        StubServer.start();
    }

    /** The profile editor, as the mine tab opens it with the nickname it shows. */
    private static InformationCompile open(String nickname) {
        Intent intent = new Intent().putExtra("NICKNAME", nickname);
        // Each call builds a new activity, so opening again shows what the server now returns
        // rather than an old screen's state.
        InformationCompile profile = Robolectric.buildActivity(InformationCompile.class, intent).setup().get();
        TextView shown = profile.findViewById(R.id.et_nickname);
        // A non-empty nickname field is taken as the sign the editor's data is on screen before
        // any field is read.
        Ui.waitFor(() -> shown.getText().length() > 0);
        return profile;
    }

    private static String text(InformationCompile profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /** The tags on screen, then the add button (id -1) if it shows. */
    private static String tags(InformationCompile profile) {
        MyViewGroup group = profile.findViewById(R.id.myviewgroup);
        StringBuilder out = new StringBuilder();
        // Children are read in layout order, so tags come out in the order the group shows them.
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView tag = (TextView) group.getChildAt(i);
            if (tag.getVisibility() == View.VISIBLE) {
                // Visible tags add their text and a comma, and the child with id -1 adds "+".
                // Three tags with the add button give "旅行,美食,电影,+"; eight tags with the add button
                // hidden give eight comma-terminated names and no "+".
                out.append(tag.getId() == -1 ? "+" : tag.getText() + ",");
            }
        }
        return out.toString();
    }

    @Test
    public void aNewNicknameShowsAndGoesBackToTheUserCentre() {
        Games.logIn("13800020201");
        InformationCompile profile = open("资料");
        assertEquals(profile.getResources().getColor(R.color.black), ((TextView) profile.findViewById(R.id.title_text)).getCurrentTextColor());
        assertEquals("资料", text(profile, R.id.et_nickname));
        assertEquals("男", text(profile, R.id.et_sexuality));
        assertEquals("ziliao@mail.example", text(profile, R.id.email));
        assertEquals("1990-05-01", text(profile, R.id.birthday));
        assertEquals("涪城区", text(profile, R.id.residence));
        // The add button shows after the three tags, as fewer than eight are held.
        assertEquals("旅行,美食,电影,+", tags(profile));

        profile.findViewById(R.id.rl_nickname).performClick();
        // Me.started asserts the nickname row started ChangeNicknameActivity for a result, and
        // keeps that record so the result can be handed back later.
        ShadowActivity.IntentForResult started = Me.started(profile, ChangeNicknameActivity.class);
        ChangeNicknameActivity change = Me.open(started, ChangeNicknameActivity.class);
        EditText field = change.findViewById(R.id.et_changenickname);
        assertEquals("资料", field.getText().toString());
        field.setText("新资料");
        // title_right_text saves. The change screen finishes only after that, so finishing is
        // awaited before its result is read.
        change.findViewById(R.id.title_right_text).performClick();
        Ui.waitFor(change::isFinishing);
        // Robolectric does not pass results between activities it builds, so giveBack delivers the
        // finished screen's code and intent to profile by hand.
        Me.giveBack(profile, started, change);

        assertEquals("新资料", text(profile, R.id.et_nickname));
        // 0 is the value of Activity.RESULT_CANCELED; the new nickname travels in the result
        // intent regardless of that code.
        assertEquals(0, shadowOf(profile).getResultCode());
        assertEquals("新资料", shadowOf(profile).getResultIntent().getStringExtra("NICKNAME"));
        // the server keeps it: the profile opened again shows it
        assertEquals("新资料", text(open("新资料"), R.id.et_nickname));
    }

    @Test
    public void anAvatarFromTheAlbumIsCroppedAndUploaded() {
        Games.logIn("13800020201");
        InformationCompile profile = open("资料");
        profile.findViewById(R.id.information_head).performClick();
        MyDialog dialog = (MyDialog) ShadowDialog.getLatestDialog();
        // button2 of the photo dialog picks from the album and dismisses the dialog.
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // -1 is Activity.RESULT_OK. The picked image's Uri comes back as the intent data, and the
        // editor answers by starting a crop of that same Uri.
        shadowOf(profile).receiveResult(pick, -1, new Intent().setData(picture));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picture, crop.intent.getData());
        // outputX is the crop width asked for. The 64x64 bitmap returned below matches it.
        assertEquals(64, crop.intent.getIntExtra("outputX", 0));

        Bitmap cropped = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The crop returns its image as a Bitmap in the "data" extra. HEADURL shows up in the
        // editor's result intent only after the upload answers, hence the wait.
        shadowOf(profile).receiveResult(crop.intent, -1, new Intent().putExtra("data", cropped));
        Ui.waitFor(() -> shadowOf(profile).getResultIntent() != null
                && shadowOf(profile).getResultIntent().getStringExtra("HEADURL") != null);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        String head = shadowOf(profile).getResultIntent().getStringExtra("HEADURL");
        // The url itself is the failure message, so a mismatch shows what came back.
        assertTrue(head, head.startsWith("http://img.example/avatar/10201_"));
        // The cached UserVo under CacheContants.USER must hold the same url, so the upload also
        // updated the stored user.
        assertEquals(head, ((UserVo) ACache.get(profile).getAsObject(CacheContants.USER)).getImg());
    }

    @Test
    public void birthdayAndResidenceArePickedAndSaved() {
        Games.logIn("13800020201");
        InformationCompile profile = open("资料");
        profile.findViewById(R.id.rl_brithday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero: month 2 is March, so 1991, 2, 5 shows as 1991-03-05.
        picker.getDatePicker().updateDate(1991, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> text(profile, R.id.birthday).equals("1991-03-05"));

        profile.findViewById(R.id.rl_residence).performClick();
        DialogPersonalAddress dialog = (DialogPersonalAddress) ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.address);
        // The address wheel opens on item 3, matching the residence already saved, before item 1
        // is chosen.
        assertEquals(3, wheel.getCurrentItem());
        wheel.setCurrentItem(1);
        // btn2 confirms the wheel's choice. The save toast and the closed dialog follow.
        dialog.findViewById(R.id.btn2).performClick();
        Ui.waitFor(() -> text(profile, R.id.residence).equals("游仙区"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // A fresh editor reloads both values, so they must have been saved, not only shown.
        InformationCompile again = open("资料");
        assertEquals("1991-03-05", text(again, R.id.birthday));
        assertEquals("游仙区", text(again, R.id.residence));
    }
    @Test
    public void tagsAreAddedChangedAndDeletedUpToEight() {
        // A different user whose profile starts with no tags, so the group holds only the add
        // button.
        Games.logIn("13800020203");
        InformationCompile profile = open("中心");
        assertEquals("+", tags(profile));
        MyViewGroup group = profile.findViewById(R.id.myviewgroup);

        // With no tags, child 0 is the add button, so the dialog opens in its add mode.
        group.getChildAt(0).performClick();
        DialogOfTagSetting dialog = (DialogOfTagSetting) ShadowDialog.getLatestDialog();
        assertEquals("添加个性标签", dialog.tvTitle.getText().toString());
        // This name is seven characters, over the limit the toast gives, so the dialog stays open
        // for another try.
        dialog.etMessage.setText("七个字的标签名");
        dialog.btnPositive.performClick();
        assertEquals("标签为1-6个字，不能含逗号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The same dialog object is reused after the refusal.
        dialog.etMessage.setText("音乐");
        dialog.btnPositive.performClick();
        Ui.waitFor(() -> tags(profile).equals("音乐,+"));

        // the server refuses a tag the user already has
        group.getChildAt(1).performClick();
        // With one tag, child 1 is the add button.
        dialog.etMessage.setText("音乐");
        dialog.btnPositive.performClick();
        // showedToast looks through every toast shown, not only the latest, so another toast after
        // it does not hide it.
        Ui.waitFor(() -> ShadowToast.showedToast("已经有这个标签了"));
        assertEquals("音乐,+", tags(profile));

        // Tapping an existing tag opens the dialog prefilled with its name; confirming replaces it
        // in place.
        group.getChildAt(0).performClick();
        assertEquals("音乐", dialog.etMessage.getText().toString());
        dialog.etMessage.setText("摇滚");
        dialog.btnPositive.performClick();
        Ui.waitFor(() -> tags(profile).equals("摇滚,+"));

        for (String tag : new String[] {"a", "b", "c", "d", "e", "f", "g"}) {
            // While fewer than eight tags exist, the last child is the add button, so each pass
            // adds one tag; seven passes plus 摇滚 make eight.
            group.getChildAt(group.getChildCount() - 1).performClick();
            dialog.etMessage.setText(tag);
            dialog.btnPositive.performClick();
            // A tag followed by a comma appears only once it has been added, which keeps the wait
            // from passing early.
            Ui.waitFor(() -> tags(profile).contains(tag + ","));
        }
        // eight tags: no add button
        assertEquals("摇滚,a,b,c,d,e,f,g,", tags(profile));

        group.getChildAt(0).performClick();
        // On an existing tag, btnNegative deletes it: 摇滚 goes, seven remain, and the add button
        // comes back.
        dialog.btnNegative.performClick();
        Ui.waitFor(() -> tags(profile).equals("a,b,c,d,e,f,g,+"));
        assertEquals("a,b,c,d,e,f,g,+", tags(open("中心")));
    }
}
