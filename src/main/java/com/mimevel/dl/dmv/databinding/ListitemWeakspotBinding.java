/*
 * Binds the listitem_weakspot layout. inflate produces the view tree, and bind looks up a
 * ProgressBar and three TextViews under a ConstraintLayout root, throwing if any is absent. The
 * holder keeps those four views and the root, so an item's bar and texts can be set without
 * repeated findViewById calls.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ListitemWeakspotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar; its range and progress come from the layout XML or from the code that
   * sets them, since this class sets no values.
   */
  @NonNull
  public final ProgressBar correctRateBar;

  @NonNull
  public final TextView progressNumberText;

  @NonNull
  public final TextView topicDescText;

  @NonNull
  public final TextView topicTextView;

  private ListitemWeakspotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar correctRateBar, @NonNull TextView progressNumberText,
      @NonNull TextView topicDescText, @NonNull TextView topicTextView) {
    this.rootView = rootView;
    this.correctRateBar = correctRateBar;
    this.progressNumberText = progressNumberText;
    this.topicDescText = topicDescText;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWeakspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWeakspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here; it is added to parent only when that is requested,
    // and bind runs on the root either way.
    View root = inflater.inflate(R.layout.listitem_weakspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWeakspotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, correctRateBar first and topicTextView last, so the first
    // missing view is the one named. For example, if progressNumberText and topicTextView are both
    // missing, the message names progressNumberText.
    missingId: {
      id = R.id.correctRateBar;
      ProgressBar correctRateBar = ViewBindings.findChildViewById(rootView, id);
      if (correctRateBar == null) {
        break missingId;
      }

      id = R.id.progressNumberText;
      TextView progressNumberText = ViewBindings.findChildViewById(rootView, id);
      if (progressNumberText == null) {
        break missingId;
      }

      id = R.id.topicDescText;
      TextView topicDescText = ViewBindings.findChildViewById(rootView, id);
      if (topicDescText == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null;
      // the cast requires a ConstraintLayout root.
      return new ListitemWeakspotBinding((ConstraintLayout) rootView, correctRateBar,
          progressNumberText, topicDescText, topicTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
