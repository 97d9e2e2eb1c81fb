/*
 * Binds the view_massage_info_mini_controller layout, a FrameLayout root that is also exposed as
 * buttonController, with a required textButton child. inflate builds the tree and delegates to
 * bind, which casts the root, finds textButton by ID, and throws if it is absent. The holder is
 * immutable and both FrameLayout fields refer to the same object.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewMassageInfoMiniControllerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout buttonController;
    public final TextView textButton;

    private ViewMassageInfoMiniControllerBinding(FrameLayout rootView, FrameLayout buttonController, TextView textButton) {
        this.rootView = rootView;
        this.buttonController = buttonController;
        this.textButton = textButton;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewMassageInfoMiniControllerBinding inflate(LayoutInflater inflater) {
        return ViewMassageInfoMiniControllerBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater uses the parent only for layout params; addView attaches the root when
     * requested, so a null parent with true fails.
     */
    public static ViewMassageInfoMiniControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_massage_info_mini_controller, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewMassageInfoMiniControllerBinding.bind(root);
    }

    public static ViewMassageInfoMiniControllerBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails here with
        // ClassCastException before textButton is checked. A null root passes this cast, because
        // casting null succeeds.
        FrameLayout buttonController = (FrameLayout)rootView;
        // The only real lookup. Its null check makes textButton non-null for the holder's lifetime
        // and names the missing resource otherwise.
        TextView textButton = (TextView)ViewBindings.findChildViewById(rootView, R.id.textButton);
        if(textButton == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textButton)));

        return new ViewMassageInfoMiniControllerBinding((FrameLayout)rootView, buttonController, textButton);
    }
}
