/*
 * Binds the fragment_score_chart layout: an MPAndroidChart LineChart and a title TextView inside a
 * ConstraintLayout root. bind finds the chart and then the title by id and throws naming the first
 * that is absent. Otherwise it wraps the root and both views, and the constraintLayout field is
 * the root itself.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.mimevel.dl.dmv.R;

public final class FragmentScoreChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast on bind's assignment requires the view with id chart1 to be a LineChart, or a
   * ClassCastException is thrown there.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentScoreChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart1, @NonNull TextView chartTitle,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chartTitle = chartTitle;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_score_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreChartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The resource id chart_title maps to the camel-case field chartTitle.
      id = R.id.chart_title;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      // The root itself carries the constraintLayout id, so it is cast instead of searched for,
      // since findChildViewById looks only below rootView.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new FragmentScoreChartBinding((ConstraintLayout) rootView, chart1, chartTitle,
          constraintLayout);
    }
    // Example: if chart1 is present and chart_title is not, id is R.id.chart_title and the message
    // names package:id/chart_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
