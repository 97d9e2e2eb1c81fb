/*
 * Holds typed references to the views of the view_popup_option_item layout: two ImageViews, a
 * FrameLayout and a TextView under a ConstraintLayout root. Either inflate overload leads to bind,
 * which checks each child id in order. bind returns a complete binding or throws with the resource
 * name of the first id it could not find.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewPopupOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionItemBack;

  /**
   * This is the root itself, reached by a cast rather than a lookup, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout optionItemConstrainFrame;

  @NonNull
  public final FrameLayout optionItemFrame;

  @NonNull
  public final ImageView optionItemImg;

  @NonNull
  public final TextView optionItemText;

  private ViewPopupOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optionItemBack, @NonNull ConstraintLayout optionItemConstrainFrame,
      @NonNull FrameLayout optionItemFrame, @NonNull ImageView optionItemImg,
      @NonNull TextView optionItemText) {
    this.rootView = rootView;
    this.optionItemBack = optionItemBack;
    this.optionItemConstrainFrame = optionItemConstrainFrame;
    this.optionItemFrame = optionItemFrame;
    this.optionItemImg = optionItemImg;
    this.optionItemText = optionItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here, and the view is added to it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_popup_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupOptionItemBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.optionItemBack;
      ImageView optionItemBack = ViewBindings.findChildViewById(rootView, id);
      if (optionItemBack == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException only after optionItemBack has been found, and never if
      // optionItemBack is missing.
      ConstraintLayout optionItemConstrainFrame = (ConstraintLayout) rootView;

      id = R.id.optionItemFrame;
      FrameLayout optionItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (optionItemFrame == null) {
        break missingId;
      }

      id = R.id.optionItemImg;
      ImageView optionItemImg = ViewBindings.findChildViewById(rootView, id);
      if (optionItemImg == null) {
        break missingId;
      }

      id = R.id.optionItemText;
      TextView optionItemText = ViewBindings.findChildViewById(rootView, id);
      if (optionItemText == null) {
        break missingId;
      }

      return new ViewPopupOptionItemBinding((ConstraintLayout) rootView, optionItemBack,
          optionItemConstrainFrame, optionItemFrame, optionItemImg, optionItemText);
    }
    // If, say, optionItemImg is absent, id still holds R.id.optionItemImg from its lookup. The
    // thrown NullPointerException carries that entry's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
