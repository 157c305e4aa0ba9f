/*
 * Serves a two-page ViewPager2 of unanswered-question lists, turning each 0-based position into
 * the 1-based tab index that UnansweredPagerFragment expects.
 */
package com.mimevel.dl.dmv.ui.UnansweredPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UnansweredPagerAdapter extends FragmentStateAdapter {
    private static final int NUM_PAGES = 2;

    public UnansweredPagerAdapter(FragmentActivity fa){
        super(fa);
    }

    @Override
    public Fragment createFragment(int position){
        return UnansweredPagerFragment.newInstance(position+1);
    }

    @Override
    public int getItemCount(){
        return NUM_PAGES;
    }

}
