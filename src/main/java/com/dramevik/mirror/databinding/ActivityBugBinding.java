/*
 * Gives typed access to the activity_bug layout: a ConstraintLayout root with one required
 * TextView and one required Button. Both inflate overloads create the views and call bind, which
 * finds each child by id and throws if any is absent.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ActivityBugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BugTextError2;

  @NonNull
  public final Button sb;

  private ActivityBugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView BugTextError2,
      @NonNull Button sb) {
    this.rootView = rootView;
    this.BugTextError2 = BugTextError2;
    this.sb = sb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBugBinding bind(@NonNull View rootView) {
    // Each step records its id before the lookup, so a miss exits the labeled block with that id.
    // For example, if BugTextError2 is present but sb is not, the message ends with the resource
    // name of sb in package:type/entry form.
    int id;
    missingId: {
      id = R.id.BugTextError2;
      TextView BugTextError2 = ViewBindings.findChildViewById(rootView, id);
      if (BugTextError2 == null) {
        break missingId;
      }

      id = R.id.sb;
      Button sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new ActivityBugBinding((ConstraintLayout) rootView, BugTextError2, sb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
