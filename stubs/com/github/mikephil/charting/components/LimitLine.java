/*
 * Stand-in for MPAndroidChart, written for this project (not the library's code). It keeps the
 * data it is given and draws nothing beyond a plain view.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private int mLineColor = Color.rgb(237, 91, 91);
    private float mLineWidth = 2f;

    public LimitLine(float limit, String label) { mLimit = limit; mLabel = label; }

    public float getLimit() { return mLimit; }
    public String getLabel() { return mLabel; }
    public int getLineColor() { return mLineColor; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineColor(int color) { mLineColor = color; }
    /**
     * Unclamped here; MPAndroidChart clamps to 0.2–12.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
}
