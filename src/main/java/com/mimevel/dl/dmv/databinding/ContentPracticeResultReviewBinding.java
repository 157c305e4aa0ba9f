/*
 * Gives typed access to the eleven child views of the content_practice_result_review layout and to
 * its ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each child by id in a fixed order and throws on the first one that is absent. Only
 * when all of them are present does it build the instance through the private constructor. The
 * fields are the same view objects found in the inflated tree, so changes made through them act on
 * those views.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ContentPracticeResultReviewBinding implements ViewBinding {
  /**
   * getRoot returns this view; a caller that inflates without a parent attaches this view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView correctNum;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final Button gotoFailedButton;

  @NonNull
  public final TextView incorrectNum;

  @NonNull
  public final TextView incorrectText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView totalText;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ContentPracticeResultReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView correctNum, @NonNull TextView correctText, @NonNull Button gotoFailedButton,
      @NonNull TextView incorrectNum, @NonNull TextView incorrectText,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView scoreText, @NonNull TextView textView, @NonNull TextView totalNum,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.correctNum = correctNum;
    this.correctText = correctText;
    this.gotoFailedButton = gotoFailedButton;
    this.incorrectNum = incorrectNum;
    this.incorrectText = incorrectText;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.scoreText = scoreText;
    this.textView = textView;
    this.totalNum = totalNum;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPracticeResultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPracticeResultReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the layout root
    // rather than parent; parent is passed only so the root's layout parameters can be generated.
    View root = inflater.inflate(R.layout.content_practice_result_review, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPracticeResultReviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the throw after it, leaving id set to the view
    // that was missing.
    missingId: {
      id = R.id.correctNum;
      TextView correctNum = ViewBindings.findChildViewById(rootView, id);
      if (correctNum == null) {
        break missingId;
      }

      id = R.id.correctText;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.gotoFailedButton;
      // The result of findChildViewById is cast to the declared Button type on assignment, so a
      // view of an unrelated class under this id fails with ClassCastException.
      Button gotoFailedButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoFailedButton == null) {
        break missingId;
      }

      id = R.id.incorrectNum;
      TextView incorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (incorrectNum == null) {
        break missingId;
      }

      id = R.id.incorrectText;
      TextView incorrectText = ViewBindings.findChildViewById(rootView, id);
      if (incorrectText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.totalNum;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ContentPracticeResultReviewBinding((ConstraintLayout) rootView, correctNum,
          correctText, gotoFailedButton, incorrectNum, incorrectText, linearLayout, linearLayout2,
          scoreText, textView, totalNum, totalText);
    }
    // Example: if every earlier view is found and only totalText is missing, id is R.id.totalText
    // and the exception names it as package:id/totalText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
