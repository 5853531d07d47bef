/*
 * Robolectric tests of the store's search history, category browsing, sorting, the filter popup
 * and paging on GoodsListActivity, with Store.login run before each test. shown reads product
 * names straight from the grid adapter, not from laid-out rows, so it sees every loaded item.
 * search opens the goods list with a searchText extra and waits until it has items or shows the
 * empty prompt. The expected names and counts depend on the catalogue the server returns, which
 * holds eight goods for an empty search.
 */
package com.pridenix.sinostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pridenix.sinostore.activity.FirstActivity;
import com.pridenix.sinostore.activity.GoodsListActivity;
import com.pridenix.sinostore.activity.SearchListActivity;
import com.pridenix.sinostore.bean.ShopWareList;
import com.yahoo.mobile.client.android.util.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import support.Ui;

/** Search and the goods list. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void user() throws Exception {
        Store.login();
    }

    private static List<String> shown(GoodsListActivity list) {
        GridView grid = list.findViewById(R.id.mGridView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every adapter item must be a ShopWareList, or the cast throws.
            names.add(((ShopWareList) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    private static GoodsListActivity search(String text) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsListActivity.class).putExtra("searchText", text);
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        // Either condition ends the wait, so a search with no results does not hang; callers then
        // check which one held.
        Ui.waitFor(() -> !shown(list).isEmpty() || list.findViewById(R.id.tv_prompt).getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void searchKeepsTheLastFiveAndOpensTheGoodsList() {
        // Six words are searched, each in its own activity, and the history keeps the newest five
        // first: after 充电宝 the first word 耳机 is dropped, leaving 充电宝 at the top and 杯 at the
        // bottom.
        for (String word : new String[] {"耳机", "杯", "咖啡", "毛巾", "水壶", "充电宝"}) {
            ActivityController<SearchListActivity> controller = Robolectric.buildActivity(SearchListActivity.class).setup();
            EditText input = controller.get().findViewById(R.id.et_search_goods);
            input.setText(word);
            // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key and starts
            // the goods list for the typed word.
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(word, next.getStringExtra("searchText"));
            // Each controller is destroyed before the next word, so the history is read afresh by
            // a new activity.
            controller.destroy();
        }
        SearchListActivity search = Robolectric.setupActivity(SearchListActivity.class);
        ListView history = search.findViewById(R.id.lvSearch);
        assertEquals(5, history.getAdapter().getCount());
        assertEquals("充电宝", history.getAdapter().getItem(0));
        assertEquals("杯", history.getAdapter().getItem(4));

        search.findViewById(R.id.btn_clear_search).performClick();
        assertEquals(0, history.getAdapter().getCount());
        // After clearing, the clear button hides itself as INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.btn_clear_search).getVisibility());
    }

    @Test
    public void aCategoryFromTheHomeListsItsGoodsAndSortsThem() {
        FirstActivity home = Robolectric.setupActivity(FirstActivity.class);
        GridView categories = home.findViewById(R.id.gv_goods_type);
        Ui.waitFor(() -> categories.getAdapter() != null);
        // Position 1 of the category grid is the 数码 category, whose three goods are listed in
        // server order.
        categories.performItemClick(null, 1, 1);
        GoodsListActivity list = Store.next(home, GoodsListActivity.class);
        Ui.waitFor(() -> !shown(list).isEmpty());
        assertEquals("数码", ((CheckBox) list.findViewById(R.id.shop_type)).getText().toString());
        assertEquals(List.of("无线蓝牙耳机", "硅胶手机壳", "20000毫安充电宝"), shown(list));

        ((CheckBox) list.findViewById(R.id.shop_sort)).setChecked(true);
        // The sort list lives in a popup, reached through the application shadow's latest popup
        // window.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView sorts = popup.getContentView().findViewById(R.id.lv_popup);
        assertEquals(5, sorts.getAdapter().getCount());
        // Sort option 3 orders by price from low to high, which the label shows and which moves
        // 硅胶手机壳 first and 无线蓝牙耳机 last.
        sorts.performItemClick(null, 3, 3);
        // Sorting reloads asynchronously, so the test waits for the first name to change before
        // comparing the whole list.
        Ui.waitFor(() -> shown(list).get(0).equals("硅胶手机壳"));
        assertEquals(List.of("硅胶手机壳", "20000毫安充电宝", "无线蓝牙耳机"), shown(list));
        assertEquals("价格从低到高", ((CheckBox) list.findViewById(R.id.shop_sort)).getText().toString());
    }

    @Test
    public void searchTextFindsMatchingGoodsOnly() {
        assertEquals(List.of("精选咖啡豆"), shown(search("咖啡")));
        GoodsListActivity none = search("不存在的商品");
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_prompt).getVisibility());
    }

    @Test
    public void theFilterPopupLimitsByPriceRangeOrPayment() {
        // An empty search text lists the whole catalogue of eight goods.
        GoodsListActivity list = search("");
        assertEquals(8, shown(list).size());

        CheckBox screen = list.findViewById(R.id.shop_screen);
        screen.setChecked(true);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View filter = popup.getContentView();
        ((RadioGroup) filter.findViewById(R.id.rgFilterType)).check(R.id.rbCashBuy);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.seekCashParent).getVisibility());
        @SuppressWarnings("unchecked")
        RangeSeekBar<Float> cash = filter.findViewById(R.id.seekCash);
        // layout gives the seek bar a width of 720 pixels so touch x positions map to values;
        // unlaid, it has zero width.
        cash.layout(0, 0, 720, 100);
        // Pressing near the right end at x 696 grabs the upper thumb, and moving to x 360 drags it
        // to mid-bar; the label afterwards reads ￥0-125 and three goods remain.
        cash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 696, 50, 0));
        cash.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 360, 50, 0));
        filter.findViewById(R.id.btnSure).performClick();
        assertEquals("￥0-125", screen.getText().toString());
        Ui.waitFor(() -> shown(list).size() == 3);
        assertEquals(List.of("不锈钢保温杯", "硅胶手机壳", "运动水壶"), shown(list));

        // Checking screen again reopens the popup, and the same filter view from before is reused.
        screen.setChecked(true);
        ((RadioGroup) filter.findViewById(R.id.rgFilterType)).check(R.id.rbCashAndCredits);
        filter.findViewById(R.id.btnSure).performClick();
        assertEquals("金币+积分", screen.getText().toString());
        Ui.waitFor(() -> shown(list).size() == 1);
        assertEquals(List.of("精选咖啡豆"), shown(list));
    }

    @Test
    public void pullingPastTheLastPageSaysThereIsNoMore() {
        GoodsListActivity list = search("");
        GridView grid = list.findViewById(R.id.mGridView);
        // Selecting the last item scrolls the grid to its end; the wait holds until it can scroll
        // no further down.
        grid.setSelection(grid.getCount() - 1);
        Ui.waitFor(() -> !grid.canScrollVertically(1));
        // Dragging the container that holds the grid asks for another page; with all eight goods
        // loaded, the toast says there is no more and the count stays at 8.
        Store.drag(list.findViewById(R.id.shopwarelist_gridview), 600, 100);
        Ui.waitFor(() -> Store.toast("到底啦，再拉就坏了~"));
        assertEquals(8, shown(list).size());
        assertFalse(list.isFinishing());
        assertTrue(((TextView) list.findViewById(R.id.et_search_goods)).getText().toString().isEmpty());
    }
}
