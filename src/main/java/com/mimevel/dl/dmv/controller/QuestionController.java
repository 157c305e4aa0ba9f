/*
 * Base for the controllers: it holds the SQLiteDatabase handle taken from MyDatabase.getInstance
 * and the Context. Subclasses fill in the table name, database name and version, then run their
 * queries on mDb.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.MyDatabase;

public class QuestionController {

	protected String mDbName;

	protected String mTableName;

	protected int mDbVersion;

	public SQLiteDatabase mDb;

	public Context mContext;

	/**
	 * Sets only mDb and mContext, so subclasses using this constructor assign mDbName, mDbVersion
	 * and mTableName themselves.
	 */
	public QuestionController(Context context, String dbName, int dbVersion) {
        mDb = MyDatabase.getInstance(context, dbName, dbVersion).db;
        mContext = context;
	}

	/**
	 * Reads the database name and version from resources, for controllers that don't pass them in.
	 */
	public QuestionController(Context context) {
		mDbName = context.getResources().getString(R.string.DATABASE_NAME);
		mDbVersion = context.getResources().getInteger(R.integer.DATABASE_VERSION);
        mDb = MyDatabase.getInstance(context, mDbName, mDbVersion).db;
        mContext = context;
	}
}
