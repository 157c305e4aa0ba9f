/*
 * Shows the app's preference screen in a fragment. When the user leaves through the toolbar arrow,
 * stored traces are cleared if the reset preference was switched on.
 */
package com.mimevel.dl.dmv.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.TraceController;
import com.mimevel.dl.dmv.util.PreferencesUtil;

public class SettingsActivity extends BaseActivity {
    public Context mContext;
    /**
     * Built in onCreate from the inherited database name and version and used only by the
     * toolbar's back action.
     */
    public TraceController mTc;

    @Override
    public void findViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so views such as the toolbar already exist if
        // the base class looks them up while it runs.
        setContentView(R.layout.settings_activity);
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }

        mContext = this;
        mTc = new TraceController(this, mDbName, mDbVersion);
    }

    @Override
    public void initAd(){

    }

    @Override
    public void setToolbar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_previous_24dp);
        toolbar.setNavigationOnClickListener(view -> {
                    PreferencesUtil putil = new PreferencesUtil(this);
                    if (putil.getResetTrace()) {
                        mTc.resetTraces();
                        // The flag is cleared after the reset, so traces are wiped once per
                        // request and not on every exit.
                        putil.setResetTrace(false);
                    }
                    finish();
                });
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }
    }

}
