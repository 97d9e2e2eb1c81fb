/*
 * Wraps the view_content_header layout, which is a lone TextView, giving typed access to it as
 * both the root and headerView. inflate creates the view and bind casts it, so there is no child
 * lookup and no missing-id error.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mirror.R;

public final class ViewContentHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerView;

  private ViewContentHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentHeaderBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, and this explicit check fails early with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException.
    TextView headerView = (TextView) rootView;

    return new ViewContentHeaderBinding((TextView) rootView, headerView);
  }
}
