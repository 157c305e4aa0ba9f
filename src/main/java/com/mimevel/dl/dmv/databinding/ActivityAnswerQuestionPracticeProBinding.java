/*
 * Binds the views of the activity_answer_question_practice_pro layout to typed final fields. It
 * has the same ids, field types and lookup order as ActivityAnswerQuestionPracticeBinding, so an
 * activity can drive either layout with identical field access. inflate creates the tree and
 * passes it to bind. bind resolves every required child and throws on the first one it cannot
 * find, and getRoot returns the ConstraintLayout root.
 */
package com.mimevel.dl.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimevel.dl.dmv.R;

/**
 * bind is the only caller of the private constructor, and it calls it only once all eleven child
 * views have been found.
 */
public final class ActivityAnswerQuestionPracticeProBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot. Callers typically pass it to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPickMode;

  @NonNull
  public final ImageButton buttonPre;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final ImageButton buttonVoice;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout controlPannel;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAnswerQuestionPracticeProBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appbar,
      @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPickMode,
      @NonNull ImageButton buttonPre, @NonNull ImageButton buttonShare,
      @NonNull ImageButton buttonVoice, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout controlPannel, @NonNull ProgressBar loadingBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appbar = appbar;
    this.buttonNext = buttonNext;
    this.buttonPickMode = buttonPickMode;
    this.buttonPre = buttonPre;
    this.buttonShare = buttonShare;
    this.buttonVoice = buttonVoice;
    this.contentLayout = contentLayout;
    this.controlPannel = controlPannel;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionPracticeProBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionPracticeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the layout root that bind
    // expects. It is added to parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_answer_question_practice_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionPracticeProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id first. A failed lookup breaks out of the labeled block
    // with that id still set, so the exception can name the view.
    missingId: {
      id = R.id.ad_view_container;
      // A null result from findChildViewById means the id is absent below rootView. The checks
      // stop at the first absent view, in field order.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.button_voice;
      ImageButton buttonVoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoice == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.controlPannel;
      LinearLayout controlPannel = ViewBindings.findChildViewById(rootView, id);
      if (controlPannel == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAnswerQuestionPracticeProBinding((ConstraintLayout) rootView,
          adViewContainer, appbar, buttonNext, buttonPickMode, buttonPre, buttonShare, buttonVoice,
          contentLayout, controlPannel, loadingBar, toolbar);
    }
    // getResourceName converts the stored numeric id to package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
