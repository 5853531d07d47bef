/*
 * Robolectric tests of the app's login chain. Each test starts at one screen, fills fields and
 * clicks views, then follows each started intent with next(). next() removes the intent, checks
 * its target class and builds that activity from it. SMS codes are read from the stub
 * LoginBackend, and each wrong-code case enters a code chosen to differ from the real one. The
 * three tests cover registering and then logging in, resetting a password by SMS, and the
 * agreement screen with mail recovery.
 */
package com.lanrato.pridenix.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.config.Constants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.LoginBackend;
import stub.StubServer;
import support.Ui;

/**
 * The app's own login chain in activity/vip. Nothing in the app opens it; each test starts it at
 * its login screen, as the manifest allows.
 */
@RunWith(RobolectricTestRunner.class)
public class VipAccountTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, so the backend's users and codes carry over between the tests.
        StubServer.start();
    }

    /** Opens the screen that `from` started, of this type. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The intent is removed from the queue, so each screen can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes its extras to the new screen, as the app would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void toast(String expected) {
        // The test waits instead of reading the latest toast, because many toasts only follow a
        // server reply.
        Ui.waitFor(() -> ShadowToast.showedToast(expected));
    }

    /** Logs in on the login screen; true when it closed logged in. */
    private static boolean logIn(LoginActinity login, String user, String password) {
        // The reset keeps the wait below from stopping on an older toast, such as one from an
        // earlier attempt.
        ShadowToast.reset();
        set(login, R.id.login_user, user);
        set(login, R.id.login_password, password);
        login.findViewById(R.id.btn_login).performClick();
        // The wait stops on either outcome. A finishing screen means success and a toast means
        // refusal, and the return value tells which one happened.
        Ui.waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void aNewUserRegistersCompletesTheProfileAndLogsIn() {
        LoginActinity login = Robolectric.setupActivity(LoginActinity.class);
        login.findViewById(R.id.btn_regist).performClick();
        RegistActivity regist = next(login, RegistActivity.class);
        String nickname = text(regist, R.id.regist_user);
        String password = text(regist, R.id.regist_password);
        // The register screen fills in a generated eight-digit nickname and six-digit password.
        // The test keeps both to log in with later.
        assertTrue(nickname.matches("\\d{8}"));
        assertTrue(password.matches("\\d{6}"));
        regist.findViewById(R.id.btn_next_regist).performClick();

        VerifyPhoneActivity verify = next(regist, VerifyPhoneActivity.class);
        set(verify, R.id.user_phone, "13800030001");
        TextView getCode = verify.findViewById(R.id.get_verification_code);
        getCode.performClick();
        // 60S appears once the code request is sent, and from then on the button takes no clicks.
        Ui.waitFor(() -> "60S".equals(getCode.getText().toString()));
        assertFalse(getCode.isClickable());
        // the countdown runs by the second
        Ui.waitFor(() -> "59S".equals(getCode.getText().toString()));
        // The code is read only after the countdown has started, so the request has reached the
        // backend by then.
        String code = LoginBackend.smsCode("13800030001");

        set(verify, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        // The wrong code is "111111" if the real one is "000000", and "000000" otherwise, so it
        // never matches.
        verify.findViewById(R.id.regist_finish).performClick();
        toast("验证码错误");
        set(verify, R.id.verification_code, code);
        verify.findViewById(R.id.regist_finish).performClick();
        // A correct code is checked by the server before the next screen starts, so the test waits
        // for the intent.
        Ui.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);

        ImprovedInforActivity infor = next(verify, ImprovedInforActivity.class);
        assertEquals("完善资料可获得20绵阳币奖励", text(infor, R.id.add_jifen));
        set(infor, R.id.regist_email, "new@mail.example");
        infor.findViewById(R.id.infor_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 0 is January and the field reads 2000-01-05.
        picker.getDatePicker().updateDate(2000, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Ui.waitFor(() -> "2000-01-05".equals(text(infor, R.id.infor_birthday)));
        infor.findViewById(R.id.infor_ok).performClick();
        toast("注册成功，奖励20绵阳币！");
        // Completing the profile ends registration and the screen closes.
        assertTrue(infor.isFinishing());

        LoginActinity again = next(infor, LoginActinity.class);
        // The wrong password is picked so that it never equals the generated one.
        assertFalse(logIn(again, "13800030001", "000000".equals(password) ? "111111" : "000000"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The mail address works as the login name too. Constants then holds the registered phone,
        // the generated nickname and the 20-coin reward.
        assertTrue(logIn(again, "new@mail.example", password));
        assertEquals("13800030001", Constants.userPhone);
        assertEquals(nickname, Constants.userName);
        assertEquals("20", Constants.userIntegral);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        LoginActinity login = Robolectric.setupActivity(LoginActinity.class);
        login.findViewById(R.id.text_forget).performClick();
        // "Forgot password" closes the login screen as it opens the recovery screen.
        assertTrue(login.isFinishing());
        FindPwdPhoneActivity find = next(login, FindPwdPhoneActivity.class);
        assertEquals("忘记密码", text(find, R.id.title_text));

        set(find, R.id.find_phone, "13800039999");
        find.findViewById(R.id.get_code).performClick();
        // The wait looks for a dialog that has dialog_title, because the latest dialog may be
        // missing or of another kind.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title) != null);
        assertEquals("该手机号未注册", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());

        set(find, R.id.find_phone, "13800030305");
        find.findViewById(R.id.get_code).performClick();
        // The backend stores a code only once the request reaches it, so a non-null code shows the
        // send finished.
        Ui.waitFor(() -> LoginBackend.smsCode("13800030305") != null);
        String code = LoginBackend.smsCode("13800030305");
        set(find, R.id.find_sms, code.equals("000000") ? "111111" : "000000");
        find.findViewById(R.id.phone_submit_btn).performClick();
        toast("验证码错误");
        set(find, R.id.find_sms, code);
        find.findViewById(R.id.phone_submit_btn).performClick();
        // A correct code closes the recovery screen before the reset screen opens.
        Ui.waitFor(find::isFinishing);

        ResetPwdActivity reset = next(find, ResetPwdActivity.class);
        set(reset, R.id.newPassword_et, "reset1");
        set(reset, R.id.confirm_pwd_et, "reset2");
        reset.findViewById(R.id.pwd_btn).performClick();
        // The mismatch is checked on the device, so the toast is there at once with no wait.
        assertEquals("密码两次输入不一致！", ShadowToast.getTextOfLatestToast());
        set(reset, R.id.confirm_pwd_et, "reset1");
        reset.findViewById(R.id.pwd_btn).performClick();
        toast("密码已重置，请登录");

        LoginActinity again = next(reset, LoginActinity.class);
        // After the reset the old password is refused and only the new one logs in.
        assertFalse(logIn(again, "13800030305", "123456"));
        assertTrue(logIn(again, "13800030305", "reset1"));
    }

    @Test
    public void theAgreementAndTheMailLinkAnswer() {
        // The verify screen is started directly, with none of the registration steps before it.
        VerifyPhoneActivity verify = Robolectric.setupActivity(VerifyPhoneActivity.class);
        verify.findViewById(R.id.underline).performClick();
        RegistProtocolActivity agreement = next(verify, RegistProtocolActivity.class);
        assertTrue(text(agreement, R.id.txt_regist_protocol).startsWith("用户注册协议\n"));

        FindPwdEmailActivity mail = Robolectric.setupActivity(FindPwdEmailActivity.class);
        set(mail, R.id.email_edit, "nobody@mail.example");
        mail.findViewById(R.id.email_submit_btn).performClick();
        // An unknown address is refused with a toast and the screen stays open. A registered one
        // then succeeds and closes it.
        toast("该邮箱未注册");
        set(mail, R.id.email_edit, "xiaohong@mail.example");
        mail.findViewById(R.id.email_submit_btn).performClick();
        toast("提交成功");
        assertTrue(mail.isFinishing());
    }
}
