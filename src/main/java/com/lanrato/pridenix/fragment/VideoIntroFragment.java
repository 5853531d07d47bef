/*
 * Shows a video's name, ljb text and introduction, plus a marker when the host activity reports a
 * seed flag. getIntance packs the three strings into the arguments, and onCreate reads them back.
 * onCreateView decodes the introduction from Base64 and renders it as HTML in a scrolling text
 * view. A missing or empty introduction shows a fixed string resource instead.
 */
package com.lanrato.pridenix.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.util.TextUtil;

public class VideoIntroFragment extends Fragment {

	private String videoIntro = "";
	private TextView videoName;
	private TextView videoLjb;
	private TextView txtIntro;
	private TextView isSeed;
	private String ljb;
	private String name;
	private Activity mActivity;

	/**
	 * The strings travel in the arguments so they survive re-creation. The activity is stored
	 * directly, and onAttach replaces it with the activity actually attached.
	 */
	public static VideoIntroFragment getIntance(Activity activity, String name,
			String ljb, String intro) {
		VideoIntroFragment videoIntroFragment = new VideoIntroFragment();
		videoIntroFragment.mActivity = activity;
		Bundle args = new Bundle();
		args.putString("intro", intro);
		args.putString("name", name);
		args.putString("ljb", ljb);
		videoIntroFragment.setArguments(args);
		return videoIntroFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Without arguments, videoIntro keeps its empty default, which leads to the no-intro text,
		// while ljb and name stay null.
		if (args != null) {
			videoIntro = args.getString("intro");
			ljb = args.getString("ljb");
			name = args.getString("name");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.video_detail_intro, null);
		videoName = (TextView) view.findViewById(R.id.video_name);
		videoLjb = (TextView) view.findViewById(R.id.txt_ljb);
		txtIntro = (TextView) view.findViewById(R.id.txt_intro);
		isSeed = (TextView) view.findViewById(R.id.is_seed);
		// The cast throws when the host is not NewVideoPlayingActivity; the exception is caught
		// and the marker keeps its layout visibility.
		try {
			if(((NewVideoPlayingActivity)mActivity).getIsSeed()){
				isSeed.setVisibility(View.VISIBLE);
			}else{
				isSeed.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		videoLjb.setText(ljb);
		videoName.setText(name);
		// With scrolling movement set, long introductions scroll inside the text view.
		txtIntro.setMovementMethod(ScrollingMovementMethod.getInstance());
		if (videoIntro != null && !TextUtil.IsEmpty(videoIntro)) {
			try {
				// Decoded bytes become a string in the platform default charset before HTML
				// parsing; invalid Base64 throws, is caught, and leaves the intro unset.
				byte[] result = Base64.decode(videoIntro, Base64.DEFAULT);
				String res = new String(result);
				txtIntro.setText(Html.fromHtml(res));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			txtIntro.setText(getResources().getString(R.string.video_no_intro));
		}
		return view;
	}

}
