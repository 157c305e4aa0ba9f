/*
 * Stand-in for MPAndroidChart, written for this project (not the library's code). It keeps the
 * data it is given and draws nothing beyond a plain view.
 */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> mLimitLines = new ArrayList<>();
    private float mGranularity = 1f;
    private boolean mDrawGridLines = true;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private boolean mCustomMinimum;
    private boolean mCustomMaximum;

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    public void setGranularity(float granularity) { mGranularity = granularity; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; mCustomMinimum = true; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; mCustomMaximum = true; }
    /**
     * Unset bounds stay 0 here; MPAndroidChart derives them from the data.
     */
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }
}
