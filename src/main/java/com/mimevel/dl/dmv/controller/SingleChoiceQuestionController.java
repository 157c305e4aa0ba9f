/*
 * Turns rows of a question table, whose name is passed in, into SingleChoiceQuestion objects. The
 * question, option and explanation columns are decrypted through SecurityController.decrypt with
 * one fixed key. populateQuestion builds a question from the first row and populateQuestions
 * builds one per row. The query methods (random, by id, count, title search) open a cursor, hand
 * it to these builders and close it afterwards. The navigation and filtered-random methods here
 * return null; KnowledgeQuestionController overrides the three-argument navigation and the
 * filtered-random ones.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;

import com.mimevel.dl.dmv.model.BaseQuestion;
import com.mimevel.dl.dmv.model.ChoiceOption;
import com.mimevel.dl.dmv.model.SingleChoiceQuestion;

import java.util.ArrayList;

public class SingleChoiceQuestionController extends QuestionController {

	/**
	 * Because the table name is a parameter, the same controller serves any table with this column
	 * layout.
	 */
	public SingleChoiceQuestionController(Context context, String dbName, String tableName, int dbVersion) {
		super(context, dbName, dbVersion);
		mDbName = dbName;
		mDbVersion = dbVersion;
		mTableName = tableName;
	}

	public SingleChoiceQuestion populateQuestion(Cursor cursor) {
		SingleChoiceQuestion question = new SingleChoiceQuestion();
		if (cursor != null && cursor.getCount() > 0) {
			// Moving to the first row means the result always comes from that row, whatever the
			// cursor's position. A null or empty cursor yields a SingleChoiceQuestion with no
			// fields filled.
			cursor.moveToFirst();
			question.mId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
			question.mTitle = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("question")),
                    "C0GZXSk3dFbGoEr9");

			String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
			// The image column is read as plain text, without decrypting. A null or empty value
			// adds nothing to mImagesInTitle.
			if (image != null && image.length() > 0) {
				question.mImagesInTitle.add(image);
			}

			/* add options */
			String a = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_a")),
                    "C0GZXSk3dFbGoEr9");
			// An option is added only when its decrypted text is non-empty. A row with only A and
			// B filled gives two options with ids 1 and 2, so each id and letter stays tied to its
			// column, not to its position in the list.
			if (a != null && a.length() > 0) {
				ChoiceOption c = new ChoiceOption();
				c.mId = 1;
				c.mIndex = "A";
				c.setContent(a);
				question.mOptions.add(c);
			}

			String b = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_b")),
                    "C0GZXSk3dFbGoEr9");
			if (b != null && b.length() > 0) {
				ChoiceOption c = new ChoiceOption();
				c.mId = 2;
				c.mIndex = "B";
				c.setContent(b);
				question.mOptions.add(c);
			}

			String c1 = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_c")),
                    "C0GZXSk3dFbGoEr9");
            if (c1 != null && c1.length() > 0) {
				ChoiceOption c = new ChoiceOption();
				c.mId = 3;
				c.mIndex = "C";
				c.setContent(c1);
				question.mOptions.add(c);
			}

			String d = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_d")),
                    "C0GZXSk3dFbGoEr9");
            if (d != null && d.length() > 0) {
				ChoiceOption c = new ChoiceOption();
				c.mId = 4;
				c.mIndex = "D";
				c.setContent(d);
				question.mOptions.add(c);
			}

			/* add answers */
			String answer = cursor.getString(cursor.getColumnIndexOrThrow("answer"));
			// The answer column is stored unencrypted and added as read.
			question.mAnswers.add(answer);

			question.mExplanation = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("explanation"))
                    , "C0GZXSk3dFbGoEr9");

			// the explanation image column is optional
			if (cursor.getColumnIndex("explanation_image") >= 0) {
				// getColumnIndex returns -1 for a missing column, so the check above keeps
				// getColumnIndexOrThrow from throwing on tables without this column. In that case
				// mImageInExplanation stays unset.
				question.mImageInExplanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation_image"));
			}

		}
		return question;
	}

	/**
	 * Applies the same mapping as populateQuestion to every row from the first. The cursor is left
	 * open, and callers close it.
	 */
	public ArrayList<SingleChoiceQuestion> populateQuestions(Cursor cursor) {
		ArrayList<SingleChoiceQuestion> list = new ArrayList<SingleChoiceQuestion>();
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++){
				SingleChoiceQuestion question = new SingleChoiceQuestion();
				question.mId = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
				question.mTitle = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("question")),
                        "C0GZXSk3dFbGoEr9");

				String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
				if (image != null && image.length() > 0) {
					question.mImagesInTitle.add(image);
				}

				/* add options */
				String a = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_a")),
                        "C0GZXSk3dFbGoEr9");
				if (a != null && a.length() > 0) {
					ChoiceOption c = new ChoiceOption();
					c.mId = 1;
					c.mIndex = "A";
					c.setContent(a);
					question.mOptions.add(c);
				}

				String b = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_b")),
                        "C0GZXSk3dFbGoEr9");
				if (b != null && b.length() > 0) {
					ChoiceOption c = new ChoiceOption();
					c.mId = 2;
					c.mIndex = "B";
					c.setContent(b);
					question.mOptions.add(c);
				}

				String c1 = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_c")),
                        "C0GZXSk3dFbGoEr9");
                if (c1 != null && c1.length() > 0) {
					ChoiceOption c = new ChoiceOption();
					c.mId = 3;
					c.mIndex = "C";
					c.setContent(c1);
					question.mOptions.add(c);
				}

				String d = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("option_d")),
                        "C0GZXSk3dFbGoEr9");
                if (d != null && d.length() > 0) {
					ChoiceOption c = new ChoiceOption();
					c.mId = 4;
					c.mIndex = "D";
					c.setContent(d);
					question.mOptions.add(c);
				}

				/* add answers */
				String answer = cursor.getString(cursor.getColumnIndexOrThrow("answer"));
				question.mAnswers.add(answer);

				question.mExplanation = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("explanation")),
                        "C0GZXSk3dFbGoEr9");

				// the explanation image column is optional
				if (cursor.getColumnIndex("explanation_image") >= 0) {
					question.mImageInExplanation = cursor.getString(cursor.getColumnIndexOrThrow("explanation_image"));
				}

                // Advancing before the add has no effect on the result, because the question is
                // already fully built.
                cursor.moveToNext();
				list.add(question);
            }
		}
		return list;
	}

	public SingleChoiceQuestion getRandomQuestion() {
		SingleChoiceQuestion question;
		// Ordering by "RANDOM()" with limit "1" returns one random row. On an empty table the
		// result is an unfilled question.
		Cursor cursor = mDb.query(mTableName, null, null, null, null, null, "RANDOM()", "1");
		question = populateQuestion(cursor);
		cursor.close();
		return question;
	}

	public ArrayList<SingleChoiceQuestion> getRandomQuestion(int num) {
        ArrayList<SingleChoiceQuestion> list;
		// The limit caps the row count, so a table with fewer rows returns all of them in random
		// order; num 25 on 20 rows gives 20.
		Cursor cursor = mDb.query(mTableName, null, null, null, null, null, "RANDOM()", String.valueOf(num));
		list = populateQuestions(cursor);
		cursor.close();
		return list;
	}

	public ArrayList<BaseQuestion> searchTitle(String key) {
		// Only id and question are fetched because matching has to happen on decrypted text, which
		// SQL cannot search. Every title is decrypted and compared in Java.
		Cursor cursor = mDb.query(mTableName, new String[] { "id", "question" }, null, null, null, null, null);
		ArrayList<BaseQuestion> list = new ArrayList<BaseQuestion>();
		String title = "";
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				title = SecurityController.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("question")),
                        "C0GZXSk3dFbGoEr9");
				// The match is a case-insensitive substring test, so an empty key matches every
				// title.
				if (title.toLowerCase().contains(key.toLowerCase())) {
					int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
					SingleChoiceQuestion q = new SingleChoiceQuestion();
					q.mTitle = title;
					q.mId = id;
					list.add(q);
				}
				cursor.moveToNext();
			}
		}
		cursor.close();
		return list;
	}
	
	public int getQuestionCount(){
		int count = 0;
		String query = "SELECT count(*) FROM " + mTableName;
		Cursor cursor = mDb.rawQuery(query, null);
		// moveToFirst is false only when there is no row, in which case count stays 0.
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		cursor.close();
		return count;
	}
	
	public SingleChoiceQuestion getQuestionById(int id){
		SingleChoiceQuestion question;
		// When no row has this id, populateQuestion returns an unfilled question, not null.
		Cursor cursor = mDb.query(mTableName, null, "id=" + id, null, null, null, null);
		question = populateQuestion(cursor);
		cursor.close();
		return question;
	}

    /**
     * Base form returns null; KnowledgeQuestionController supplies the filtered, wrapping lookup.
     */
    public SingleChoiceQuestion getNextQuestion(int questionId, int sectionId, int topicId){
        return null;
    }

    public SingleChoiceQuestion getPreviousQuestion(int questionId, int sectionId, int topicId){
        return null;
    }

    /**
     * KnowledgeQuestionController doesn't override these single-argument forms, so they return
     * null there too.
     */
    public SingleChoiceQuestion getNextQuestion(int questionId){
        return null;
    }

    public SingleChoiceQuestion getPreviousQuestion(int questionId){
        return null;
    }

    /**
     * Base form returns null; KnowledgeQuestionController picks a random row of the section.
     */
    public SingleChoiceQuestion getRandomQuestionBySection(int sectionId){
        return null;
    }

    public SingleChoiceQuestion getRandomQuestionByTopic(int topicId){
        return null;
    }
}
