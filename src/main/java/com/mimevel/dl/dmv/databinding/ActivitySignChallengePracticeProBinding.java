/*
 * Binds the activity_sign_challenge_practice_pro layout to typed fields: app bar and toolbar, five
 * image buttons, counter text views with their images, a progress bar, three linear layouts, and a
 * nested ContentSignChallengePracticeBinding for the included content, the same nested type
 * ActivitySignChallengePracticeBinding uses. Both inflate overloads end in bind, which resolves
 * sixteen ids in field order and builds the nested binding as soon as its view is found. It
 * returns an instance only when every lookup succeeded; otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimevel.dl.dmv.R;

public final class ActivitySignChallengePracticeProBinding implements ViewBinding {
  /**
   * The same object getRoot() returns; the public view fields are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Wraps the view with id include; callers reach its inner views through this binding rather than
   * through fields here.
   */
  @NonNull
  public final ContentSignChallengePracticeBinding include;

  @NonNull
  public final TextView incorrectAnsweredTextView;

  @NonNull
  public final ImageView incorrectImageView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySignChallengePracticeProBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomInfoLayout,
      @NonNull ImageButton buttonCleanMode, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPickMode, @NonNull ImageButton buttonPre,
      @NonNull ImageButton buttonShare, @NonNull LinearLayout controlPannel,
      @NonNull TextView correctAnsweredTextView, @NonNull ImageView correctImageView,
      @NonNull ContentSignChallengePracticeBinding include,
      @NonNull TextView incorrectAnsweredTextView, @NonNull ImageView incorrectImageView,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout scrollLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignChallengePracticeProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignChallengePracticeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns the inflated root rather than the
    // parent; the manual addView then requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_sign_challenge_practice_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignChallengePracticeProBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any lookup that comes back null breaks here, so the constructor is reached only with all
    // sixteen views in hand.
    missingId: {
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
      // Only the include root is looked up here; its descendants are resolved by
      // ContentSignChallengePracticeBinding.bind on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind is not routed through missingId; it leaves
      // this method directly, before the incorrect-answer views and later ids are looked up.
      ContentSignChallengePracticeBinding binding_include = ContentSignChallengePracticeBinding.bind(include);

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
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Several arguments share a type, such as the five ImageButtons, so swapping two would still
      // compile; keep this order identical to the constructor's parameters. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySignChallengePracticeProBinding((ConstraintLayout) rootView, appbar,
          bottomInfoLayout, buttonCleanMode, buttonNext, buttonPickMode, buttonPre, buttonShare,
          controlPannel, correctAnsweredTextView, correctImageView, binding_include,
          incorrectAnsweredTextView, incorrectImageView, loadingBar, scrollLayout, toolbar);
    }
    // For example, if only scrollLayout were absent, the first fourteen lookups succeed, id holds
    // R.id.scrollLayout, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
