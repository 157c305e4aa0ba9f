/*
 * Connects a grid item layout, a ConstraintLayout root with a description TextView and an
 * ImageView, to a binding object. inflate passes the inflated root to bind. bind looks up the two
 * children in a fixed order and builds the binding only if both exist. If one is missing, bind
 * throws with the resource name of the first missing id.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class GriditemPresentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SignDescriptTextView;

  @NonNull
  public final ImageView SignImageView;

  /**
   * Private, so instances come only from bind once both children have been found.
   */
  private GriditemPresentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SignDescriptTextView, @NonNull ImageView SignImageView) {
    this.rootView = rootView;
    this.SignDescriptTextView = SignDescriptTextView;
    this.SignImageView = SignImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemPresentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemPresentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a parent supply layout params; the optional addView
    // follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.griditem_present_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemPresentQuestionBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // The description is searched before the image, so when both are absent the message names
    // SignDescriptTextView, because the first break leaves id at that value.
    missingId: {
      id = R.id.SignDescriptTextView;
      TextView SignDescriptTextView = ViewBindings.findChildViewById(rootView, id);
      if (SignDescriptTextView == null) {
        break missingId;
      }

      id = R.id.SignImageView;
      ImageView SignImageView = ViewBindings.findChildViewById(rootView, id);
      if (SignImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after both
      // lookups succeeded.
      return new GriditemPresentQuestionBinding((ConstraintLayout) rootView, SignDescriptTextView,
          SignImageView);
    }
    // Whichever id the block broke on is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
