/*
 * Steps through and samples rows of a question table, turning each into a SingleChoiceQuestion
 * through the inherited populateQuestion. A filter is picked from sectionId and topicId, where 0
 * means no filter on that column. A topic match accepts either the topic or the topic2 column.
 * Next and previous first count the rows beyond the given id within the filter, and when none
 * remain they wrap to the other end of the filtered set. Stepping therefore never stops at an edge
 * as long as the filter matches any row. Each method closes the cursors it opens before returning.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.model.SingleChoiceQuestion;

public class KnowledgeQuestionController extends SingleChoiceQuestionController {

	public KnowledgeQuestionController(Context context, String dbName, String TABLE_NAME, int dbVersion) {
		super(context, dbName, TABLE_NAME, dbVersion);
	}

	@Override
	public
	SingleChoiceQuestion getNextQuestion(int questionId, int sectionId, int topicId) {
		Cursor cursor = null;
		SingleChoiceQuestion question = null;
        String query = null;

		// With no filter, ids above questionId are counted first. On ids 1 to 10 with questionId
		// 10 the count is 0, so the fallback query returns the lowest id, 1, wrapping to the
		// start.
		if (sectionId == 0 && topicId == 0) {
            query = "SELECT count(*) FROM " + mTableName + " WHERE id>" + questionId;
            cursor = mDb.rawQuery(query, null);
            // A count query always yields exactly one row, so moving onto it lets getInt(0) read
            // the count.
            cursor.moveToFirst();
            if (cursor != null && cursor.getInt(0) > 0){
                cursor.close();
                // "id ASC" with limit "1" picks the smallest id greater than questionId, which is
                // the next question in id order even when ids have gaps.
                cursor = mDb.query(mTableName, null, "id>" + questionId, null, null, null, "id ASC", "1");
            } else {
                cursor.close();
                cursor = mDb.query(mTableName, null, null, null, null, null, "id ASC", "1");
            }
		} else if (sectionId > 0 && topicId == 0) {
            query = "SELECT count(*) FROM " + mTableName + " WHERE id>" + questionId + " and section=" + sectionId;
            cursor = mDb.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor != null && cursor.getInt(0) > 0){
                cursor.close();
                cursor = mDb.query(mTableName, null, "id>" + questionId + " and section=" + sectionId, null, null, null, "id ASC", "1");
            } else {
                cursor.close();
                cursor = mDb.query(mTableName, null, "section=" + sectionId, null, null, null, "id ASC", "1");
            }
		} else if (sectionId == 0 && topicId > 0) {
            query = "SELECT count(*) FROM " + mTableName + " WHERE id>" + questionId + " and (topic="
                    + topicId + " or topic2=" + topicId + ")";
            cursor = mDb.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor != null && cursor.getInt(0) > 0){
                cursor.close();
                cursor = mDb.query(mTableName, null, "id>" + questionId + " and (topic=" + topicId
                        + " or topic2=" + topicId + ")", null, null, null, "id ASC", "1");
            } else {
                cursor.close();
                cursor = mDb.query(mTableName, null, "topic=" + topicId + " or topic2=" + topicId, null, null, null,
                        "id ASC", "1");
            }
		}
		// populateQuestion reads the first row. When the filter matches nothing, question stays
		// null.
		if (cursor != null && cursor.getCount() > 0) {
			question = populateQuestion(cursor);
		}
		cursor.close();
		return question;
	}

	@Override
	public
	SingleChoiceQuestion getPreviousQuestion(int questionId, int sectionId, int topicId) {
		Cursor cursor = null;
		SingleChoiceQuestion question = null;
        String query = null;

        // Mirrors getNextQuestion with "id<" and "id DESC". On ids 1 to 10 with questionId 1 no
        // smaller id exists, so the method wraps to 10, the highest.
        if (sectionId == 0 && topicId == 0) {
            query = "SELECT count(*) FROM " + mTableName + " WHERE id<" + questionId;
            cursor = mDb.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor != null && cursor.getInt(0) > 0){
                cursor.close();
                cursor = mDb.query(mTableName, null, "id<" + questionId, null, null, null, "id DESC", "1");
            } else {
                cursor.close();
                cursor = mDb.query(mTableName, null, null, null, null, null, "id DESC", "1");
            }
        } else if (sectionId > 0 && topicId == 0) {
            query = "SELECT count(*) FROM " + mTableName + " WHERE id<" + questionId + " and section=" + sectionId;
            cursor = mDb.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor != null && cursor.getInt(0) > 0){
                cursor.close();
                cursor = mDb.query(mTableName, null, "id<" + questionId + " and section=" + sectionId, null, null, null, "id DESC", "1");
            } else {
                cursor.close();
                cursor = mDb.query(mTableName, null, "section=" + sectionId, null, null, null, "id DESC", "1");
            }
        } else if (sectionId == 0 && topicId > 0) {
            query = "SELECT count(*) FROM " + mTableName + " WHERE id<" + questionId + " and (topic="
                    + topicId + " or topic2=" + topicId + ")";
            cursor = mDb.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor != null && cursor.getInt(0) > 0){
                cursor.close();
                cursor = mDb.query(mTableName, null, "id<" + questionId + " and (topic=" + topicId
                        + " or topic2=" + topicId + ")", null, null, null, "id DESC", "1");
            } else {
                cursor.close();
                cursor = mDb.query(mTableName, null, "topic=" + topicId + " or topic2=" + topicId, null, null, null, "id DESC", "1");
            }
        }
		if (cursor != null && cursor.getCount() > 0) {
			question = populateQuestion(cursor);
		}
		cursor.close();
		return question;
	}

    @Override
    public SingleChoiceQuestion getRandomQuestionBySection(int sectionId){
        Cursor cursor = null;
        SingleChoiceQuestion question = null;

        // Ordering by "RANDOM()" with limit "1" makes SQLite return one row of the section chosen
        // at random. The result is null when the section has no rows.
        cursor = mDb.query(mTableName, null, "section=" + String.valueOf(sectionId), null, null, null, "RANDOM()", "1");

        if (cursor != null && cursor.getCount() > 0) {
            question = populateQuestion(cursor);
        }
        cursor.close();
        return question;
    }

    @Override
    public SingleChoiceQuestion getRandomQuestionByTopic(int topicId){
        Cursor cursor = null;
        SingleChoiceQuestion question = null;

        // Uses the same topic-or-topic2 match as the navigation methods, returning one random row
        // or null when nothing matches.
        cursor = mDb.query(mTableName, null, "topic=" + String.valueOf(topicId) + " or topic2=" + String.valueOf(topicId), null, null, null, "RANDOM()", "1");

        if (cursor != null && cursor.getCount() > 0) {
            question = populateQuestion(cursor);
        }
        cursor.close();
        return question;
    }
}
