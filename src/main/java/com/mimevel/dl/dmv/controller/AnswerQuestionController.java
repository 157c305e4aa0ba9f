/*
 * Reads quiz questions from one SQLite table and turns rows into AnswerQuestion objects,
 * decrypting the question and answer text with SecurityController.decrypt. Each query method
 * builds a Cursor on the inherited mDb handle. It hands the cursor to populateQuestion for a
 * single row or to populateQuestions for many, then closes it. Optional columns such as image,
 * answer, section and the topics are filled only when the cursor's projection includes them, so
 * narrow projections give partly filled objects.
 */
package com.mimevel.dl.dmv.controller;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.mimevel.dl.dmv.model.AnswerQuestion;

import java.util.ArrayList;

public class AnswerQuestionController extends QuestionController {
	/**
	 * Keeps the table name that every query below uses; the superclass receives only the database
	 * name and version.
	 */
	public AnswerQuestionController(Context context, String dbName, String tableName, int dbVersion) {
		super(context, dbName, dbVersion);
		mDbName = dbName;
		mTableName = tableName;
		mDbVersion = dbVersion;
	}

	/**
	 * Reads only the row the cursor holds first, even when more rows match. A null or empty cursor
	 * gives an AnswerQuestion with default fields rather than null.
	 */
	public AnswerQuestion populateQuestion(Cursor c) {
		AnswerQuestion question = new AnswerQuestion();
		String myKey = "C0GZXSk3dFbGoEr9";
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			question.mId = c.getInt(c.getColumnIndexOrThrow("id"));
			String title = c.getString(c.getColumnIndexOrThrow("question"));

			question.mTitle = SecurityController.decrypt(title, myKey);

			// getColumnIndex returns -1 when the column is not in the projection, so missing
			// optional columns are skipped instead of throwing.
			if (c.getColumnIndex("image") > -1) {
				String image = c.getString(c.getColumnIndexOrThrow("image"));
				// Null or empty image names are dropped, so the list stays empty rather than
				// holding a blank entry.
				if (image != null && image.length() > 0) {
					question.mImagesInTitle.add(image);
				}
			}

			if (c.getColumnIndex("answer") > -1) {
				String answer = c.getString(c.getColumnIndexOrThrow("answer"));

				answer = SecurityController.decrypt(answer, myKey);

				question.mAnswers.add(answer);
			}

			if (c.getColumnIndex("answer_image") > -1) {
				String answerImage = c.getString(c.getColumnIndexOrThrow("answer_image"));
				if (answerImage != null && answerImage.length() > 0) {
					question.mImagesInAnswer.add(answerImage);
				}
			}
			if (c.getColumnIndex("section") > -1) {
				question.mSection = c.getInt(c.getColumnIndexOrThrow("section"));
				Log.d("dmvcore--->", "populated section id is " + question.mSection);
			}
			if (c.getColumnIndex("topic") > -1) {
				question.mTopic = c.getInt(c.getColumnIndexOrThrow("topic"));
			}
			if (c.getColumnIndex("topic2") > -1) {
				question.mTopic2 = c.getInt(c.getColumnIndexOrThrow("topic2"));
			}
		}

		return question;
	}

	/**
	 * Reads every row once and advances with moveToNext after each one; for a 3-row cursor the
	 * loop runs for i = 0, 1, 2 and returns three objects in cursor order. A null or empty cursor
	 * gives an empty list.
	 */
	public ArrayList<AnswerQuestion> populateQuestions(Cursor c) {
		ArrayList<AnswerQuestion> questions = new ArrayList<>();

		String myKey = "C0GZXSk3dFbGoEr9";
		if (c != null && c.getCount() > 0) {
			c.moveToFirst();

			for (int i = 0; i < c.getCount(); i++) {
				AnswerQuestion question = new AnswerQuestion();
				question.mId = c.getInt(c.getColumnIndex("id"));
				String title = c.getString(c.getColumnIndex("question"));

				question.mTitle = SecurityController.decrypt(title, myKey);

				if (c.getColumnIndex("image") > -1) {
					String image = c.getString(c.getColumnIndex("image"));
					if (image != null && image.length() > 0) {
						question.mImagesInTitle.add(image);
					}
				}

				if (c.getColumnIndex("answer") > -1) {
					String answer = c.getString(c.getColumnIndex("answer"));

					answer = SecurityController.decrypt(answer, myKey);

					question.mAnswers.add(answer);
				}

				if (c.getColumnIndex("answer_image") > -1) {
					String answerImage = c.getString(c.getColumnIndex("answer_image"));
					if (answerImage != null && answerImage.length() > 0) {
						question.mImagesInAnswer.add(answerImage);
					}
				}

				if (c.getColumnIndex("section") > -1) {
					question.mSection = c.getInt(c.getColumnIndex("section"));
				}

				if (c.getColumnIndex("topic") > -1) {
					question.mTopic = c.getInt(c.getColumnIndex("topic"));
				}

				if (c.getColumnIndex("topic2") > -1) {
					question.mTopic2 = c.getInt(c.getColumnIndex("topic2"));
				}

				c.moveToNext();

				questions.add(question);
			}
		}

		return questions;
	}

	public AnswerQuestion getQuestionById(int id) {
		// The id is concatenated into the selection, and populateQuestion keeps only the first
		// matching row.
		Cursor c = mDb.query(mTableName, null, "id=" + id, null, null, null, null);
		AnswerQuestion question = populateQuestion(c);
		c.close();
		return question;
	}

	/**
	 * Stays 0 if the count query returns no row.
	 */
	public int getQuestionCount() {
		Cursor sQuery = mDb.rawQuery("SELECT count(*) FROM " + mTableName, null);
		int result = 0;
		if (sQuery.moveToFirst()) {
			result = sQuery.getInt(0);
		}

		sQuery.close();

		return result;
	}

	/**
	 * Finds the question with the smallest id above oriNodeId. The count query checks whether such
	 * a row exists; if none does, the lowest-id question is returned instead, so with ids 1 to 5
	 * and oriNodeId 5 the result is id 1. The result is null only when the table is empty.
	 */
	public AnswerQuestion getNextQuestion(int oriNodeId) {
		Cursor c;
		AnswerQuestion question = null;
		Cursor checkInput = mDb.rawQuery("SELECT count(*) FROM " + mTableName + " WHERE id>" + oriNodeId, null);
		checkInput.moveToFirst();
		if (checkInput != null && checkInput.getInt(0) > 0) {
			c = mDb.query(mTableName, null, "id>" + oriNodeId, null, null, null, "id ASC", "1");
		} else {
			// wrap around to the first question
			c = mDb.query(mTableName, null, null, null, null, null, "id ASC", "1");
		}
		checkInput.close();

		if (c != null && c.getCount() > 0) {
			question = populateQuestion(c);
		}

		c.close();

		return question;
	}

	/**
	 * Mirrors getNextQuestion: it finds the largest id below oriNodeId, or the highest-id question
	 * when none is lower, so oriNodeId 1 with ids 1 to 5 gives id 5.
	 */
	public AnswerQuestion getPreviousQuestion(int oriNodeId) {
		AnswerQuestion question = null;
		Cursor c;

		Cursor checkInput = mDb.rawQuery("SELECT count(*) FROM " + mTableName + " WHERE id<" + oriNodeId, null);
		checkInput.moveToFirst();
		if (checkInput != null && checkInput.getInt(0) > 0) {
			c = mDb.query(mTableName, null, "id<" + oriNodeId, null, null, null, "id DESC", "1");
		} else {
			// wrap around to the last question
			c = mDb.query(mTableName, null, null, null, null, null, "id DESC", "1");
		}
		checkInput.close();

		if (c != null && c.getCount() > 0) {
			question = populateQuestion(c);
		}

		c.close();

		return question;
	}

	public AnswerQuestion getRandomQuestion() {
		// Ordering by SQLite's RANDOM() with a limit of 1 picks one row at random.
		Cursor c = mDb.query(mTableName, null, null, null, null, null, "RANDOM()", "1");
		AnswerQuestion question = populateQuestion(c);
		c.close();
		return question;
	}

	public ArrayList<AnswerQuestion> getRandomQuestion(int limit) {
		// Returns up to limit rows in random order, or fewer when the table holds fewer rows.
		Cursor c = mDb.query(mTableName, null, null, null, null, null, "RANDOM()", String.valueOf(limit));
		ArrayList<AnswerQuestion> questions = populateQuestions(c);
		c.close();
		return questions;
	}

	/**
	 * Matching happens after decryption, so every row is read and decrypted, then compared by
	 * case-insensitive substring. Each result carries only id and title.
	 */
	public ArrayList<AnswerQuestion> searchTitle(String title) {
		Cursor c = mDb.query(mTableName, new String[] { "id", "question" }, null, null, null, null, null);
		ArrayList<AnswerQuestion> searchResult = new ArrayList<>();

		if (c != null && c.getCount() > 0) {
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {
				String myKey = "C0GZXSk3dFbGoEr9";
				String cMatch = c.getString(c.getColumnIndex("question"));
				cMatch = SecurityController.decrypt(cMatch, myKey);
				if (cMatch.toLowerCase().contains(title.toLowerCase())) {
					int nodeId = c.getInt(c.getColumnIndex("id"));
					AnswerQuestion question = new AnswerQuestion();
					question.mTitle = cMatch;
					question.mId = nodeId;
					searchResult.add(question);
				}
				c.moveToNext();
			}
		}

		c.close();
		return searchResult;
	}

	public ArrayList<AnswerQuestion> getAllQuestions() {
		// Only id and question are selected, so populateQuestions leaves answers, images, section
		// and topics at their defaults.
		Cursor c = mDb.query(mTableName, new String[] { "id", "question" }, null, null, null, null, null);
		ArrayList<AnswerQuestion> questions = populateQuestions(c);
		c.close();
		return questions;
	}
}
