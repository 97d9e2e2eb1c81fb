/*
 * Gives typed access to the views of the onb_welcome_page layout: a ConstraintLayout root with a
 * guideline, a header text view, an image and a body text view. Either inflate overload builds the
 * tree and forwards it to bind, which searches for the four children in order and creates the
 * binding only after all are found. When a child is absent, bind stops at it and throws an
 * exception carrying that child's resource name.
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
 * All fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class OnbWelcomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView onbWelcomeHeader;

  @NonNull
  public final ImageView onbWelcomeImg;

  @NonNull
  public final TextView onbWelcomeTxt;

  private OnbWelcomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView onbWelcomeHeader,
      @NonNull ImageView onbWelcomeImg, @NonNull TextView onbWelcomeTxt) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.onbWelcomeHeader = onbWelcomeHeader;
    this.onbWelcomeImg = onbWelcomeImg;
    this.onbWelcomeTxt = onbWelcomeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnbWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnbWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent still supplies layout
    // params, and a true attachToParent adds the root on the next lines, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.onb_welcome_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnbWelcomePageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline2;
      // If this guideline is missing, the block is left at once and the three text and image
      // lookups never run, so the message names guideline2.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.onb_welcome_header;
      TextView onbWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (onbWelcomeHeader == null) {
        break missingId;
      }

      id = R.id.onb_welcome_img;
      ImageView onbWelcomeImg = ViewBindings.findChildViewById(rootView, id);
      if (onbWelcomeImg == null) {
        break missingId;
      }

      id = R.id.onb_welcome_txt;
      TextView onbWelcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (onbWelcomeTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new OnbWelcomePageBinding((ConstraintLayout) rootView, guideline2, onbWelcomeHeader,
          onbWelcomeImg, onbWelcomeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
