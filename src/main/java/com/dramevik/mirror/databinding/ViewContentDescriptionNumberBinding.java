/*
 * Binds the view_content_description_number layout: a ConstraintLayout root with a description
 * text view and an included push-type section that gets its own binding object. inflate builds the
 * tree and hands it to bind, which finds the description view, then the included view, and wraps
 * the latter with ViewContentPushTypeBinding.bind. A missing view stops binding with an exception
 * naming its id, and the nested binding is only created after both lookups succeed.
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

public final class ViewContentDescriptionNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ViewContentPushTypeBinding pushTypeView;

  private ViewContentDescriptionNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull ConstraintLayout linearLayout3,
      @NonNull ViewContentPushTypeBinding pushTypeView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.linearLayout3 = linearLayout3;
    this.pushTypeView = pushTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentDescriptionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentDescriptionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_description_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentDescriptionNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // linearLayout3 is not a lookup but the root itself, so it and getRoot() return the same
      // view; id is left alone because this step cannot miss.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.pushTypeView;
      View pushTypeView = ViewBindings.findChildViewById(rootView, id);
      if (pushTypeView == null) {
        break missingId;
      }
      // The raw view found under pushTypeView is not kept; callers reach its children through the
      // nested binding, and whatever checks ViewContentPushTypeBinding.bind makes run here, after
      // both ids were found.
      ViewContentPushTypeBinding binding_pushTypeView = ViewContentPushTypeBinding.bind(pushTypeView);

      return new ViewContentDescriptionNumberBinding((ConstraintLayout) rootView, descriptionView,
          linearLayout3, binding_pushTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
