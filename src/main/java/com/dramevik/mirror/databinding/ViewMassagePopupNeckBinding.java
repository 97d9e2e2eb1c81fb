/*
 * Binds a neck popup layout: a ConstraintLayout root holding a close button, a content
 * FrameLayout, a guideline and three parallel sets (left, center, right), each made of an image, a
 * MotionLayout and a zoom image. inflate builds the tree and calls bind. bind looks up twelve
 * child ids in turn and constructs the binding only once all are found, so each public field is
 * non-null. Fields are final and set once, so they keep pointing at the views found at bind time
 * even if the tree changes later.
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

public final class ViewMassagePopupNeckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView contentImageCenter;

  @NonNull
  public final ImageView contentImageLeft;

  @NonNull
  public final ImageView contentImageRight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MotionLayout motionLayoutCenter;

  @NonNull
  public final MotionLayout motionLayoutLeft;

  @NonNull
  public final MotionLayout motionLayoutRight;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final ImageView zoomButtonCenter;

  @NonNull
  public final ImageView zoomButtonLeft;

  @NonNull
  public final ImageView zoomButtonRight;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private ViewMassagePopupNeckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closePopup, @NonNull FrameLayout container,
      @NonNull ImageView contentImageCenter, @NonNull ImageView contentImageLeft,
      @NonNull ImageView contentImageRight, @NonNull Guideline guideline,
      @NonNull MotionLayout motionLayoutCenter, @NonNull MotionLayout motionLayoutLeft,
      @NonNull MotionLayout motionLayoutRight, @NonNull ConstraintLayout popupContainer,
      @NonNull ImageView zoomButtonCenter, @NonNull ImageView zoomButtonLeft,
      @NonNull ImageView zoomButtonRight) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.container = container;
    this.contentImageCenter = contentImageCenter;
    this.contentImageLeft = contentImageLeft;
    this.contentImageRight = contentImageRight;
    this.guideline = guideline;
    this.motionLayoutCenter = motionLayoutCenter;
    this.motionLayoutLeft = motionLayoutLeft;
    this.motionLayoutRight = motionLayoutRight;
    this.popupContainer = popupContainer;
    this.zoomButtonCenter = zoomButtonCenter;
    this.zoomButtonLeft = zoomButtonLeft;
    this.zoomButtonRight = zoomButtonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupNeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupNeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.view_massage_popup_neck, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupNeckBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the code after the block knows which of the twelve ids
    // failed.
    int id;
    // Lookups run in the order written, and the first failure wins. For example, if
    // contentImageLeft and zoomButtonRight are both missing, the fourth lookup breaks out first,
    // so the message names contentImageLeft.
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

      id = R.id.contentImageCenter;
      ImageView contentImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (contentImageCenter == null) {
        break missingId;
      }

      id = R.id.contentImageLeft;
      ImageView contentImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentImageLeft == null) {
        break missingId;
      }

      id = R.id.contentImageRight;
      ImageView contentImageRight = ViewBindings.findChildViewById(rootView, id);
      if (contentImageRight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.motionLayoutCenter;
      MotionLayout motionLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutCenter == null) {
        break missingId;
      }

      id = R.id.motionLayoutLeft;
      MotionLayout motionLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutLeft == null) {
        break missingId;
      }

      id = R.id.motionLayoutRight;
      MotionLayout motionLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutRight == null) {
        break missingId;
      }

      // popupContainer is the root cast to ConstraintLayout, not a looked-up child, so it has no
      // null check. It is the same object as rootView.
      ConstraintLayout popupContainer = (ConstraintLayout) rootView;

      id = R.id.zoomButtonCenter;
      ImageView zoomButtonCenter = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonCenter == null) {
        break missingId;
      }

      id = R.id.zoomButtonLeft;
      ImageView zoomButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonLeft == null) {
        break missingId;
      }

      id = R.id.zoomButtonRight;
      ImageView zoomButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, with popupContainer
      // placed between motionLayoutRight and zoomButtonCenter. Several parameters share the
      // ImageView or MotionLayout type, so swapping two of them would still compile but would bind
      // the wrong views.
      return new ViewMassagePopupNeckBinding((ConstraintLayout) rootView, closePopup, container,
          contentImageCenter, contentImageLeft, contentImageRight, guideline, motionLayoutCenter,
          motionLayoutLeft, motionLayoutRight, popupContainer, zoomButtonCenter, zoomButtonLeft,
          zoomButtonRight);
    }
    // Turns the failing int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
