/*
 * Connects a list item layout, a ConstraintLayout root with two TextViews and an ImageView, to a
 * binding object. inflate feeds the root to bind. bind searches for the three children in a fixed
 * order and constructs the binding only when all of them are found. Otherwise it stops at the
 * first gap and throws with that id's resource name.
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

public final class ListitemMainBaseEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureDescText;

  @NonNull
  public final ImageView featureImageView;

  @NonNull
  public final TextView featureText;

  /**
   * Private, so every instance has passed all three lookups in bind.
   */
  private ListitemMainBaseEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureDescText, @NonNull ImageView featureImageView,
      @NonNull TextView featureText) {
    this.rootView = rootView;
    this.featureDescText = featureDescText;
    this.featureImageView = featureImageView;
    this.featureText = featureText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMainBaseEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached and receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMainBaseEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is used only for layout params; addView below attaches the root when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_main_base_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMainBaseEntryBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Lookups run as featureDescText, featureImageView, featureText; with the first found and the
    // second absent, id equals R.id.featureImageView at the throw, and featureText is never
    // searched.
    missingId: {
      id = R.id.featureDescText;
      TextView featureDescText = ViewBindings.findChildViewById(rootView, id);
      if (featureDescText == null) {
        break missingId;
      }

      id = R.id.featureImageView;
      ImageView featureImageView = ViewBindings.findChildViewById(rootView, id);
      if (featureImageView == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even after
      // the three children were found.
      return new ListitemMainBaseEntryBinding((ConstraintLayout) rootView, featureDescText,
          featureImageView, featureText);
    }
    // The id left by the break is turned into its full resource name, so the message points at the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
