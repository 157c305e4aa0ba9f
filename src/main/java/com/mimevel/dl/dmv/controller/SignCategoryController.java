/*
 * Reads sign categories from the table named by the SIGN_CATEGORY_TABLE resource, copying id,
 * name, description, sign_num and icon into SignCategory objects. It can list every category, only
 * those whose sign_num is above zero, or a single one by id. Each method closes its cursor before
 * returning.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.SignCategory;

import java.util.ArrayList;

public class SignCategoryController extends QuestionController {

	/**
	 * The super constructor only opens the database, so the name, the version and the table from
	 * resources are set here.
	 */
	public SignCategoryController(Context context, String dbName, int dbVersion) {
		super(context, dbName, dbVersion);
		mDbName = dbName;
		mTableName = context.getResources().getString(R.string.SIGN_CATEGORY_TABLE);
		mDbVersion = dbVersion;
	}

	public ArrayList<SignCategory> all() {
		ArrayList<SignCategory> list = new ArrayList<SignCategory>();
		String query = null;
		Cursor cursor;

		query = "select * from " + mTableName;
		cursor = mDb.rawQuery(query, null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
            // Walks getCount rows starting from the first, building one SignCategory per row.
            for (int i = 0; i < cursor.getCount(); i++){
				SignCategory s = new SignCategory();
				s.mId = cursor.getInt(cursor.getColumnIndex("id"));
				s.mName = cursor.getString(cursor.getColumnIndex("name"));
				s.mDescription = cursor.getString(cursor.getColumnIndex("description"));
				s.mSignNum = cursor.getInt(cursor.getColumnIndex("sign_num"));
				s.mIcon = cursor.getString(cursor.getColumnIndex("icon"));
				list.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return list;
	}

    public ArrayList<SignCategory> allNotEmpty() {
        ArrayList<SignCategory> list = new ArrayList<SignCategory>();
        Cursor cursor;

        // "sign_num>0" leaves out categories with no signs; a row with sign_num 0 is skipped.
        cursor = mDb.query(mTableName, null, "sign_num>0", null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++){
                SignCategory s = new SignCategory();
                s.mId = cursor.getInt(cursor.getColumnIndex("id"));
                s.mName = cursor.getString(cursor.getColumnIndex("name"));
                s.mDescription = cursor.getString(cursor.getColumnIndex("description"));
                s.mSignNum = cursor.getInt(cursor.getColumnIndex("sign_num"));
                s.mIcon = cursor.getString(cursor.getColumnIndex("icon"));
                list.add(s);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return list;
    }

	/**
	 * Always returns a new SignCategory. When no row has this id, it comes back with default field
	 * values rather than null.
	 */
	public SignCategory find(int id){
		String query = null;
		Cursor cursor;
		SignCategory s = new SignCategory();
		
		query = "select * from " + mTableName + " where id=" + id;
		cursor = mDb.rawQuery(query, null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			s.mId = cursor.getInt(cursor.getColumnIndex("id"));
			s.mName = cursor.getString(cursor.getColumnIndex("name"));
			s.mDescription = cursor.getString(cursor.getColumnIndex("description"));
			s.mSignNum = cursor.getInt(cursor.getColumnIndex("sign_num"));
			s.mIcon = cursor.getString(cursor.getColumnIndex("icon"));
		}
		cursor.close();
		return s;
	}
}
