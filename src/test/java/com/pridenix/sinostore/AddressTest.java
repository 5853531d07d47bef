/*
 * Tests the delivery address screens of the store app: the add screen's checks, editing, setting a
 * default, deleting, and the limit of ten addresses. Each test logs in as user 10001, reaches the
 * add screen through the address list and an area picker, and fills and saves the form. It then
 * reopens the list through an activity controller so that pausing and resuming reloads it. Rows
 * are read from position 1, and the list always counts two rows more than there are addresses.
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.sinostore.activity.AddAddressActivity;
import com.pridenix.sinostore.activity.AddressListActivity;
import com.pridenix.sinostore.activity.SelAddressActivity;
import com.pridenix.sinostore.bean.AddressVo;
import com.pridenix.sinostore.dialog.ShopDialogStyle2;
import com.pridenix.sinostore.dialog.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import support.Ui;

/** Delivery addresses: add with checks, edit, set default, delete, at most ten. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Runs before each test, so every test starts logged in with this profile; the limit test
     * swaps in its own second argument so its ten addresses start from none.
     */
    @Before
    public void user() throws Exception {
        Store.login();
        SinoStore.initData("10001", "address-user", "13800000002", "阿明", "0");
    }

    /**
     * Sets all three fields before tapping save, because the screen checks them on save and either
     * shows a toast or finishes.
     */
    private static void fill(AddAddressActivity add, String detail, String name, String phone) {
        ((EditText) add.findViewById(R.id.specificAddress)).setText(detail);
        ((EditText) add.findViewById(R.id.customerName)).setText(name);
        ((EditText) add.findViewById(R.id.phoneNum)).setText(phone);
        Store.tap(add.findViewById(R.id.btn_save));
    }

    /**
     * Taps the list's title button to reach the area picker, and picks indexes 2, 1, 2, which the
     * first test expects to show as the area text on the add screen.
     */
    private static AddAddressActivity newAddress() {
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        list.findViewById(R.id.shop_title_but_right).performClick();
        return CheckoutTest.pickArea(Store.next(list, SelAddressActivity.class), 2, 1, 2);
    }

    /**
     * Pausing and resuming the controller's screen makes it load the list again; rows is the
     * number of addresses expected, so 2 addresses mean a count of 4.
     */
    private static ListView reload(ActivityController<AddressListActivity> controller, int rows) {
        controller.pause().resume();
        // the screen does not drop an earlier load's late answer, so this load must be in first
        Dialog loading = ShadowDialog.getLatestDialog();
        ListView list = controller.get().findViewById(R.id.listView1);
        // Both conditions are needed, since an older list can already have the right count while
        // this load is still showing.
        Ui.waitFor(() -> !loading.isShowing() && list.getCount() == rows + 2);
        return list;
    }

    @Test
    public void anAddressIsCheckedAddedEditedMadeDefaultAndDeleted() {
        AddAddressActivity add = newAddress();
        assertEquals("上海市-上海市-徐汇区", ((TextView) add.findViewById(R.id.address)).getText().toString());
        // The checks run in this order: empty detail, detail that is too short, phone that is too
        // short, then a valid form that closes the screen.
        fill(add, "", "阿明", "13800000002");
        assertTrue(Store.toast("请输入详细地址"));
        fill(add, "漕溪路", "阿明", "13800000002");
        assertTrue(Store.toast("详细地址仅支持5~60个字符"));
        fill(add, "漕溪北路200号", "阿明", "1380000");
        assertTrue(Store.toast("手机号码格式不正确"));
        fill(add, "漕溪北路200号", "阿明", "13800000002");
        Ui.waitFor(add::isFinishing);
        AddAddressActivity second = newAddress();
        fill(second, "虹桥路1号3楼", "小王", "13900000003");
        Ui.waitFor(second::isFinishing);

        // A controller rather than setupActivity, so that reload can pause and resume this same
        // screen.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity addresses = controller.get();
        ListView list = reload(controller, 2);
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("收货地址：上海市－上海市－徐汇区漕溪北路２００号", ((TextView) first.findViewById(R.id.address)).getText().toString());
        // The first address saved is shown as the default.
        assertEquals(View.VISIBLE, first.findViewById(R.id.isdefault).getVisibility());

        // Position 2 is the second address, so the edit screen opens with its detail filled in.
        list.performItemClick(null, 2, 2);
        AddAddressActivity edit = Store.next(addresses, AddAddressActivity.class);
        assertEquals("虹桥路1号3楼", ((EditText) edit.findViewById(R.id.specificAddress)).getText().toString());
        fill(edit, "虹桥路1号5楼", "小王", "13900000003");
        Ui.waitFor(edit::isFinishing);
        ListView edited = reload(controller, 2);
        Ui.waitFor(() -> "虹桥路1号5楼".equals(((AddressVo) edited.getItemAtPosition(2)).getAddress()));

        // The long-press dialog's cancel button sets the pressed row as the default, which moves
        // the flag from row 1 to row 2.
        edited.getOnItemLongClickListener().onItemLongClick(edited, null, 2, 2);
        ((ShopDialogStyle2) ShadowDialog.getLatestDialog()).findViewById(R.id.cancel).performClick();
        Ui.waitFor(() -> Store.toast("修改成功"));
        ListView reloaded = reload(controller, 2);
        Ui.waitFor(() -> "1".equals(((AddressVo) reloaded.getItemAtPosition(2)).getIs_default()));
        assertEquals("0", ((AddressVo) reloaded.getItemAtPosition(1)).getIs_default());

        // Deleting takes two confirms, first in the long-press dialog and then in the alert it
        // opens.
        reloaded.getOnItemLongClickListener().onItemLongClick(reloaded, null, 1, 1);
        ((ShopDialogStyle2) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        Ui.waitFor(() -> Store.toast("删除成功"));
        // One address is left, so the count is 1 + 2 = 3.
        Ui.waitFor(() -> reloaded.getCount() == 3);
        assertEquals("虹桥路1号5楼", ((AddressVo) reloaded.getItemAtPosition(1)).getAddress());
    }

    @Test
    public void noMoreThanTenAddresses() {
        SinoStore.initData("10001", "ten-addresses-user", "13800000002", "阿明", "0");
        for (int i = 0; i < 10; i++) {
            AddAddressActivity add = newAddress();
            fill(add, "测试路" + i + "号院", "阿明", "13800000002");
            Ui.waitFor(add::isFinishing);
        }
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        reload(controller, 10);
        // With ten addresses loaded, the title button refuses with a toast instead of opening the
        // picker.
        controller.get().findViewById(R.id.shop_title_but_right).performClick();
        assertTrue(Store.toast("收货地址已达上限~"));
    }
}
