/*
 * Binds the view_massage_popup_start_complete layout to typed fields: a LinearLayout root holding
 * two TextViews and a plain View named line. Either inflate overload builds the view tree and
 * passes it to bind, which resolves each child by ID and returns an immutable holder. bind can
 * also be called directly on a tree inflated elsewhere. If any required child is absent, binding
 * stops with a NullPointerException naming that ID.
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

public final class ViewMassagePopupStartCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeMassageHint;

  @NonNull
  public final View line;

  @NonNull
  public final TextView massageDescription;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded; every public field is therefore non-null.
   */
  private ViewMassagePopupStartCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeMassageHint, @NonNull View line,
      @NonNull TextView massageDescription) {
    this.rootView = rootView;
    this.completeMassageHint = completeMassageHint;
    this.line = line;
    this.massageDescription = massageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupStartCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params, and then
    // added here when asked; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_massage_popup_start_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first child
    // not found; a tree with completeMassageHint but no line exits with id equal to R.id.line.
    missingId: {
      id = R.id.completeMassageHint;
      TextView completeMassageHint = ViewBindings.findChildViewById(rootView, id);
      if (completeMassageHint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.massageDescription;
      TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new ViewMassagePopupStartCompleteBinding((LinearLayout) rootView,
          completeMassageHint, line, massageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
