/*
 * One test walks an order from the cart to cancellation for user 10001, set up by Store.login and
 * SinoStore.initData before it. Goods 1001 and 1004 are added from their detail screens, then the
 * cart totals are checked as a quantity changes. Settlement hands the chosen ShopCarItem list to
 * the confirmation screen, which gets a new address through the address list, the area picker and
 * the add-address screen, returned as an activity result. Payment fails and leaves the order
 * unpaid; it is then found in the order list and cancelled, which sets its status to "8".
 * Activities are built from captured intents by Store.next or waitForNext, since Robolectric
 * records started intents instead of launching them.
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.sinostore.activity.AddAddressActivity;
import com.pridenix.sinostore.activity.AddressListActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.OrderListActivity;
import com.pridenix.sinostore.activity.PayforActivity;
import com.pridenix.sinostore.activity.SelAddressActivity;
import com.pridenix.sinostore.activity.ShoppingCarActivity;
import com.pridenix.sinostore.activity.SubmitOrderFormShopCarActivity;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.bean.ShopCarItem;
import com.pridenix.sinostore.dialog.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import support.Ui;

/** The cart, order confirmation with a new address, payment that the billing stand-in leaves unpaid, and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void user() throws Exception {
        Store.login();
        SinoStore.initData("10001", "checkout-user", "13800000001", "小红", "320");
    }

    private static void addToCart(String goodsId) {
        GoodsDetailActivity detail = GoodsDetailTest.open(goodsId);
        Store.tap(detail.findViewById(R.id.btn_add_shopping_car));
        // Either toast ends the wait, so a failed add does not stop here; the later check for two
        // cart rows catches it.
        Ui.waitFor(() -> Store.toast("已加入购物车") || Store.toast("系统异常，请重试"));
    }

    private static View row(ExpandableListView list, int child) {
        // Builds a fresh row for group 0 from the adapter, passing null as the recycled view and
        // flagging the last child, so the list needs no layout.
        return list.getExpandableListAdapter().getChildView(0, child, child == list.getExpandableListAdapter().getChildrenCount(0) - 1, null, list);
    }

    /** Picks a province, city and district in the address picker and returns the add-address screen it opens. */
    static AddAddressActivity pickArea(SelAddressActivity picker, int province, int city, int zone) {
        for (int choice : new int[] {province, city, zone}) {
            // Each level replaces listView1's contents, so the list is looked up anew and must
            // hold more than two rows before a click.
            Ui.waitFor(() -> {
                ListView list = picker.findViewById(R.id.listView1);
                return list != null && list.getCount() > 2;
            });
            ListView list = picker.findViewById(R.id.listView1);
            list.performItemClick(null, choice, choice);
            // Idling the main looper runs the tasks the click queued before the next level is
            // awaited.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return Store.next(picker, AddAddressActivity.class);
    }

    @Test
    public void twoGoodsFromTheCartBecomeAnUnpaidOrderThatCanBeCancelled() {
        addToCart("1001");
        addToCart("1004");

        ShoppingCarActivity cart = Robolectric.setupActivity(ShoppingCarActivity.class);
        ExpandableListView list = cart.findViewById(R.id.lv_shop_car);
        Ui.waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        cart.findViewById(R.id.cb_select_all).performClick();
        // Selecting all sums both goods: ￥244.00 plus 200 points.
        Ui.waitFor(() -> GoodsDetailTest.text(cart, R.id.tv_total_price).equals("合计:￥244.00+200积分"));
        assertEquals("结算(2)", GoodsDetailTest.text(cart, R.id.btn_settlement));

        // One more of the first item raises the total by 199.00, from 244.00 to 443.00, so its
        // unit price is 199.00.
        Store.tap(row(list, 0).findViewById(R.id.tv_shop_plus));
        Ui.waitFor(() -> GoodsDetailTest.text(cart, R.id.tv_total_price).equals("合计:￥443.00+200积分"));
        Store.tap(row(list, 0).findViewById(R.id.tv_shop_nums));
        AlertDialog quantity = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) quantity.findViewById(R.id.et_shop_num)).setText("3");
        quantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Typing 3 in the dialog adds one more unit: 443.00 + 199.00 = 642.00, while the points
        // stay at 200.
        Ui.waitFor(() -> GoodsDetailTest.text(cart, R.id.tv_total_price).equals("合计:￥642.00+200积分"));

        cart.findViewById(R.id.btn_settlement).performClick();
        Intent settle = shadowOf(cart).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ArrayList<ShopCarItem> chosen = (ArrayList<ShopCarItem>) settle.getSerializableExtra("shoppingCar");
        assertEquals(2, chosen.size());
        // The first chosen item carries the quantity of 3 set in the cart.
        assertEquals(3, chosen.get(0).getGoods_nums());

        SubmitOrderFormShopCarActivity confirm = Robolectric.buildActivity(SubmitOrderFormShopCarActivity.class, settle).setup().get();
        // The freight of 10.00 is added on the confirmation screen: 642.00 + 10.00 = 652.00.
        Ui.waitFor(() -> GoodsDetailTest.text(confirm, R.id.tvfreight).equals("10.00元"));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_noaddress).getVisibility());
        assertEquals("合计:￥652.00+200积分", GoodsDetailTest.text(confirm, R.id.shop_detail_tv_bi));

        Store.tap(confirm.findViewById(R.id.submitorderform_kd));
        // The address list is started for a result, so its intent is read from the for-result
        // queue and kept for receiveResult below.
        Intent choose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ActivityController<AddressListActivity> listController = Robolectric.buildActivity(AddressListActivity.class, choose).setup();
        AddressListActivity addresses = listController.get();
        Ui.waitFor(() -> addresses.findViewById(R.id.noaddress).getVisibility() == View.VISIBLE);
        addresses.findViewById(R.id.img_add_btn).performClick();
        // Choices 1, 1 and 3 at the three levels give 北京市-北京市-朝阳区.
        AddAddressActivity add = pickArea(Store.next(addresses, SelAddressActivity.class), 1, 1, 3);
        assertEquals("北京市-北京市-朝阳区", GoodsDetailTest.text(add, R.id.address));
        ((EditText) add.findViewById(R.id.specificAddress)).setText("建国路88号院");
        ((EditText) add.findViewById(R.id.customerName)).setText("小红");
        ((EditText) add.findViewById(R.id.phoneNum)).setText("13800000001");
        Store.tap(add.findViewById(R.id.btn_save));
        Ui.waitFor(add::isFinishing);

        ListView addressList = addresses.findViewById(R.id.listView1);
        // Pausing and resuming the address list makes it reload so the saved address appears.
        listController.pause().resume();
        Ui.waitFor(() -> addressList.getCount() == 3);
        addressList.performItemClick(null, 1, 1);
        assertTrue(addresses.isFinishing());
        // The chosen address reaches the confirmation screen only because the list's result code
        // and intent are handed over here by hand.
        shadowOf(confirm).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("北京市-北京市-朝阳区建国路88号院", GoodsDetailTest.text(confirm, R.id.tv_address));

        Store.tap(confirm.findViewById(R.id.submit));
        PayforActivity pay = waitForNext(confirm, PayforActivity.class);
        assertEquals("￥652.00+200积分", GoodsDetailTest.text(pay, R.id.tv_totalPrice));
        ((android.widget.CheckBox) pay.findViewById(R.id.cb_alipay)).setChecked(true);
        pay.findViewById(R.id.btn_payfor).performClick();
        Ui.waitFor(() -> Store.toast("支付失败"));
        // A failed payment leaves the payment screen open.
        assertTrue(!pay.isFinishing());

        OrderListActivity orders = Robolectric.setupActivity(OrderListActivity.class);
        ListView orderList = orders.findViewById(R.id.lvOrder);
        Ui.waitFor(() -> orderList.getCount() > 2);
        OrderVo order = (OrderVo) orderList.getItemAtPosition(1);
        // The order at position 1 is the one just made, matched by the orderNum extra the payment
        // screen was started with.
        assertEquals(pay.getIntent().getStringExtra("orderNum"), order.getOrder_num());
        View row = orderList.getAdapter().getView(1, null, orderList);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("共计：￥652.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());

        // tv_btn2 on an unpaid order asks to cancel; the dialog's confirm button carries the
        // cancellation out.
        Store.tap(row.findViewById(R.id.tv_btn2));
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
        // The status is polled from the adapter item, since cancelling reloads the list
        // asynchronously.
        Ui.waitFor(() -> "8".equals(((OrderVo) orderList.getItemAtPosition(1)).getStatus()));
        View cancelled = orderList.getAdapter().getView(1, null, orderList);
        assertEquals("已关闭", ((TextView) cancelled.findViewById(R.id.status)).getText().toString());
    }

    static <T extends Activity> T waitForNext(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it took; each
        // getNextStartedActivity call removes the intent it returns, so intents for other
        // activities are dropped while waiting.
        Ui.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && type.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }
}
