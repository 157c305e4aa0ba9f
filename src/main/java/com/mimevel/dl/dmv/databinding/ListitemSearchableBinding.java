/*
 * Binds the listitem_searchable layout. inflate creates the view tree and passes its root to bind,
 * which requires both searchableImage and searchableTitle and throws if either is absent. The
 * resulting holder never changes and exposes those two views and the ConstraintLayout root
 * directly.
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

public final class ListitemSearchableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchableImage;

  @NonNull
  public final TextView searchableTitle;

  private ListitemSearchableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchableImage, @NonNull TextView searchableTitle) {
    this.rootView = rootView;
    this.searchableImage = searchableImage;
    this.searchableTitle = searchableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent-specific layout params are built for
    // the root; a caller that later adds it to a container must supply them there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_searchable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // searchableImage is checked before searchableTitle, so if both are missing the exception
    // names searchableImage.
    missingId: {
      id = R.id.searchableImage;
      ImageView searchableImage = ViewBindings.findChildViewById(rootView, id);
      if (searchableImage == null) {
        break missingId;
      }

      id = R.id.searchableTitle;
      TextView searchableTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even when both children were found.
      return new ListitemSearchableBinding((ConstraintLayout) rootView, searchableImage,
          searchableTitle);
    }
    // Turns the numeric ID left by the break into its resource name for the message. The result is
    // an unchecked NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
