package com.mimevel.dl.dmv.model;

public class TrafficSign {
	public int mId;

	public String mName = "";

	// file name with extension, e.g. "stop.png"
	public String mImage = "";

	public String mExplanation = "";

	public int mCategoryId;

	/**
	 * A nonzero value keeps the sign out of the challenge's options.
	 */
	public int mExcludeFromChallenge;

	// photo of the sign on the road; may be null
	public String mFieldImage;

	public String mFieldImageNotes = "";
}
