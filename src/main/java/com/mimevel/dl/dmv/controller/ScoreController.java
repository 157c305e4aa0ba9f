/*
 * Loads saved test scores from the table named by the TEST_SCORE_TABLE resource, filtering on the
 * type column. Each getter queries one type value and hands the cursor to multiPopulate, which
 * builds the list and closes the cursor.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.model.TestScore;

import java.util.ArrayList;

public class ScoreController extends QuestionController {

	public ScoreController(Context context) {
		super(context);
		mTableName = context.getResources().getString(R.string.TEST_SCORE_TABLE);
	}

	/**
	 * Copies the columns at the cursor's current position without moving it. A null or empty
	 * cursor yields a TestScore with default field values.
	 */
	private TestScore populate(Cursor cursor) {
		TestScore score = new TestScore();
		if (cursor != null && cursor.getCount() > 0) {
			score.mId = cursor.getInt(cursor.getColumnIndex("id"));
			score.mScore = cursor.getInt(cursor.getColumnIndex("score"));
            score.mType = cursor.getInt(cursor.getColumnIndex("type"));
            score.mTestTime = cursor.getString(cursor.getColumnIndex("test_time"));
		}
		return score;
	}
	
	/**
	 * Walks the whole cursor from the first row and closes it; returns an empty list for an
	 * empty cursor.
	 */
	private ArrayList<TestScore> multiPopulate(Cursor cursor){
		ArrayList<TestScore> scores = new ArrayList<TestScore>();
		if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                TestScore score = new TestScore();
    			score.mId = cursor.getInt(cursor.getColumnIndex("id"));
    			score.mScore = cursor.getInt(cursor.getColumnIndex("score"));
                score.mType = cursor.getInt(cursor.getColumnIndex("type"));
                score.mTestTime = cursor.getString(cursor.getColumnIndex("test_time"));
                scores.add(score);
                cursor.moveToNext();
            }
		}
		cursor.close();
		return scores;
	}

    /**
     * Returns rows with type 1 in the table's query order, or an empty list when there are none.
     */
    public ArrayList<TestScore> getSignQuizScores(){
        Cursor cursor = mDb.query(mTableName, null, "type=1", null, null, null, null);
        return multiPopulate(cursor);
    }

    /**
     * Returns rows with type 2, handled the same way as the sign quiz scores.
     */
    public ArrayList<TestScore> getKnowledgeQuizScores(){
        Cursor cursor = mDb.query(mTableName, null, "type=2", null, null, null, null);
        return multiPopulate(cursor);
    }

    /**
     * Returns rows with type 3, handled the same way as the other two getters.
     */
    public ArrayList<TestScore> getMockTestScores(){
        Cursor cursor = mDb.query(mTableName, null, "type=3", null, null, null, null);
        return multiPopulate(cursor);
    }
}
