/*
 * Hosts a two-tab pager titled Sign and Knowledge, backed by WrongAnsweredPagerAdapter. onCreate
 * sets the layout and toolbar, then creates a TraceController from the database name and version
 * resources. It keeps that controller and the total_number view in public fields before the
 * adapter is set, so both exist by the time the tab mediator links tabs and pages. The back arrow
 * finishes the activity.
 */
package com.mimevel.dl.dmv.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.ui.WrongAnsweredPager.WrongAnsweredPagerAdapter;

public class WrongAnsweredListActivity extends AppCompatActivity {


    public TextView totalNumber;
    public TraceController mTc;

    /**
     * One title per adapter page, looked up by tab position; with fewer entries than pages,
     * configuring a tab would go out of bounds.
     */
    private static final String[] TAB_TITLES = {"Sign", "Knowledge"};

    private ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_answered_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        String dbName = this.getResources().getString(R.string.DATABASE_NAME);
        int dbVersion = this.getResources().getInteger(R.integer.DATABASE_VERSION);

        //request data from local
        mTc = new TraceController(this, dbName, dbVersion);

        totalNumber = findViewById(R.id.total_number);


        viewPager = findViewById(R.id.view_pager);
        WrongAnsweredPagerAdapter wrongAnsweredPagerAdapter = new WrongAnsweredPagerAdapter(this);
        viewPager.setAdapter(wrongAnsweredPagerAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        // attach() needs the adapter already set on the pager, which is why it comes after
        // setAdapter.
        new TabLayoutMediator(tabs, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(TAB_TITLES[position]);
                    }
                }).attach();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing the adapter lets the pager release it and its pages when the activity goes
        // away.
        viewPager.setAdapter(null);
    }
}
