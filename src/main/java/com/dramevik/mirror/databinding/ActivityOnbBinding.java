/*
 * Gives typed access to the activity_onb layout: a ConstraintLayout root with a TextView, a
 * ViewPager2 and a Button. Both inflate overloads build the views and call bind, which finds the
 * three children in order and throws on the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dramevik.mirror.R;

public final class ActivityOnbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noLike;

  @NonNull
  public final ViewPager2 onbViewPager;

  @NonNull
  public final Button onboardNextBtn;

  private ActivityOnbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noLike,
      @NonNull ViewPager2 onbViewPager, @NonNull Button onboardNextBtn) {
    this.rootView = rootView;
    this.noLike = noLike;
    this.onbViewPager = onbViewPager;
    this.onboardNextBtn = onboardNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, which bind expects.
    // parent, when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_onb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnbBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of missingId carries the absent child's id to the
    // error below. For example, a layout without no_like stops at the first step and the error
    // names no_like.
    int id;
    missingId: {
      id = R.id.no_like;
      TextView noLike = ViewBindings.findChildViewById(rootView, id);
      if (noLike == null) {
        break missingId;
      }

      id = R.id.onb_view_pager;
      ViewPager2 onbViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onbViewPager == null) {
        break missingId;
      }

      id = R.id.onboard_next_btn;
      Button onboardNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardNextBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityOnbBinding((ConstraintLayout) rootView, noLike, onbViewPager,
          onboardNextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
