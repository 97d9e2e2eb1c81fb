/*
 * Gives typed access to the activity_about layout: a ConstraintLayout root holding an included app
 * bar, a Guideline, a header TextView, an ImageView and a body TextView. Both inflate overloads
 * build the views and pass the root to bind. bind resolves the children in a fixed order and fails
 * on the first one missing. The included app bar gets its own nested binding.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that AppBarNavBinding.bind builds from the view found under app_bar_nav.
   */
  @NonNull
  public final AppBarNavBinding appBarNav;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView navAboutHeader;

  @NonNull
  public final ImageView navAboutImg;

  @NonNull
  public final TextView navAboutTxt;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarNavBinding appBarNav, @NonNull Guideline guideline2,
      @NonNull TextView navAboutHeader, @NonNull ImageView navAboutImg,
      @NonNull TextView navAboutTxt) {
    this.rootView = rootView;
    this.appBarNav = appBarNav;
    this.guideline2 = guideline2;
    this.navAboutHeader = navAboutHeader;
    this.navAboutImg = navAboutImg;
    this.navAboutTxt = navAboutTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for its layout params but never attaches, so it returns the new
    // root. Attaching is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of the labeled block leaves
    // the failing id for the error message below.
    missingId: {
      id = R.id.app_bar_nav;
      View appBarNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarNav == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error before the remaining views here are
      // checked.
      AppBarNavBinding binding_appBarNav = AppBarNavBinding.bind(appBarNav);

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.nav_about_header;
      TextView navAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (navAboutHeader == null) {
        break missingId;
      }

      id = R.id.nav_about_img;
      ImageView navAboutImg = ViewBindings.findChildViewById(rootView, id);
      if (navAboutImg == null) {
        break missingId;
      }

      id = R.id.nav_about_txt;
      TextView navAboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (navAboutTxt == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_appBarNav, guideline2,
          navAboutHeader, navAboutImg, navAboutTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
