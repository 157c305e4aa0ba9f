/*
 * Binds the content_sign_challenge_practice layout, whose ScrollView root is exposed by getRoot.
 * bind looks up each child by id in a fixed order and throws on the first one that is absent. The
 * view with id include is not kept as a plain view. Instead it is handed to
 * ContentExplanationSummaryCommentsBinding.bind, so the nested section's views are reached through
 * the include field. Both bindings fail the same way, so a missing view in either layout surfaces
 * as a NullPointerException naming its id.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ContentSignChallengePracticeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout expSumComLayout;

  @NonNull
  public final ImageView imgInTitle;

  /**
   * Binding of the included layout, built from the view found under R.id.include rather than from
   * a separate inflation.
   */
  @NonNull
  public final ContentExplanationSummaryCommentsBinding include;

  @NonNull
  public final TextView invisibleText;

  @NonNull
  public final RadioButton optionaRadioButton;

  @NonNull
  public final RadioButton optionbRadioButton;

  @NonNull
  public final RadioButton optioncRadioButton;

  @NonNull
  public final RadioButton optiondRadioButton;

  /**
   * This field is typed as LinearLayoutCompat, not RadioGroup, so nothing in this binding links
   * the checked states of the four option buttons.
   */
  @NonNull
  public final LinearLayoutCompat radioGroup;

  @NonNull
  public final TextView titleText;

  private ContentSignChallengePracticeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout expSumComLayout, @NonNull ImageView imgInTitle,
      @NonNull ContentExplanationSummaryCommentsBinding include,
      @NonNull TextView invisibleText, @NonNull RadioButton optionaRadioButton,
      @NonNull RadioButton optionbRadioButton, @NonNull RadioButton optioncRadioButton,
      @NonNull RadioButton optiondRadioButton, @NonNull LinearLayoutCompat radioGroup,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.expSumComLayout = expSumComLayout;
    this.imgInTitle = imgInTitle;
    this.include = include;
    this.invisibleText = invisibleText;
    this.optionaRadioButton = optionaRadioButton;
    this.optionbRadioButton = optionbRadioButton;
    this.optioncRadioButton = optioncRadioButton;
    this.optiondRadioButton = optiondRadioButton;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignChallengePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignChallengePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root itself and bind
    // receives that root rather than parent.
    View root = inflater.inflate(R.layout.content_sign_challenge_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignChallengePracticeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from any check lands on the throw below, with id naming the failed lookup.
    missingId: {
      id = R.id.exp_sum_com_layout;
      LinearLayout expSumComLayout = ViewBindings.findChildViewById(rootView, id);
      if (expSumComLayout == null) {
        break missingId;
      }

      id = R.id.imgInTitle;
      ImageView imgInTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgInTitle == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its concrete type is checked by the nested bind, whose
      // cast needs a LinearLayout root.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a view missing inside the included
      // layout and names that inner id. The outer id variable plays no part in that failure, and
      // the lookups after this point are not reached.
      ContentExplanationSummaryCommentsBinding binding_include = ContentExplanationSummaryCommentsBinding.bind(include);

      id = R.id.invisibleText;
      TextView invisibleText = ViewBindings.findChildViewById(rootView, id);
      if (invisibleText == null) {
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

      id = R.id.radioGroup;
      LinearLayoutCompat radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new ContentSignChallengePracticeBinding((ScrollView) rootView, expSumComLayout,
          imgInTitle, binding_include, invisibleText, optionaRadioButton, optionbRadioButton,
          optioncRadioButton, optiondRadioButton, radioGroup, titleText);
    }
    // Example: if every view up to and including include is present but invisibleText is absent,
    // id is R.id.invisibleText and the message names package:id/invisibleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
