package com.mimevel.dl.dmv.model;

public class SignCategory {
	public int mId;

	public String mName = "";

	public String mDescription = "";

	/**
	 * The tests check that this equals the number of signs the controller lists for the category.
	 */
	public int mSignNum;

	// file name with extension; may be null
	public String mIcon;
}
