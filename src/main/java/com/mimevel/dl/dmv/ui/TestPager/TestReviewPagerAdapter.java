/*
 * Supplies a ViewPager2 with one TestReviewPagerFragment per reviewed question; the caller passes
 * in the page count.
 */
package com.mimevel.dl.dmv.ui.TestPager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TestReviewPagerAdapter extends FragmentStateAdapter {

    private int numPages;
    public TestReviewPagerAdapter(FragmentActivity fa, int size) {
        super(fa);
        this.numPages =size;
    }

    /**
     * Position p becomes one-based section p + 1, so the first page is section 1; the page count
     * set in the constructor limits p.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        return TestReviewPagerFragment.newInstance(position+1);
    }

    @Override
    public int getItemCount() {
        return numPages;
    }
}
