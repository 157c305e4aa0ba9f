/*
 * Gives typed access to the views of the activity_main_base layout: a header, feature and state
 * titles, practice summary texts and table, an entry list, a progress bar and bottom navigation.
 * An inflate overload creates the layout and passes the new tree to bind, or a caller binds an
 * existing tree. bind takes the container directly from the root view and looks up every other
 * view by id. It returns a binding only if all are present, and otherwise throws an error naming
 * the first missing id.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mimevel.dl.dmv.R;

public final class ActivityMainBaseBinding implements ViewBinding {
  /**
   * Same object as container; bind sets both from the one rootView argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a child found by id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView featureTitle;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView mainEntryList;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TextView neverTriedText;

  @NonNull
  public final TableLayout practiceSummaryTable;

  @NonNull
  public final TextView practicedText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView summaryText;

  /**
   * Private; bind is the only caller, and it supplies rootView for both the root and container
   * parameters.
   */
  private ActivityMainBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView featureTitle,
      @NonNull LinearLayout headerLayout, @NonNull ListView mainEntryList,
      @NonNull BottomNavigationView navigation, @NonNull TextView neverTriedText,
      @NonNull TableLayout practiceSummaryTable, @NonNull TextView practicedText,
      @NonNull ProgressBar progressBar, @NonNull TextView scoreText, @NonNull TextView stateTitle,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.container = container;
    this.featureTitle = featureTitle;
    this.headerLayout = headerLayout;
    this.mainEntryList = mainEntryList;
    this.navigation = navigation;
    this.neverTriedText = neverTriedText;
    this.practiceSummaryTable = practiceSummaryTable;
    this.practicedText = practicedText;
    this.progressBar = progressBar;
    this.scoreText = scoreText;
    this.stateTitle = stateTitle;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityMainBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view; attaching here would make
    // LayoutInflater return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_main_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup; a root that is not a ConstraintLayout
      // fails here with ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order and id is updated first, so with both headerLayout and
      // summaryText missing, the error names headerLayout.
      id = R.id.featureTitle;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mainEntryList;
      ListView mainEntryList = ViewBindings.findChildViewById(rootView, id);
      if (mainEntryList == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.neverTriedText;
      TextView neverTriedText = ViewBindings.findChildViewById(rootView, id);
      if (neverTriedText == null) {
        break missingId;
      }

      id = R.id.practiceSummaryTable;
      TableLayout practiceSummaryTable = ViewBindings.findChildViewById(rootView, id);
      if (practiceSummaryTable == null) {
        break missingId;
      }

      id = R.id.practicedText;
      TextView practicedText = ViewBindings.findChildViewById(rootView, id);
      if (practicedText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed twice, once as the root
      // and once as container.
      return new ActivityMainBaseBinding((ConstraintLayout) rootView, container, featureTitle,
          headerLayout, mainEntryList, navigation, neverTriedText, practiceSummaryTable,
          practicedText, progressBar, scoreText, stateTitle, summaryText);
    }
    // Only reachable through a break; the recorded id is turned into its package:type/name form
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
