/*
 * Walks the ordering flow under Robolectric: from the goods detail through the confirmation page
 * and the payment screen, then to the order list and the order detail. Every test logs in and
 * saves a delivery address first, because buyNow() waits until the confirmation page shows an
 * address and a freight line. buyNow() builds on GoodsDetailTest.open(), and submit() returns the
 * payment screen. row() and status() find an order in OrderListActivity's list by its number.
 * Robolectric only records intents that an activity starts, so screens started for a result are
 * built by hand from the recorded intent. Their result is then handed back with receiveResult().
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pridenix.sinostore.SinoStore;
import com.pridenix.sinostore.activity.AddAddressActivity;
import com.pridenix.sinostore.activity.AddCommentActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.InvoiceActivity;
import com.pridenix.sinostore.activity.OrderDetailActivity;
import com.pridenix.sinostore.activity.OrderListActivity;
import com.pridenix.sinostore.activity.PayForSuccessActivity;
import com.pridenix.sinostore.activity.PayforActivity;
import com.pridenix.sinostore.activity.SelAddressActivity;
import com.pridenix.sinostore.activity.ShippingMethodActivity;
import com.pridenix.sinostore.activity.SubmitOrderFormActivity;
import com.pridenix.sinostore.activity.ZiquAddressActivity;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.dialog.SweetAlertDialog;
import com.umpay.quickpay.UmpayQuickPay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import support.Ui;

/** Buy now, seckill, shipping method, invoice, the three payments, and order actions. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * The login comes before the address, so the address is saved while a user is logged in.
     */
    @Before
    public void user() throws Exception {
        Store.login();
        addAddress();
    }

    /**
     * Picks an area through CheckoutTest.pickArea with indexes 3, 1 and 3, fills the form and
     * saves it. Together the area and street make up the address asserted in the points test.
     */
    private static void addAddress() {
        SelAddressActivity picker = Robolectric.buildActivity(SelAddressActivity.class).setup().get();
        AddAddressActivity add = CheckoutTest.pickArea(picker, 3, 1, 3);
        ((EditText) add.findViewById(R.id.specificAddress)).setText("天河路100号");
        ((EditText) add.findViewById(R.id.customerName)).setText("小红");
        ((EditText) add.findViewById(R.id.phoneNum)).setText("13800000001");
        Store.tap(add.findViewById(R.id.btn_save));
        // The form finishing marks the save as done, so the next step starts with the address
        // already stored.
        Ui.waitFor(add::isFinishing);
    }

    /**
     * Taps buy now on the goods detail and returns the confirmation page. It waits until the
     * address block is visible and the freight text is non-empty, because callers read the
     * address, total and freight right away.
     */
    private static SubmitOrderFormActivity buyNow(String goodsId) {
        GoodsDetailActivity detail = GoodsDetailTest.open(goodsId);
        Store.tap(detail.findViewById(R.id.btn_shopping));
        SubmitOrderFormActivity confirm = Store.next(detail, SubmitOrderFormActivity.class);
        Ui.waitFor(() -> confirm.findViewById(R.id.rela_address).getVisibility() == View.VISIBLE
                && !GoodsDetailTest.text(confirm, R.id.tvfreight).isEmpty());
        return confirm;
    }

    /**
     * Taps submit on the confirmation page and returns the PayforActivity it starts, obtained
     * through CheckoutTest.waitForNext.
     */
    private static PayforActivity submit(SubmitOrderFormActivity confirm) {
        Store.tap(confirm.findViewById(R.id.submit));
        return CheckoutTest.waitForNext(confirm, PayforActivity.class);
    }

    /**
     * Scans positions 1 to count minus 2, casting only these inner positions to OrderVo and
     * skipping the first and last positions. It builds a fresh row with getView(i, null, ...), so
     * the status and buttons can be read even when the row is off screen. After the list reloads,
     * the row has to be fetched again. Returns null when the order is not listed, for example
     * after it is deleted.
     */
    private static View row(ListView orders, String orderNum) {
        for (int i = 1; i < orders.getCount() - 1; i++) {
            if (((OrderVo) orders.getItemAtPosition(i)).getOrder_num().equals(orderNum)) {
                return orders.getAdapter().getView(i, null, orders);
            }
        }
        return null;
    }

    /**
     * Null for an unlisted order, so checks written as "status".equals(status(...)) stay false
     * until the order appears with that status.
     */
    private static String status(ListView orders, String orderNum) {
        View row = row(orders, orderNum);
        return row == null ? null : ((TextView) row.findViewById(R.id.status)).getText().toString();
    }

    /**
     * Presses confirm on the newest dialog; the cast fails if that dialog is not a
     * SweetAlertDialog.
     */
    private static void confirmDialog() {
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm).performClick();
    }

    @Test
    public void scorePaymentIsDoneAtOnceAndShowsRecommendedGoods() {
        // a user of its own, whose points the payment takes: 500, then 200
        SinoStore.initData("10401", "10401", "13800040401", "积分", "500");
        // Switching users leaves the new user without an address, and buyNow needs one, so an
        // address is added again.
        addAddress();
        SubmitOrderFormActivity confirm = buyNow("1009");
        assertEquals("广东省-广州市-天河区天河路100号", GoodsDetailTest.text(confirm, R.id.tv_address));
        // The 300-point total is what makes the second purchase fail: 500 minus 300 leaves 200,
        // which is less than 300.
        assertEquals("合计:300积分", GoodsDetailTest.text(confirm, R.id.shop_detail_tv_bi));
        PayforActivity pay = submit(confirm);
        // A points-only order needs no payment method, so the method block is INVISIBLE and the
        // pay button pays from the points balance.
        assertEquals(View.INVISIBLE, pay.findViewById(R.id.ll_pay_method).getVisibility());
        pay.findViewById(R.id.btn_payfor).performClick();
        PayForSuccessActivity paid = CheckoutTest.waitForNext(pay, PayForSuccessActivity.class);
        android.widget.AdapterView<?> recommended = paid.findViewById(R.id.lv_recommended);
        Ui.waitFor(() -> recommended.getAdapter() != null);
        assertEquals(3, recommended.getAdapter().getCount());
        View first = recommended.getChildAt(0);
        // Sends a real down-and-up touch one pixel inside the first child, which goes through the
        // AdapterView's own touch handling. It must start the detail screen of goods 1007.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            recommended.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, first.getLeft() + 1, first.getTop() + 1, 0));
        }
        assertEquals("1007", shadowOf(paid).getNextStartedActivity().getStringExtra("goodsId"));

        OrderListActivity orders = Robolectric.setupActivity(OrderListActivity.class);
        ListView list = orders.findViewById(R.id.lvOrder);
        // The order number comes from the intent that started the payment screen. Once paid, the
        // order must be listed as awaiting shipment.
        String orderNum = pay.getIntent().getStringExtra("orderNum");
        Ui.waitFor(() -> "待发货".equals(status(list, orderNum)));

        // A second purchase with the points that remain must show the out-of-cash toast and leave
        // the payment screen open.
        PayforActivity again = submit(buyNow("1009"));
        again.findViewById(R.id.btn_payfor).performClick();
        Ui.waitFor(() -> Store.toast(again.getString(R.string.outofcash)));
        assertFalse(again.isFinishing());
    }

    @Test
    public void cardAndAlipayStayUnpaidUntilTheBillingStandInIsSetPaid() {
        PayforActivity pay = submit(buyNow("1005"));
        ((CheckBox) pay.findViewById(R.id.cb_jiejika)).setChecked(true);
        try {
            // Runs two rounds of card payment. With no preset answer the quick-pay screen's result
            // leads to a failure toast. With the answer "0000" the second round succeeds.
            for (String answer : new String[] {null, "0000"}) {
                if (answer != null) {
                    UmpayQuickPay.answerForTest(answer);
                }
                pay.findViewById(R.id.btn_payfor).performClick();
                Intent[] card = new Intent[1];
                // A one-element array lets the lambda keep the intent it found. The quick-pay
                // activity is then built from that intent, and its result is handed back to the
                // payment screen.
                Ui.waitFor(() -> (card[0] = shadowOf(pay).getNextStartedActivity()) != null);
                UmpayQuickPay umpay = Robolectric.buildActivity(UmpayQuickPay.class, card[0]).setup().get();
                shadowOf(pay).receiveResult(card[0], shadowOf(umpay).getResultCode(), shadowOf(umpay).getResultIntent());
                if (answer == null) {
                    assertTrue(Store.toast("支付失败"));
                }
            }
            // After the successful round, the next intent the payment screen started must open
            // PayForSuccessActivity.
            assertEquals(PayForSuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

            PayforActivity alipay = submit(buyNow("1004"));
            ((CheckBox) alipay.findViewById(R.id.cb_alipay)).setChecked(true);
            // On the Alipay path, the answer "9000" must lead to the success screen.
            PayTask.answerForTest("9000");
            alipay.findViewById(R.id.btn_payfor).performClick();
            CheckoutTest.waitForNext(alipay, PayForSuccessActivity.class);
        } finally {
            // Runs even when an assertion fails, setting the answers to "1002" and "4000" so later
            // tests do not inherit the success answers.
            UmpayQuickPay.answerForTest("1002");
            PayTask.answerForTest("4000");
        }
    }

    @Test
    public void seckillGoodsAreBoughtOnceAtTheSeckillPrice() {
        // The activityId extra opens goods 1005 as an entry of seckill session m1-1, so it is
        // bought at the seckill price.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", "1005").putExtra("activityId", "m1-1");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> detail.findViewById(R.id.goodsDetailBottom).getVisibility() == View.VISIBLE);
        Store.tap(detail.findViewById(R.id.btn_shopping));
        // The rush-buy toast comes first. The confirmation page is looked for only after the main
        // looper has been advanced by two seconds.
        Ui.waitFor(() -> Store.toast("抢购成功，请在15分钟内付款"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SubmitOrderFormActivity confirm = Store.next(detail, SubmitOrderFormActivity.class);
        Ui.waitFor(() -> confirm.findViewById(R.id.rela_address).getVisibility() == View.VISIBLE
                && !GoodsDetailTest.text(confirm, R.id.tvfreight).isEmpty());
        // The total is the seckill price of 9.90, not the regular price.
        assertEquals("合计:￥9.90", GoodsDetailTest.text(confirm, R.id.shop_detail_tv_bi));
        PayforActivity pay = submit(confirm);
        // The payment screen receives is_act "1", marking this as an activity order.
        assertEquals("1", pay.getIntent().getStringExtra("is_act"));

        // Tapping buy now again on the same detail screen must hit the purchase limit.
        Store.tap(detail.findViewById(R.id.btn_shopping));
        Ui.waitFor(() -> Store.toast("超出限购了\n你不能买这么多啊亲"));
    }

    @Test
    public void shippingMethodAndInvoiceAreChosenOnTheConfirmPage() {
        SubmitOrderFormActivity confirm = buyNow("1001");
        Store.tap(confirm.findViewById(R.id.tvfreight));
        // The recorded request intent is kept, because it has to be handed back unchanged with the
        // result.
        Intent chooseShipping = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ShippingMethodActivity shipping = Robolectric.buildActivity(ShippingMethodActivity.class, chooseShipping).setup().get();
        ListView methods = shipping.findViewById(R.id.lv_method_list);
        assertEquals(2, methods.getCount());
        // Two methods are offered, and the condition waits for the pickup-address block to hold
        // two children.
        Ui.waitFor(() -> ((LinearLayout) shipping.findViewById(R.id.ll_ziqu_address)).getChildCount() == 2);
        // Choosing position 1 selects pickup and reveals the pickup-address block.
        methods.performItemClick(null, 1, 1);
        assertEquals(View.VISIBLE, shipping.findViewById(R.id.ll_ziqu_address).getVisibility());
        shipping.findViewById(R.id.btn_lookalladdress).performClick();
        ZiquAddressActivity stores = Store.next(shipping, ZiquAddressActivity.class);
        ListView storeList = stores.findViewById(R.id.lv_ziqu_address_list);
        Ui.waitFor(() -> storeList.getAdapter() != null);
        assertEquals(1, storeList.getAdapter().getCount());
        // The title's back button ends the screen. Its result code and intent are passed to the
        // confirmation page, whose freight line must then read the pickup option.
        shipping.findViewById(R.id.shop_title_but_left).performClick();
        shadowOf(confirm).receiveResult(chooseShipping, shadowOf(shipping).getResultCode(), shadowOf(shipping).getResultIntent());
        assertEquals("上门自取", GoodsDetailTest.text(confirm, R.id.tvfreight));

        Store.tap(confirm.findViewById(R.id.rl_invoice_info));
        Intent chooseInvoice = shadowOf(confirm).getNextStartedActivityForResult().intent;
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, chooseInvoice).setup().get();
        // Chooses a company invoice with the kind at position 2. Leaving without a company name
        // must show the fill-in toast.
        invoice.findViewById(R.id.rb_unit).performClick();
        ListView kinds = invoice.findViewById(R.id.lv_goods_type);
        kinds.performItemClick(null, 2, 2);
        invoice.findViewById(R.id.shop_title_but_left).performClick();
        assertTrue(Store.toast("请填写单位名称"));
        ((EditText) invoice.findViewById(R.id.et_unit_name)).setText("壹点科技");
        // With the name filled in, leaving again hands the choice back, and the confirmation page
        // shows the name as the invoice title.
        invoice.findViewById(R.id.shop_title_but_left).performClick();
        shadowOf(confirm).receiveResult(chooseInvoice, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertEquals("壹点科技", GoodsDetailTest.text(confirm, R.id.tv_invoicein));
    }

    @Test
    public void aReceivedOrderIsConfirmedCommentedAndDeleted() {
        // The order number is expected in the list as awaiting receipt.
        String orderNum = "2026110100001";
        OrderListActivity orders = Robolectric.setupActivity(OrderListActivity.class);
        ListView list = orders.findViewById(R.id.lvOrder);
        Ui.waitFor(() -> "待收货".equals(status(list, orderNum)));
        // For an order awaiting receipt, the third button confirms receipt after the dialog and
        // moves the order to awaiting comment.
        Store.tap(row(list, orderNum).findViewById(R.id.tv_btn3));
        confirmDialog();
        Ui.waitFor(() -> "待评价".equals(status(list, orderNum)));

        // The row is fetched again after the reload. On the same order, the third button now opens
        // the comment screen.
        Store.tap(row(list, orderNum).findViewById(R.id.tv_btn3));
        AddCommentActivity comment = Store.next(orders, AddCommentActivity.class);
        Store.tap(comment.findViewById(R.id.shop_base_but_right));
        // An empty comment is refused. After four characters are typed, the counter shows 96,
        // which is 100 minus 4.
        assertTrue(Store.toast("亲,您还没有输入评论内容哦"));
        ((EditText) comment.findViewById(R.id.et_comment)).setText("充电很快");
        assertEquals("96", GoodsDetailTest.text(comment, R.id.tv_comment_num));
        Store.tap(comment.findViewById(R.id.shop_base_but_right));
        Ui.waitFor(() -> Store.toast("评价已发送，感谢您的参与~"));
        Ui.waitFor(() -> "已完成".equals(status(list, orderNum)));
        // the list's reload after the comment must be in before the next one starts: the screen
        // does not drop an earlier reload's late answer
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is captured once, and the wait ends when that particular dialog is no
        // longer showing.
        Ui.waitFor(() -> !loading.isShowing());

        // For a completed order, the second button deletes it after confirmation; row() returning
        // null shows it is gone.
        Store.tap(row(list, orderNum).findViewById(R.id.tv_btn2));
        confirmDialog();
        Ui.waitFor(() -> row(list, orderNum) == null);
    }

    @Test
    public void orderDetailShowsTheOrderAndRefundDialsCustomerService() {
        // The order detail is opened by the "order_num" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_num", "2026102000002");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> !GoodsDetailTest.text(detail, R.id.indent_state).isEmpty());
        assertEquals("待评价", GoodsDetailTest.text(detail, R.id.indent_state));
        // The order holds two goods rows and a total that mixes cash and points.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_goods)).getChildCount());
        assertEquals("￥39.00+600积分", GoodsDetailTest.text(detail, R.id.totalprice));
        assertEquals("个人", GoodsDetailTest.text(detail, R.id.invoice_title));
        // The refund dialog shows the static Constants.serviceTel, so the tap waits until that
        // field is set.
        Ui.waitFor(() -> com.pridenix.sinostore.system.Constants.serviceTel != null);
        Store.tap(detail.findViewById(R.id.tv_btn1));
        Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1234", ((TextView) refund.findViewById(R.id.tvTell)).getText().toString());
        refund.findViewById(R.id.btnCall).performClick();
        // The call button must fire ACTION_DIAL with a tel: URI of the same number.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-800-1234", call.getData().toString());
    }
}
