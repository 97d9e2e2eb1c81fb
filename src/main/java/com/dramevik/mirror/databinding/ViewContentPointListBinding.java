/*
 * Binds the view_content_point_list layout, a LinearLayout root with a header text view and an
 * inner LinearLayout container. inflate creates the tree and hands it to bind, which looks up
 * headerView and then pointContainer, and either returns a binding holding both or throws naming
 * the first missing id.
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

public final class ViewContentPointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerView;

  /**
   * Looked up under the root by id rather than cast from the root, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout pointContainer;

  private ViewContentPointListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerView, @NonNull LinearLayout pointContainer) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.pointContainer = pointContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentPointListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.headerView;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.pointContainer;
      // Only reached when headerView was found; if both are missing, the message names headerView.
      LinearLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ViewContentPointListBinding((LinearLayout) rootView, headerView, pointContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
