/*
 * Binds the view_mirror_circle_frame layout, a ConstraintLayout root holding six ImageViews with
 * IDs frame_circle_1 to frame_circle_6, to the fields frameCircle1 to frameCircle6. inflate builds
 * the tree unattached, adds it to the parent on request, then calls bind. bind resolves the six
 * images in numeric order. It returns the holder only when all six exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMirrorCircleFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameCircle1;

  @NonNull
  public final ImageView frameCircle2;

  @NonNull
  public final ImageView frameCircle3;

  @NonNull
  public final ImageView frameCircle4;

  @NonNull
  public final ImageView frameCircle5;

  @NonNull
  public final ImageView frameCircle6;

  /**
   * Private and reached only from bind after every lookup succeeded, so all six image fields are
   * non-null.
   */
  private ViewMirrorCircleFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameCircle1, @NonNull ImageView frameCircle2,
      @NonNull ImageView frameCircle3, @NonNull ImageView frameCircle4,
      @NonNull ImageView frameCircle5, @NonNull ImageView frameCircle6) {
    this.rootView = rootView;
    this.frameCircle1 = frameCircle1;
    this.frameCircle2 = frameCircle2;
    this.frameCircle3 = frameCircle3;
    this.frameCircle4 = frameCircle4;
    this.frameCircle5 = frameCircle5;
    this.frameCircle6 = frameCircle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMirrorCircleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMirrorCircleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding happens below, so attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.view_mirror_circle_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMirrorCircleFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out keeps the failing ID; if frame_circle_1 to
    // frame_circle_3 exist but frame_circle_4 does not, the message names frame_circle_4 and
    // circles 5 and 6 are never looked up.
    missingId: {
      id = R.id.frame_circle_1;
      // findChildViewById searches the root's descendants and returns null when none has the ID; a
      // match of a non-ImageView type throws ClassCastException on this assignment.
      ImageView frameCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (frameCircle1 == null) {
        break missingId;
      }

      id = R.id.frame_circle_2;
      ImageView frameCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (frameCircle2 == null) {
        break missingId;
      }

      id = R.id.frame_circle_3;
      ImageView frameCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (frameCircle3 == null) {
        break missingId;
      }

      id = R.id.frame_circle_4;
      ImageView frameCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (frameCircle4 == null) {
        break missingId;
      }

      id = R.id.frame_circle_5;
      ImageView frameCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (frameCircle5 == null) {
        break missingId;
      }

      id = R.id.frame_circle_6;
      ImageView frameCircle6 = ViewBindings.findChildViewById(rootView, id);
      if (frameCircle6 == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root other than a ConstraintLayout throws
      // ClassCastException after all six lookups succeeded.
      return new ViewMirrorCircleFrameBinding((ConstraintLayout) rootView, frameCircle1,
          frameCircle2, frameCircle3, frameCircle4, frameCircle5, frameCircle6);
    }
    // Only the break path gets here; getResourceName turns the stored ID into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
