/*
 * Shows one prize's detail. onCreate reads the pickup mode, request type and prize id from the
 * launching Intent, init looks up the views, and getMessage starts one of two background requests.
 * Either request passes a reply with code "0" to setpublicMessage, which fills the cover, name,
 * status badge and pickup line. Other codes and failures leave the layout as it was inflated.
 */
package com.lanrato.pridenix.activity.lucky.xyzp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.beans.PrizesXqVo;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;
import com.lanrato.pridenix.widget.dialog.IBase;

import net.tsz.afinal.FinalBitmap;

/**
 * 领取奖品详情
 *
 */
public class GetPrizeActivity extends AbstractActivity implements IBase
{
	
	/**
	 * Key of the pickup-mode extra: 0, which is also the default, shows on-site pickup, and any
	 * other value shows home delivery.
	 */
	public static final String NAME = "prize";
	/**
	 * Key of the prize id sent with either request; it is null when the extra is absent.
	 */
	public static final String PRIZE_ID = "prize_id";
	//领取类型，判断是什么样的奖品列表跳转进来
	public static final String GETPRIZE_TYPE = "getprize_type";

	private ImageView sc_image_iv;
	private TextView sc_name_tv;
	private TextView sc_jinbi_tv;
	private TextView sc_ku_tv;
	private TextView text15;
	
    private FinalBitmap fb;
	//领取类型，0为现场领取，1为物流配送
	private int intExtra = 0;
	private int getprize_type = 0;
	public String prize_id;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_getprize_view, null);
        setContentView(contentView);
        templateButtonRight.setVisibility(View.GONE);
        titleRightText.setText("分享");
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("领取奖品");
        
        fb = FinalBitmap.create(this);
		fb.configLoadfailImage(null);
		fb.configLoadingImage(null);
		
		// Missing extras fall back to 0, which means on-site pickup and the prize detail request.
		intExtra = getIntent().getIntExtra(NAME,0);
		getprize_type = getIntent().getIntExtra(GETPRIZE_TYPE, 0);
		prize_id = getIntent().getStringExtra(PRIZE_ID);
		
        // init must come before getMessage, because the request callbacks write to the views that
        // init looks up.
        init();
        getMessage();
        showListener();
	}
	
	/**
	 * Type 1 starts the no-prize detail request; any other type starts the prize detail
	 * request.
	 */
	private void getMessage() {
		if (getprize_type == 1) {
			getNoPrizeXQ();
		} else {
			getPrizeXQ();
		}
	}

	/**
	 * Sends a fixed "1" along with the prize id; replies with any other code, and failed requests,
	 * are dropped without a message.
	 */
	private void getNoPrizeXQ() {
		MyAsyncTask<PrizesXqVo> prizesXQTask = new MyAsyncTask<PrizesXqVo>(
				this) {

			@Override
			public PrizesXqVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getNoPrizeXq("1", prize_id);
			}

			@Override
			public void after(PrizesXqVo result) {
				if ("0".equals(result.getCode())) {
					setpublicMessage(result);
				}
			}

			@Override
			public void exception() {

			}

		};
		prizesXQTask.execute();
	}

	/**
	 * The cover URL is ConnectionUtil.localUrl followed by the reply's image path.
	 */
	protected void setpublicMessage(PrizesXqVo result) {
		// 封面
		fb.display(sc_image_iv, ConnectionUtil.localUrl + result.getImg());
		// 名字
		sc_name_tv.setText(result.getName());
		// 状态
		int statu = Integer.parseInt(result.getStatus());
		// The status must be numeric, since Integer.parseInt throws on null or non-digit text.
		// Values 1 to 4 each set a label and a background, so "3" gives 领取中 on orange; any other
		// number leaves the badge unchanged.
		switch (statu) {
		case 1: {
			sc_jinbi_tv.setText("未领取");
			sc_jinbi_tv.setBackgroundResource(R.drawable.prize_red);
		}
			break;
		case 2: {
			sc_jinbi_tv.setText("已领取");
			// Only the collected state changes the text colour.
			sc_jinbi_tv.setTextColor(getResources().getColor(R.color.text_oranger));
			sc_jinbi_tv.setBackgroundResource(R.drawable.prize_write);
		}
			break;
		case 3: {
			sc_jinbi_tv.setText("领取中");
			sc_jinbi_tv.setBackgroundResource(R.drawable.prize_orange);
		}
			break;
		case 4: {
			sc_jinbi_tv.setText("已过期");
			sc_jinbi_tv.setBackgroundResource(R.drawable.prize_hui);
		}
			break;
		}
		// 领取方式
		if(intExtra == 0) {
			// Mode 0 gives on-site pickup; 1 or any other value gives delivery.
			text15.setText("领取方式：现场领奖");
		} else {
			text15.setText("领取方式：快递到家");
		}
	}

	/**
	 * Used for every request type except 1, with the same success rule as getNoPrizeXQ.
	 */
	private void getPrizeXQ() {
		MyAsyncTask<PrizesXqVo> prizesXQTask = new MyAsyncTask<PrizesXqVo>(
				this) {

			@Override
			public PrizesXqVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getPrizesXq(prize_id);
			}

			@Override
			public void after(PrizesXqVo result) {
				if ("0".equals(result.getCode())) {
					setpublicMessage(result);
				}
			}

			@Override
			public void exception() {

			}

		};
		prizesXQTask.execute();
	}
	
	@Override
	public void init() {
        sc_image_iv  = (ImageView) findViewById(R.id.sc_image_iv);
        sc_name_tv = (TextView) findViewById(R.id.sc_name_tv);
        sc_jinbi_tv = (TextView) findViewById(R.id.sc_jinbi_tv);
        sc_ku_tv = (TextView) findViewById(R.id.sc_ku_tv);
        text15 = (TextView) findViewById(R.id.text15);
	}
	
	@Override
	public void showListener() {
		
		templateButtonRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		
	}

}
