/*
 * Shows one prize's details. onCreate reads the prize id from the launching intent and binds the
 * views in init. loadDate then runs a network task that fetches the detail for that id and fills
 * the views in setView. The prize name saved by setView is reused by the share button wired in
 * init, so the shared text includes the name only after the fetch has returned.
 */
package com.lanrato.pridenix.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.PrizeDetailVo;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.TextUtil;

import net.tsz.afinal.FinalBitmap;

public class PriceDetailsActivity extends ShareAbstractActivity {
	private TextView priceState;
	private TextView pricrIntro;
	private TextView pricrTime;
	private TextView pricrMode;
	private TextView contact;
	private TextView phone;
	private TextView address;
	private TextView weekTime;
	private TextView remark;
	private ImageView priceImg;

	private FinalBitmap finalBitmap;
	/**
	 * Decoded once from a drawable and passed to FinalBitmap as both the loading placeholder and
	 * the failure placeholder for the prize image.
	 */
	private Bitmap bitmap;

	private String id;

	/**
	 * Filled only by setView and read by the share click handler.
	 */
	private String prizeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(getString(R.string.title_getprize));
		titleRightText.setText("分享");
		titleRightText.setTextColor(getResources().getColor(R.color.black));
		finalBitmap = FinalBitmap.create(this);
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.defaultimg_list_img1);
		setContentView(R.layout.activity_pricedetail);
		// The key "id" matches the extra that PrizeList puts when a list row is tapped.
		id = getIntent().getStringExtra("id");
		// Views must be bound before loadDate, because setView writes into them.
		init();
		loadDate();
	}

	private void loadDate() {
		LoadNetDataTask<PrizeDetailVo> dataTask = new LoadNetDataTask<PrizeDetailVo>() {
			@Override
			public PrizeDetailVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public void setView(PrizeDetailVo result) {
				// The image path from the server is appended to ConnectionUtil.localUrl to build
				// the full image address.
				finalBitmap.display(priceImg, ConnectionUtil.localUrl + result.getImg(), bitmap, bitmap);
				prizeName = result.getName();
				pricrIntro.setText(result.getName());
				pricrTime.setText("有效期：" + result.getCreate_time() + "至" + result.getEnd_time());
				contact.setText("联系人：" + result.getAddressee());
				phone.setText("电话：" + result.getTel());
				address.setText("地址：" + result.getAddress());
				weekTime.setText("领奖时间：" + result.getTime());
				remark.setText("备注：" + result.getRemark());
				// Status arrives as a string, and parseInt throws on null or non-numeric text. A
				// number outside 1 to 4 leaves the state text as the layout set it.
				switch (Integer.parseInt(result.getStatus())) {
				case 1:
					priceState.setText("未领取");
					break;
				case 2:
					priceState.setText("已领取");
					break;
				case 3:
					priceState.setText("领取中");
					break;
				case 4:
					priceState.setText("已过期");
					break;
				}
				String lingQu = result.getLingqu_type();
				// An empty type is replaced with "0" so parseInt always gets a number. Any value
				// other than 1 or 2 hides the mode line: for example "" becomes "0" and the line
				// is GONE, while "2" shows the line with the home-delivery text.
				if(TextUtil.IsEmpty(lingQu)){
					lingQu = "0";
				}
				switch (Integer.parseInt(lingQu)) {
				case 1:
					pricrMode.setVisibility(View.VISIBLE);
					pricrMode.setText("现场领取");
					break;
				case 2:
					pricrMode.setVisibility(View.VISIBLE);
					pricrMode.setText("快递到家");
					break;
				default:
					pricrMode.setVisibility(View.GONE);
					break;
				}
			}

			@Override
			public PrizeDetailVo execInBackground(Void... params) throws Exception {
				// Fetches the detail for the id taken from the intent. The result is handed to
				// setView above.
				return RemoteImpl.getInstance().getPrizrDetail(id);
			}
		};
		dataTask.loadData();
	}

	@Override
	public void init() {
		priceImg = (ImageView) findViewById(R.id.iv_price_detail);
		pricrIntro = (TextView) findViewById(R.id.tv_pricedetail_intro);
		pricrTime = (TextView) findViewById(R.id.tv_pricedetail_time);
		priceState = (TextView) findViewById(R.id.tv_pricedetail_state);
		pricrMode = (TextView) findViewById(R.id.tv_pricedetail_mode);
		contact = (TextView) findViewById(R.id.tv_pricedetail_contacts);
		phone = (TextView) findViewById(R.id.tv_pricedetail_phone);
		address = (TextView) findViewById(R.id.tv_pricedetail_address);
		weekTime = (TextView) findViewById(R.id.tv_pricedetail_weektime);
		remark = (TextView) findViewById(R.id.tv_pricedetail_remark);
		titleRightText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// prizeName is concatenated as it stands at click time.
				setShare2("伙伴们！我在嗨翻绵阳app里中奖啦！奖品 "+prizeName+"，快跟我一起加入嗨翻绵阳，赢好礼吧！", true, false, null);
			}
		});
	}

}
