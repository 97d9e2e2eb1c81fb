/*
 * Binds the nav_header_main layout, which has a ConstraintLayout root and four required children:
 * an image, a MaterialButton, a separator and a text view. inflate creates the layout and hands
 * its root to bind. bind finds each child by id in order, then builds the binding through the
 * private constructor so that all fields are final and non-null. A child that is missing or has
 * the wrong type makes bind throw instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;
import com.google.android.material.button.MaterialButton;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton navTryForyouButton;

  /**
   * Declared as plain View, so whatever widget the layout uses under the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull MaterialButton navTryForyouButton, @NonNull View separator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.navTryForyouButton = navTryForyouButton;
    this.separator = separator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is attached on the next line when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // If imageView2 was found but this button is absent, id still holds
      // R.id.nav_try_foryou_button at the break, and the exception names that id.
      id = R.id.nav_try_foryou_button;
      MaterialButton navTryForyouButton = ViewBindings.findChildViewById(rootView, id);
      if (navTryForyouButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all four lookups succeed.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, imageView2, navTryForyouButton,
          separator, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
