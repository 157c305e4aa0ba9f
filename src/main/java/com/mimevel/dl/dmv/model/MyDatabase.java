package com.mimevel.dl.dmv.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * The question database, copied from assets/databases/ on first open. All controllers share the
 * one writable handle in {@link #db}.
 */
public class MyDatabase extends SQLiteAssetHelper {

	private static MyDatabase sInstance;

	public SQLiteDatabase db;

	private final String mName;

	private final int mVersion;

	private MyDatabase(Context context, String name, int version) {
		super(context, name, null, version);
		mName = name;
		mVersion = version;
		// The handle is opened in the constructor, so the first getInstance call does the asset
		// copy and disk work on the calling thread.
		db = getWritableDatabase();
	}

	/**
	 * Opens the database once and hands back the same instance afterwards. A different name or
	 * version opens that database instead.
	 */
	public static synchronized MyDatabase getInstance(Context context, String name, int version) {
		if (sInstance == null || !sInstance.mName.equals(name) || sInstance.mVersion != version) {
			// The application context keeps the static instance from holding an activity. The
			// given context is the fallback when there is none.
			Context app = context.getApplicationContext();
			sInstance = new MyDatabase(app != null ? app : context, name, version);
		}
		return sInstance;
	}
}
