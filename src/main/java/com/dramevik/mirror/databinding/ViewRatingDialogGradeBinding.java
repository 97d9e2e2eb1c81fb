/*
 * Holds typed references to the views of the view_rating_dialog_grade layout: a description
 * TextView, a nested ConstraintLayout, two ImageViews and a Button under a ConstraintLayout root.
 * The inflate overloads and outside callers all reach bind. bind looks up the five ids in order
 * and returns a binding only when each is found; otherwise it throws naming the first id that was
 * not found.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewRatingDialogGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * Unlike the root, this ConstraintLayout is found by id under the root, so it is a nested view
   * and a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button ratingDialogGradeYesBtn;

  @NonNull
  public final ImageView ratingPopupClose;

  private ViewRatingDialogGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout dialog,
      @NonNull ImageView imageView, @NonNull Button ratingDialogGradeYesBtn,
      @NonNull ImageView ratingPopupClose) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.dialog = dialog;
    this.imageView = imageView;
    this.ratingDialogGradeYesBtn = ratingDialogGradeYesBtn;
    this.ratingPopupClose = ratingPopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRatingDialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always receives the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.view_rating_dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRatingDialogGradeBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup ends the block. With both imageView and rating_popup_close missing,
      // only imageView would be named.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The id is searched for below the root, so the root having this id would not satisfy the
      // lookup.
      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rating_dialog_grade_yes_btn;
      Button ratingDialogGradeYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogGradeYesBtn == null) {
        break missingId;
      }

      id = R.id.rating_popup_close;
      ImageView ratingPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingPopupClose == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type.
      return new ViewRatingDialogGradeBinding((ConstraintLayout) rootView, descriptionText, dialog,
          imageView, ratingDialogGradeYesBtn, ratingPopupClose);
    }
    // For example, a missing rating_dialog_grade_yes_btn leaves id at that value, and the message
    // ends with its package:id/rating_dialog_grade_yes_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
