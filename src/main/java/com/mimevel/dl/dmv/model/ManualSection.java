package com.mimevel.dl.dmv.model;

/**
 * Plain holder. mName defaults to an empty string, not null.
 */
public class ManualSection {
	public int mId;

	public String mName = "";

	// number of questions in this section
	public int mNum;
}
