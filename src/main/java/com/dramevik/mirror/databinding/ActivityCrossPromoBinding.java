/*
 * Gives typed access to the activity_cross_promo layout: a ConstraintLayout root with an
 * ImageView, a Button, three TextViews and a Guideline. Both inflate overloads build the views and
 * hand the root to bind. bind looks up all six children in a fixed order, stops at the first one
 * missing and reports it. On success the binding holds each child in a final field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ActivityCrossPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossPromoImg;

  @NonNull
  public final Button crosspromoButton;

  @NonNull
  public final TextView crosspromoHeader;

  @NonNull
  public final TextView crosspromoNotNow;

  @NonNull
  public final TextView crosspromoTxt;

  @NonNull
  public final Guideline guideline2;

  private ActivityCrossPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossPromoImg, @NonNull Button crosspromoButton,
      @NonNull TextView crosspromoHeader, @NonNull TextView crosspromoNotNow,
      @NonNull TextView crosspromoTxt, @NonNull Guideline guideline2) {
    this.rootView = rootView;
    this.crossPromoImg = crossPromoImg;
    this.crosspromoButton = crosspromoButton;
    this.crosspromoHeader = crosspromoHeader;
    this.crosspromoNotNow = crosspromoNotNow;
    this.crosspromoTxt = crosspromoTxt;
    this.guideline2 = guideline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root from
    // parent's layout params and still return the root itself, which bind needs. Attachment then
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_cross_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossPromoBinding bind(@NonNull View rootView) {
    // The labeled block is the single exit for lookup failures. Each step stores its id first, so
    // after a break id names the child that was not found.
    int id;
    missingId: {
      // findChildViewById searches below rootView's children, so an id set on the root itself is
      // not matched here.
      id = R.id.crossPromo_img;
      ImageView crossPromoImg = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoImg == null) {
        break missingId;
      }

      id = R.id.crosspromo_button;
      Button crosspromoButton = ViewBindings.findChildViewById(rootView, id);
      if (crosspromoButton == null) {
        break missingId;
      }

      id = R.id.crosspromo_header;
      TextView crosspromoHeader = ViewBindings.findChildViewById(rootView, id);
      if (crosspromoHeader == null) {
        break missingId;
      }

      id = R.id.crosspromo_not_now;
      TextView crosspromoNotNow = ViewBindings.findChildViewById(rootView, id);
      if (crosspromoNotNow == null) {
        break missingId;
      }

      id = R.id.crosspromo_txt;
      TextView crosspromoTxt = ViewBindings.findChildViewById(rootView, id);
      if (crosspromoTxt == null) {
        break missingId;
      }

      // The Guideline is looked up last. If only it is missing, the five views before it are found
      // and then dropped, and the error names guideline2.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException for a root
      // of another type.
      return new ActivityCrossPromoBinding((ConstraintLayout) rootView, crossPromoImg,
          crosspromoButton, crosspromoHeader, crosspromoNotNow, crosspromoTxt, guideline2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
