/*
 * Checks the user-centre list screens under Robolectric, with data from the stub server. The tests
 * cover paged messages and the prize notice's button, the prize list's states and detail launch,
 * back from a pushed prize list, and the empty view. They also cover the collection screen's goods
 * and video lists with edit-mode deletion, and the score-rules web page. Each test logs in the
 * account whose stub data it reads. The collection test first adds goods and videos on the server
 * and, after each delete, reads the server's list back. Rows are read only after row() measures
 * and lays out the ListView, because a list that has not been laid out has no child views.
 */
package com.lanrato.pridenix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.lanrato.pridenix.Games;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.beans.CollectVo;
import com.lanrato.pridenix.beans.MessageItemVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.widget.dialog.MyPublicDialog;
import com.pridenix.sinostore.activity.GoodsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;
import support.Ui;

/** The user centre's lists: messages, prizes, collections, and the score rules. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, since every list here loads from it.
        StubServer.start();
    }

    /** The list's row at this position, laid out so it can be read and tapped. */
    private static View row(ListView list, int position) {
        // An exact 720 by 4000 px is tall enough for every row of these short lists to become a
        // child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Children are counted from the first visible position, so subtracting it turns an adapter
        // position into a child index.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(ListView list, int position) {
        // The laid-out row is passed as the clicked view, so listeners that read the row's own
        // views find them.
        list.performItemClick(row(list, position), position, position);
    }

    @Test
    public void messagesComeByPagesAndAPrizeNoticeOpensThePrizes() {
        // This account's messages come in two pages from the server.
        Games.logIn("13800020204");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("notPush", true)).setup().get();
        ListView list = messages.findViewById(R.id.lv_message);
        // The first page holds five messages.
        Ui.waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("系统维护通知：今晚 0:00-2:00 暂停服务。", text(row(list, 0), R.id.tv_messagecontent));
        // A plain notice keeps its action button hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_message).getVisibility());

        // Calling the footer-load callback directly stands for a pull-up. It fetches the next
        // page, which adds two messages and brings the no-more-data toast.
        messages.onFooterLoad((AbPullToRefreshView) messages.findViewById(R.id.message_refresh));
        Ui.waitFor(() -> list.getAdapter().getCount() == 7);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        // The last appended message, at position 6, has type "1".
        assertEquals("1", ((MessageItemVo) list.getAdapter().getItem(6)).getType());

        // Row 4 is a prize notice whose button is tapped below to open PrizeList.
        View notice = row(list, 4);
        assertEquals("恭喜您获得奖品：保温杯，请在有效期内领取", text(notice, R.id.tv_messagecontent));
        notice.findViewById(R.id.btn_message).performClick();
        assertEquals(PrizeList.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prizesListTheirStateAndOpenTheirDetail() {
        Games.logIn("13800020204");
        PrizeList prizes = Robolectric.setupActivity(PrizeList.class);
        // The two prizes show different states: the first has been claimed and the second has
        // expired.
        ListView list = prizes.findViewById(R.id.ll_price);
        Ui.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("保温杯", text(row(list, 0), R.id.tv_price_intro));
        assertEquals("已领取", text(row(list, 0), R.id.tv_state));
        assertEquals("有效期：2025-01-01至2025-01-31", text(row(list, 1), R.id.tv_price_time));
        assertEquals("已过期", text(row(list, 1), R.id.tv_state));

        // Tapping row 1 passes its id and status as strings, "2" and "4".
        tap(list, 1);
        Intent detail = shadowOf(prizes).getNextStartedActivity();
        assertEquals(PriceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals("4", detail.getStringExtra("status"));

        // opened from a push message, back goes to the home screen
        PrizeList pushed = Robolectric.buildActivity(PrizeList.class, new Intent().putExtra("extras", "push")).setup().get();
        // BACK on a prize list opened with the push extra starts home and finishes the list.
        pushed.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(pushed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pushed.isFinishing());

        // This account has no prizes, so the empty view is shown once the load returns.
        Games.logIn("13800020203");
        PrizeList none = Robolectric.setupActivity(PrizeList.class);
        Ui.waitFor(() -> none.findViewById(R.id.tv_prize_empty).getVisibility() == View.VISIBLE);
    }

    /** Deletes the first row in edit mode, confirming. */
    private static void deleteFirst(CollectionActivity collection, ListView list) {
        // The toasts are reset so the delete toast waited for below cannot be one left over from
        // an earlier delete.
        ShadowToast.reset();
        // The title's right text enters edit mode and turns into the cancel label, which is
        // checked to be sure edit mode is on.
        collection.findViewById(R.id.title_right_text).performClick();
        assertEquals("取消", ((TextView) collection.findViewById(R.id.title_right_text)).getText().toString());
        // In edit mode a tap selects the row for deletion instead of opening it, as the shrinking
        // lists below show.
        tap(list, 0);
        collection.findViewById(R.id.collectiondelete).performClick();
        MyPublicDialog confirm = (MyPublicDialog) ShadowDialog.getLatestDialog();
        confirm.dialog_small_btn_cancel.performClick();
        // The delete goes to the server, so the test waits for its success toast.
        Ui.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectedGoodsAndVideosOpenAndAreDeleted() throws Exception {
        Games.logIn("13800020202");
        // Two goods and two videos are collected on the server first, with 1003 after 1001 and 302
        // after 301.
        RemoteImpl.getInstance().setCollection("1001");
        RemoteImpl.getInstance().setCollection("1003");
        RemoteImpl.getInstance().setZan2Collect("301", "2");
        RemoteImpl.getInstance().setZan2Collect("302", "2");

        CollectionActivity collection = Robolectric.setupActivity(CollectionActivity.class);
        ListView list = collection.findViewById(R.id.collection_list);
        // The goods list shows first and holds the two collected goods.
        Ui.waitFor(() -> list.getAdapter().getCount() == 2);
        // newest first
        assertEquals("光影影城电影票", text(row(list, 0), R.id.commodity_tv_title));
        assertEquals("800绵阳币", text(row(list, 0), R.id.commodity_tv_dh));
        assertEquals("￥199.00元", text(row(list, 1), R.id.commodity_tv_dh));
        // Row 1 is 1001, the one collected first, and it opens its goods detail.
        tap(list, 1);
        Intent goods = shadowOf(collection).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("goodsId"));

        // Deleting row 0 removes 1003, so the server's goods collection is left with only 1001.
        deleteFirst(collection, list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("1001", RemoteImpl.getInstance().getMyCollection("1").getList().get(0).getObj_id());

        // the drop-down offers the other kind: videos
        collection.findViewById(R.id.collection_catalogue).performClick();
        // With the drop-down open, item 0 is the other kind of list, the videos.
        collection.onItemClick(null, null, 0, 0);
        // The goods list also had two rows, so the test also waits for the items to be CollectVo,
        // or a count alone could match the old list.
        Ui.waitFor(() -> list.getAdapter().getCount() == 2 && list.getAdapter().getItem(0) instanceof CollectVo);
        assertEquals("视频收藏", ((TextView) collection.findViewById(R.id.collection_catalogue)).getText().toString());
        tap(list, 0);
        Intent video = shadowOf(collection).getNextStartedActivity();
        assertEquals(NewVideoPlayingActivity.class.getName(), video.getComponent().getClassName());
        // Row 0's video id is kept so the test can check later that it is the one deleted.
        String first = video.getStringExtra(NewVideoPlayingActivity.VIDEOID);

        deleteFirst(collection, list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, RemoteImpl.getInstance().getCollectionVideo("1", "1").getCollect().size());
        // The video left on the server differs from row 0, so the delete removed the row selected
        // in edit mode.
        assertNotEquals(first, RemoteImpl.getInstance().getCollectionVideo("1", "1").getCollect().get(0).getId());
    }

    @Test
    public void scoreRulesShowTheServersPage() {
        // The rules come from the server and are loaded into the WebView as data, with about:blank
        // as the base URL.
        Activity rules = Robolectric.setupActivity(ScoreDescriptionActivity.class);
        WebView page = rules.findViewById(R.id.score_txt_rule);
        // The load happens only after the fetch returns, so the test waits for the shadow to
        // record it.
        Ui.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("about:blank", shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.length() > 0);
    }
}
