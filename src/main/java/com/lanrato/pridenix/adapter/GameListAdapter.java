/*
 * Adapter for a list of games that fills each row with the game's icon, name and introduction.
 */
package com.lanrato.pridenix.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.GameBean;

import java.util.List;

public class GameListAdapter extends AbBaseAdapter<GameBean> {
    private Activity mActivity;
    public GameListAdapter(Activity context, int layoutId, List<GameBean> data) {
        super(context, layoutId, data);
        mActivity = context;
    }

    @Override
    void setView(int position, View convertView) {
        ImageView icon = (ImageView) ViewHolder.getViewById(convertView, R.id.game_icon);
        TextView name = (TextView) ViewHolder.getViewById(convertView, R.id.game_name);
        TextView intro = (TextView) ViewHolder.getViewById(convertView, R.id.game_intro);

        GameBean bean = data.get(position);
        // getGameIcon must be a drawable resource id; the drawable is looked up through the
        // activity's resources.
        icon.setImageDrawable(mActivity.getResources().getDrawable(bean.getGameIcon()));
        name.setText(bean.getGameName());
        intro.setText(bean.getGameIntro());
    }
}
