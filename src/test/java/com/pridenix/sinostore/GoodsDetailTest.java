/*
 * Drives GoodsDetailActivity under Robolectric with fixed goods ids and checks what the detail
 * screen shows and where its buttons lead. Before each test, user() logs in. Each test then builds
 * the screen with open(), which returns once either the bottom action bar or the off-shelf notice
 * is visible, so assertions read a loaded page. open() and text() are package-visible because
 * OrdersTest reuses both, and SeckillAndCommentTest reuses text(). menu() opens the title-bar
 * popup, where the collection and customer-service entries live. The goods id picks the case: 1001
 * is a plain item, 1003 a points-priced virtual item, 1004 and 1007 buyable items, and 1008 an
 * item taken off the shelf.
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.VerticalViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridenix.sinostore.activity.BusinessAddressActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.MyCollectionActivity;
import com.pridenix.sinostore.activity.SubmitOrderFormActivity;
import com.pridenix.sinostore.activity.TurntableImageActivity;
import com.pridenix.sinostore.bean.CollectionVo;
import com.pridenix.sinostore.bean.GoodsDetailsVo;
import com.pridenix.sinostore.dialog.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import support.Ui;

/** Goods detail, its description pages, pictures, shop addresses, cart, collection and buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * Runs before every test, so each one starts from the same logged-in state.
     */
    @Before
    public void user() throws Exception {
        Store.login();
    }

    /**
     * Passes the id as the "goodsId" extra, and setup() drives the activity through create, start
     * and resume. Either view satisfies the wait condition: goodsDetailBottom shows for goods on
     * sale and goods_down for goods taken off the shelf (1008), so one helper serves both cases.
     */
    static GoodsDetailActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", goodsId);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> detail.findViewById(R.id.goodsDetailBottom).getVisibility() == View.VISIBLE
                || detail.findViewById(R.id.goods_down).getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Reads a view's text as a String. It throws ClassCastException if the id is not a TextView
     * and NullPointerException if the activity has no such view.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the title bar's right button and returns the newest popup recorded by Robolectric's
     * shadow application. That popup is the menu only as long as nothing else opened a popup in
     * between.
     */
    private static PopupWindow menu(GoodsDetailActivity detail) {
        Store.tap(detail.findViewById(R.id.shop_base_but_right));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsTheGoodsAndItsFirstCommentAndDescription() {
        GoodsDetailActivity detail = open("1001");
        assertEquals("无线蓝牙耳机", text(detail, R.id.tv_goods_name));
        assertEquals("￥199.00", text(detail, R.id.tv_goods_price));
        assertEquals("库存50件", text(detail, R.id.tv_inventory));
        assertEquals("销量320件", text(detail, R.id.tv_sales));
        // The comment and consult blocks are looked up only once both views exist. The load-more
        // label carries the comment count in brackets, here 2.
        Ui.waitFor(() -> detail.findViewById(R.id.tv_loadmore_comment) != null && detail.findViewById(R.id.tv_loadmore_consult) != null);
        assertEquals("查看更多评价（2）", text(detail, R.id.tv_loadmore_comment));
        assertEquals("阿明", text(detail, R.id.comment_name));

        ((VerticalViewPager) detail.findViewById(R.id.pager)).setCurrentItem(1);
        // Moving the vertical pager to its second page brings in the description, and the
        // condition holds once goods_info exists with exactly one child.
        Ui.waitFor(() -> detail.findViewById(R.id.goods_info) != null
                && ((LinearLayout) detail.findViewById(R.id.goods_info)).getChildCount() == 1);
    }

    @Test
    public void aPictureOpensTheFullScreenPager() {
        GoodsDetailActivity detail = open("1001");
        android.support.v4.view.ViewPager pictures = detail.findViewById(R.id.banner_viewpager);
        // The banner holds the two pictures of goods 1001. Clicking the first page must start
        // TurntableImageActivity with the same two pictures.
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.getChildAt(0).performClick();
        TurntableImageActivity full = Store.next(detail, TurntableImageActivity.class);
        assertEquals(2, ((android.support.v4.view.ViewPager) full.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void virtualGoodsShowTheirShopAddresses() {
        GoodsDetailActivity detail = open("1003");
        assertEquals("800积分", text(detail, R.id.tv_goods_price));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_business_address).getVisibility());
        assertEquals("使用有效期：2026-12-01至2027-03-31", text(detail, R.id.tv_virtual_goods));
        detail.findViewById(R.id.tv_look_address).performClick();
        BusinessAddressActivity addresses = Store.next(detail, BusinessAddressActivity.class);
        ListView list = addresses.findViewById(R.id.lv_business_address);
        // The address list's adapter can still be null right after the screen starts, hence the
        // null check; goods 1003 is expected to list 2 addresses.
        Ui.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void goodsTakenOffTheShelfShowOnlyThatNotice() {
        GoodsDetailActivity detail = open("1008");
        // Off-shelf goods show the goods_down notice while the whole detail layout is GONE, which
        // is why open() also accepts goods_down as loaded.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.goods_down).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_detail_layout).getVisibility());
    }

    @Test
    public void addToCartRaisesTheCartBadge() throws Exception {
        GoodsDetailActivity detail = open("1007");
        // shopCarNumVo is private, so reflection is used to read it. Waiting for it to be non-null
        // means the badge is read only after the cart count has arrived.
        java.lang.reflect.Field count = GoodsDetailActivity.class.getDeclaredField("shopCarNumVo");
        count.setAccessible(true);
        Ui.waitFor(() -> {
            try {
                return count.get(detail) != null;
            } catch (IllegalAccessException e) {
                // Wraps the checked exception so the lambda compiles.
                throw new AssertionError(e);
            }
        });
        TextView badge = detail.findViewById(R.id.tv_shopcar_num);
        // A hidden badge counts as zero. For example, a visible badge showing 3 gives before = 3,
        // and after the tap the badge must read 4.
        int before = badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
        Store.tap(detail.findViewById(R.id.btn_add_shopping_car));
        Ui.waitFor(() -> Store.toast("已加入购物车"));
        assertEquals(String.valueOf(before + 1), badge.getText().toString());
    }

    @Test
    public void collectingShowsInMyCollectionAndLongPressRemovesIt() {
        GoodsDetailActivity detail = open("1004");
        // The menu entry's label must change from the not-collected text to the collected text
        // once the success toast appears.
        View collect = menu(detail).getContentView().findViewById(R.id.tv_collection);
        assertEquals("收藏", ((TextView) collect).getText().toString());
        Store.tap(collect);
        Ui.waitFor(() -> Store.toast("收藏成功"));
        assertEquals("已收藏", ((TextView) collect).getText().toString());

        // A fresh MyCollectionActivity reads the collection back. The count of 3 includes rows
        // besides the single collected goods, which sits at position 1.
        MyCollectionActivity mine = Robolectric.setupActivity(MyCollectionActivity.class);
        ListView list = mine.findViewById(R.id.lvMyCollections);
        Ui.waitFor(() -> list.getCount() == 3);
        CollectionVo first = (CollectionVo) list.getAdapter().getItem(1);
        assertEquals("1004", first.getObj_id());
        // performItemClick passes position and id 1, and the started intent must carry goodsId
        // 1004 back to the detail screen.
        list.performItemClick(null, 1, 1);
        assertEquals("1004", shadowOf(mine).getNextStartedActivity().getStringExtra("goodsId"));

        // Calls the long-click listener directly with a null view, then presses confirm on the
        // SweetAlertDialog it opens. A count of 2 afterwards goes with the empty view becoming
        // visible.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        Ui.waitFor(() -> Store.toast("取消收藏成功"));
        Ui.waitFor(() -> list.getCount() == 2);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.noCollections).getVisibility());
    }

    @Test
    public void buyNowHandsTheGoodsToOrderConfirmation() {
        GoodsDetailActivity detail = open("1004");
        Store.tap(detail.findViewById(R.id.btn_shopping));
        // Buy now starts SubmitOrderFormActivity directly, passing the whole GoodsDetailsVo as the
        // Serializable extra "goodsDetail".
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderFormActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1004", ((GoodsDetailsVo) order.getSerializableExtra("goodsDetail")).id);
    }

    @Test
    public void customerServiceOffersTheShopPhone() {
        GoodsDetailActivity detail = open("1001");
        Store.tap(menu(detail).getContentView().findViewById(R.id.costomer_service));
        // The dialog's first row shows the shop phone. Clicking it must fire ACTION_DIAL, which
        // opens the dialler without placing a call, with a data URI ending in that number.
        Dialog dial = ShadowDialog.getLatestDialog();
        assertEquals("拨打    400-800-1234", ((TextView) dial.findViewById(R.id.phone1)).getText().toString());
        dial.findViewById(R.id.phone1).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getData().toString().endsWith("400-800-1234"));
    }
}
