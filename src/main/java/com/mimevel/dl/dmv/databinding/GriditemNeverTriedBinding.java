/*
 * Connects a grid item layout, a ConstraintLayout root with one TextView, to a binding object.
 * inflate hands the inflated root to bind. bind returns a binding only when the TextView is found
 * and otherwise throws with the resource name of the missing id.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class GriditemNeverTriedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView neverTriedIdText;

  /**
   * Reachable only through bind, after the TextView lookup has returned non-null.
   */
  private GriditemNeverTriedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView neverTriedIdText) {
    this.rootView = rootView;
    this.neverTriedIdText = neverTriedIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemNeverTriedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemNeverTriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, contributes layout params only; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.griditem_never_tried, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemNeverTriedBinding bind(@NonNull View rootView) {
    // Reports the required child view if it is missing.
    int id;
    // A failed lookup breaks out to the shared throw after the block, while success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.neverTriedIdText;
      TextView neverTriedIdText = ViewBindings.findChildViewById(rootView, id);
      if (neverTriedIdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even though
      // the child was found.
      return new GriditemNeverTriedBinding((ConstraintLayout) rootView, neverTriedIdText);
    }
    // id still holds R.id.neverTriedIdText here, since it is the only lookup, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
