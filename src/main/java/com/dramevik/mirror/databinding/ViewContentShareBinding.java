/*
 * Holds typed references to the three text views of the view_content_share layout. The inflate
 * overloads build the tree and pass its root to bind, which resolves each child by ID and fails
 * fast if any child is absent. It also casts the root to LinearLayout and returns an immutable
 * object that callers use to set text or listeners.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewContentShareBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionView;
    public final TextView headerView;
    public final TextView shareView;

    private ViewContentShareBinding(LinearLayout rootView, TextView descriptionView, TextView headerView, TextView shareView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.shareView = shareView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewContentShareBinding inflate(LayoutInflater inflater) {
        return ViewContentShareBinding.inflate(inflater, null, false);
    }

    /**
     * The false flag makes the inflater use the parent only for layout params, and addView then
     * does the attaching, so a true flag needs a non-null parent.
     */
    public static ViewContentShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_share, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentShareBinding.bind(root);
    }

    public static ViewContentShareBinding bind(View rootView) {
        // Lookups run in the order description, header, share. The first missing ID throws a
        // NullPointerException that names its resource, so any later IDs go unchecked. The root
        // must itself be a LinearLayout or the final cast fails.
        TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if(descriptionView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.descriptionView)));
        TextView headerView = (TextView)ViewBindings.findChildViewById(rootView, R.id.headerView);
        if(headerView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerView)));
        TextView shareView = (TextView)ViewBindings.findChildViewById(rootView, R.id.shareView);
        if(shareView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shareView)));

        return new ViewContentShareBinding((LinearLayout)rootView, descriptionView, headerView, shareView);
    }
}
