/*
 * Binds the view_mirror_popup layout to typed fields: a ConstraintLayout root holding a Guideline,
 * four ImageViews, a ProgressBar and two TextViews. inflate builds the tree and passes it to bind.
 * bind resolves the children in a fixed order and builds the holder, or throws a
 * NullPointerException naming the first missing ID. popupContainer is the root itself, not a
 * separate child, so it needs no lookup and cannot be missing.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMirrorPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView mirrorPopupClose;

  @NonNull
  public final ImageView mirrorPopupDownload;

  @NonNull
  public final ImageView mirrorPopupPhoto;

  @NonNull
  public final ProgressBar mirrorPopupProgress;

  @NonNull
  public final ImageView mirrorPopupShare;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private and called only by bind once all nine lookups succeeded, so every field is non-null.
   */
  private ViewMirrorPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull ImageView mirrorPopupClose, @NonNull ImageView mirrorPopupDownload,
      @NonNull ImageView mirrorPopupPhoto, @NonNull ProgressBar mirrorPopupProgress,
      @NonNull ImageView mirrorPopupShare, @NonNull ConstraintLayout popupContainer,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.mirrorPopupClose = mirrorPopupClose;
    this.mirrorPopupDownload = mirrorPopupDownload;
    this.mirrorPopupPhoto = mirrorPopupPhoto;
    this.mirrorPopupProgress = mirrorPopupProgress;
    this.mirrorPopupShare = mirrorPopupShare;
    this.popupContainer = popupContainer;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMirrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMirrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only providing layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_mirror_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMirrorPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline6, mirrorPopupClose, mirrorPopupDownload,
    // mirrorPopupPhoto, mirrorPopupProgress, mirrorPopupShare, textView2, textView3; id holds the
    // ID being searched, so if only textView3 is absent, every other lookup succeeds and the
    // exception names textView3.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.mirrorPopupClose;
      ImageView mirrorPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (mirrorPopupClose == null) {
        break missingId;
      }

      id = R.id.mirrorPopupDownload;
      ImageView mirrorPopupDownload = ViewBindings.findChildViewById(rootView, id);
      if (mirrorPopupDownload == null) {
        break missingId;
      }

      id = R.id.mirrorPopupPhoto;
      ImageView mirrorPopupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mirrorPopupPhoto == null) {
        break missingId;
      }

      id = R.id.mirrorPopupProgress;
      // The found view is cast to ProgressBar on assignment, so a view with this ID of another
      // type throws ClassCastException.
      ProgressBar mirrorPopupProgress = ViewBindings.findChildViewById(rootView, id);
      if (mirrorPopupProgress == null) {
        break missingId;
      }

      id = R.id.mirrorPopupShare;
      ImageView mirrorPopupShare = ViewBindings.findChildViewById(rootView, id);
      if (mirrorPopupShare == null) {
        break missingId;
      }

      // No search is done because the container is the root; a root that is not a ConstraintLayout
      // throws ClassCastException here, before textView2 and textView3 are looked up.
      ConstraintLayout popupContainer = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as popupContainer.
      return new ViewMirrorPopupBinding((ConstraintLayout) rootView, guideline6, mirrorPopupClose,
          mirrorPopupDownload, mirrorPopupPhoto, mirrorPopupProgress, mirrorPopupShare,
          popupContainer, textView2, textView3);
    }
    // Only a break reaches this point, so id names the absent child, turned into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
