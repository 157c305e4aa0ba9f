/*
 * Supplies a ViewPager2 with three score chart pages. Each page is a ScoreChartPagerFragment, and
 * its one-based section number picks which score history that page draws.
 */
package com.mimevel.dl.dmv.ui.ScoreChartPager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ScoreChartPagerAdapter extends FragmentStateAdapter {

    /**
     * The number of pages to show
     */
    private static final int NUM_PAGES = 3;

    public ScoreChartPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Adds one to the zero-based pager position, so positions 0, 1 and 2 become sections 1, 2
        // and 3, the values the fragment's chart switch handles.
        return ScoreChartPagerFragment.newInstance(position + 1);
    }

    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }
}
