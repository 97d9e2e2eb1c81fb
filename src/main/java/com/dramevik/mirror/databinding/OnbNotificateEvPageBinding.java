/*
 * Binds the onb_notificate_ev_page layout: a ConstraintLayout root with a guideline, a checkbox, a
 * TimePickerView, a header text and an image. inflate creates the layout and passes its root to
 * bind. bind looks up the five children in order and builds an immutable binding, or throws naming
 * the first id not found. Three ids match those bound in OnbNotificatePageBinding: guideline2,
 * onb_notificate_header and onb_notificate_img. The checkbox and picker ids differ, so the two
 * bindings cannot be used on each other's layout.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;
import com.dramevik.mirror.onboarding.controls.TimePickerView;

public final class OnbNotificateEvPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, but it is still required here. Removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CheckBox onbNotificateEvNoShow;

  /**
   * TimePickerView is an app class. The view under onb_notificate_evv_tp must be of this type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TimePickerView onbNotificateEvvTp;

  @NonNull
  public final TextView onbNotificateHeader;

  @NonNull
  public final ImageView onbNotificateImg;

  /**
   * Parameters follow the fields' alphabetical order, so the checkbox and picker come before the
   * header and image. This is a different position from OnbNotificatePageBinding's constructor.
   */
  private OnbNotificateEvPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull CheckBox onbNotificateEvNoShow,
      @NonNull TimePickerView onbNotificateEvvTp, @NonNull TextView onbNotificateHeader,
      @NonNull ImageView onbNotificateImg) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.onbNotificateEvNoShow = onbNotificateEvNoShow;
    this.onbNotificateEvvTp = onbNotificateEvvTp;
    this.onbNotificateHeader = onbNotificateHeader;
    this.onbNotificateImg = onbNotificateImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbNotificateEvPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbNotificateEvPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this step; attaching is a separate add that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onb_notificate_ev_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnbNotificateEvPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each miss leaves id at the id that was just tried. For example, if guideline2 and the
    // checkbox are found but onb_notificate_evv_tp is not, that id is the one named in the
    // exception.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.onb_notificate_ev_no_show;
      CheckBox onbNotificateEvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (onbNotificateEvNoShow == null) {
        break missingId;
      }

      id = R.id.onb_notificate_evv_tp;
      TimePickerView onbNotificateEvvTp = ViewBindings.findChildViewById(rootView, id);
      if (onbNotificateEvvTp == null) {
        break missingId;
      }

      id = R.id.onb_notificate_header;
      TextView onbNotificateHeader = ViewBindings.findChildViewById(rootView, id);
      if (onbNotificateHeader == null) {
        break missingId;
      }

      id = R.id.onb_notificate_img;
      ImageView onbNotificateImg = ViewBindings.findChildViewById(rootView, id);
      if (onbNotificateImg == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OnbNotificateEvPageBinding((ConstraintLayout) rootView, guideline2,
          onbNotificateEvNoShow, onbNotificateEvvTp, onbNotificateHeader, onbNotificateImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
