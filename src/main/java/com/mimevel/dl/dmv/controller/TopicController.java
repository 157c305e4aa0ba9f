/*
 * Loads every row of the topic table into Topic objects, mapping the id, name, icon, description
 * and question_num columns.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.Topic;

import java.util.ArrayList;

public class TopicController extends QuestionController {

    public TopicController(Context context, String dbName, int dbVersion) {
        // The table name comes from the TOPIC_TABLE string resource; the database name and version
        // are also stored on the fields directly.
        super(context,dbName,dbVersion);
        this.mDbName=dbName;
        mTableName=context.getResources().getString(R.string.TOPIC_TABLE);
        this.mDbVersion=dbVersion;
    }
	
	public ArrayList<Topic> getTopicsList() {
		ArrayList<Topic> topicsList = new ArrayList<Topic>();	
		Cursor c = mDb.rawQuery("select * from " + mTableName, null);
		// The select has no ORDER BY, so rows come in whatever order the query yields; an empty
		// table gives an empty list.
		if(c!=null && c.getCount()>0){
	        c.moveToFirst();
	        for (int i = 0; i < c.getCount(); i++) {
	        	Topic topic = new Topic();
	        	topic.mId=c.getInt(c.getColumnIndexOrThrow("id"));
	        	topic.mName=c.getString(c.getColumnIndexOrThrow("name"));
	        	topic.mIcon = c.getString(c.getColumnIndexOrThrow("icon"));
	        	topic.mDescription = c.getString(c.getColumnIndexOrThrow("description"));
	        	topic.mNum = c.getInt(c.getColumnIndexOrThrow("question_num"));
	        	topicsList.add(topic);
	        	c.moveToNext();
			}
		}		
        // The cursor is closed before returning, so callers receive plain objects and hold no
        // cursor.
        c.close();
		return topicsList;
	}
}
