/*
 * Stand-in for MPAndroidChart, written for this project (not the library's code). It keeps the
 * data it is given and draws nothing beyond a plain view.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private float mY;
    private Object mData;

    public Entry(float x, float y, Object data) { mX = x; mY = y; mData = data; }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public Object getData() { return mData; }
}
