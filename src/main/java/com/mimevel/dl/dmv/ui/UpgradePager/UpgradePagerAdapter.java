/*
 * Adapter for a ViewPager2 that shows a caller-chosen number of upgrade-benefit pages, each built
 * as an UpgradePagerFragment from its one-based page number.
 */
package com.mimevel.dl.dmv.ui.UpgradePager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UpgradePagerAdapter extends FragmentStateAdapter{
    private int mNumPages;

    public UpgradePagerAdapter(FragmentActivity fa, int numPages) {
        super(fa);
        mNumPages = numPages;
    }

    /**
     * Pages are numbered from 1, so adapter position 0 becomes section number 1 and position 2
     * becomes 3.
     */
    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        Fragment fragment = UpgradePagerFragment.newInstance(position+1);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mNumPages;
    }
}
