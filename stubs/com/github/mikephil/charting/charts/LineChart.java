/*
 * Stand-in for MPAndroidChart, written for this project (not the library's code). It keeps the
 * data it is given and draws it plainly: the line with a dot and value at each entry, and the left
 * axis' limit lines; with no entries, the no-data text. No touch, zoom, grid, legend or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;

/**
 * Extends a plain View, not the ViewGroup that MPAndroidChart's charts extend. It never draws the
 * marker, grid, legend or axis labels.
 */
public class LineChart extends View {
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private LineData mData;
    private IMarker mMarker;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) { mData = data; }
    public LineData getData() { return mData; }
    public boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }

    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }

    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public void setNoDataText(String text) { mNoDataText = text; }
    public String getNoDataText() { return mNoDataText; }

    /**
     * These flags are stored and never read, so touch, drag and zoom have no effect here.
     * MPAndroidChart acts on them when handling gestures.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12f * dp);
        if (isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 24f * dp;
        float left = pad, right = getWidth() - pad, top = pad, bottom = getHeight() - pad;
        // The y range comes only from values set on the left axis; MPAndroidChart computes it from
        // the data when none is set.
        float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();

        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float y = bottom - (line.getLimit() - min) / (max - min) * (bottom - top);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * dp);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(line.getTextColor());
            paint.setTextSize(line.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), right, y - line.getLineWidth() * dp, paint);
        }

        // Only the first data set is drawn, whereas MPAndroidChart draws every data set.
        LineDataSet set = mData.getDataSetByIndex(0);
        int count = set.getEntryCount();
        float firstX = set.getEntryForIndex(0).getX();
        float spanX = set.getEntryForIndex(count - 1).getX() - firstX;
        float[] xs = new float[count], ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = spanX == 0 ? (left + right) / 2f : left + (e.getX() - firstX) / spanX * (right - left);
            ys[i] = bottom - (e.getY() - min) / (max - min) * (bottom - top);
        }
        paint.setColor(set.getColor());
        paint.setStrokeWidth(2f * dp);
        for (int i = 1; i < count; i++) {
            canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * dp);
        for (int i = 0; i < count; i++) {
            paint.setColor(set.getColor());
            canvas.drawCircle(xs[i], ys[i], 4f * dp, paint);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(format.format(set.getEntryForIndex(i).getY()), xs[i], ys[i] - 8f * dp, paint);
        }
    }
}
