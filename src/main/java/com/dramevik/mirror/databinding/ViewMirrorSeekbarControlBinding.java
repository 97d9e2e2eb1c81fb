/*
 * Holds typed references to the views of the view_mirror_seekbar_control layout. Both inflate
 * overloads end in bind, and a root that is already inflated can also be passed straight to bind.
 * bind finds the FloatSeekBar, its FrameLayout and two ImageViews by id in a fixed order. It
 * either returns a binding whose fields are all set or throws, naming the first id it could not
 * find.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;
import com.dramevik.mirror.home.controls.FloatSeekBar;

public final class ViewMirrorSeekbarControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the container is the layout's root rather than
   * one of its children.
   */
  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final FloatSeekBar seekBarCustom;

  @NonNull
  public final FrameLayout seekBarCustomFrame;

  @NonNull
  public final ImageView seekBarCustomImBottom;

  @NonNull
  public final ImageView seekBarCustomImgTop;

  private ViewMirrorSeekbarControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlContainer, @NonNull FloatSeekBar seekBarCustom,
      @NonNull FrameLayout seekBarCustomFrame, @NonNull ImageView seekBarCustomImBottom,
      @NonNull ImageView seekBarCustomImgTop) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
    this.seekBarCustom = seekBarCustom;
    this.seekBarCustomFrame = seekBarCustomFrame;
    this.seekBarCustomImBottom = seekBarCustomImBottom;
    this.seekBarCustomImgTop = seekBarCustomImgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is left detached for the caller to place.
   */
  @NonNull
  public static ViewMirrorSeekbarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMirrorSeekbarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A non-null parent only supplies layout params here,
    // and attaching is done just below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_mirror_seekbar_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMirrorSeekbarControlBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast instead of looked up, since the lookups below only search under the root.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout controlContainer = (ConstraintLayout) rootView;

      id = R.id.seekBarCustom;
      FloatSeekBar seekBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCustom == null) {
        break missingId;
      }

      id = R.id.seekBarCustomFrame;
      FrameLayout seekBarCustomFrame = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCustomFrame == null) {
        break missingId;
      }

      id = R.id.seekBarCustomImBottom;
      ImageView seekBarCustomImBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCustomImBottom == null) {
        break missingId;
      }

      id = R.id.seekBarCustomImgTop;
      ImageView seekBarCustomImgTop = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCustomImgTop == null) {
        break missingId;
      }

      return new ViewMirrorSeekbarControlBinding((ConstraintLayout) rootView, controlContainer,
          seekBarCustom, seekBarCustomFrame, seekBarCustomImBottom, seekBarCustomImgTop);
    }
    // This is reached only through break. For example, if seekBarCustomImBottom is absent, id
    // still holds R.id.seekBarCustomImBottom, and the message ends with its package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
