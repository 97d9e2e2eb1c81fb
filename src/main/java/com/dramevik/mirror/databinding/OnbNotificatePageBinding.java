/*
 * Binds the onb_notificate_page layout: a ConstraintLayout root with a guideline, a header text,
 * an image, a checkbox and a TimePickerView. inflate creates the layout and hands the root to
 * bind. bind finds each child by id in order and returns an immutable binding, or throws naming
 * the first missing id. The header, image and guideline ids are shared with
 * OnbNotificateEvPageBinding. The checkbox and picker use onb_notificate_no_show and
 * onb_notificate_tp instead.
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

public final class OnbNotificatePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline only places other views, yet bind still requires it, so a layout without guideline2
   * cannot be bound.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView onbNotificateHeader;

  @NonNull
  public final ImageView onbNotificateImg;

  @NonNull
  public final CheckBox onbNotificateNoShow;

  /**
   * TimePickerView is an app class; a view of another class under onb_notificate_tp makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TimePickerView onbNotificateTp;

  /**
   * Parameters are in the fields' alphabetical order, so here header and image come before the
   * checkbox and picker.
   */
  private OnbNotificatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView onbNotificateHeader,
      @NonNull ImageView onbNotificateImg, @NonNull CheckBox onbNotificateNoShow,
      @NonNull TimePickerView onbNotificateTp) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.onbNotificateHeader = onbNotificateHeader;
    this.onbNotificateImg = onbNotificateImg;
    this.onbNotificateNoShow = onbNotificateNoShow;
    this.onbNotificateTp = onbNotificateTp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbNotificatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbNotificatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params without attaching it; when attachToParent is true
    // the next line adds it, so parent must not be null.
    View root = inflater.inflate(R.layout.onb_notificate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnbNotificatePageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A miss skips the return and leaves id at the failing lookup. For example, if the first three
    // children are found but onb_notificate_no_show is not, that id reaches the message.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.onb_notificate_no_show;
      CheckBox onbNotificateNoShow = ViewBindings.findChildViewById(rootView, id);
      if (onbNotificateNoShow == null) {
        break missingId;
      }

      id = R.id.onb_notificate_tp;
      TimePickerView onbNotificateTp = ViewBindings.findChildViewById(rootView, id);
      if (onbNotificateTp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // though every child was found.
      return new OnbNotificatePageBinding((ConstraintLayout) rootView, guideline2,
          onbNotificateHeader, onbNotificateImg, onbNotificateNoShow, onbNotificateTp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
