package com.mimevel.dl.dmv.model;

/**
 * Compare mTestTime values by parsing them: month-first strings with a two-digit year do not sort
 * by date.
 */
public class TestScore {
	public int mId;

	// percent, 0 to 100
	public int mScore;

	// 1 = sign quiz, 2 = knowledge quiz, 3 = mock test
	public int mType;

	// "MM-dd-yy HH:mm:ss"
	public String mTestTime = "";
}
