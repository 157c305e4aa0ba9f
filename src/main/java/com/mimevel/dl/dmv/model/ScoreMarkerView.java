package com.mimevel.dl.dmv.model;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.mimevel.dl.dmv.databinding.ScoreMarkerViewBinding;

/**
 * Shows the score and the test time of the touched point of a score chart.
 */
public class ScoreMarkerView extends MarkerView {

	private final ScoreMarkerViewBinding mBinding;

	public ScoreMarkerView(Context context, int layoutResource) {
		super(context, layoutResource);
		// MarkerView has already inflated the layout into this view; look tvContent up there.
		mBinding = ScoreMarkerViewBinding.bind(this);
	}

	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		// Example: a y of 69.6 shows as "Score: 70".
		String text = "Score: " + Math.round(e.getY());
		if (e.getData() != null) {
			text += "\n" + e.getData();
		}
		mBinding.tvContent.setText(text);
		// super runs last because MarkerView measures and lays itself out in refreshContent. The
		// text must already be set for the size to fit it.
		super.refreshContent(e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// centred horizontally, above the point
		return new MPPointF(-(getWidth() / 2f), -getHeight());
	}
}
