/*
 * Holds typed references into the view_massage_popup_start_course layout, whose LinearLayout root
 * must contain a TextView with ID massageDescription. inflate creates the tree and hands it to
 * bind, which makes that single lookup and builds the holder, or throws a NullPointerException
 * naming the missing ID.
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

public final class ViewMassagePopupStartCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView massageDescription;

  private ViewMassagePopupStartCourseBinding(@NonNull LinearLayout rootView,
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
  public static ViewMassagePopupStartCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, with parent supplying only layout params; the view is added
    // afterwards if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_massage_popup_start_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartCourseBinding bind(@NonNull View rootView) {
    int id = R.id.massageDescription;
    TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
    if (massageDescription == null) {
      // getResourceName turns the integer ID into a readable name of the form package:id/entry for
      // the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The unchecked cast means a root of any other type fails with ClassCastException.
    return new ViewMassagePopupStartCourseBinding((LinearLayout) rootView, massageDescription);
  }
}
