/*
 * Hosts pages from ScoreChartPagerAdapter in a ViewPager2 and links them to a TabLayout, labelling
 * each tab from a fixed title list by page position. The adapter is detached when the activity is
 * destroyed.
 */
package com.mimevel.dl.dmv.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.ui.ScoreChartPager.ScoreChartPagerAdapter;

public class ScoreChartActivity extends AppCompatActivity  {
    private ViewPager2 viewPager;
    /**
     * The array is indexed by page position, so the adapter must report no more than three pages,
     * or tab setup throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] TAB_TITLES = new String[]{
            "Sign",
            "Knowledge",
            "Mock Test"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_chart);
        // custom toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());

        viewPager = findViewById(R.id.chart_pager);
        ScoreChartPagerAdapter pagerAdapter = new ScoreChartPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.chart_tabs);
        // attach() makes the mediator create one tab per adapter page and keep the selected tab
        // and the visible page in step.
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(TAB_TITLES[position]);
                    }
                }
        ).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the adapter on destroy lets the pager let go of the adapter and the pages it
        // holds.
        viewPager.setAdapter(null);
    }

}
