package com.mimevel.dl.dmv.model;

import java.io.Serializable;

/**
 * Common part of the questions. Serializable because test items travel in a Bundle.
 */
public class BaseQuestion implements Serializable {
	/**
	 * Fixed so that edits to the class don't change the stream version of items already stored in
	 * a Bundle.
	 */
	private static final long serialVersionUID = 1L;

	public int mId;

	public String mTitle = "";
}
