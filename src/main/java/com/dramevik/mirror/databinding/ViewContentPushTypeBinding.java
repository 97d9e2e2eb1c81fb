/*
 * Wraps the view_content_push_type layout in a typed holder. Either inflate method builds the view
 * tree and hands its root to bind, which looks up the pushType text view once, so callers avoid
 * repeated lookups. The holder keeps only two final view references, set once in the private
 * constructor.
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

public final class ViewContentPushTypeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView pushType;

    private ViewContentPushTypeBinding(LinearLayout rootView, TextView pushType) {
        this.rootView = rootView;
        this.pushType = pushType;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewContentPushTypeBinding inflate(LayoutInflater inflater) {
        return ViewContentPushTypeBinding.inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params and the root is attached
     * afterwards by addView, so passing true with a null parent throws there.
     */
    public static ViewContentPushTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_push_type, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentPushTypeBinding.bind(root);
    }

    public static ViewContentPushTypeBinding bind(View rootView) {
        TextView pushType = (TextView)ViewBindings.findChildViewById(rootView, R.id.pushType);
        if(pushType == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pushType)));

        return new ViewContentPushTypeBinding((LinearLayout)rootView, pushType);
    }
}
