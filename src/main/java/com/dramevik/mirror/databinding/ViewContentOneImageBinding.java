/*
 * Binds the view_content_one_image layout, a LinearLayout root holding a description text view and
 * a header text view. inflate builds the tree and calls bind, which looks up descriptionView
 * before headerView and creates the binding only if both exist; the first id not found ends up in
 * the exception message.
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

public final class ViewContentOneImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView headerView;

  private ViewContentOneImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView headerView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only shapes the root's layout params here; when attachToParent is true
    // the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.view_content_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentOneImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Reached only after descriptionView was found; if this lookup misses, id still holds
      // R.id.headerView when the block is left, so the message names the header.
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewContentOneImageBinding((LinearLayout) rootView, descriptionView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
