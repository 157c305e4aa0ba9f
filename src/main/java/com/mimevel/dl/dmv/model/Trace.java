package com.mimevel.dl.dmv.model;

/**
 * Practice record of one question.
 */
public class Trace {
	public int mId;

	public int mQuestionId;

	/**
	 * Question ids are counted per table, so a trace is found by table name and id together.
	 */
	public String mSourceTable = "";

	public int mWrongTimes;

	public int mCorrectTimes;

	public String mFirstPracticeAt = "";

	public String mLastPracticeAt = "";

	public String mLastWrongAt = "";

	// decrypted question title
	public String mTitleThumb = "";
}
