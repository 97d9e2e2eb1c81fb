/*
 * Binds an end/complete popup layout: a LinearLayout root with two TextViews, a header and a
 * description. bind finds both by id and builds the object only if both are present, so callers
 * can set text on either field without null checks.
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

public final class ViewMassagePopupEndCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView headerTxt;

  private ViewMassagePopupEndCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTxt, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupEndCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupEndCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_massage_popup_end_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupEndCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // descriptionTxt is looked up before headerTxt, so if both are missing the exception names
      // descriptionTxt.
      id = R.id.descriptionTxt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type raises
      // ClassCastException here instead of the missing-view exception.
      return new ViewMassagePopupEndCompleteBinding((LinearLayout) rootView, descriptionTxt,
          headerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
