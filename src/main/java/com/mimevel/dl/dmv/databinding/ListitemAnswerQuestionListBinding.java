/*
 * Connects a list item layout, a ConstraintLayout root with one TextView, to a binding object.
 * Both inflate overloads end in bind. bind finds the TextView by id and returns the binding, or
 * throws with that id's resource name when the view is absent.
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

public final class ListitemAnswerQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView questionTitleTextView;

  /**
   * Callers cannot build this directly; bind calls it only after questionTitleTextView has been
   * found.
   */
  private ListitemAnswerQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView questionTitleTextView) {
    this.rootView = rootView;
    this.questionTitleTextView = questionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAnswerQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor measured against a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAnswerQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_answer_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAnswerQuestionListBinding bind(@NonNull View rootView) {
    // Reports the required child view if it is missing.
    int id;
    // A missing view breaks out to the shared throw; a found one returns inside the block, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.questionTitleTextView;
      TextView questionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another type.
      return new ListitemAnswerQuestionListBinding((ConstraintLayout) rootView,
          questionTitleTextView);
    }
    // The exception text uses the resource name of R.id.questionTitleTextView, the only id looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
