/*
 * Connects the upgrade layout, a LinearLayoutCompat root holding one ImageView, to a binding
 * object. Inflating goes through bind, which requires the image child and throws if it is absent.
 * The constraintLayout field is the root itself under a second name.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled by bind with the root cast to LinearLayoutCompat, not by an id lookup, so it and
   * getRoot refer to one object.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout;

  @NonNull
  public final ImageView upgradeBenefitImage;

  private FragmentUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat constraintLayout, @NonNull ImageView upgradeBenefitImage) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.upgradeBenefitImage = upgradeBenefitImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only lends layout params; the addView below
    // attaches it, and only when asked.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayoutCompat throws ClassCastException here, before the image is
    // searched for.
    LinearLayoutCompat constraintLayout = (LinearLayoutCompat) rootView;

    int id = R.id.upgrade_benefit_image;
    ImageView upgradeBenefitImage = ViewBindings.findChildViewById(rootView, id);
    if (upgradeBenefitImage == null) {
      // The message carries the full resource name of the missing id rather than its raw integer
      // value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentUpgradeBinding((LinearLayoutCompat) rootView, constraintLayout,
        upgradeBenefitImage);
  }
}
