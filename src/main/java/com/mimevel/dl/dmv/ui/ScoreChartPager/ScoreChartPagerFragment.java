/*
 * Draws a line chart of past scores for one pager page. newInstance stores a one-based section
 * number in the arguments, and onCreate reads it back, builds a ScoreController and works out the
 * pass mark as a percentage. onCreateView inflates the layout and uses the section number to pick
 * one of three chart builders. Each builder sets the same look and axes, draws the pass mark as a
 * red limit line and plots the controller's scores in the order returned, one point per attempt.
 */
package com.mimevel.dl.dmv.ui.ScoreChartPager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.mimevel.dl.dmv.R;
import com.mimevel.dl.dmv.controller.ScoreController;
import com.mimevel.dl.dmv.model.ScoreMarkerView;
import com.mimevel.dl.dmv.model.TestScore;
import com.mimevel.dl.dmv.ui.ScoreChartActivity;

import java.util.ArrayList;
import java.util.List;

public class ScoreChartPagerFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    ScoreChartActivity mFragmentHolder;
    /**
     * Source of the stored score lists; it is created in onCreate, so it exists before
     * onCreateView calls a chart builder.
     */
    public ScoreController sc;
    /**
     * Pass mark as a whole percentage, computed once in onCreate and drawn as the limit line on
     * whichever chart is built.
     */
    public int passScore;

    LineChart chart;
    TextView chartTitle;

    /**
     * One-based section number: 1 is the sign quiz, 2 the knowledge quiz and 3 the mock test; any
     * other value builds no chart.
     */
    private int mTabIndex= 1;

    /**
     * Packs the section number into the arguments bundle, so it is still there when the system
     * recreates the fragment.
     */
    public static ScoreChartPagerFragment newInstance(int sectionNumber) {
        ScoreChartPagerFragment fragment = new ScoreChartPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast ties this fragment to ScoreChartActivity and throws if it is attached to any
        // other activity.
        mFragmentHolder = (ScoreChartActivity)getActivity();

        // With no arguments the section stays 1, so such a fragment shows the sign quiz chart.
        mTabIndex = 1;

        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(ARG_SECTION_NUMBER);
        }

        sc = new ScoreController(getContext());

        // Pass score times 100, divided by the knowledge and sign test sizes added together, then
        // rounded. For example, a pass score of 30 with sizes 25 and 15 gives 3000 / 40 = 75.
        // Multiplying by 100.0f first makes the division float, so no fraction is lost before
        // Math.round.
        passScore = Math.round(getResources().getInteger(R.integer.TEST_PASS_SCORE) * 100.0f/(getResources().getInteger(R.integer.TEST_SIZE_KNOWLEDGE)+ getResources().getInteger(R.integer.TEST_SIZE_SIGN)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_score_chart, container, false);

        chart = rootView.findViewById(R.id.chart1);
        // Placeholder text the chart library shows while no data has been set on the chart.
        chart.setNoDataText("No Test Data Available");
        chartTitle = rootView.findViewById(R.id.chart_title);

        // The builders run only after chart and chartTitle are bound, since each one writes to
        // both views.
        switch (mTabIndex) {
            case 1:
                setSignQuizChart();
                break;
            case 2:
                setKnowledgeQuizChart();
                break;
            case 3:
                setMockTestChart();
                break;
            default:
                break;
        }

        return rootView;
    }

    /**
     * Builds the sign quiz chart. The other two builders repeat these steps and differ only in
     * title, score source and data set label, so a style change must be made in all three.
     */
    public void setSignQuizChart() {

        chartTitle.setText("Sign Quiz History");

        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);

        List<Entry> chartData = new ArrayList<>();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps x labels on whole numbers, matching the attempt numbers used as
        // x values.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        // The y axis is fixed from 0 to 100, the same scale as the percentage pass mark.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The limit line sits at y = passScore, for example 75, so points on or above it are at or
        // over the pass mark.
        LimitLine passingScoreLine = new LimitLine(passScore, "passing score");
        passingScoreLine.setLineColor(Color.RED);
        passingScoreLine.setLineWidth(4f);
        passingScoreLine.setTextColor(Color.BLACK);
        passingScoreLine.setTextSize(12f);
        leftAxis.addLimitLine(passingScoreLine);

        ArrayList<TestScore> scores = sc.getSignQuizScores();
        for (int i=0; i< scores.size();i++) {
            // Score i becomes point i + 1, so the first stored attempt sits at x = 1. y is mScore,
            // and mTestTime is attached as the entry's data object. An empty list gives a data set
            // with no points.
            chartData.add(new Entry(i+1, scores.get(i).mScore, scores.get(i).mTestTime));
        }
        LineDataSet set1 = new LineDataSet(chartData, "Sign Quiz Scores");
        set1.setColor(Color.BLUE);
        set1.setValueTextColor(Color.BLACK);
        set1.setValueTextSize(15f);

        LineData data = new LineData(set1);

        chart.setData(data);

        // The marker view is inflated from score_marker_view and is drawn over a point when it is
        // highlighted.
        ScoreMarkerView mv = new ScoreMarkerView (getContext(), R.layout.score_marker_view);
        chart.setMarker(mv); // Set the marker to the chart

        chart.invalidate(); // refresh
    }

    /**
     * Same steps as setSignQuizChart, with the knowledge quiz scores, title and label.
     */
    public void setKnowledgeQuizChart() {

        chartTitle.setText("Knowledge Quiz History");

        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);

        List<Entry> chartData = new ArrayList<>();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        LimitLine passingScoreLine = new LimitLine(passScore, "passing score");
        passingScoreLine.setLineColor(Color.RED);
        passingScoreLine.setLineWidth(4f);
        passingScoreLine.setTextColor(Color.BLACK);
        passingScoreLine.setTextSize(12f);
        leftAxis.addLimitLine(passingScoreLine);

        // Knowledge quiz scores are plotted in the order returned, as attempts 1, 2, 3 and so on.
        ArrayList<TestScore> scores = sc.getKnowledgeQuizScores();
        for (int i=0; i< scores.size();i++) {
            chartData.add(new Entry(i+1, scores.get(i).mScore,scores.get(i).mTestTime));
        }
        LineDataSet set1 = new LineDataSet(chartData, "Knowledge Quiz Scores");
        set1.setColor(Color.BLUE);
        set1.setValueTextColor(Color.BLACK);
        set1.setValueTextSize(15f);

        LineData data = new LineData(set1);

        chart.setData(data);

        ScoreMarkerView mv = new ScoreMarkerView (getContext(), R.layout.score_marker_view);
        chart.setMarker(mv); // Set the marker to the chart

        chart.invalidate(); // refresh
    }

    /**
     * Same steps as setSignQuizChart, with the mock test scores, title and label.
     */
    public void setMockTestChart() {
        chartTitle.setText("Mock Test History");

        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);

        List<Entry> chartData = new ArrayList<>();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawZeroLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(100f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        LimitLine passingScoreLine = new LimitLine(passScore, "passing score");
        passingScoreLine.setLineColor(Color.RED);
        passingScoreLine.setLineWidth(4f);
        passingScoreLine.setTextColor(Color.BLACK);
        passingScoreLine.setTextSize(12f);
        leftAxis.addLimitLine(passingScoreLine);


        // Mock test scores are plotted in the order returned, one point per attempt starting at x
        // = 1.
        ArrayList<TestScore> scores = sc.getMockTestScores();
        for (int i=0; i< scores.size();i++) {
            chartData.add(new Entry(i+1, scores.get(i).mScore, scores.get(i).mTestTime));
        }
        LineDataSet set1 = new LineDataSet(chartData, "Mock Test Scores");
        set1.setColor(Color.BLUE);
        set1.setValueTextColor(Color.BLACK);
        set1.setValueTextSize(15f);

        LineData data = new LineData(set1);

        chart.setData(data);
        ScoreMarkerView mv = new ScoreMarkerView (getContext(), R.layout.score_marker_view);
        chart.setMarker(mv); // Set the marker to the chart

        chart.invalidate(); // refresh
    }
}
