package com.mimevel.dl.dmv.model;

import java.util.ArrayList;

public class SingleChoiceQuestion extends BaseQuestion {
	private static final long serialVersionUID = 1L;

	public ArrayList<String> mImagesInTitle = new ArrayList<String>();

	public ArrayList<ChoiceOption> mOptions = new ArrayList<ChoiceOption>();

	// Only the first entry counts: a lowercase letter "a" to "d".
	public ArrayList<String> mAnswers = new ArrayList<String>();

	public String mExplanation = "";

	/**
	 * This has no default, so unlike the other strings it may be null.
	 */
	public String mImageInExplanation;

	/**
	 * True only when the given letter is the first answer; an empty or null answer is never right.
	 */
	public boolean verifyAnswer(String answer) {
		// The isEmpty check keeps get(0) below from throwing on a question with no answer.
		if (answer == null || answer.length() == 0 || mAnswers.isEmpty()) {
			return false;
		}
		// The comparison is case-sensitive: "C" does not match "c".
		return answer.equals(mAnswers.get(0));
	}
}
