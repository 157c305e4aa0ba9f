/*
 * Adapter for a ViewPager2 with two fixed tabs of wrong-answered questions, each a
 * WrongAnsweredPagerFragment.
 */
package com.mimevel.dl.dmv.ui.WrongAnsweredPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class WrongAnsweredPagerAdapter extends FragmentStateAdapter {
    // number of tab
    private static final int NUM_PAGES = 2;

    public WrongAnsweredPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    /**
     * Position 0 becomes section 1 and position 1 becomes section 2, matching the cases the
     * fragment switches on.
     */
    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        Fragment fragment = WrongAnsweredPagerFragment.newInstance(position+1);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }
}
