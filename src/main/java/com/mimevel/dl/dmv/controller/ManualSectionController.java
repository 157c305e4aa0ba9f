/*
 * Reads manual sections from the table named by the MANUAL_SECTION_TABLE resource. It either lists
 * all of them as ManualSection objects or looks up one section's name by id, closing its cursor
 * each time.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.ManualSection;

import java.util.ArrayList;

public class ManualSectionController extends QuestionController {

	public ManualSectionController(Context context, String dbName, int dbVersion) {
		super(context, dbName, dbVersion);
		// The three-argument super constructor only opens the database, so the name, version and
		// table are set here.
		mDbName = dbName;
		mTableName = context.getResources().getString(R.string.MANUAL_SECTION_TABLE);
		mDbVersion = dbVersion;
	}

	public ArrayList<ManualSection> getSectionsList() {
		ArrayList<ManualSection> list = new ArrayList<ManualSection>();
		String query = null;
		Cursor cursor;

		query = "select * from " + mTableName;
		cursor = mDb.rawQuery(query, null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
            // Walks getCount rows starting from the first, in the order the query returns them,
            // copying id, name and question_num into each ManualSection.
            for (int i = 0; i < cursor.getCount(); i++){
				ManualSection s = new ManualSection();
				s.mId = cursor.getInt(cursor.getColumnIndex("id"));
				s.mName = cursor.getString(cursor.getColumnIndex("name"));
				s.mNum = cursor.getInt(cursor.getColumnIndex("question_num"));
				list.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return list;
	}

    /**
     * Returns an empty string when no section has this id.
     */
    public String find(int sectionId){
        Cursor cursor;
        String name = "";

        cursor = mDb.query(mTableName, null, "id=" + sectionId, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0){
            cursor.moveToFirst();
            name = cursor.getString(cursor.getColumnIndex("name"));
        }
        cursor.close();
        // Logs the looked-up name, including the empty one for an id that matches no row.
        Log.d("dmvcore--->", "found section name : " + name);
        return name;
    }
}
