/*
 * Connects the wrong-answer list layout, a ConstraintLayout root with one ListView, to a binding
 * object. inflate builds the tree and calls bind. bind verifies the ListView and then stores it
 * together with the root, which is exposed both through getRoot and through the constraintLayout
 * field.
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

public final class FragmentWrongAnsweredListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView: bind casts the root and passes it twice to the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ListView wrongList;

  private FragmentWrongAnsweredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ListView wrongList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.wrongList = wrongList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongAnsweredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongAnsweredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's role is limited to layout params at this point; a true attachToParent with a
    // null parent would fail at addView below.
    View root = inflater.inflate(R.layout.fragment_wrong_answered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongAnsweredListBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before wrongList
    // is looked up.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.wrongList;
    ListView wrongList = ViewBindings.findChildViewById(rootView, id);
    if (wrongList == null) {
      // The resource name, not the integer id, goes into the exception text, so a layout lacking
      // wrongList is easy to identify.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentWrongAnsweredListBinding((ConstraintLayout) rootView, constraintLayout,
        wrongList);
  }
}
