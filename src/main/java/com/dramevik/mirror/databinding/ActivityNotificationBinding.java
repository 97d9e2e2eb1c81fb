/*
 * Gives typed access to the activity_notification layout. It holds an included app bar, two
 * TimePickerView instances, and two parallel groups of controls, one named morning and one named
 * even. Each group has a header, a Switch, title and time TextViews, and a ConstraintLayout group.
 * Both inflate overloads build the views and pass the root to bind. bind binds the included app
 * bar first, then looks up the fourteen other children in a fixed order and throws on the first
 * one missing. The resulting object holds every view in a final field, so callers never search by
 * id again.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;
import com.dramevik.mirror.onboarding.controls.TimePickerView;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that AppBarNavBinding.bind builds from the view found under app_bar_nav.
   */
  @NonNull
  public final AppBarNavBinding appBarNav;

  @NonNull
  public final TextView navNotifEvenHeader;

  @NonNull
  public final Switch navNotifEvenShow;

  @NonNull
  public final TextView navNotifEvenTime;

  /**
   * Typed as ConstraintLayout, so the view under nav_notif_even_time_group must be one, or bind
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout navNotifEvenTimeGroup;

  @NonNull
  public final TextView navNotifEvenTitleShow;

  @NonNull
  public final TextView navNotifEvenTitleTime;

  @NonNull
  public final TextView navNotifMorningHeader;

  @NonNull
  public final Switch navNotifMorningShow;

  @NonNull
  public final TextView navNotifMorningTime;

  @NonNull
  public final ConstraintLayout navNotifMorningTimeGroup;

  @NonNull
  public final TextView navNotifMorningTitleShow;

  @NonNull
  public final TextView navNotifMorningTitleTime;

  /**
   * Both pickers are the app's own TimePickerView from the onboarding controls package, and each
   * must be present in the layout under its own id.
   */
  @NonNull
  public final TimePickerView navNotifTimepicker;

  @NonNull
  public final TimePickerView navNotifTimepickerEv;

  /**
   * Takes every view already resolved by bind. It is private, so instances come only from bind or
   * inflate, and no field is ever null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarNavBinding appBarNav, @NonNull TextView navNotifEvenHeader,
      @NonNull Switch navNotifEvenShow, @NonNull TextView navNotifEvenTime,
      @NonNull ConstraintLayout navNotifEvenTimeGroup, @NonNull TextView navNotifEvenTitleShow,
      @NonNull TextView navNotifEvenTitleTime, @NonNull TextView navNotifMorningHeader,
      @NonNull Switch navNotifMorningShow, @NonNull TextView navNotifMorningTime,
      @NonNull ConstraintLayout navNotifMorningTimeGroup,
      @NonNull TextView navNotifMorningTitleShow, @NonNull TextView navNotifMorningTitleTime,
      @NonNull TimePickerView navNotifTimepicker, @NonNull TimePickerView navNotifTimepickerEv) {
    this.rootView = rootView;
    this.appBarNav = appBarNav;
    this.navNotifEvenHeader = navNotifEvenHeader;
    this.navNotifEvenShow = navNotifEvenShow;
    this.navNotifEvenTime = navNotifEvenTime;
    this.navNotifEvenTimeGroup = navNotifEvenTimeGroup;
    this.navNotifEvenTitleShow = navNotifEvenTitleShow;
    this.navNotifEvenTitleTime = navNotifEvenTitleTime;
    this.navNotifMorningHeader = navNotifMorningHeader;
    this.navNotifMorningShow = navNotifMorningShow;
    this.navNotifMorningTime = navNotifMorningTime;
    this.navNotifMorningTimeGroup = navNotifMorningTimeGroup;
    this.navNotifMorningTitleShow = navNotifMorningTitleShow;
    this.navNotifMorningTitleTime = navNotifMorningTitleTime;
    this.navNotifTimepicker = navNotifTimepicker;
    this.navNotifTimepickerEv = navNotifTimepickerEv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's root rather than parent. parent
    // only contributes layout params, and attachment happens afterwards through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break out of missingId keeps it, so the message
    // below names the exact child that was absent.
    int id;
    missingId: {
      id = R.id.app_bar_nav;
      View appBarNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarNav == null) {
        break missingId;
      }
      // Done before any other check, so a missing view inside the app bar raises the nested
      // binding's error and the checks below never run.
      AppBarNavBinding binding_appBarNav = AppBarNavBinding.bind(appBarNav);

      id = R.id.nav_notif_even_header;
      TextView navNotifEvenHeader = ViewBindings.findChildViewById(rootView, id);
      if (navNotifEvenHeader == null) {
        break missingId;
      }

      id = R.id.nav_notif_even_show;
      Switch navNotifEvenShow = ViewBindings.findChildViewById(rootView, id);
      if (navNotifEvenShow == null) {
        break missingId;
      }

      id = R.id.nav_notif_even_time;
      TextView navNotifEvenTime = ViewBindings.findChildViewById(rootView, id);
      if (navNotifEvenTime == null) {
        break missingId;
      }

      id = R.id.nav_notif_even_time_group;
      ConstraintLayout navNotifEvenTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (navNotifEvenTimeGroup == null) {
        break missingId;
      }

      id = R.id.nav_notif_even_title_show;
      TextView navNotifEvenTitleShow = ViewBindings.findChildViewById(rootView, id);
      if (navNotifEvenTitleShow == null) {
        break missingId;
      }

      id = R.id.nav_notif_even_title_time;
      TextView navNotifEvenTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (navNotifEvenTitleTime == null) {
        break missingId;
      }

      id = R.id.nav_notif_morning_header;
      TextView navNotifMorningHeader = ViewBindings.findChildViewById(rootView, id);
      if (navNotifMorningHeader == null) {
        break missingId;
      }

      id = R.id.nav_notif_morning_show;
      Switch navNotifMorningShow = ViewBindings.findChildViewById(rootView, id);
      if (navNotifMorningShow == null) {
        break missingId;
      }

      id = R.id.nav_notif_morning_time;
      TextView navNotifMorningTime = ViewBindings.findChildViewById(rootView, id);
      if (navNotifMorningTime == null) {
        break missingId;
      }

      id = R.id.nav_notif_morning_time_group;
      ConstraintLayout navNotifMorningTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (navNotifMorningTimeGroup == null) {
        break missingId;
      }

      id = R.id.nav_notif_morning_title_show;
      TextView navNotifMorningTitleShow = ViewBindings.findChildViewById(rootView, id);
      if (navNotifMorningTitleShow == null) {
        break missingId;
      }

      id = R.id.nav_notif_morning_title_time;
      TextView navNotifMorningTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (navNotifMorningTitleTime == null) {
        break missingId;
      }

      // The two TimePickerView lookups come last. If only nav_notif_timepicker_ev is missing,
      // every earlier lookup succeeds and the error names nav_notif_timepicker_ev.
      id = R.id.nav_notif_timepicker;
      TimePickerView navNotifTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (navNotifTimepicker == null) {
        break missingId;
      }

      id = R.id.nav_notif_timepicker_ev;
      TimePickerView navNotifTimepickerEv = ViewBindings.findChildViewById(rootView, id);
      if (navNotifTimepickerEv == null) {
        break missingId;
      }

      // Reached only after all fifteen children resolve. The argument order must match the
      // constructor's parameter order, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, binding_appBarNav,
          navNotifEvenHeader, navNotifEvenShow, navNotifEvenTime, navNotifEvenTimeGroup,
          navNotifEvenTitleShow, navNotifEvenTitleTime, navNotifMorningHeader, navNotifMorningShow,
          navNotifMorningTime, navNotifMorningTimeGroup, navNotifMorningTitleShow,
          navNotifMorningTitleTime, navNotifTimepicker, navNotifTimepickerEv);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the id is unknown
    // to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
