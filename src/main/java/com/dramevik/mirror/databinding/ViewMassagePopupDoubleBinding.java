/*
 * Binds a double-popup layout whose LinearLayout root holds two FrameLayouts, container and
 * secondContainer. bind resolves both by id and returns a binding only when both exist.
 * popupContainer is the root itself, the same object getRoot returns.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassagePopupDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final FrameLayout secondContainer;

  private ViewMassagePopupDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout popupContainer,
      @NonNull FrameLayout secondContainer) {
    this.rootView = rootView;
    this.container = container;
    this.popupContainer = popupContainer;
    this.secondContainer = secondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent. bind needs
    // that root, which is why any attaching is done separately below.
    View root = inflater.inflate(R.layout.view_massage_popup_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupDoubleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is used as popupContainer without a lookup. A root of another type fails here
      // with ClassCastException before secondContainer is checked.
      LinearLayout popupContainer = (LinearLayout) rootView;

      id = R.id.secondContainer;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      return new ViewMassagePopupDoubleBinding((LinearLayout) rootView, container, popupContainer,
          secondContainer);
    }
    // Reached only through a break. id then holds the id of container or secondContainer,
    // whichever lookup was tried last and failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
