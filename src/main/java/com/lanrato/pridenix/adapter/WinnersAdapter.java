/*
 * Feeds a repeating winners list: the count is Integer.MAX_VALUE and every position maps to a real
 * winner by taking it modulo the list size, so scrolling appears endless. Each row shows a masked
 * nickname, the prize name and a formatted creation time.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.WinnersVo;
import com.lanrato.pridenix.util.TimeUtil;

import java.util.ArrayList;

public class WinnersAdapter extends BaseAdapter {

	private ArrayList<WinnersVo> winners = new ArrayList<WinnersVo>();

	private LayoutInflater mInflater;

	public WinnersAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public ArrayList<WinnersVo> getWinners() {
		return winners;
	}

	public void setWinners(ArrayList<WinnersVo> winners) {
		this.winners = winners;
	}

	@Override
	public int getCount() {
		// Reports a near-endless count so the list can keep scrolling, while the real entries
		// repeat by modulo.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// For example, with 3 winners position 7 maps to 7 % 3 = 1, the second winner.
		return winners.get(position % winners.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing parent with false gives the row the parent's layout parameters without
			// attaching it here.
			convertView = mInflater
					.inflate(R.layout.winner_item, parent, false);
		}
		TextView name = ViewHolder.getViewById(convertView, R.id.tv_winnername);
		TextView prize = ViewHolder.getViewById(convertView, R.id.tv_winnerprize);
		TextView time = ViewHolder.getViewById(convertView, R.id.tv_creattime);
		// With no winners, the row is returned with whatever its views already show.
		if (winners.size() != 0) {
			String userName =  this.winners.get(position % winners.size()).getNike_name();
			// Names of 3 or more characters keep only their first and last characters, so "abcde"
			// becomes "a***e". Shorter names are shown unchanged.
			if (userName.length() >= 3) {
				String nameFirst = userName.substring(0, 1);
				String nameEnd = userName.substring(userName.length() - 1,
						userName.length());
				userName = nameFirst + "***" + nameEnd;
			}
			name.setText(userName);

			prize.setText(winners.get(position % winners.size()).getJpname());

			// Tries to format create_time as a timestamp. If it is not numeric, the
			// NumberFormatException branch shows the raw string instead.
			try {
				String timeTag = TimeUtil.parseTimeStampToStr2(winners.get(
						position % winners.size()).getCreate_time());
				
				time.setText(timeTag);
			} catch (NumberFormatException e) {
				time.setText(winners.get(position % winners.size())
						.getCreate_time());
				e.printStackTrace();
			}
		}
		
		return convertView;
	}

}
