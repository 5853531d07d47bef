/*
 * Drives the profile-editing screens under Robolectric against the stub server. Each test opens
 * one screen with the Intent extra a caller would pass, edits its fields and taps the title bar's
 * right-hand text to save. It then checks the toast, whether the screen finished, the result
 * Intent, and what getUserInfo now returns. The same account is logged in before every test, so
 * the tests read and write one shared profile, and the password test sets the password back when
 * it is done.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The screens that change one part of the profile, each opened as the profile screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once before any test, since both the screens' saves and the saved() read-backs
        // below reach this server.
        StubServer.start();
    }

    @Before
    public void logIn() {
        // Runs before each test so every screen acts for the same account whose profile saved()
        // reads back.
        Games.logIn("13800020202");
    }

    private static <T extends Activity> T open(Class<T> type, String key, String value) {
        // setup() takes the activity through create, start and resume, so the screen has already
        // put the extra into its fields when the test gets it.
        return Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
    }

    private static void save(Activity screen) {
        // Every change screen here saves from the title bar's right-hand text view, the password
        // screen included, so a click on it stands for the save button.
        screen.findViewById(R.id.title_right_text).performClick();
    }

    private static UserVo saved() throws Exception {
        // Reads the profile back from the server rather than from the screen, so an assertion
        // shows what was actually stored.
        return RemoteImpl.getInstance().getUserInfo();
    }

    /** Types one character at the cursor, as the keyboard does. */
    private static void type(EditText field, String c) {
        // The cursor is moved to the end and the character is inserted into the Editable, so the
        // field's filters see one added character at a time, as they would from a key press.
        field.setSelection(field.length());
        field.getText().insert(field.getSelectionStart(), c);
    }

    @Test
    public void nicknameIsKeptToTwelveWidthAndChecked() throws Exception {
        ChangeNicknameActivity change = open(ChangeNicknameActivity.class, "NICKNAME", "改改");
        EditText field = change.findViewById(R.id.et_changenickname);
        // Cleared first so the width count starts from zero rather than from the two-character
        // nickname passed in.
        field.setText("");
        // Each of the seven characters is typed separately. Six of them reach a width of 12, and
        // the seventh would take it to 14, so that one is refused.
        for (char c : "一二三四五六七".toCharArray()) {
            type(field, String.valueOf(c));
        }
        // a Chinese character counts two: six fit
        assertEquals("一二三四五六", field.getText().toString());
        // The twelve letters count one each and fill the width of 12 exactly, so the thirteenth,
        // m, is dropped.
        field.setText("abcdefghijkl");
        type(field, "m");
        assertEquals("abcdefghijkl", field.getText().toString());

        // A space is not among the allowed characters, so the check on save refuses it: the toast
        // shows, the screen stays open and the server still holds the nickname the screen was
        // opened with.
        field.setText("改 改");
        save(change);
        assertEquals("昵称为1-12位字母、数字、下划线或汉字", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals("改改", saved().getNike_name());

        field.setText("新名字_1");
        save(change);
        // The save answer comes back asynchronously, so the test waits for the screen to finish
        // before it reads the result.
        Ui.waitFor(change::isFinishing);
        // The screen finishes with result code 0 and returns the new name under the same NICKNAME
        // key it was opened with.
        assertEquals(0, shadowOf(change).getResultCode());
        assertEquals("新名字_1", shadowOf(change).getResultIntent().getStringExtra("NICKNAME"));
        assertEquals("新名字_1", saved().getNike_name());
    }

    @Test
    public void signatureCountsAndIsSaved() throws Exception {
        // Opened with an empty signature, so the counter starts at zero out of the 100 limit.
        ChangeIndividualityActivity change = open(ChangeIndividualityActivity.class, "INDIVIDUALITY", "");
        TextView count = change.findViewById(R.id.tv_num);
        assertEquals("0/100", count.getText().toString());
        EditText field = change.findViewById(R.id.et_changenickname);
        field.setText("天天开心");
        // Unlike the nickname's width, the counter counts characters: four Chinese characters show
        // as 4, not 8.
        assertEquals("4/100", count.getText().toString());
        save(change);
        Ui.waitFor(change::isFinishing);
        assertEquals("天天开心", shadowOf(change).getResultIntent().getStringExtra("INDIVIDUALITY"));
        assertEquals("天天开心", saved().getRemark());
    }

    @Test
    public void sexIsSavedAsItsCode() throws Exception {
        // The display word for male passed in checks the matching radio button, but the value that
        // is saved and returned is a code, "2" for the woman button.
        ChangeSexualityActivity change = open(ChangeSexualityActivity.class, "SEX", "男");
        assertTrue(((RadioButton) change.findViewById(R.id.rb_man)).isChecked());
        ((RadioButton) change.findViewById(R.id.rb_woman)).setChecked(true);
        save(change);
        Ui.waitFor(change::isFinishing);
        assertEquals("2", shadowOf(change).getResultIntent().getStringExtra("SEX"));
        assertEquals("2", saved().getSex());
    }

    @Test
    public void aMalformedEmailIsRefused() throws Exception {
        // "gaigai@mail" has no dot after the @ and is refused with a toast; the screen stays open
        // and the server keeps the address it had.
        ChangeEmailActivity change = open(ChangeEmailActivity.class, "EMAIL", "gaigai@mail.example");
        EditText field = change.findViewById(R.id.et_changeemail);
        field.setText("gaigai@mail");
        save(change);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals("gaigai@mail.example", saved().getEmail());

        field.setText("gai@mail.example");
        save(change);
        Ui.waitFor(change::isFinishing);
        assertEquals("gai@mail.example", shadowOf(change).getResultIntent().getStringExtra("EMAIL"));
        assertEquals("gai@mail.example", saved().getEmail());
    }

    @Test
    public void passwordNeedsTheOldOneAndAMatchingNewOne() throws Exception {
        // Opened without an Intent extra, so the three fields start empty as the layout has them.
        ChangePasswordActivity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        EditText old = change.findViewById(R.id.change_oldpsw);
        EditText fresh = change.findViewById(R.id.change_newpsw);
        EditText again = change.findViewById(R.id.change_verifypsw);
        // Five characters is below the 6 to 18 range the toast names, so the old password is
        // refused before the new ones are looked at.
        old.setText("12345");
        save(change);
        assertEquals("原始密码为6-18位", ShadowToast.getTextOfLatestToast());
        // The old password now has a valid length, but the new password and its confirmation
        // differ in the last letter, so the match check fails locally.
        old.setText("654321");
        fresh.setText("abcdef");
        again.setText("abcdeg");
        save(change);
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());

        // Both local checks pass now, so the request reaches the server, which rejects 654321 as
        // the current password. The test waits for that toast because the answer is asynchronous.
        again.setText("abcdef");
        save(change);
        Ui.waitFor(() -> ShadowToast.showedToast("原始密码错误"));
        assertFalse(change.isFinishing());

        // 123456 is the password the shared account logs in with, so this save succeeds and
        // finishes the screen.
        old.setText("123456");
        save(change);
        Ui.waitFor(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A fresh login with the new password returns code "0", which shows that the server stored
        // it.
        assertEquals("0", RemoteImpl.getInstance().login("13800020202", "abcdef").getCode());
        // back to the one the other tests log in with
        RemoteImpl.getInstance().changePsw("abcdef", "123456");
    }
}
