/*
 * Supplies a ViewPager2 with one TestPagerFragment per test question; the caller sets the page
 * count.
 */
package com.mimevel.dl.dmv.ui.TestPager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TestPagerAdapter extends FragmentStateAdapter {

    private int numPages;
    public TestPagerAdapter(FragmentActivity fa, int size) {
        super(fa);
        // The page count is fixed here. Each position p becomes section p + 1, which the fragment
        // turns back into list index p.
        this.numPages =size;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        return TestPagerFragment.newInstance(position+1);
    }

    @Override
    public int getItemCount() {
        return numPages;
    }
}
