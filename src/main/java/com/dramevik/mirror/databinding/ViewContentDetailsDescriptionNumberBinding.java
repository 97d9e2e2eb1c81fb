/*
 * Binds the view_content_details_description_number layout, a ConstraintLayout root holding a
 * description text view and a number text view. inflate creates the tree and passes it to bind,
 * which looks up descriptionView and then numberView, and throws naming the first one absent. The
 * root is also exposed as the public field root.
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

public final class ViewContentDetailsDescriptionNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView numberView;

  /**
   * Refers to the same object as rootView, so code can reach the root either through this field or
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewContentDetailsDescriptionNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView numberView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.numberView = numberView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentDetailsDescriptionNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentDetailsDescriptionNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_details_description_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentDetailsDescriptionNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // If both text views are missing, the error names descriptionView, because the block is left
      // at the first failed lookup and numberView is never searched.
      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step has no failure case and leaves id
      // unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ViewContentDetailsDescriptionNumberBinding((ConstraintLayout) rootView,
          descriptionView, numberView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
