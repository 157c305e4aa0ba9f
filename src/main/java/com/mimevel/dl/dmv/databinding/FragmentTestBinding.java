/*
 * Binds the fragment_test layout, a NestedScrollView whose content is an included layout with id
 * include. bind finds that included root and hands it to
 * ContentChoiceQuestionPracticeBinding.bind, so its views are reached through the include field.
 * mainContentScroll is the root itself.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimevel.dl.dmv.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding built from the view found under R.id.include.
   */
  @NonNull
  public final ContentChoiceQuestionPracticeBinding include;

  @NonNull
  public final NestedScrollView mainContentScroll;

  private FragmentTestBinding(@NonNull NestedScrollView rootView,
      @NonNull ContentChoiceQuestionPracticeBinding include,
      @NonNull NestedScrollView mainContentScroll) {
    this.rootView = rootView;
    this.include = include;
    this.mainContentScroll = mainContentScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the inflater returns the layout root rather than
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      // Fails here only when no descendant has the include id; any problem inside the included
      // layout is left to the nested bind call on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ContentChoiceQuestionPracticeBinding binding_include = ContentChoiceQuestionPracticeBinding.bind(include);

      // The root carries the mainContentScroll id, so this is the cast root rather than a child
      // lookup; this field and getRoot return the same object.
      NestedScrollView mainContentScroll = (NestedScrollView) rootView;

      return new FragmentTestBinding((NestedScrollView) rootView, binding_include,
          mainContentScroll);
    }
    // Only the include lookup can break out of the block, so the message always names
    // package:id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
