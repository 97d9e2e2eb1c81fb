/*
 * Binds the view_content_point_item layout, a LinearLayout root holding an image view and a text
 * view. inflate creates the tree and passes it to bind, which finds pointImageView, then
 * pointTextView, and throws naming the first one that is absent.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls after both
 * children were found.
 */
public final class ViewContentPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointImageView;

  @NonNull
  public final TextView pointTextView;

  private ViewContentPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pointImageView, @NonNull TextView pointTextView) {
    this.rootView = rootView;
    this.pointImageView = pointImageView;
    this.pointTextView = pointTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root but is not attached to by the inflater; a true
    // attachToParent adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_content_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentPointItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.pointImageView;
      // Trace: with pointImageView present and pointTextView absent, id ends as R.id.pointTextView
      // and the exception message carries that id's resource name.
      ImageView pointImageView = ViewBindings.findChildViewById(rootView, id);
      if (pointImageView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type fails with ClassCastException.
      return new ViewContentPointItemBinding((LinearLayout) rootView, pointImageView, pointTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
