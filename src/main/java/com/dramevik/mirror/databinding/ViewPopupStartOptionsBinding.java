/*
 * Holds typed references to the header TextView and GridView of the view_popup_start_options
 * layout, whose root is a LinearLayout rather than a ConstraintLayout. Both inflate overloads end
 * in bind. bind checks the two ids in order and either returns a binding or throws with the first
 * missing id's name.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewPopupStartOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startOptionHeader;

  @NonNull
  public final GridView startOptionsGrid;

  private ViewPopupStartOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startOptionHeader, @NonNull GridView startOptionsGrid) {
    this.rootView = rootView;
    this.startOptionHeader = startOptionHeader;
    this.startOptionsGrid = startOptionsGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupStartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupStartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params, and attaching is done on the following
    // lines.
    View root = inflater.inflate(R.layout.view_popup_start_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupStartOptionsBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The header is searched first, so if both views are missing, the error names
      // startOptionHeader.
      id = R.id.startOptionHeader;
      TextView startOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (startOptionHeader == null) {
        break missingId;
      }

      id = R.id.startOptionsGrid;
      GridView startOptionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (startOptionsGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, and only
      // after both children were found.
      return new ViewPopupStartOptionsBinding((LinearLayout) rootView, startOptionHeader,
          startOptionsGrid);
    }
    // If only startOptionsGrid is absent, id holds R.id.startOptionsGrid, and its package:id/name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
