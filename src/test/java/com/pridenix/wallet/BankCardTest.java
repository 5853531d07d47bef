/*
 * Robolectric tests of the wallet's bank cards, run against StubServer, which starts once for the
 * class. The happy path adds a card for user 20002, finds it in the card list, opens its detail
 * and unbinds it, then expects an empty list. The second test expects a card with no bank chosen
 * to be refused on the spot, and a bad number to be refused after the server answers. Both tests
 * use the same user, and the refused card is never added.
 */
package com.pridenix.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.pridenix.wallet.activity.W_MyAddbankActivity;
import com.pridenix.wallet.activity.W_MyBankActivity;
import com.pridenix.wallet.activity.W_MyBankXQActivity;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.app.SinoValueManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static W_MyAddbankActivity fill(String name, String number) {
        // setupActivity runs create, start and resume, so the edit texts exist before fill types
        // into them.
        W_MyAddbankActivity activity = Robolectric.setupActivity(W_MyAddbankActivity.class);
        ((EditText) activity.findViewById(R.id.addbank_Name_EditText)).setText(name);
        ((EditText) activity.findViewById(R.id.addbank_Num_EditText)).setText(number);
        return activity;
    }

    /** Opens the bank list and picks the first bank, once the list has come from the server. */
    private static void chooseBank(W_MyAddbankActivity activity) {
        ListView banks = activity.findViewById(R.id.bank_select_listView);
        // The list-opening tap is repeated on every poll until the adapter holds a bank, so the
        // pick never lands on a list that is still empty.
        Ui.waitFor(() -> {
            activity.findViewById(R.id.addBank_Linear).performClick();
            return banks.getAdapter().getCount() > 0;
        });
        // populateItems measures and lays out the ListView so its row views exist. Both
        // performItemClick and findItemContainingText need those rows.
        shadowOf(banks).populateItems();
        shadowOf(banks).performItemClick(0);
    }

    private static W_MyBankActivity cards() {
        W_MyBankActivity activity = Robolectric.setupActivity(W_MyBankActivity.class);
        // The wait ends once any KEY_BalanceReceiver broadcast has been recorded since the
        // application started, which is taken as the card screen having reported its count. That
        // is why the broadcasts are cleared at 217 before cards() is called again; an old
        // broadcast would otherwise end the second wait at once.
        Ui.waitFor(() -> shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> SinoConstans.KEY_BalanceReceiver.equals(i.getAction())));
        return activity;
    }

    @Test
    public void addACardSeeItThenUnbindIt() {
        SinoValueManager.getInstance().setIdProductPhone(RuntimeEnvironment.getApplication(), "20002", "XN01_MYTV_HMY", "13700000002");
        W_MyAddbankActivity add = fill("李四", "6222020200112233445");
        chooseBank(add);
        // The row shows the bank plus the last four digits of the typed number:
        // 6222020200112233445 gives 尾号3445.
        assertEquals("中国工商银行(尾号3445)", ((android.widget.TextView) shadowOf((ListView) add.findViewById(R.id.bank_select_listView))
                .findItemContainingText("尾号").findViewById(R.id.bank_name)).getText().toString());
        assertEquals("中国工商银行", WalletHomeTest.text(add, R.id.addBank_txt));
        add.findViewById(R.id.addBankOK_Button).performClick();
        // On success the add screen finishes itself, so finishing is the signal that the server
        // accepted the card.
        Ui.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        W_MyBankActivity list = cards();
        List<Intent> sent = shadowOf(list.getApplication()).getBroadcastIntents();
        // The last broadcast, not the first, carries the current count of one card.
        assertEquals("1", sent.get(sent.size() - 1).getStringExtra("bankCardNum"));
        ListView rows = list.findViewById(R.id.order_listView);
        shadowOf(rows).performItemClick(0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SinoConstans.IMAGE_URL + "/bank/icbc.png", detail.getStringExtra("bankIcon"));

        W_MyBankXQActivity card = Robolectric.buildActivity(W_MyBankXQActivity.class, detail).setup().get();
        assertEquals("(尾号3445)", WalletHomeTest.text(card, R.id.bankXq_endNum));
        // All but the last character of the holder's name is masked: 李四 becomes *四.
        assertEquals("*四", WalletHomeTest.text(card, R.id.bankXQ_name));
        // The 19-digit number keeps its last 4 digits, and the other 15 digits become asterisks.
        assertEquals("***************3445", WalletHomeTest.text(card, R.id.bankXq_num));
        card.findViewById(R.id.wallet_title_right_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor(card::isFinishing);
        assertEquals("成功解除绑定", ShadowToast.getTextOfLatestToast());

        shadowOf(list.getApplication()).clearBroadcastIntents();
        W_MyBankActivity after = cards();
        // After the unbind, the new list screen reports no rows for user 20002.
        assertEquals(0, ((ListView) after.findViewById(R.id.order_listView)).getAdapter().getCount());
    }

    @Test
    public void aCardIsRefusedWithoutItsBankOrWithAWrongNumber() {
        SinoValueManager.getInstance().setIdProductPhone(RuntimeEnvironment.getApplication(), "20002", "XN01_MYTV_HMY", "13700000002");
        W_MyAddbankActivity add = fill("李四", "12345678");
        add.findViewById(R.id.addBankOK_Button).performClick();
        // The missing bank is caught before any server call, so the toast is read right away, with
        // no wait.
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        chooseBank(add);
        add.findViewById(R.id.addBankOK_Button).performClick();
        // A number that has a bank chosen goes to the server, so the refusal toast arrives later
        // and is waited for.
        Ui.waitFor(() -> ShadowToast.showedToast("银行卡号不正确"));
        assertTrue(!add.isFinishing());
    }
}
