/*
 * Binds the listitem_review layout to typed fields. The static inflate overloads create the view
 * tree and hand its root to bind, which looks up seven required child views by ID and builds an
 * instance only if all of them are present. After that, the public view fields and getRoot give
 * direct access to the tree without further lookups. An instance never changes after construction,
 * so each holder keeps the views found at bind time.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ListitemReviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Because bind casts the root it receives, the
   * layout's top-level element must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SignImageView;

  @NonNull
  public final TextView featureText;

  /**
   * The four option radio buttons are bound one by one, and nothing in this class groups them or
   * limits how many can be checked.
   */
  @NonNull
  public final RadioButton optionaRadioButton;

  @NonNull
  public final RadioButton optionbRadioButton;

  @NonNull
  public final RadioButton optioncRadioButton;

  @NonNull
  public final RadioButton optiondRadioButton;

  @NonNull
  public final TextView resultTextView;

  private ListitemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView SignImageView,
      @NonNull TextView featureText, @NonNull RadioButton optionaRadioButton,
      @NonNull RadioButton optionbRadioButton, @NonNull RadioButton optioncRadioButton,
      @NonNull RadioButton optiondRadioButton, @NonNull TextView resultTextView) {
    this.rootView = rootView;
    this.SignImageView = SignImageView;
    this.featureText = featureText;
    this.optionaRadioButton = optionaRadioButton;
    this.optionbRadioButton = optionbRadioButton;
    this.optioncRadioButton = optioncRadioButton;
    this.optiondRadioButton = optiondRadioButton;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is always left to the next step. So when attachToParent is true the parent must
    // not be null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.listitem_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a view is missing the labeled break leaves id
    // holding exactly that view's ID. Lookups run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.SignImageView;
      ImageView SignImageView = ViewBindings.findChildViewById(rootView, id);
      if (SignImageView == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.optionaRadioButton;
      RadioButton optionaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionaRadioButton == null) {
        break missingId;
      }

      id = R.id.optionbRadioButton;
      RadioButton optionbRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionbRadioButton == null) {
        break missingId;
      }

      id = R.id.optioncRadioButton;
      RadioButton optioncRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optioncRadioButton == null) {
        break missingId;
      }

      id = R.id.optiondRadioButton;
      RadioButton optiondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optiondRadioButton == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      return new ListitemReviewBinding((ConstraintLayout) rootView, SignImageView, featureText,
          optionaRadioButton, optionbRadioButton, optioncRadioButton, optiondRadioButton,
          resultTextView);
    }
    // Reached only through a break, with id turned into its resource name. For example, if
    // SignImageView is found but featureText is not, the message ends with the package-qualified
    // name of featureText, and the unchecked exception reaches whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
