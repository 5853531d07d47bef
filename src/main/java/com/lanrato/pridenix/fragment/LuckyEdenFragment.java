/*
 * Lists the mini-games defined in resource arrays, with their names, intros and ids, together with
 * a fixed table of icons. Two games matched by name are left out of the list. Tapping a row passes
 * the row's position to IntentUtil.intentGame, and only when intentLoginActivity returns true.
 */
package com.lanrato.pridenix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.adapter.GameListAdapter;
import com.lanrato.pridenix.beans.GameBean;
import com.lanrato.pridenix.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class LuckyEdenFragment extends BaseFragment {

    private Activity mActivity;

    private ListView game_list;
    private GameListAdapter adapter;
    private List<GameBean> data;


    private String[] gameName;
    private String[] gameIntro;
    private int[] gameId;
    /**
     * Matched to the resource arrays by index, so the fifth game's icon is game_icon_jb.
     */
    private int[] gameIcon = {
            R.drawable.game_icon_zp,
            R.drawable.game_icon_gg,
            R.drawable.game_icon_yy,
            R.drawable.game_icon_xn,
            R.drawable.game_icon_jb

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View createViewAdded(LayoutInflater inflater,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lucky_eden, null);
        init(view);

        return view;
    }

    private void init(View view) {
        game_list = (ListView) view.findViewById(R.id.game_list);
        game_list.setClickable(true);
        data = new ArrayList<>();
        gameName = getResources().getStringArray(R.array.game_name);
        gameIntro = getResources().getStringArray(R.array.game_intro);
        gameId = getResources().getIntArray(R.array.game_id);
        // Every array is read at the same index. If one is shorter than game_name, the index error
        // is caught and the list keeps only the entries built before it.
        try {
            for (int i = 0; i < gameName.length; i++) {
                GameBean bean = new GameBean();
                bean.setGameName(gameName[i]);
                bean.setGameIntro(gameIntro[i]);
                bean.setGameIcon(gameIcon[i]);
                bean.setGameId(gameId[i]);
                // Games named exactly 小鸟快飞 or 接金币 are skipped, so later rows shift up by one
                // position each time one is dropped.
                if ("小鸟快飞".equals(bean.getGameName()) || "接金币".equals(bean.getGameName())) {
                } else {
                    data.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null) {
            adapter = new GameListAdapter(mActivity, R.layout.game_list_item, data);
            game_list.setAdapter(adapter);
            game_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                    if (intentLoginActivity())
                        IntentUtil.intentGame(mActivity, postion);
                }
            });
        }

    }

}
