/*
 * Getters and setters for app settings backed by SharedPreferences. Version code, reward point,
 * reward time and clean mode are kept in the private file named by PREFS_SYSTEM. The reset-trace
 * flag is kept in the default shared preferences under a key taken from a string resource. Every
 * setter writes with apply, which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.mimevel.dl.dmv.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.mimevel.dl.dmv.R;

public class PreferencesUtil {
    /**
     * Name of the preferences file opened in MODE_PRIVATE, so only this app can read it.
     */
    public final String PREFS_SYSTEM = "DMVPrefs";

    private final Context mContext;

    public PreferencesUtil(Context context){
        mContext = context;
    }

    public long getSavedVersionCode(){
        final SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        // Returns 0 until a version code has been saved, such as on a first install.
        return prefs.getLong("SAVED_VERSION_CODE", 0);
    }

    public void setSavedVersionCode(long versionCode){
        mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE).edit().putLong("SAVED_VERSION_CODE", versionCode).apply();
    }

    public int getRewardPoint(){
        final SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        // Returns 0 when no reward point has been saved.
        return prefs.getInt("REWARD_POINT", 0);
    }

    public void setRewardPoint(int point){
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        Log.d("dmvcore", "set reward point to "+point);
        prefs.edit().putInt("REWARD_POINT", point).apply();
    }

    public long getRewardDateTime(){
        final SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        // Returns 0 when no reward time has been saved.
        return prefs.getLong("REWARD_DATETIME", 0);
    }

    public void setRewardDateTime(long dateTime){
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        Log.d("dmvcore", "set reward datetime to "+dateTime);
        prefs.edit().putLong("REWARD_DATETIME", dateTime).apply();
    }

    public boolean getCleanMode(){
        final SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        // Clean mode is off until set.
        return prefs.getBoolean("CLEAN_MODE", false);
    }

    public void setCleanMode(boolean mode){
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS_SYSTEM, Context.MODE_PRIVATE);
        Log.d("dmvcore", "set clean mode to "+mode);
        prefs.edit().putBoolean("CLEAN_MODE", mode).apply();
    }

    public boolean getResetTrace(){
        // Unlike the other values, this flag lives in the default preferences file, under the key
        // from pref_reset_trace_key, and reads false when missing.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        boolean reset =  prefs.getBoolean(mContext.getString(R.string.pref_reset_trace_key), false);

        Log.d("dmvcore", "get reset trace flag: "+reset);

        return reset;
    }

    public void setResetTrace(boolean reset){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        Log.d("dmvcore", "set reset trace to "+ reset);
        prefs.edit().putBoolean(mContext.getString(R.string.pref_reset_trace_key), reset).apply();
    }
}
