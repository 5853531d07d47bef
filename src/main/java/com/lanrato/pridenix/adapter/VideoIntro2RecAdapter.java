/*
 * Supplies a two-page pager for a video screen, with the first page showing the video's
 * introduction and the second its recommendations. Both fragments are created once, in the
 * constructor, from the values passed in, and getItem hands back those same instances.
 */
package com.lanrato.pridenix.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrato.pridenix.fragment.VideoIntroFragment;
import com.lanrato.pridenix.fragment.VideoRecFragment;

public class VideoIntro2RecAdapter extends FragmentPagerAdapter {
    //分页数量
    public static final int TAB_COUNT = 2;
    private VideoIntroFragment introFragment;
    private VideoRecFragment recFragment;

    public VideoIntro2RecAdapter(FragmentManager fm, Activity activity, String name,
                                 String ljb, String videoIntro,String videoId) {
        super(fm);
        // Built eagerly, so both pages exist even if the user never swipes to the second.
        introFragment = VideoIntroFragment.getIntance(activity,name,ljb,videoIntro);
        recFragment = VideoRecFragment.getIntance(activity,videoId);
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = null;
        // Positions other than 0 and 1 return null. Since getCount is always 2, the pager asks
        // only for those two.
        switch (pos) {
            case 0:
                fragment = introFragment;
                break;
            case 1:
                fragment = recFragment;
                break;

            default:
                break;
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
