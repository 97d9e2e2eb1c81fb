/*
 * Holds typed references to the TimePicker and the three plain Views of the view_mirror_timepicker
 * layout. The layout is inflated through either inflate overload, both of which end in bind, or an
 * existing root is passed to bind. bind checks the four ids in order and returns a binding only
 * when every one is found; otherwise it throws with the first missing id's name.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMirrorTimepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimePicker mirrorTimepickerPicker;

  @NonNull
  public final View mirrorTimepickerPickerline;

  @NonNull
  public final View mirrorTimepickerPickerlineOver;

  @NonNull
  public final View mirrorTimepickerPickerlineOver2;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ViewMirrorTimepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimePicker mirrorTimepickerPicker, @NonNull View mirrorTimepickerPickerline,
      @NonNull View mirrorTimepickerPickerlineOver,
      @NonNull View mirrorTimepickerPickerlineOver2) {
    this.rootView = rootView;
    this.mirrorTimepickerPicker = mirrorTimepickerPicker;
    this.mirrorTimepickerPickerline = mirrorTimepickerPickerline;
    this.mirrorTimepickerPickerlineOver = mirrorTimepickerPickerlineOver;
    this.mirrorTimepickerPickerlineOver2 = mirrorTimepickerPickerlineOver2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMirrorTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMirrorTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so the value handed to bind is the layout root, never
    // the parent.
    View root = inflater.inflate(R.layout.view_mirror_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMirrorTimepickerBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in declaration order, and the first one that returns null ends the block.
      // Later ids are then never searched.
      id = R.id.mirror_timepicker_picker;
      TimePicker mirrorTimepickerPicker = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTimepickerPicker == null) {
        break missingId;
      }

      id = R.id.mirror_timepicker_pickerline;
      View mirrorTimepickerPickerline = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTimepickerPickerline == null) {
        break missingId;
      }

      id = R.id.mirror_timepicker_pickerline_over;
      View mirrorTimepickerPickerlineOver = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTimepickerPickerlineOver == null) {
        break missingId;
      }

      id = R.id.mirror_timepicker_pickerline_over2;
      View mirrorTimepickerPickerlineOver2 = ViewBindings.findChildViewById(rootView, id);
      if (mirrorTimepickerPickerlineOver2 == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A missing child is therefore
      // reported before a wrong root type could raise ClassCastException.
      return new ViewMirrorTimepickerBinding((ConstraintLayout) rootView, mirrorTimepickerPicker,
          mirrorTimepickerPickerline, mirrorTimepickerPickerlineOver,
          mirrorTimepickerPickerlineOver2);
    }
    // Here id is the last id that was looked up, which is the one that failed. For example, if
    // only mirror_timepicker_pickerline_over2 is absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
