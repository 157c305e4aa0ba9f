/*
 * Binds the activity_practice_result_review layout, whose root is a CoordinatorLayout, and exposes
 * only its toolbar. inflate creates the tree, and bind requires the toolbar to be present or
 * throws an error naming its id.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ActivityPracticeResultReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPracticeResultReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeResultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeResultReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own view rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_practice_result_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeResultReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The toolbar is the only required child, so it is the only id this error can name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CoordinatorLayout.
      return new ActivityPracticeResultReviewBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
