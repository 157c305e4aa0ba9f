/*
 * Connects the traffic-sign layout, whose root is a NestedScrollView, to six typed children: two
 * ImageViews and four TextViews. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and only then calls the private constructor, so an instance
 * exists only once every field holds a found view.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class FragmentTrafficSignShowBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView fieldImage;

  @NonNull
  public final TextView fieldImageNotes;

  @NonNull
  public final TextView invisibleText;

  @NonNull
  public final TextView signDescription;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView signTitle;

  /**
   * Private, so the only way in is bind, which calls it after all six lookups have succeeded.
   */
  private FragmentTrafficSignShowBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView fieldImage, @NonNull TextView fieldImageNotes,
      @NonNull TextView invisibleText, @NonNull TextView signDescription,
      @NonNull ImageView signImage, @NonNull TextView signTitle) {
    this.rootView = rootView;
    this.fieldImage = fieldImage;
    this.fieldImageNotes = fieldImageNotes;
    this.invisibleText = invisibleText;
    this.signDescription = signDescription;
    this.signImage = signImage;
    this.signTitle = signTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficSignShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached and has no parent layout to resolve
    // its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficSignShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without adding the view,
    // which happens just below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_traffic_sign_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficSignShowBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that failed:
    // with fieldImage found and fieldImageNotes absent, id holds R.id.fieldImageNotes at the
    // throw.
    missingId: {
      id = R.id.fieldImage;
      ImageView fieldImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldImage == null) {
        break missingId;
      }

      id = R.id.fieldImageNotes;
      TextView fieldImageNotes = ViewBindings.findChildViewById(rootView, id);
      if (fieldImageNotes == null) {
        break missingId;
      }

      id = R.id.invisibleText;
      TextView invisibleText = ViewBindings.findChildViewById(rootView, id);
      if (invisibleText == null) {
        break missingId;
      }

      id = R.id.signDescription;
      TextView signDescription = ViewBindings.findChildViewById(rootView, id);
      if (signDescription == null) {
        break missingId;
      }

      id = R.id.signImage;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.signTitle;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // six children were found.
      return new FragmentTrafficSignShowBinding((NestedScrollView) rootView, fieldImage,
          fieldImageNotes, invisibleText, signDescription, signImage, signTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
