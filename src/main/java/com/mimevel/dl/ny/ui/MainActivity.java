/*
 * Main screen for this app variant: it lists the entry numbers to enable and then runs the shared
 * MainBaseActivity setup.
 */
package com.mimevel.dl.ny.ui;

import android.os.Bundle;

import com.mimevel.dl.dmv.ui.MainBaseActivity;

public class MainActivity extends MainBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // add the enabled parts
        mEnabledEntries.add(5);
        // The entries are added before super.onCreate is called, so the list is already filled
        // when the base setup runs.
        mEnabledEntries.add(1);
        mEnabledEntries.add(3);
        mEnabledEntries.add(4);
        mEnabledEntries.add(24);
        mEnabledEntries.add(21);
        mEnabledEntries.add(22);
        mEnabledEntries.add(23);
        mEnabledEntries.add(41);
        mEnabledEntries.add(42);
        mEnabledEntries.add(43);
        mEnabledEntries.add(44);
        mEnabledEntries.add(62);
        mEnabledEntries.add(65);
        mEnabledEntries.add(63);
        mEnabledEntries.add(64);

        // standard setup
        super.onCreate(savedInstanceState);
    }
}
