/*
 * Holds typed references to the views of the activity_choice_question_practice_pro layout, so an
 * activity can work with its buttons, counters and panels without calling findViewById itself.
 * Both inflate overloads create the tree from that layout and hand it to bind. bind also accepts a
 * tree inflated elsewhere. bind resolves each required id in sequence and returns a binding only
 * when none is missing; otherwise it throws an error naming the first missing id. The include
 * section is bound through ContentChoiceQuestionPracticeBinding, so its children come from that
 * object.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimevel.dl.dmv.R;

public final class ActivityChoiceQuestionPracticeProBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final ImageButton buttonCleanMode;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPickMode;

  @NonNull
  public final ImageButton buttonPre;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final LinearLayout controlPannel;

  @NonNull
  public final TextView correctAnsweredTextView;

  @NonNull
  public final ImageView correctImageView;

  /**
   * Child binding for the included section; the view found under R.id.include is wrapped rather
   * than stored directly.
   */
  @NonNull
  public final ContentChoiceQuestionPracticeBinding include;

  @NonNull
  public final TextView incorrectAnsweredTextView;

  @NonNull
  public final ImageView incorrectImageView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming every view exists, so no field of a constructed binding
   * is null.
   */
  private ActivityChoiceQuestionPracticeProBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomInfoLayout, @NonNull ImageButton buttonCleanMode,
      @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPickMode,
      @NonNull ImageButton buttonPre, @NonNull ImageButton buttonShare,
      @NonNull LinearLayout controlPannel, @NonNull TextView correctAnsweredTextView,
      @NonNull ImageView correctImageView, @NonNull ContentChoiceQuestionPracticeBinding include,
      @NonNull TextView incorrectAnsweredTextView, @NonNull ImageView incorrectImageView,
      @NonNull ProgressBar loadingBar, @NonNull ScrollView scrollLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.bottomInfoLayout = bottomInfoLayout;
    this.buttonCleanMode = buttonCleanMode;
    this.buttonNext = buttonNext;
    this.buttonPickMode = buttonPickMode;
    this.buttonPre = buttonPre;
    this.buttonShare = buttonShare;
    this.controlPannel = controlPannel;
    this.correctAnsweredTextView = correctAnsweredTextView;
    this.correctImageView = correctImageView;
    this.include = include;
    this.incorrectAnsweredTextView = incorrectAnsweredTextView;
    this.incorrectImageView = incorrectImageView;
    this.loadingBar = loadingBar;
    this.scrollLayout = scrollLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the interface's return type, so the activity can pass the result to setContentView or
   * use ConstraintLayout methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither attaches the tree nor resolves root layout parameters, because
   * there is no parent.
   */
  @NonNull
  public static ActivityChoiceQuestionPracticeProBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityChoiceQuestionPracticeProBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; asking
    // LayoutInflater to attach would return parent instead and make bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_choice_question_practice_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views are already in the parent when the binding is
    // returned.
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing child and with ClassCastException if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityChoiceQuestionPracticeProBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step records its id before the lookup; for example, if button_clean_mode and toolbar
      // are both absent, the break happens at button_clean_mode and toolbar is never checked.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomInfoLayout;
      LinearLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.button_clean_mode;
      ImageButton buttonCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCleanMode == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_pick_mode;
      ImageButton buttonPickMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickMode == null) {
        break missingId;
      }

      id = R.id.button_pre;
      ImageButton buttonPre = ViewBindings.findChildViewById(rootView, id);
      if (buttonPre == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.controlPannel;
      LinearLayout controlPannel = ViewBindings.findChildViewById(rootView, id);
      if (controlPannel == null) {
        break missingId;
      }

      id = R.id.correctAnsweredTextView;
      TextView correctAnsweredTextView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnsweredTextView == null) {
        break missingId;
      }

      id = R.id.correctImageView;
      ImageView correctImageView = ViewBindings.findChildViewById(rootView, id);
      if (correctImageView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Done before incorrectAnsweredTextView is looked up, so a failure inside the included
      // section's bind surfaces ahead of any later missing id.
      ContentChoiceQuestionPracticeBinding binding__include =
          ContentChoiceQuestionPracticeBinding.bind(include);

      id = R.id.incorrectAnsweredTextView;
      TextView incorrectAnsweredTextView = ViewBindings.findChildViewById(rootView, id);
      if (incorrectAnsweredTextView == null) {
        break missingId;
      }

      id = R.id.incorrectImageView;
      ImageView incorrectImageView = ViewBindings.findChildViewById(rootView, id);
      if (incorrectImageView == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all lookups succeed; the cast of rootView is the last point that can
      // fail.
      return new ActivityChoiceQuestionPracticeProBinding((ConstraintLayout) rootView, adViewContainer,
          appbar, bottomInfoLayout, buttonCleanMode, buttonNext, buttonPickMode, buttonPre,
          buttonShare, controlPannel, correctAnsweredTextView, correctImageView, binding__include,
          incorrectAnsweredTextView, incorrectImageView, loadingBar, scrollLayout, toolbar);
    }
    // Runs only after a break, converting the recorded id into its package:type/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
