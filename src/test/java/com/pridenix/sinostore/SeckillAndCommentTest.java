/*
 * Checks the seckill sessions screen, the comment and consultation lists including posting a
 * question, and the links of the my-mall screen, all under Robolectric with a logged-in user.
 * seckill() opens session group m1 at activity m1-1 and returns once the pager has three session
 * pages. goodsOfCurrentSession() then finds the goods list of whichever page is current through
 * the static SecondKillActivity.childActivityVos, which holds each page's fragment. Lists are read
 * by position, and item clicks pass the same number as position and id.
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.sinostore.activity.AddressListActivity;
import com.pridenix.sinostore.activity.ConsultListActivity;
import com.pridenix.sinostore.activity.EvaluationListActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.MyCollectionActivity;
import com.pridenix.sinostore.activity.MyMallActivity;
import com.pridenix.sinostore.activity.OrderListActivity;
import com.pridenix.sinostore.activity.PublicConsultActivity;
import com.pridenix.sinostore.activity.SecondKillActivity;
import com.pridenix.sinostore.bean.CommentVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Ui;

/** Seckill sessions, comments and consultations, and the "my mall" hub. */
@RunWith(RobolectricTestRunner.class)
public class SeckillAndCommentTest {

    /**
     * Runs before every test, so each one starts from the same logged-in state.
     */
    @Before
    public void user() throws Exception {
        Store.login();
    }

    /**
     * The "id" and "activityId" extras choose the session group and the session. The condition
     * holds once the pager's adapter reports three pages.
     */
    private static SecondKillActivity seckill() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondKillActivity.class).putExtra("id", "m1").putExtra("activityId", "m1-1");
        SecondKillActivity activity = Robolectric.buildActivity(SecondKillActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        Ui.waitFor(() -> pager.getAdapter().getCount() == 3);
        return activity;
    }

    /**
     * Looks up the current page's fragment in childActivityVos at the pager's current index, then
     * waits until its list has more than two entries.
     */
    private static ListView goodsOfCurrentSession(SecondKillActivity activity) {
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        Ui.waitFor(() -> {
            // A fragment's getView() is null until the pager has created that page, hence the null
            // check.
            View page = SecondKillActivity.childActivityVos.get(pager.getCurrentItem()).fragment.getView();
            return page != null && ((ListView) page.findViewById(R.id.lv_secoundkill_list)).getCount() > 2;
        });
        return SecondKillActivity.childActivityVos.get(pager.getCurrentItem()).fragment.getView().findViewById(R.id.lv_secoundkill_list);
    }

    @Test
    public void sessionsOpenOnTheRunningOneWithItsGoodsAndCountdown() {
        SecondKillActivity activity = seckill();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // The screen opens on page 1, the running session, whose title starts with the running
        // label followed by a line break.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getAdapter().getPageTitle(1).toString().startsWith("正在疯抢\n"));
        ListView goods = goodsOfCurrentSession(activity);
        View page = (View) goods.getParent();
        assertEquals("抢购中", ((TextView) page.findViewById(R.id.tv_shop_state)).getText().toString());
        assertEquals("01", ((TextView) page.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals(4, goods.getCount());
        // The row built for position 2 must show the sold-out mark.
        View soldOut = goods.getAdapter().getView(2, null, goods);
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.iv_sold_out).getVisibility());

        // Clicking the sold-out row starts nothing. Clicking position 1 opens the goods detail and
        // passes the session's activityId on.
        goods.performItemClick(null, 2, 2);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        goods.performItemClick(null, 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1-1", detail.getStringExtra("activityId"));
        GoodsDetailActivity goodsDetail = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        Ui.waitFor(() -> goodsDetail.findViewById(R.id.goodsDetailBottom).getVisibility() == View.VISIBLE);
        assertEquals("秒杀价￥9.90", GoodsDetailTest.text(goodsDetail, R.id.tv_goods_price));
        assertEquals("原价￥39.00", GoodsDetailTest.text(goodsDetail, R.id.tv_goods_original_price));
        // Seckill goods show the seckill price and the original price, and hide the add-to-cart
        // button.
        assertEquals(View.INVISIBLE, goodsDetail.findViewById(R.id.btn_add_shopping_car).getVisibility());
    }

    @Test
    public void anEndedSessionDoesNotOpenItsGoods() {
        SecondKillActivity activity = seckill();
        ViewPager pager = activity.findViewById(R.id.mViewPager);
        // Page 0 is an ended session: clicking one of its goods shows the ended toast and starts
        // no activity.
        pager.setCurrentItem(0);
        ListView goods = goodsOfCurrentSession(activity);
        assertEquals("已结束", ((TextView) ((View) goods.getParent()).findViewById(R.id.tv_shop_state)).getText().toString());
        goods.performItemClick(null, 1, 1);
        assertTrue(Store.toast("活动已结束"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void commentsListNewestFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationListActivity.class).putExtra("goodsId", "1001");
        EvaluationListActivity activity = Robolectric.buildActivity(EvaluationListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.evaluation_list);
        // The count is 4, with the two comments at positions 1 and 2. The nickname expected at
        // position 1 belongs to the newer comment.
        Ui.waitFor(() -> list.getCount() == 4);
        assertEquals("阿明", ((CommentVo) list.getItemAtPosition(1)).getNike_name());
        assertEquals("小红", ((CommentVo) list.getItemAtPosition(2)).getNike_name());
    }

    @Test
    public void aPostedQuestionShowsInTheConsultations() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicConsultActivity.class).putExtra("goodsId", "1004");
        PublicConsultActivity post = Robolectric.buildActivity(PublicConsultActivity.class, intent).setup().get();
        EditText question = post.findViewById(R.id.et_consult_content);
        View submit = post.findViewById(R.id.shop_base_but_right);
        // Submitting with no text is refused with a toast.
        submit.performClick();
        assertTrue(Store.toast("请输入咨询内容"));
        // 51 characters give a counter of -1, which is 50 minus 51, and the submit button stops
        // being clickable.
        question.setText("问".repeat(51));
        assertEquals("-1", ((TextView) post.findViewById(R.id.tv_text_num)).getText().toString());
        assertFalse(submit.isClickable());
        question.setText("咖啡豆是哪里产的？");
        // A valid question is sent. The consult list, with a count of 3, must then show it at
        // position 1 with the expected nickname.
        submit.performClick();
        Ui.waitFor(() -> Store.toast("发送成功，请等待客服处理!"));

        Intent consult = new Intent(RuntimeEnvironment.getApplication(), ConsultListActivity.class).putExtra("goodsId", "1004");
        ConsultListActivity list = Robolectric.buildActivity(ConsultListActivity.class, consult).setup().get();
        ListView consults = list.findViewById(R.id.consultlist);
        Ui.waitFor(() -> consults.getCount() == 3);
        CommentVo asked = (CommentVo) consults.getItemAtPosition(1);
        assertEquals("咖啡豆是哪里产的？", asked.getMessage());
        assertEquals("小红", asked.getNike_name());

        // The list's title button opens the posting screen for the same goods id.
        list.findViewById(R.id.shop_base_but_right).performClick();
        assertEquals("1004", Store.next(list, PublicConsultActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void myMallOpensOrdersAddressesAndCollection() {
        // getNextStartedActivity removes each recorded intent as it returns it, so each assertion
        // sees only the intent from the click just before it.
        MyMallActivity mall = Robolectric.setupActivity(MyMallActivity.class);
        mall.findViewById(R.id.myOrder).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        mall.findViewById(R.id.manageAddress).performClick();
        assertEquals(AddressListActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        mall.findViewById(R.id.ll_collection).performClick();
        assertEquals(MyCollectionActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }
}
