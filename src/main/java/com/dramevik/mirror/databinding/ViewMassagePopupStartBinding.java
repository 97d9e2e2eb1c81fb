/*
 * Binds a session-start popup layout: a LinearLayout root holding a description text, a Material
 * LinearProgressIndicator, a hint text and a session number text. inflate builds the view tree and
 * passes the root to bind. bind finds all four children by id and returns a binding only if every
 * one exists, so callers can update text and progress directly through the fields.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewMassagePopupStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView massageDescription;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView sessionHint;

  @NonNull
  public final TextView sessionNumber;

  private ViewMassagePopupStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView massageDescription, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView sessionHint, @NonNull TextView sessionNumber) {
    this.rootView = rootView;
    this.massageDescription = massageDescription;
    this.progressBar = progressBar;
    this.sessionHint = sessionHint;
    this.sessionNumber = sessionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePopupStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePopupStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; the optional attach to
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.view_massage_popup_start, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePopupStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run massageDescription, progressBar, sessionHint, sessionNumber, and the first one
      // missing is the one reported.
      id = R.id.massageDescription;
      TextView massageDescription = ViewBindings.findChildViewById(rootView, id);
      if (massageDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The found view is cast to LinearProgressIndicator on assignment. A view with this id of
      // another type throws ClassCastException here, not the missing-view exception.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sessionHint;
      TextView sessionHint = ViewBindings.findChildViewById(rootView, id);
      if (sessionHint == null) {
        break missingId;
      }

      id = R.id.sessionNumber;
      TextView sessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sessionNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewMassagePopupStartBinding((LinearLayout) rootView, massageDescription,
          progressBar, sessionHint, sessionNumber);
    }
    // Converts the failing int id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
