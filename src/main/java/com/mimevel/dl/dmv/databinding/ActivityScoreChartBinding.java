/*
 * Holds typed references to the views of the activity_score_chart layout: app bar, toolbar, a
 * ViewPager2 with its TabLayout, and the root LinearLayoutCompat. Both inflate methods inflate the
 * layout and hand the root to bind. bind looks up each child by id and either returns an instance
 * with every field set or throws NullPointerException naming the first id it could not find.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mimevel.dl.dmv.R;

public final class ActivityScoreChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager2 chartPager;

  @NonNull
  public final TabLayout chartTabs;

  /**
   * Refers to the same object as rootView and getRoot(); it is not a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat mainContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScoreChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager2 chartPager, @NonNull TabLayout chartTabs,
      @NonNull LinearLayoutCompat mainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chartPager = chartPager;
    this.chartTabs = chartTabs;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_score_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreChartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never checked once
    // one is absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.chart_pager;
      ViewPager2 chartPager = ViewBindings.findChildViewById(rootView, id);
      if (chartPager == null) {
        break missingId;
      }

      id = R.id.chart_tabs;
      TabLayout chartTabs = ViewBindings.findChildViewById(rootView, id);
      if (chartTabs == null) {
        break missingId;
      }

      // mainContent is not searched for by id; the root view itself is used, so this cast throws
      // ClassCastException if the root is not a LinearLayoutCompat, and no missing-id message is
      // produced.
      LinearLayoutCompat mainContent = (LinearLayoutCompat) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScoreChartBinding((LinearLayoutCompat) rootView, appbar, chartPager,
          chartTabs, mainContent, toolbar);
    }
    // id still holds the lookup that failed, e.g. chart_tabs if the pager was found but the tabs
    // were not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
