/*
 * Holds typed references to the views of the view_popup_options_mode_cream layout: two
 * TapButtonView options, a separator View and a header TextView under a ConstraintLayout root. The
 * inflate overloads and direct calls all end in bind. bind looks up the four ids in order and
 * returns a complete binding, or throws naming the first absent id.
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

public final class ViewPopupOptionsModeCreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two options share the TapButtonView type but are told apart only by their ids,
   * creamOptionEvening and creamOptionMorning.
   */
  @NonNull
  public final TapButtonView creamOptionEvening;

  @NonNull
  public final TapButtonView creamOptionMorning;

  @NonNull
  public final View optionLine;

  @NonNull
  public final TextView startOptionHeader;

  private ViewPopupOptionsModeCreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TapButtonView creamOptionEvening, @NonNull TapButtonView creamOptionMorning,
      @NonNull View optionLine, @NonNull TextView startOptionHeader) {
    this.rootView = rootView;
    this.creamOptionEvening = creamOptionEvening;
    this.creamOptionMorning = creamOptionMorning;
    this.optionLine = optionLine;
    this.startOptionHeader = startOptionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupOptionsModeCreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupOptionsModeCreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is passed false even when a parent is given, so the parent only supplies layout params.
    // Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.view_popup_options_mode_cream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupOptionsModeCreamBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The evening option is checked first. If both options were missing, the error would name
      // creamOptionEvening.
      id = R.id.creamOptionEvening;
      TapButtonView creamOptionEvening = ViewBindings.findChildViewById(rootView, id);
      if (creamOptionEvening == null) {
        break missingId;
      }

      id = R.id.creamOptionMorning;
      TapButtonView creamOptionMorning = ViewBindings.findChildViewById(rootView, id);
      if (creamOptionMorning == null) {
        break missingId;
      }

      id = R.id.optionLine;
      View optionLine = ViewBindings.findChildViewById(rootView, id);
      if (optionLine == null) {
        break missingId;
      }

      id = R.id.startOptionHeader;
      TextView startOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (startOptionHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child has been found.
      return new ViewPopupOptionsModeCreamBinding((ConstraintLayout) rootView, creamOptionEvening,
          creamOptionMorning, optionLine, startOptionHeader);
    }
    // id holds the lookup that returned null. For instance, a missing optionLine gives a message
    // ending in its package:id/optionLine name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
