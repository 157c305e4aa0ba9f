package com.mimevel.dl.dmv.model;

/**
 * Plain holder. The string fields start empty, not null.
 */
public class Topic {
	public int mId;

	public String mName = "";

	// drawable name without extension
	public String mIcon = "";

	public String mDescription = "";

	// number of knowledge questions in this topic
	public int mNum;
}
