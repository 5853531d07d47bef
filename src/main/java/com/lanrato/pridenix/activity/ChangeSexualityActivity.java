/*
 * Lets the user switch between two sex options and save the choice. init maps the incoming "SEX"
 * extra, given as 男 or 女, to the code "1" or "2", stores it in both oldSex and sex, and checks the
 * matching radio button. onCheckedChanged then keeps sex in step with later taps. On save, verify
 * closes the screen if the code is unchanged; otherwise changeSex posts the code. On success it
 * refreshes Constants.userName and the cached user, returns the new code through the "SEX" extra
 * and finishes.
 */
package com.lanrato.pridenix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.config.CacheContants;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;

/**
 * 修改用户性别
 *
 */
public class ChangeSexualityActivity extends AbstractActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private String sex;
	private String oldSex;
	private Intent intent;
	private RadioGroup group;
	private RadioButton man;
	private RadioButton woman;
	private UserVo userVo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changesex);
		init();
		initEvents();
	}

	@Override
	public void init() {

		intent = getIntent();
		oldSex = intent.getStringExtra("SEX");
		templateButtonRight.setVisibility(View.GONE);
		titleRightText.setText(getResources().getString(R.string.save));
		titleRightText.setTextColor(R.color.black);
		group = (RadioGroup) findViewById(R.id.rg_sex);
		man = (RadioButton) findViewById(R.id.rb_man);
		woman = (RadioButton) findViewById(R.id.rb_woman);

		userVo = (UserVo) getCacheObj(CacheContants.USER);

		// The button is checked before initEvents registers the listener, so onCheckedChanged does
		// not fire here and sex has to be set directly.
		if ("男".equals(oldSex)) {
			man.setChecked(true);
			sex = "1";
			// oldSex is overwritten with the code so that verify compares a code with a code.
			oldSex = "1";
		} else if ("女".equals(oldSex)) {
			woman.setChecked(true);
			sex = "2";
			oldSex = "2";
		}
	}

	@Override
	public void initEvents() {
		titleRightText.setOnClickListener(this);
		group.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_right_text:
				if (verify()) {
					changeSex();
				} else {
					finish();
				}
				break;
		}
	}

	/**
	 * 修改性别
	 */
	private void changeSex() {
		MyAsyncTask<UserVo> myAsyncTask = new MyAsyncTask<UserVo>(this) {
			@Override
			public UserVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().changeSex(sex);
			}

			@Override
			public void exception() {
			}

			@Override
			public void after(UserVo result) {
				if (result != null) {
					Toast.makeText(ChangeSexualityActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
					if (result.getCode().equals(Code.SUCCESS)) {
						Constants.userName = result.getNike_name();
						putCacheObj(CacheContants.USER, result);
						// The caller receives the numeric code, not the 男/女 text it sent.
						intent.putExtra("SEX", sex);
						setResult(Integer.parseInt("0"), intent);
						finish();
					}
				}
			}
		};
		myAsyncTask.execute();
	}

	private boolean verify() {
		boolean flag = true;
		// sex and oldSex start equal, so only picking the other radio button makes this return
		// true.
		if (sex.equals(oldSex)) {
			flag = false;
		}
		return flag;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Reads the group's current selection and maps rb_man to "1" and rb_woman to "2"; any
		// other id leaves sex unchanged.
		int radioButtonId = group.getCheckedRadioButtonId();
		switch (radioButtonId) {
			case R.id.rb_man:
				sex = "1";
				break;
			case R.id.rb_woman:
				sex = "2";
				break;
		}
	}
}
