/*
 * Binds the view_content_title layout, whose root is itself a TextView, so no child lookup is
 * needed. The inflate overloads pass the inflated root to bind, which reuses that same object as
 * both the root and titleView.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dramevik.mirror.R;

public final class ViewContentTitleBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView titleView;

    private ViewContentTitleBinding(TextView rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ViewContentTitleBinding inflate(LayoutInflater inflater) {
        return ViewContentTitleBinding.inflate(inflater, null, false);
    }

    public static ViewContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_title, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentTitleBinding.bind(root);
    }

    /**
     * No lookup could fail here, so a null root is rejected explicitly. A root that is not a
     * TextView throws ClassCastException on the next line.
     */
    public static ViewContentTitleBinding bind(View rootView) {
        if(rootView == null) throw new NullPointerException("rootView");
        TextView titleView = (TextView)rootView;
        // rootView and titleView refer to the same object, so changes made through either field
        // act on one widget.
        return new ViewContentTitleBinding((TextView)rootView, titleView);
    }
}
