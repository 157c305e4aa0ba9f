/*
 * Binds the listitem_topic layout, whose root is a LinearLayoutCompat, to three typed child views.
 * The inflate overloads build the tree and delegate to bind, which looks for questionNumText,
 * topicIconView and topicNameText in that order. It builds the holder only when all three exist
 * and throws naming the first missing one otherwise.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class ListitemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView questionNumText;

  @NonNull
  public final ImageView topicIconView;

  @NonNull
  public final TextView topicNameText;

  private ListitemTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView questionNumText, @NonNull ImageView topicIconView,
      @NonNull TextView topicNameText) {
    this.rootView = rootView;
    this.questionNumText = questionNumText;
    this.topicIconView = topicIconView;
    this.topicNameText = topicNameText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below. This way the
    // inflater returns the inflated layout itself rather than the parent, and that is the view
    // bind needs.
    View root = inflater.inflate(R.layout.listitem_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block ends at the first lookup that returns null. For example, if
    // questionNumText is present and topicIconView is missing, id is left at R.id.topicIconView
    // and topicNameText is never searched.
    missingId: {
      id = R.id.questionNumText;
      TextView questionNumText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumText == null) {
        break missingId;
      }

      id = R.id.topicIconView;
      ImageView topicIconView = ViewBindings.findChildViewById(rootView, id);
      if (topicIconView == null) {
        break missingId;
      }

      id = R.id.topicNameText;
      TextView topicNameText = ViewBindings.findChildViewById(rootView, id);
      if (topicNameText == null) {
        break missingId;
      }

      return new ListitemTopicBinding((LinearLayoutCompat) rootView, questionNumText, topicIconView,
          topicNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
