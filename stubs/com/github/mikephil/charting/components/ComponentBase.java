/*
 * Stand-in for MPAndroidChart, written for this project (not the library's code). It keeps the
 * data it is given and draws nothing beyond a plain view.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setTextColor(int color) { mTextColor = color; }
    /**
     * Unclamped here; MPAndroidChart clamps to 6–24.
     */
    public void setTextSize(float size) { mTextSize = size; }
    public int getTextColor() { return mTextColor; }
    public float getTextSize() { return mTextSize; }
}
