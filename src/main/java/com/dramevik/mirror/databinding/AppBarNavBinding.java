/*
 * Binds the views of the app_bar_nav layout. The inflate methods create the layout and hand its
 * root to bind, which finds the toolbar and its title text view by id and keeps them, with the
 * CoordinatorLayout root, in final fields. bind can also be called alone on a view that is already
 * inflated. It either returns a binding with every field set or throws.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class AppBarNavBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar navToolbar;

  @NonNull
  public final TextView navToolbarTitle;

  private AppBarNavBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar navToolbar,
      @NonNull TextView navToolbarTitle) {
    this.rootView = rootView;
    this.navToolbar = navToolbar;
    this.navToolbarTitle = navToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The one add happens on the next line, and only when attachToParent
    // is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.app_bar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.nav_toolbar;
      Toolbar navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }

      id = R.id.nav_toolbar_title;
      TextView navToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navToolbarTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new AppBarNavBinding((CoordinatorLayout) rootView, navToolbar, navToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
