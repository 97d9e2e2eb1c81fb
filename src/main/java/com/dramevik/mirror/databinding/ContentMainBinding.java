/*
 * Binds the 24 required child views of the content_main layout, whose root is a FrameLayout.
 * inflate creates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and assigns it to a local of the expected type. The private constructor then stores
 * every reference in a public final field. Callers keep the binding and read the fields directly.
 * A binding is only ever built once every lookup has found a view, so no field is null. A missing
 * id ends in a NullPointerException that names the resource.
 */
package com.dramevik.mirror.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.dramevik.mirror.R;
import com.dramevik.mirror.home.controls.LightFrameView;
import com.dramevik.mirror.home.controls.MassageMiniControllerView;
import com.dramevik.mirror.home.controls.TimerView;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator3;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView burgerView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView crossPromoView;

  /**
   * These three are ConstraintLayout Group helpers, which set the visibility of the views they
   * reference. They are still looked up like any other child, so each must be present in the
   * layout or bind throws.
   */
  @NonNull
  public final Group gPreviewMassage;

  @NonNull
  public final Group gPreviewProcessing;

  @NonNull
  public final Group gScan;

  @NonNull
  public final ImageButton hintInfoButton;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ConstraintLayout homeView;

  /**
   * These are app view classes. The view under each id must be of this class or a subclass,
   * because the lookup result is assigned to a local of this type.
   */
  @NonNull
  public final LightFrameView light;

  @NonNull
  public final MassageMiniControllerView massageMiniController;

  @NonNull
  public final ImageButton noARButton;

  @NonNull
  public final CircleIndicator3 previewCircleIndicator;

  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final RiveAnimationView previewProgress;

  @NonNull
  public final ConstraintLayout previewView;

  /**
   * Typed as plain View, so any kind of view under the progress_back id satisfies the lookup. The
   * same holds for vPreviewDecoration.
   */
  @NonNull
  public final View progressBack;

  @NonNull
  public final TextView scanDescription;

  @NonNull
  public final GLSurfaceView surfaceView;

  @NonNull
  public final TimerView timerView;

  @NonNull
  public final TextView tvMassageDescription;

  @NonNull
  public final TextView tvPreviewButtonComplete;

  @NonNull
  public final View vPreviewDecoration;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument has been found.
   */
  private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView burgerView,
      @NonNull PreviewView cameraPreview, @NonNull ImageView crossPromoView,
      @NonNull Group gPreviewMassage, @NonNull Group gPreviewProcessing, @NonNull Group gScan,
      @NonNull ImageButton hintInfoButton, @NonNull ViewPager2 homePager,
      @NonNull TabLayout homeTab, @NonNull ConstraintLayout homeView, @NonNull LightFrameView light,
      @NonNull MassageMiniControllerView massageMiniController, @NonNull ImageButton noARButton,
      @NonNull CircleIndicator3 previewCircleIndicator, @NonNull ViewPager2 previewPager,
      @NonNull RiveAnimationView previewProgress, @NonNull ConstraintLayout previewView,
      @NonNull View progressBack, @NonNull TextView scanDescription,
      @NonNull GLSurfaceView surfaceView, @NonNull TimerView timerView,
      @NonNull TextView tvMassageDescription, @NonNull TextView tvPreviewButtonComplete,
      @NonNull View vPreviewDecoration) {
    this.rootView = rootView;
    this.burgerView = burgerView;
    this.cameraPreview = cameraPreview;
    this.crossPromoView = crossPromoView;
    this.gPreviewMassage = gPreviewMassage;
    this.gPreviewProcessing = gPreviewProcessing;
    this.gScan = gScan;
    this.hintInfoButton = hintInfoButton;
    this.homePager = homePager;
    this.homeTab = homeTab;
    this.homeView = homeView;
    this.light = light;
    this.massageMiniController = massageMiniController;
    this.noARButton = noARButton;
    this.previewCircleIndicator = previewCircleIndicator;
    this.previewPager = previewPager;
    this.previewProgress = previewProgress;
    this.previewView = previewView;
    this.progressBack = progressBack;
    this.scanDescription = scanDescription;
    this.surfaceView = surfaceView;
    this.timerView = timerView;
    this.tvMassageDescription = tvMassageDescription;
    this.tvPreviewButtonComplete = tvPreviewButtonComplete;
    this.vPreviewDecoration = vPreviewDecoration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. Adding is done separately below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must not be null then. Otherwise
      // addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block and skips the return. For example, if
    // burger_view and camera_preview are found but cross_promo_view is not, id equals
    // R.id.cross_promo_view when control reaches the message below.
    missingId: {
      id = R.id.burger_view;
      // findChildViewById is generic, so its result is checked against the declared local type on
      // assignment. A view of the wrong class under this id throws ClassCastException instead of
      // taking the break.
      ImageView burgerView = ViewBindings.findChildViewById(rootView, id);
      if (burgerView == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cross_promo_view;
      ImageView crossPromoView = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoView == null) {
        break missingId;
      }

      id = R.id.g_preview_massage;
      Group gPreviewMassage = ViewBindings.findChildViewById(rootView, id);
      if (gPreviewMassage == null) {
        break missingId;
      }

      id = R.id.g_preview_processing;
      Group gPreviewProcessing = ViewBindings.findChildViewById(rootView, id);
      if (gPreviewProcessing == null) {
        break missingId;
      }

      id = R.id.g_scan;
      Group gScan = ViewBindings.findChildViewById(rootView, id);
      if (gScan == null) {
        break missingId;
      }

      id = R.id.hint_info_button;
      ImageButton hintInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (hintInfoButton == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_view;
      ConstraintLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.light;
      LightFrameView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.massage_mini_controller;
      MassageMiniControllerView massageMiniController = ViewBindings.findChildViewById(rootView, id);
      if (massageMiniController == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name, so the layout must declare exactly no_AR_Button
      // for this lookup to succeed.
      id = R.id.no_AR_Button;
      ImageButton noARButton = ViewBindings.findChildViewById(rootView, id);
      if (noARButton == null) {
        break missingId;
      }

      id = R.id.preview_circle_indicator;
      CircleIndicator3 previewCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previewCircleIndicator == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      RiveAnimationView previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ConstraintLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_back;
      View progressBack = ViewBindings.findChildViewById(rootView, id);
      if (progressBack == null) {
        break missingId;
      }

      id = R.id.scan_description;
      TextView scanDescription = ViewBindings.findChildViewById(rootView, id);
      if (scanDescription == null) {
        break missingId;
      }

      id = R.id.surface_view;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.tv_massage_description;
      TextView tvMassageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMassageDescription == null) {
        break missingId;
      }

      id = R.id.tv_preview_button_complete;
      TextView tvPreviewButtonComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewButtonComplete == null) {
        break missingId;
      }

      id = R.id.v_preview_decoration;
      View vPreviewDecoration = ViewBindings.findChildViewById(rootView, id);
      if (vPreviewDecoration == null) {
        break missingId;
      }

      // Several parameters share a type, for example homePager and previewPager are both
      // ViewPager2. Swapping their positions would still compile, so this argument list must
      // follow the constructor's order. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ContentMainBinding((FrameLayout) rootView, burgerView, cameraPreview,
          crossPromoView, gPreviewMassage, gPreviewProcessing, gScan, hintInfoButton, homePager,
          homeTab, homeView, light, massageMiniController, noARButton, previewCircleIndicator,
          previewPager, previewProgress, previewView, progressBack, scanDescription, surfaceView,
          timerView, tvMassageDescription, tvPreviewButtonComplete, vPreviewDecoration);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller gets either a complete binding or this exception, never a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
