/*
 * Holds typed references to the sign challenge practice screen's views: an ad container, app bar
 * and toolbar, navigation and mode image buttons, correct and incorrect counters with their
 * images, a progress bar, several layouts, and a nested ContentSignChallengePracticeBinding for
 * the included layout. inflate builds the activity_sign_challenge_practice view tree, optionally
 * attaches it, and delegates to bind. bind looks up seventeen ids in a fixed order and builds the
 * nested binding as soon as the included view is found. It either returns a binding with every
 * reference set or throws on the first missing id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimevel.dl.dmv.R;

public final class ActivitySignChallengePracticeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot(); every other field was found beneath it.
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
   * Not a raw view but a binding built from the view with id include, giving access to the views
   * inside the included layout.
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

  /**
   * Private so that instances only come from bind, which checks every argument for null before
   * calling this.
   */
  private ActivitySignChallengePracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomInfoLayout, @NonNull ImageButton buttonCleanMode,
      @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPickMode,
      @NonNull ImageButton buttonPre, @NonNull ImageButton buttonShare,
      @NonNull LinearLayout controlPannel, @NonNull TextView correctAnsweredTextView,
      @NonNull ImageView correctImageView, @NonNull ContentSignChallengePracticeBinding include,
      @NonNull TextView incorrectAnsweredTextView, @NonNull ImageView incorrectImageView,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout scrollLayout,
      @NonNull Toolbar toolbar) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignChallengePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignChallengePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself; with
    // attachToParent true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_challenge_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignChallengePracticeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, skipping the rest;
    // of the seventeen lookups, only the first absent id in this order is ever reported.
    missingId: {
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
      // The included layout is fetched as a plain View because only its root is needed here; its
      // own children are resolved by the nested bind call.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the nested bind propagates
      // from here before incorrectAnsweredTextView and the later ids are checked, and it is not
      // caught by the missingId block.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException; argument order
      // must match the constructor's parameters, since several neighbours share a type and a swap
      // would still compile.
      return new ActivitySignChallengePracticeBinding((ConstraintLayout) rootView, adViewContainer,
          appbar, bottomInfoLayout, buttonCleanMode, buttonNext, buttonPickMode, buttonPre,
          buttonShare, controlPannel, correctAnsweredTextView, correctImageView, binding_include,
          incorrectAnsweredTextView, incorrectImageView, loadingBar, scrollLayout, toolbar);
    }
    // Example: if button_pick_mode is absent, id was last set to that id after the five views
    // before it were found, and the message ends with its full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
