/*
 * Binds the view_content_neck layout: a ConstraintLayout root with three description text views
 * and three number text views. inflate builds the tree and passes it to bind, which checks the six
 * ids one after another and builds the binding only when all are present. If one is missing, bind
 * throws naming it, and the views after it are never looked up.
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

/**
 * Every field is final and filled once by the private constructor, which bind calls only after all
 * six lookups succeeded.
 */
public final class ViewContentNeckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView descriptionView2;

  @NonNull
  public final TextView descriptionView3;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView numberView2;

  @NonNull
  public final TextView numberView3;

  private ViewContentNeckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionView, @NonNull TextView descriptionView2,
      @NonNull TextView descriptionView3, @NonNull ConstraintLayout linearLayout3,
      @NonNull TextView numberView, @NonNull TextView numberView2, @NonNull TextView numberView3) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.descriptionView2 = descriptionView2;
    this.descriptionView3 = descriptionView3;
    this.linearLayout3 = linearLayout3;
    this.numberView = numberView;
    this.numberView2 = numberView2;
    this.numberView3 = numberView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentNeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentNeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and attachment, if asked for, happens on the next lines with a parent that must not be null.
    View root = inflater.inflate(R.layout.view_content_neck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentNeckBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.descriptionView2;
      TextView descriptionView2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView2 == null) {
        break missingId;
      }

      id = R.id.descriptionView3;
      TextView descriptionView3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView3 == null) {
        break missingId;
      }

      // linearLayout3 is the root cast again, not a child found by id, so it always equals
      // getRoot() and sits between lookups without touching id.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      // Lookup order decides the message: with descriptionView3 and numberView both absent, the
      // block was already left at descriptionView3 and this search never runs.
      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.numberView2;
      TextView numberView2 = ViewBindings.findChildViewById(rootView, id);
      if (numberView2 == null) {
        break missingId;
      }

      id = R.id.numberView3;
      TextView numberView3 = ViewBindings.findChildViewById(rootView, id);
      if (numberView3 == null) {
        break missingId;
      }

      // The root cast here cannot fail, because the same ConstraintLayout cast for linearLayout3
      // above already threw for any other root type.
      return new ViewContentNeckBinding((ConstraintLayout) rootView, descriptionView,
          descriptionView2, descriptionView3, linearLayout3, numberView, numberView2, numberView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
