/*
 * Binds the view_massage_prepare_mini_controller layout, a LinearLayout root with two
 * ImageButtons, buttonBack and buttonNext, to final fields. inflate creates the tree unattached,
 * optionally adds it to the parent, then calls bind. bind looks up both buttons in order and
 * returns the holder, or throws a NullPointerException naming the first absent ID.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassagePrepareMiniControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonNext;

  private ViewMassagePrepareMiniControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonNext) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMassagePrepareMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMassagePrepareMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent below instead,
    // so a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.view_massage_prepare_mini_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMassagePrepareMiniControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first; if buttonBack is found but buttonNext is not, the
    // break leaves id equal to R.id.buttonNext and the exception names that button.
    missingId: {
      id = R.id.buttonBack;
      // The lookup result is cast to ImageButton on assignment, so a view with this ID of an
      // unrelated type throws ClassCastException rather than returning null.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      return new ViewMassagePrepareMiniControllerBinding((LinearLayout) rootView, buttonBack,
          buttonNext);
    }
    // Only reached by a break, so id always holds the ID of the child that was missing;
    // getResourceName renders it as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
