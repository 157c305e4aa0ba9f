package com.mimevel.dl.dmv.model;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChoiceOption implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Matches src only, with any spacing and an optional slash, ignoring case. Example: Turn <img
	 * src=" a.png "/> gives mImage "a.png" and mBody "Turn".
	 */
	private static final Pattern IMG_TAG = Pattern.compile("<img\\s+src\\s*=\\s*\"([^\"]*)\"\\s*/?>",
			Pattern.CASE_INSENSITIVE);

	public int mId;

	// "A" to "D", the column the option came from
	public String mIndex = "";

	public String mBody = "";

	// image file name with its extension, e.g. "stop.png"; "" when the option is text only
	public String mImage = "";

	/**
	 * Splits option text into an image and a body. The text may hold one
	 * {@code <img src="file.ext" />} tag; its file name goes to mImage and the rest, trimmed, to
	 * mBody, so an image-only option has an empty body.
	 */
	public void setContent(String content) {
		if (content == null) {
			content = "";
		}
		Matcher m = IMG_TAG.matcher(content);
		// Only the first tag is taken out. Any later tag stays in mBody.
		if (m.find()) {
			mImage = m.group(1).trim();
			mBody = (content.substring(0, m.start()) + content.substring(m.end())).trim();
		} else {
			mImage = "";
			// With no tag, the body is kept as given, without trimming.
			mBody = content;
		}
	}
}
