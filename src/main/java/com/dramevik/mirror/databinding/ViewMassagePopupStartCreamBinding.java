/*
 * Typed holder for the view_massage_popup_start_cream layout: a LinearLayout root that must
 * contain one TextView with ID massageDescription. inflate builds the view tree and passes it to
 * bind. bind performs the one lookup and either returns the binding or throws a
 * NullPointerException with the missing resource name.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassagePopupStartCreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView massageDescription;

  private ViewMassagePopupStartCreamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView massageDescription) {
    this.rootView = rootView;
    this.massageDescription = massageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupStartCreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent contributes only layout params; addView
    // runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_massage_popup_start_cream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartCreamBinding bind(@NonNull View rootView) {
    int id = R.id.massageDescription;
    TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
    // A null result means no descendant of the root carries this ID, and binding stops before any
    // instance exists.
    if (massageDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast blindly, so a root that is not a LinearLayout throws ClassCastException.
    return new ViewMassagePopupStartCreamBinding((LinearLayout) rootView, massageDescription);
  }
}
