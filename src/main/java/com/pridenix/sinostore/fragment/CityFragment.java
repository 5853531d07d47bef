/*
 * Lists the cities of one province read from the local database and hands the picked city to the
 * hosting activity. onCreate reads the province id from the arguments and starts a background load
 * into an adapter created up front, and onCreateView binds that adapter to the list. A click
 * builds a ZoneFragment for the chosen city and passes both fragments to the activity's
 * AddressInterface.
 */
package com.pridenix.sinostore.fragment;

import andbase.view.pullview.AbPullListView;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.CityAdapter;
import com.pridenix.sinostore.bean.CityVo;
import com.pridenix.sinostore.utils.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *城市
 */
public class CityFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private ImageView imageView;
    private AbPullListView cityListView;

    private CityAdapter adapter;

    private AddressInterface addressInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CityAdapter(getActivity(), new ArrayList<CityVo>());
        // Arguments must be set before the fragment is created, as ProvinceFragment does under the
        // "province" key; without that key no query runs and the list stays empty.
        String provinceId = getArguments().getString("province");
        if (provinceId != null) {
            getCity(provinceId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_warecomment_view, null);
        initView(view);
        cityListView.setAdapter(adapter);
        return view;
    }

    private void initView(View view) {
        cityListView = (AbPullListView) view.findViewById(R.id.listView1);
        cityListView.setVisibility(View.VISIBLE);
        cityListView.setPullLoadEnable(false);
        cityListView.setPullRefreshEnable(false);
        cityListView.setOnItemClickListener(this);
        ListViewUtils.setListViewHeightBasedOnChildrenThree(cityListView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stays null when the activity does not implement AddressInterface, and onItemClick relies
        // on it being set.
        if (activity instanceof AddressInterface) {
            addressInterface = (AddressInterface) activity;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is lowered by one before lookup, so list position 1 reads adapter
        // item 0.
        CityVo cityVo = adapter.getItem(position - 1);
        ZoneFragment zoneFragment = new ZoneFragment();
        Bundle b = new Bundle();
        b.putSerializable("city", cityVo);
        zoneFragment.setArguments(b);
        addressInterface.setCity(cityVo, this, zoneFragment);
    }

    /**
     * 获取城市
     */
    private void getCity(final String proId) {
        new AsyncTask<Void, Void, List<CityVo>>() {

            @Override
            protected List<CityVo> doInBackground(Void... params) {
                // Runs off the main thread; the result is added to the adapter in onPostExecute on
                // the main thread, and a null result leaves the list unchanged.
                return sqLiteManager.getCity(proId);
            }

            @Override
            protected void onPostExecute(List<CityVo> result) {
                super.onPostExecute(result);
                if (result != null) {
                    adapter.addList(result);
                }
            }
        }.execute();
    }
}
