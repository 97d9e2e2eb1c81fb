/*
 * Binds the view_mirror_control layout, a ConstraintLayout root, to typed fields: two app-defined
 * slider views, a FloatSeekBar, a FrameLayout, three Guidelines and three buttons or images.
 * inflate creates the tree and hands it to bind. bind resolves the children one by one in a fixed
 * order and aborts with a NullPointerException naming the first missing ID. controlContainer needs
 * no lookup because it is the root itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;
import com.dramevik.mirror.home.controls.FloatSeekBar;
import com.dramevik.mirror.home.controls.SeekBarCustomView;

public final class ViewMirrorControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatSeekBar brightessCamera;

  @NonNull
  public final SeekBarCustomView brightessControl;

  @NonNull
  public final FrameLayout brightessFrameLayout;

  /**
   * Set to the root view rather than to a child, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final Guideline mirrorControlGuidelineCenter;

  @NonNull
  public final Guideline mirrorControlGuidelineLeft;

  @NonNull
  public final Guideline mirrorControlGuidelineRight;

  @NonNull
  public final ImageButton mirrorLightBtn;

  @NonNull
  public final ImageView mirrorTakePhotoBtn;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final SeekBarCustomView zoomControl;

  /**
   * Private and only reached from bind after all ten lookups succeeded, so every field is
   * non-null.
   */
  private ViewMirrorControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatSeekBar brightessCamera, @NonNull SeekBarCustomView brightessControl,
      @NonNull FrameLayout brightessFrameLayout, @NonNull ConstraintLayout controlContainer,
      @NonNull Guideline mirrorControlGuidelineCenter,
      @NonNull Guideline mirrorControlGuidelineLeft,
      @NonNull Guideline mirrorControlGuidelineRight, @NonNull ImageButton mirrorLightBtn,
      @NonNull ImageView mirrorTakePhotoBtn, @NonNull ImageButton pauseButton,
      @NonNull SeekBarCustomView zoomControl) {
    this.rootView = rootView;
    this.brightessCamera = brightessCamera;
    this.brightessControl = brightessControl;
    this.brightessFrameLayout = brightessFrameLayout;
    this.controlContainer = controlContainer;
    this.mirrorControlGuidelineCenter = mirrorControlGuidelineCenter;
    this.mirrorControlGuidelineLeft = mirrorControlGuidelineLeft;
    this.mirrorControlGuidelineRight = mirrorControlGuidelineRight;
    this.mirrorLightBtn = mirrorLightBtn;
    this.mirrorTakePhotoBtn = mirrorTakePhotoBtn;
    this.pauseButton = pauseButton;
    this.zoomControl = zoomControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMirrorControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMirrorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachment, so parent only shapes layout params; the root is
    // added below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_mirror_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMirrorControlBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the first child
    // not found; with brightessCamera present but brightessControl missing, the exception names
    // brightessControl and no later lookup runs.
    missingId: {
      id = R.id.brightessCamera;
      // The found view is cast to the app's FloatSeekBar on assignment, so a view with this ID
      // declared with another class throws ClassCastException rather than the missing-view
      // exception.
      FloatSeekBar brightessCamera = ViewBindings.findChildViewById(rootView, id);
      if (brightessCamera == null) {
        break missingId;
      }

      id = R.id.brightessControl;
      SeekBarCustomView brightessControl = ViewBindings.findChildViewById(rootView, id);
      if (brightessControl == null) {
        break missingId;
      }

      id = R.id.brightessFrameLayout;
      FrameLayout brightessFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (brightessFrameLayout == null) {
        break missingId;
      }

      // The root is taken as controlContainer without a search, so there is no null check and no
      // ID to report; a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout controlContainer = (ConstraintLayout) rootView;

      id = R.id.mirror_control_guideline_center;
      // Guidelines are views in the hierarchy and are looked up like the others; removing one from
      // the layout makes every bind fail.
      Guideline mirrorControlGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (mirrorControlGuidelineCenter == null) {
        break missingId;
      }

      id = R.id.mirror_control_guideline_left;
      Guideline mirrorControlGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mirrorControlGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.mirror_control_guideline_right;
      Guideline mirrorControlGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mirrorControlGuidelineRight == null) {
        break missingId;
      }

      id = R.id.mirrorLightBtn;
      ImageButton mirrorLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mirrorLightBtn == null) {
        break missingId;
      }

      id = R.id.mirrorTakePhotoBtn;
      ImageView mirrorTakePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTakePhotoBtn == null) {
        break missingId;
      }

      id = R.id.pauseButton;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.zoomControl;
      // The last required child; only after it is found does construction proceed.
      SeekBarCustomView zoomControl = ViewBindings.findChildViewById(rootView, id);
      if (zoomControl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as controlContainer, already cast
      // above.
      return new ViewMirrorControlBinding((ConstraintLayout) rootView, brightessCamera,
          brightessControl, brightessFrameLayout, controlContainer, mirrorControlGuidelineCenter,
          mirrorControlGuidelineLeft, mirrorControlGuidelineRight, mirrorLightBtn,
          mirrorTakePhotoBtn, pauseButton, zoomControl);
    }
    // Reached only through a break, so id holds the missing child's ID, reported as a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
