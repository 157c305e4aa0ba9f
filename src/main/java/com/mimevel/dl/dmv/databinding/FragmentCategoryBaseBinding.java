/*
 * Binds the fragment_category_base layout, which exposes a ListView named categoryList under a
 * ConstraintLayout root. bind makes a single id lookup and throws if the list is absent. The root
 * carries the constraintLayout id itself, so that field is the cast root rather than a looked-up
 * child.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class FragmentCategoryBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView categoryList;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private FragmentCategoryBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView categoryList, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the layout root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_category_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.categoryList;
      ListView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById searches only below rootView; an id
      // carried by the root itself is obtained by casting rootView.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      return new FragmentCategoryBaseBinding((ConstraintLayout) rootView, categoryList,
          constraintLayout);
    }
    // Only a missing categoryList can reach this line, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
