/*
 * Holds direct references to the fifteen child views of the content_explanation_summary_comments
 * layout, so callers reach them as fields instead of through repeated id lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and throws on the first one that is absent. When every child is found, bind hands them all to
 * the private constructor. The layout root must be a LinearLayout, and getRoot returns that same
 * object.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ContentExplanationSummaryCommentsBinding implements ViewBinding {
  /**
   * The layout's top-level view is private and is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView explanationTitle;

  @NonNull
  public final ImageView imgInExplanation;

  @NonNull
  public final TextView summaryCorrectText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView summaryRateText;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryTotalText;

  @NonNull
  public final TextView summaryWrongText;

  @NonNull
  public final RadioButton theCorrectAnswerIsText;

  @NonNull
  public final RadioButton yourAnswerText;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field is set
   * to a real view once an instance exists.
   */
  private ContentExplanationSummaryCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsLayout, @NonNull TextView commentsText,
      @NonNull TextView commentsTitle, @NonNull LinearLayout explanationLayout,
      @NonNull TextView explanationText, @NonNull TextView explanationTitle,
      @NonNull ImageView imgInExplanation, @NonNull TextView summaryCorrectText,
      @NonNull LinearLayout summaryLayout, @NonNull TextView summaryRateText,
      @NonNull TextView summaryTitle, @NonNull TextView summaryTotalText,
      @NonNull TextView summaryWrongText, @NonNull RadioButton theCorrectAnswerIsText,
      @NonNull RadioButton yourAnswerText) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.commentsText = commentsText;
    this.commentsTitle = commentsTitle;
    this.explanationLayout = explanationLayout;
    this.explanationText = explanationText;
    this.explanationTitle = explanationTitle;
    this.imgInExplanation = imgInExplanation;
    this.summaryCorrectText = summaryCorrectText;
    this.summaryLayout = summaryLayout;
    this.summaryRateText = summaryRateText;
    this.summaryTitle = summaryTitle;
    this.summaryTotalText = summaryTotalText;
    this.summaryWrongText = summaryWrongText;
    this.theCorrectAnswerIsText = theCorrectAnswerIsText;
    this.yourAnswerText = yourAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ContentExplanationSummaryCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExplanationSummaryCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return parent
    // instead of the layout root; passing parent still lets the root's XML layout parameters be
    // built for that container type.
    View root = inflater.inflate(R.layout.content_explanation_summary_comments, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentExplanationSummaryCommentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed. Lookups run in constructor-parameter order, so when
    // several views are absent, only the first of them is reported.
    missingId: {
      id = R.id.commentsLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is the case each check below tests.
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.explanationLayout;
      LinearLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.explanationTitle;
      TextView explanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationTitle == null) {
        break missingId;
      }

      id = R.id.imgInExplanation;
      ImageView imgInExplanation = ViewBindings.findChildViewById(rootView, id);
      if (imgInExplanation == null) {
        break missingId;
      }

      id = R.id.summaryCorrectText;
      TextView summaryCorrectText = ViewBindings.findChildViewById(rootView, id);
      if (summaryCorrectText == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summaryRateText;
      TextView summaryRateText = ViewBindings.findChildViewById(rootView, id);
      if (summaryRateText == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summaryTotalText;
      TextView summaryTotalText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTotalText == null) {
        break missingId;
      }

      id = R.id.summaryWrongText;
      TextView summaryWrongText = ViewBindings.findChildViewById(rootView, id);
      if (summaryWrongText == null) {
        break missingId;
      }

      id = R.id.theCorrectAnswerIsText;
      RadioButton theCorrectAnswerIsText = ViewBindings.findChildViewById(rootView, id);
      if (theCorrectAnswerIsText == null) {
        break missingId;
      }

      id = R.id.yourAnswerText;
      RadioButton yourAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new ContentExplanationSummaryCommentsBinding((LinearLayout) rootView, commentsLayout,
          commentsText, commentsTitle, explanationLayout, explanationText, explanationTitle,
          imgInExplanation, summaryCorrectText, summaryLayout, summaryRateText, summaryTitle,
          summaryTotalText, summaryWrongText, theCorrectAnswerIsText, yourAnswerText);
    }
    // This is reached only through a break. Example: if commentsLayout and commentsText exist but
    // commentsTitle does not, id is R.id.commentsTitle and the message ends with a name of the
    // form package:id/commentsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
