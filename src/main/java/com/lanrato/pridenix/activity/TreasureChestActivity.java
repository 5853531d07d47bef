/*
 * Shows the treasure-chest screen: a horizontal gallery of prize images, a list of winners and a
 * count of today's openers, and lets the user open a chest for a random prize. onCreate binds
 * views and adapters in init, wires listeners in initEvents, then loadData fetches the chest data.
 * On success, loadData starts a one-second Timer whose task posts to a main-thread Handler that
 * auto-scrolls the winners list one row per tick. The touch and scroll listeners share noScrool
 * and firstVisibleIndex with that Handler, so auto-scroll pauses under a finger and resyncs after
 * a manual drag. Pressing the button requests a prize, updates the cached user points and the
 * count, and shows a text or image dialog.
 */
package com.lanrato.pridenix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.adapter.PrizeGalleryAdapter;
import com.lanrato.pridenix.adapter.WinnersAdapter;
import com.lanrato.pridenix.beans.ChestPrizeVo;
import com.lanrato.pridenix.beans.TreasureChestsPrizesVo;
import com.lanrato.pridenix.beans.TreasureChestsVo;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SharedPreferenceUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.dialog.DialogBuilder;
import com.lanrato.pridenix.widget.dialog.MDialogMethod;
import com.lanrato.pridenix.widget.horizontalscroll.HorizontalListView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 开宝箱
 * 
 */
public class TreasureChestActivity extends ShareAbstractActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private HorizontalListView mGallery;
	private PrizeGalleryAdapter adapter;
	private ImageView chest;
	private LinearLayout content;
	private String chestTag;
	private TextView prizeNum;
	private TextView noRosters;
	private ListView prizeRoster;
	private WinnersAdapter winnerListAdpter;
	private Button submit;
	// 今日开启宝箱的用户数
	private int num = 0;
	/**
	 * Set while a finger is down or moving on the winners list and cleared on ACTION_UP; the
	 * Handler skips auto-scroll ticks while it is true.
	 */
	boolean noScrool = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(getString(R.string.title_chest));
		setContentView(R.layout.activity_treasure_chest);

		// Order matters: loadData's callback uses the views, adapters, timer and task that init
		// creates.
		init();
		initEvents();
		loadData();

	}

	private ArrayList<TreasureChestsVo> images;

	private LoadNetDataTask<TreasureChestsPrizesVo> netDataTask;

	private void loadData() {
		netDataTask = new LoadNetDataTask<TreasureChestsPrizesVo>() {
			@Override
			public void setView(TreasureChestsPrizesVo result) {
				// Any other code shows the server message as a toast; a null result shows nothing.
				if (result != null && Code.SUCCESS.equals(result.getCode())) {
					images = result.getImg();
					// Drops entries with an empty image; i-- rechecks the index the next element
					// shifted into, e.g. [a, "", b] removes index 1, then b, now at index 1, is
					// checked next. This filtered list also backs onItemClick, so gallery
					// positions match.
					for (int i = 0; i < images.size(); i++) {
						if (TextUtil.IsEmpty(images.get(i).getImg())) {
							images.remove(i);
							i--;
						}
					}
					adapter.setChestsPrizes(images);
					winnerListAdpter.setWinners(result.getPrize());
					adapter.notifyDataSetChanged();
					winnerListAdpter.notifyDataSetChanged();
					// If chest_num is not a number, num keeps its old value, but the label below
					// still shows the raw text.
					try {
						num = Integer.parseInt(result.getChest_num());
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					prizeNum.setText("今日已经有" + result.getChest_num() + "位用户开启宝箱");
					if (result.getPrize().size() == 0) {
						prizeRoster.setVisibility(View.GONE);
						noRosters.setVisibility(View.VISIBLE);
					} else {
						prizeRoster.setVisibility(View.VISIBLE);
						noRosters.setVisibility(View.GONE);
					}
					// Open status "2" greys out and disables the button; any other value
					// re-enables clicks, undoing the disable made when loading started.
					if ("2".equals(result.getOpen_status())) {
						submit.setBackgroundResource(R.drawable.gray_btn);
						submit.setClickable(false);
					} else {
						submit.setClickable(true);
					}
					try {
						// First tick after 1 s, then one every 1 s. timer is null after onDestroy,
						// so a late response starts nothing; an exception from schedule is caught
						// and printed.
						if (timer != null)
							timer.schedule(task, 1000, 1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (result != null)
						Toast.makeText(TreasureChestActivity.this,
								result.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public TreasureChestsPrizesVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public TreasureChestsPrizesVo execInBackground(Void... params)
					throws Exception {
				// Blocks clicks while loading; setView re-enables the button on success unless the
				// open status is "2".
				submit.setClickable(false);
				return RemoteImpl.getInstance().getTreasureChest();
			}

		};
		netDataTask.loadData();
	}

	/**
	 * 加载控件
	 */
	@Override
	public void init() {
		content = (LinearLayout) findViewById(R.id.ll_allcontent);
		prizeRoster = (ListView) findViewById(R.id.prize_roster);
		mGallery = (HorizontalListView) findViewById(R.id.gallery_prize);
		prizeNum = (TextView) findViewById(R.id.tv_prizes_num);
		chest = (ImageView) findViewById(R.id.iv_treasure_chest);
		submit = (Button) findViewById(R.id.btn_treasure_chest);
		noRosters = (TextView) findViewById(R.id.tv_rosters);

		adapter = new PrizeGalleryAdapter(this);
		mGallery.setAdapter(adapter);
		winnerListAdpter = new WinnersAdapter(this);
		prizeRoster.setAdapter(winnerListAdpter);

		// 领取过宝箱标识
		chestTag = SharedPreferenceUtil
				.getString(TreasureChestActivity.this, "chest_time");
		// The task runs on the Timer's own thread, so it only posts message 1 and leaves all view
		// work to the Handler.
		task = new TimerTask() {
			@Override
			public void run() {
				handler.sendEmptyMessage(1);
			}
		};
		timer = new Timer();
	}

	/**
	 * 设置用户名称滚动
	 */
	private TimerTask task;
	private Timer timer;
	// 主线程，用来更新界面
	private Handler handler = new Handler() {

		// Each tick scrolls so that item nextScrollPosition sits one row above the top (offset is
		// minus the first child's height) over 1000 ms, then advances the index. If a manual
		// scroll left a first visible row other than nextScrollPosition-1, the index resyncs to
		// firstVisibleIndex: after ticks 0, 1 and 2 it is 3, and a drag to row 7 resets it to 7.
		// With no child rows, getChildAt(0) is null and the exception is caught.
		public void handleMessage(Message msg) {
			if (!noScrool) {

				if (nextScrollPosition > 0
						&& firstVisibleIndex != nextScrollPosition - 1) {
					nextScrollPosition = firstVisibleIndex;
				}
				Log.d("j+o", nextScrollPosition + "..." + firstVisibleIndex);
				try {
					prizeRoster
							.smoothScrollToPositionFromTop(
									nextScrollPosition++,
									-prizeRoster.getChildAt(0).getHeight(),
									1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
	};
	private int nextScrollPosition;
	private int firstVisibleIndex;

	/**
	 * 添加点击事件
	 */
	@Override
	public void initEvents() {
		submit.setOnClickListener(this);
		mGallery.setOnItemClickListener(this);

		// Returning false keeps the list's own scrolling and item handling working.
		prizeRoster.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_MOVE) {
					noScrool = true;
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					noScrool = false;
				}
				return false;
			}
		});
		prizeRoster.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Feeds the Handler's resync check.
				firstVisibleIndex = firstVisibleItem;

			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(TreasureChestActivity.this,
				PhotoBigActivity.class);
		// Passes the filtered list from loadData, so the position indexes the same images the
		// gallery shows.
		intent.putExtra("IMAGES", images);
		intent.putExtra("POSITION", position);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Only submit is registered with this listener, so each click here is a chest opening.
		chest.setBackgroundResource(R.drawable.activity_img_selected);
		requestPrize();
	}

	/**
	 * 取随机奖
	 */
	private void requestPrize() {
		MyAsyncTask<ChestPrizeVo> asyncTask = new MyAsyncTask<ChestPrizeVo>(
				this) {
			@Override
			public ChestPrizeVo execInBackground(Void... params)
					throws Exception {
				submit.setClickable(false);
				return RemoteImpl.getInstance().getPrize();
			}

			// Starts at 0 in each new task, so cached points that fail to parse count as 0.
			private int jifen;

			@Override
			public void exception() {
				// On failure the button goes back to red and is enabled, so the user can retry.
				submit.setBackgroundResource(R.drawable.red_btn);
				submit.setClickable(true);
				Toast.makeText(TreasureChestActivity.this,
						getResources().getString(R.string.failure),
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void after(ChestPrizeVo result) {
				if (result != null) {
					// Success here is the literal "0"; any other code shows the server message as
					// a toast.
					if ("0".equals(result.code)) {
						// Counts locally instead of reloading, so the label goes up by one per
						// prize.
						num++;
						prizeNum.setText("今日已经有" + num + "位用户开启宝箱");

						UserVo userVo = null;
						userVo = (UserVo) getCacheObj(CacheContants.USER);
						try {
							jifen = userVo == null || TextUtil.IsEmpty(userVo.getJifen()) == true ? 0
									: Integer.parseInt(userVo.getJifen());
						} catch (NumberFormatException e) {
						}

						// Adds the prize money to the cached points and writes the total back to
						// the cache and Constants.userIntegral, e.g. points "120" plus money "30"
						// gives "150".
						if (userVo != null && !TextUtil.IsEmpty(result.getMoney())) {
							String myJifen = ""
									+ (jifen + Integer.parseInt(result
											.getMoney()));
							userVo.setJifen(myJifen);
							Constants.userIntegral = myJifen;
							putCacheObj(CacheContants.USER, userVo);
						}
						// 字体显示//图片显示
						if (TextUtil.IsEmpty(result.getImg())) {
							showTextDialog(result);
						} else {
							showImgDialog(result);
						}
						// open_status 为 2 时禁用按钮
						if ("2".equals(result.getOpen_status())) {
							submit.setBackgroundResource(R.drawable.gray_btn);
							submit.setClickable(false);
						} else {
							submit.setClickable(true);
						}
					} else {
						Toast.makeText(TreasureChestActivity.this,
								result.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
		asyncTask.execute();
	}

	/**
	 * 图片基本提示框
	 */
	private void showImgDialog(final ChestPrizeVo result) {
		DialogBuilder builder = new DialogBuilder(this);
		builder.Dialogbtn3("恭喜您！", R.layout.custom_dialog_two2,
				result.getPrize_name(), result.getImg(), "炫耀一下", "确定",
				new MDialogMethod() {

					@Override
					public void dialogOk(AlertDialog dialog) {
						dialog.dismiss();
						// The OK callback replaces the prize dialog with the inherited share
						// dialog, whose text is built around the prize name.
						showShareDialog(
								"天哪！我在嗨翻绵阳开宝箱，开到"
										+ result.getPrize_name() + "小伙伴还不一起来，看你能开出啥？",
								true, false);
					}

					@Override
					public void dialogCancel(AlertDialog dialog) {
						dialog.dismiss();
					}
				});
	}

	/**
	 * 字体提示框
	 */
	private void showTextDialog(final ChestPrizeVo result) {
		DialogBuilder builder = new DialogBuilder(this);
		builder.Dialogbtn5("恭喜您！", R.layout.custom_dialog_one,
				result.getMoney(), new MDialogMethod() {

					@Override
					public void dialogOk(AlertDialog dialog) {
						dialog.dismiss();
					}

					@Override
					public void dialogCancel(AlertDialog dialog) {
						dialog.dismiss();
					}
				});
	}

	@Override
	protected void onDestroy() {
		// Stops the ticks and nulls timer so that a response arriving later skips scheduling in
		// setView.
		task.cancel();
		timer.cancel();
		task = null;
		timer = null;
		super.onDestroy();
	}
}
