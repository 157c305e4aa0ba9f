package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

/**
 * Typed views for content_choice_question_practice, rooted at a LinearLayout. The include field is
 * a nested binding for the content_explanation_summary_comments layout that this layout includes.
 * The practice screens and fragment_test bind it through their own include.
 */
public final class ContentChoiceQuestionPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInTitle;

  /**
   * Not a view: a nested binding over the included explanation, comments and summary layout.
   */
  @NonNull
  public final ContentExplanationSummaryCommentsBinding include;

  @NonNull
  public final RadioButton optionaRadioButton;

  @NonNull
  public final RadioButton optionbRadioButton;

  @NonNull
  public final RadioButton optioncRadioButton;

  @NonNull
  public final RadioButton optiondRadioButton;

  /**
   * The four option buttons are its first four children, in a-to-d order.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Private. Only bind builds instances, once every child, including the nested include binding,
   * has been resolved.
   */
  private ContentChoiceQuestionPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInTitle, @NonNull ContentExplanationSummaryCommentsBinding include,
      @NonNull RadioButton optionaRadioButton, @NonNull RadioButton optionbRadioButton,
      @NonNull RadioButton optioncRadioButton, @NonNull RadioButton optiondRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imgInTitle = imgInTitle;
    this.include = include;
    this.optionaRadioButton = optionaRadioButton;
    this.optionbRadioButton = optionbRadioButton;
    this.optioncRadioButton = optioncRadioButton;
    this.optiondRadioButton = optiondRadioButton;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChoiceQuestionPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root of the XML are not applied, because
    // there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ContentChoiceQuestionPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false, so the result is the layout root and not the parent.
    // bind searches and casts that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_choice_question_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view, then casts rootView to LinearLayout. rootView is the layout root,
   * which carries the id of the include that brought it in (R.id.include in the callers). The
   * first missing id throws NullPointerException with that id's name.
   */
  @NonNull
  public static ContentChoiceQuestionPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so the
    // message after the block names that view.
    missingId: {
      id = R.id.imgInTitle;
      ImageView imgInTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgInTitle == null) {
        break missingId;
      }

      // The nested include also has the id include; the lookup only searches below rootView, so
      // it finds the nested one and not rootView itself.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound before the option buttons are looked up, so a broken include fails here before the
      // buttons are checked.
      ContentExplanationSummaryCommentsBinding binding_include = ContentExplanationSummaryCommentsBinding.bind(include);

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
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here and not the NullPointerException below.
      return new ContentChoiceQuestionPracticeBinding((LinearLayout) rootView, imgInTitle,
          binding_include, optionaRadioButton, optionbRadioButton, optioncRadioButton,
          optiondRadioButton, radioGroup, titleText);
    }
    // id holds the last value assigned before the break, which is the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
