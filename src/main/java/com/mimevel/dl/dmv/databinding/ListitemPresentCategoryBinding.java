/*
 * Connects a category list item layout, a ConstraintLayout root with an ImageView and two
 * TextViews, to a binding object. The inflate overloads inflate the layout and call bind. bind
 * finds each child by id, in field order, and calls the private constructor only when all three
 * are present. A missing child ends bind with an exception that carries the first absent id's
 * resource name.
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

public final class ListitemPresentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final TextView categoryNumText;

  /**
   * Reachable only from bind, after the image and both text lookups have returned non-null views.
   */
  private ListitemPresentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull TextView categoryNameText,
      @NonNull TextView categoryNumText) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryNameText = categoryNameText;
    this.categoryNumText = categoryNumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPresentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPresentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent, if passed, only shapes layout params; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_present_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPresentCategoryBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // The order is image, name text, number text; when only categoryNumText is missing, the first
    // two lookups pass and id holds R.id.categoryNumText as control leaves the block.
    missingId: {
      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryNameText;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.categoryNumText;
      TextView categoryNumText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, regardless of
      // the children found.
      return new ListitemPresentCategoryBinding((ConstraintLayout) rootView, categoryImageView,
          categoryNameText, categoryNumText);
    }
    // getResourceName maps the id the block broke on to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
