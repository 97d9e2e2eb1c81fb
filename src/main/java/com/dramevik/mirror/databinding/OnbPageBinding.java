/*
 * Turns the onb_page layout into an object with typed references to its views: a ConstraintLayout
 * root holding a guideline, two text views and an image. The inflate overloads create the view
 * tree and pass it to bind, and code that already has the tree calls bind directly. bind looks the
 * children up by id in a fixed order and builds the binding only when all four are present;
 * otherwise it throws naming the first id it could not find.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * that was found in the tree.
 */
public final class OnbPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView onboardHeaderNotif;

  @NonNull
  public final ImageView onboardImg;

  @NonNull
  public final TextView onboardTxt;

  private OnbPageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull TextView onboardHeaderNotif, @NonNull ImageView onboardImg,
      @NonNull TextView onboardTxt) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.onboardHeaderNotif = onboardHeaderNotif;
    this.onboardImg = onboardImg;
    this.onboardTxt = onboardTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params for the root, and
    // attachment happens separately below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.onb_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnbPageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline2;
      // For example, if guideline2 and onboard_header_notif are found but onboard_img is not, id
      // holds R.id.onboard_img when the block is left, and the error names that view.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.onboard_header_notif;
      TextView onboardHeaderNotif = ViewBindings.findChildViewById(rootView, id);
      if (onboardHeaderNotif == null) {
        break missingId;
      }

      id = R.id.onboard_img;
      ImageView onboardImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardImg == null) {
        break missingId;
      }

      id = R.id.onboard_txt;
      TextView onboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (onboardTxt == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new OnbPageBinding((ConstraintLayout) rootView, guideline2, onboardHeaderNotif,
          onboardImg, onboardTxt);
    }
    // Resolves the numeric id to its resource name so the message names the view, for example
    // "com.dramevik.mirror:id/onboard_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
