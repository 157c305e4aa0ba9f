package com.mimevel.dl.dmv.model;

import java.io.Serializable;

/**
 * One question of a quiz or mock test with the user's answer.
 */
public class TestItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Declared as the base type. Readers cast it to SingleChoiceQuestion, as the tests do.
	 */
	public BaseQuestion mQuestion;

	// 10 = knowledge question, 11 = sign question
	public int mQuestionType2;

	// "" while unanswered
	public String mUserAnswer = "";

	public boolean mCorrect;
}
