/*
 * Binds the view_massage_step_mini_controller layout to six typed children under a LinearLayout
 * root: two ImageViews, three ImageButtons and a ProgressBar. inflate builds the tree and passes
 * it to bind, which resolves the children one by one in a fixed order. If all are found, the
 * private constructor stores them in final fields. The first missing child ends binding with a
 * NullPointerException naming its ID.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassageStepMiniControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animateBack;

  @NonNull
  public final ImageButton buttonBackStep;

  @NonNull
  public final ImageButton buttonNextStep;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageView progressBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, after all six lookups succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ViewMassageStepMiniControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animateBack, @NonNull ImageButton buttonBackStep,
      @NonNull ImageButton buttonNextStep, @NonNull ImageButton buttonPlay,
      @NonNull ImageView progressBack, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.animateBack = animateBack;
    this.buttonBackStep = buttonBackStep;
    this.buttonNextStep = buttonNextStep;
    this.buttonPlay = buttonPlay;
    this.progressBack = progressBack;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassageStepMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassageStepMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent giving only layout params; the explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_massage_step_mini_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassageStepMiniControllerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animateBack, buttonBackStep, buttonNextStep, buttonPlay,
    // progressBack, progressBar, and only the first failure is reported; with both buttonPlay and
    // progressBar absent, id is R.id.buttonPlay when the break fires.
    missingId: {
      id = R.id.animateBack;
      ImageView animateBack = ViewBindings.findChildViewById(rootView, id);
      if (animateBack == null) {
        break missingId;
      }

      id = R.id.buttonBackStep;
      ImageButton buttonBackStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackStep == null) {
        break missingId;
      }

      id = R.id.buttonNextStep;
      ImageButton buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.progressBack;
      ImageView progressBack = ViewBindings.findChildViewById(rootView, id);
      if (progressBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment casts the found view to ProgressBar, so a view with this ID of another type
      // throws ClassCastException here, not the missing-view exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // after all six children were found.
      return new ViewMassageStepMiniControllerBinding((LinearLayout) rootView, animateBack,
          buttonBackStep, buttonNextStep, buttonPlay, progressBack, progressBar);
    }
    // Reached only by a break, so id names the child that was absent; the resource name is used
    // instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
