/*
 * Replaces the next and previous lookups of SingleChoiceQuestionController so that moving through
 * the question table wraps around by id. Each method first checks whether any row lies beyond the
 * current id. It then fetches either the nearest neighbour or the row at the opposite end, maps it
 * with the inherited populateQuestion, and closes both cursors.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.model.SingleChoiceQuestion;

public class TrafficSignQuestionController extends SingleChoiceQuestionController {
    public TrafficSignQuestionController(Context mContext, String mDbName, String tableName, int dbVersion) {
        super(mContext, mDbName, tableName, dbVersion);
    }

    /**
     * With ids 2, 5 and 8, a current id of 5 gives 8, and a current id of 8 wraps to 2. The result
     * is null only when the table has no rows.
     */
    @Override
    public SingleChoiceQuestion getNextQuestion(int currentQuestionId) {
        // Used only to check whether a larger id exists.
        Cursor checkCursor = mDb.rawQuery("SELECT id FROM "+mTableName+" WHERE id>"+currentQuestionId,null);
        Cursor cursor = null;
        if(checkCursor!=null&&checkCursor.getCount()>0)
            cursor = mDb.query(mTableName,null,"id>"+currentQuestionId,null,
                    null,null,"id ASC","1");
        else
            cursor = mDb.query(mTableName,null,null,null,
                    null,null,"id ASC","1");
        checkCursor.close();

        SingleChoiceQuestion question=null;

        if(cursor!=null&&cursor.getCount()>0)
            question = populateQuestion(cursor);

        cursor.close();

        return question;
    }

    /**
     * Works the same way downward. With ids 2, 5 and 8, a current id of 2 wraps to 8. The result
     * is null only for an empty table.
     */
    @Override
    public SingleChoiceQuestion getPreviousQuestion(int currentQuestionId) {
        Cursor checkCursor = mDb.rawQuery("SELECT id FROM "+mTableName+" WHERE id<"+currentQuestionId,null);
        Cursor cursor= null;
        if(checkCursor!=null&&checkCursor.getCount()>0)
            cursor = mDb.query(mTableName,null,"id<"+currentQuestionId,null,
                    null,null,"id DESC","1");
        else
            cursor = mDb.query(mTableName,null,null,null,
                    null,null,"id DESC","1");
        checkCursor.close();

        SingleChoiceQuestion question = null;

        if(cursor!=null&&cursor.getCount()>0)
            question=populateQuestion(cursor);

        cursor.close();

        return question;
    }
}
