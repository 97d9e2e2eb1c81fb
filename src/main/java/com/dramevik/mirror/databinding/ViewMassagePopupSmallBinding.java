/*
 * Binds a small popup layout: a ConstraintLayout root with a close button and a content
 * FrameLayout. inflate builds the tree and calls bind. bind requires both children to be present
 * and uses the root itself as popupContainer, so getRoot and popupContainer are the same view.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassagePopupSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout popupContainer;

  private ViewMassagePopupSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closePopup, @NonNull FrameLayout container,
      @NonNull ConstraintLayout popupContainer) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.container = container;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind then wraps.
    View root = inflater.inflate(R.layout.view_massage_popup_small, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closePopup is checked before container, so if both are missing the exception names
      // closePopup.
      id = R.id.closePopup;
      ImageButton closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root becomes popupContainer by a cast, not a lookup. A root of another type raises
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout popupContainer = (ConstraintLayout) rootView;

      return new ViewMassagePopupSmallBinding((ConstraintLayout) rootView, closePopup, container,
          popupContainer);
    }
    // Reached only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
