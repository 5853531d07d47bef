/*
 * Step-by-step picker for a delivery address: ProvinceFragment, CityFragment and ZoneFragment are
 * swapped into one container, and each reports a choice back through setCity. The chosen province
 * and city appear in a header whose text views also jump back to the matching step. When setCity
 * is called without a next fragment, the header text plus the last choice are joined with hyphens
 * into one address string, which is either sent to AddAddressActivity or returned as the result,
 * depending on the isAdd extra. Back navigation walks the steps in reverse using the fragment
 * found under a fixed tag.
 */
package com.pridenix.sinostore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridenix.sinostore.BaseActivity;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.CityVo;
import com.pridenix.sinostore.fragment.BaseFragment;
import com.pridenix.sinostore.fragment.CityFragment;
import com.pridenix.sinostore.fragment.ProvinceFragment;
import com.pridenix.sinostore.fragment.ZoneFragment;
import com.pridenix.sinostore.utils.SQLiteManager;

public class SelAddressActivity extends BaseActivity implements BaseFragment.AddressInterface,View.OnClickListener  {

	
	/**
	 * Every step fragment is added under this tag, so back can look up whichever step is currently
	 * shown.
	 */
	private final String FRAGMENTTAG = "FRAGMENTTAG";
	private FragmentManager manager;
	private RelativeLayout llSelCity;
	private TextView tvProvince;
	private TextView tvCity;
	private boolean isAdd;
	private SQLiteManager sqLiteManager;
	/**
	 * Id of the selected province, or for a preset address the city's last city id; handed to
	 * CityFragment as its province argument.
	 */
	private String cityId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("添加收货地址");
		templateButtonRight.setVisibility(View.INVISIBLE);
		templateButtonLeft.setOnClickListener(this);
		setContentView(R.layout.shop_city_layout);
		initView();
		 sqLiteManager = new SQLiteManager(this);
		 manager = getSupportFragmentManager();
		getData();
	}
	
	private void getData(){
		Intent intent = getIntent();
		String str_address = intent.getStringExtra("address");
		// Defaults to true, meaning the finished address opens AddAddressActivity rather than
		// being returned to the caller.
		isAdd = intent.getBooleanExtra("isAdd", true);
		if(str_address != null){
			// A preset address of the form province-city or province-city-zone skips straight to
			// zone selection; e.g. A-B-C shows A and B in the header and opens ZoneFragment for
			// city B. At least two parts are needed, and getCityByName must find the city.
			String[] addresss = str_address.split("-");
			CityVo cityVo = sqLiteManager.getCityByName(addresss[1]);
			llSelCity.setVisibility(View.VISIBLE);
			tvProvince.setText(addresss[0]);
			tvCity.setText(addresss[1]);
			tvCity.setVisibility(View.VISIBLE);
			ZoneFragment fragment = new ZoneFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("city", cityVo);
			fragment.setArguments(bundle);
			jumpFragment(fragment);
			cityId = cityVo.getLastCityId();
		}else{
			ProvinceFragment fragment = new ProvinceFragment();
			jumpFragment(fragment);
		}
		
	}
	
	private void initView(){
		tvProvince = (TextView)findViewById(R.id.province);
		tvCity = (TextView)findViewById(R.id.city);
		llSelCity = (RelativeLayout)findViewById(R.id.ll_sel_city);
		tvProvince.setOnClickListener(this);
		tvCity.setOnClickListener(this);
	}
	
	
	@Override
	public void setCity(CityVo cityVo,Fragment frag, Fragment fragment) {
		// Both fragments set means advance: frag is the step that made the choice and fragment is
		// the step to show next.
		if(frag != null && fragment != null){
			if(frag instanceof ProvinceFragment){
				llSelCity.setVisibility(View.VISIBLE);
				tvProvince.setText(cityVo.getCityName());
				cityId = cityVo.getCityId();
			}
			if(frag instanceof CityFragment){
				tvCity.setVisibility(View.VISIBLE);
				tvCity.setText(cityVo.getCityName());
			}
			jumpFragment(fragment);
		}else{
			// Final step: e.g. header A and B with zone C picked gives A-B-C; a null cityVo gives
			// just A-B.
			String pro = tvProvince.getText().toString();
			String city = tvCity.getText().toString();
			StringBuffer sb = new StringBuffer(pro);
			sb.append("-").append(city);
			if(cityVo != null){
				sb.append("-").append(cityVo.getCityName());
			}
		if(isAdd)	{
			Intent intent = new Intent(SelAddressActivity.this , AddAddressActivity.class);
			intent.putExtra("address", sb.toString());
			startActivity(intent);
		}else{
			Intent intent = new Intent();
			intent.putExtra("address", sb.toString());
			setResult(RESULT_OK, intent);
		}
		// finish runs in both branches, so the picker leaves the stack once an address string is
		// built.
		finish();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
		
	}
	
	private void provinceFragment(){
		// Going back to provinces hides the whole header, since both choices are being redone.
		tvCity.setVisibility(View.GONE);
		llSelCity.setVisibility(View.GONE);
		Fragment pFragment = new ProvinceFragment();
		jumpFragment(pFragment);
	}
	
	private void cityFragment(){
		tvCity.setVisibility(View.GONE);
		Fragment cityFragment = new CityFragment();
		Bundle bundle = new Bundle();
		// CityFragment reads the province id from this argument, so cityId must already be set
		// when the city header is tapped.
		bundle.putString("province", cityId);
		cityFragment.setArguments(bundle);
		jumpFragment(cityFragment);
	}
	

	
	private void jumpFragment(Fragment cFragment){
		FragmentTransaction ft = manager.beginTransaction();
		// replace drops the previous step, so the container holds one step fragment at a time.
		ft.replace(R.id.city_layout,cFragment,FRAGMENTTAG);
		ft.setCustomAnimations(R.anim.push_left_in, 0, 0, R.anim.push_left_out);
		ft.commit();
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.province) {
			provinceFragment();
		} else if (id == R.id.city) {
			cityFragment();
		} else if (id == R.id.shop_title_but_left) {
			back();
		} else {
			finish();
		}
	}
	
	/**
	 * Zone steps back to city, city to province, and province or anything else closes the screen.
	 */
	private void back(){
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENTTAG);
		if(fragment instanceof ZoneFragment){
			cityFragment();
		}else if(fragment instanceof CityFragment){
			provinceFragment();
		}else{
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key press, not only back, runs the step-back logic here.
		back();
		return false;
	}
}
