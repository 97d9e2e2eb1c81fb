/*
 * Holds typed references to the views of the view_popup_options_mode_makeup layout: six
 * TapButtonView options and a header TextView under a ConstraintLayout root. Both inflate
 * overloads inflate that layout and pass the root to bind, which can also be called on a root
 * inflated elsewhere. bind searches the seven ids one after another and stops at the first that is
 * absent. It therefore returns a binding with every field set, or throws a NullPointerException
 * naming that id.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;
import com.dramevik.mirror.home.controls.TapButtonView;

public final class ViewPopupOptionsModeMakeupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each option field is a TapButtonView, and none is nullable. A layout that lacks any one of
   * them cannot produce a binding.
   */
  @NonNull
  public final TapButtonView makeupOptionCircle;

  @NonNull
  public final TapButtonView makeupOptionElong;

  @NonNull
  public final TapButtonView makeupOptionHeart;

  @NonNull
  public final TapButtonView makeupOptionOval;

  @NonNull
  public final TapButtonView makeupOptionSquare;

  @NonNull
  public final TapButtonView makeupOptionTriangle;

  @NonNull
  public final TextView startOptionHeader;

  private ViewPopupOptionsModeMakeupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapButtonView makeupOptionCircle, @NonNull TapButtonView makeupOptionElong,
      @NonNull TapButtonView makeupOptionHeart, @NonNull TapButtonView makeupOptionOval,
      @NonNull TapButtonView makeupOptionSquare, @NonNull TapButtonView makeupOptionTriangle,
      @NonNull TextView startOptionHeader) {
    this.rootView = rootView;
    this.makeupOptionCircle = makeupOptionCircle;
    this.makeupOptionElong = makeupOptionElong;
    this.makeupOptionHeart = makeupOptionHeart;
    this.makeupOptionOval = makeupOptionOval;
    this.makeupOptionSquare = makeupOptionSquare;
    this.makeupOptionTriangle = makeupOptionTriangle;
    this.startOptionHeader = startOptionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupOptionsModeMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupOptionsModeMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_popup_options_mode_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupOptionsModeMakeupBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here sets which id is reported. If makeupOptionHeart and makeupOptionSquare were
      // both missing, the heart lookup breaks first and the square is never searched.
      id = R.id.makeupOptionCircle;
      TapButtonView makeupOptionCircle = ViewBindings.findChildViewById(rootView, id);
      if (makeupOptionCircle == null) {
        break missingId;
      }

      id = R.id.makeupOptionElong;
      TapButtonView makeupOptionElong = ViewBindings.findChildViewById(rootView, id);
      if (makeupOptionElong == null) {
        break missingId;
      }

      id = R.id.makeupOptionHeart;
      TapButtonView makeupOptionHeart = ViewBindings.findChildViewById(rootView, id);
      if (makeupOptionHeart == null) {
        break missingId;
      }

      id = R.id.makeupOptionOval;
      TapButtonView makeupOptionOval = ViewBindings.findChildViewById(rootView, id);
      if (makeupOptionOval == null) {
        break missingId;
      }

      id = R.id.makeupOptionSquare;
      TapButtonView makeupOptionSquare = ViewBindings.findChildViewById(rootView, id);
      if (makeupOptionSquare == null) {
        break missingId;
      }

      id = R.id.makeupOptionTriangle;
      TapButtonView makeupOptionTriangle = ViewBindings.findChildViewById(rootView, id);
      if (makeupOptionTriangle == null) {
        break missingId;
      }

      // The header is checked last, so its absence is reported only when all six options were
      // found.
      id = R.id.startOptionHeader;
      TextView startOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (startOptionHeader == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing child is reported before any
      // ClassCastException from a root of another type.
      return new ViewPopupOptionsModeMakeupBinding((ConstraintLayout) rootView, makeupOptionCircle,
          makeupOptionElong, makeupOptionHeart, makeupOptionOval, makeupOptionSquare,
          makeupOptionTriangle, startOptionHeader);
    }
    // id still holds the failed lookup's resource id, so the message names that view rather than
    // the last declared one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
