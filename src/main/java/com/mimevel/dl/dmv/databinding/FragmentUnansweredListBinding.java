/*
 * Connects the unanswered-list layout, a ConstraintLayout root with one ListView, to a binding
 * object. The inflate overloads build the tree and defer to bind. bind checks that the ListView
 * exists before creating the binding. getRoot and the constraintLayout field return the same view.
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

public final class FragmentUnansweredListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root cast to ConstraintLayout here, so this is the very
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ListView unansweredList;

  private FragmentUnansweredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ListView unansweredList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.unansweredList = unansweredList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnansweredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnansweredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unanswered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnansweredListBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before the child
    // lookup runs.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id = R.id.unansweredList;
    ListView unansweredList = ViewBindings.findChildViewById(rootView, id);
    if (unansweredList == null) {
      // The numeric id is converted to its resource name so the exception says which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentUnansweredListBinding((ConstraintLayout) rootView, constraintLayout,
        unansweredList);
  }
}
