/*
 * Binds the listitem_wrong_answered_question layout to its two required text views,
 * failedTimesTextView and questionTitleTextView, under a ConstraintLayout root. inflate builds the
 * tree and always ends in bind, which checks for both children before creating a holder that never
 * changes.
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

public final class ListitemWrongAnsweredQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView failedTimesTextView;

  /**
   * Uses the same ID as the unanswered-question item, but it is looked up only inside this
   * layout's own tree, so the two bindings do not interfere.
   */
  @NonNull
  public final TextView questionTitleTextView;

  private ListitemWrongAnsweredQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView failedTimesTextView, @NonNull TextView questionTitleTextView) {
    this.rootView = rootView;
    this.failedTimesTextView = failedTimesTextView;
    this.questionTitleTextView = questionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWrongAnsweredQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // For an unattached item: no parent is given, so no parent-specific layout params are applied
    // and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWrongAnsweredQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_wrong_answered_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWrongAnsweredQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // failedTimesTextView is checked first, so a layout missing both views reports
    // failedTimesTextView.
    missingId: {
      id = R.id.failedTimesTextView;
      TextView failedTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedTimesTextView == null) {
        break missingId;
      }

      id = R.id.questionTitleTextView;
      TextView questionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      return new ListitemWrongAnsweredQuestionBinding((ConstraintLayout) rootView,
          failedTimesTextView, questionTitleTextView);
    }
    // id is always assigned before each lookup, so here it is definitely set and names the view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
