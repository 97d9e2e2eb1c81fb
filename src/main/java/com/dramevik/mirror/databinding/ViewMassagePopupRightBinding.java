/*
 * Binds a right-side popup layout with a ConstraintLayout root: a close button, a content
 * FrameLayout, an image, a guideline, a MotionLayout and a zoom image. The two inflate overloads
 * build the view tree and pass its root to bind. bind finds every child by id and constructs the
 * binding only when all six are present; otherwise it throws. popupContainer is the root itself,
 * so it and getRoot give the same view.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassagePopupRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MotionLayout motionLayoutOne;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final ImageView zoomButton;

  /**
   * Private, so bind is the only path to an instance. contentImage and zoomButton are both
   * ImageView, so their argument positions must not be swapped.
   */
  private ViewMassagePopupRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closePopup, @NonNull FrameLayout container,
      @NonNull ImageView contentImage, @NonNull Guideline guideline,
      @NonNull MotionLayout motionLayoutOne, @NonNull ConstraintLayout popupContainer,
      @NonNull ImageView zoomButton) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.container = container;
    this.contentImage = contentImage;
    this.guideline = guideline;
    this.motionLayoutOne = motionLayoutOne;
    this.popupContainer = popupContainer;
    this.zoomButton = zoomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root rather than the parent; passing
    // parent still lets the root get matching layout params.
    View root = inflater.inflate(R.layout.view_massage_popup_right, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupRightBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report it.
    int id;
    // A failed lookup breaks to the shared throw after this block. Checks run closePopup,
    // container, contentImage, guideline, motionLayoutOne, zoomButton, so with both guideline and
    // zoomButton absent the message names guideline.
    missingId: {
      id = R.id.closePopup;
      ImageButton closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.motionLayoutOne;
      MotionLayout motionLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutOne == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by lookup, so no missing-view check applies. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout popupContainer = (ConstraintLayout) rootView;

      id = R.id.zoomButton;
      ImageView zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      return new ViewMassagePopupRightBinding((ConstraintLayout) rootView, closePopup, container,
          contentImage, guideline, motionLayoutOne, popupContainer, zoomButton);
    }
    // getResourceName gives the package:type/entry form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
