package com.mimevel.dl.dmv.model;

import java.util.ArrayList;

/**
 * A handbook question with a written answer (flash card).
 */
public class AnswerQuestion {
	public int mId;

	public String mTitle = "";

	public ArrayList<String> mImagesInTitle = new ArrayList<String>();

	/**
	 * The lists start empty rather than null, so callers can iterate them without a check.
	 */
	public ArrayList<String> mAnswers = new ArrayList<String>();

	public ArrayList<String> mImagesInAnswer = new ArrayList<String>();

	public int mSection;

	public int mTopic;

	public int mTopic2;
}
