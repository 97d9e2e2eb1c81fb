/*
 * Binds the view_frame_light_control layout, which has a ConstraintLayout root holding two image
 * views and three line image views. The inflate overloads create the tree and pass it to bind,
 * which resolves the five children by their underscore-style resource IDs and throws on the first
 * one missing. The root is exposed both through getRoot and through the public lightFrameContainer
 * field.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewFrameLightControlBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView lightCircleLeft;
    public final ImageView lightCircleRight;
    public final ConstraintLayout lightFrameContainer;
    public final ImageView line1;
    public final ImageView line2;
    public final ImageView line3;

    /**
     * Private so that only bind, after its checks, can supply the six views.
     */
    private ViewFrameLightControlBinding(ConstraintLayout rootView, ImageView lightCircleLeft, ImageView lightCircleRight, ConstraintLayout lightFrameContainer, ImageView line1, ImageView line2, ImageView line3) {
        this.rootView = rootView;
        this.lightCircleLeft = lightCircleLeft;
        this.lightCircleRight = lightCircleRight;
        this.lightFrameContainer = lightFrameContainer;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a detached root; no parent supplies layout params.
     */
    public static ViewFrameLightControlBinding inflate(LayoutInflater inflater) {
        return ViewFrameLightControlBinding.inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView after inflation, so a true flag with a null parent throws
     * there.
     */
    public static ViewFrameLightControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_frame_light_control, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewFrameLightControlBinding.bind(root);
    }

    public static ViewFrameLightControlBinding bind(View rootView) {
        // The resource IDs are underscore-named while the fields are camelCase, so renaming an ID
        // in the layout must be matched here and in the error lookup.
        ImageView lightCircleLeft = (ImageView)ViewBindings.findChildViewById(rootView, R.id.light_circle_left);
        if(lightCircleLeft == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.light_circle_left)));
        ImageView lightCircleRight = (ImageView)ViewBindings.findChildViewById(rootView, R.id.light_circle_right);
        if(lightCircleRight == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.light_circle_right)));
        // The container is the root view itself, not a child. It needs no lookup and no null
        // check, but a non-ConstraintLayout root throws ClassCastException at this point, after
        // the two circle lookups.
        ConstraintLayout lightFrameContainer = (ConstraintLayout)rootView;
        // The three line lookups follow the same pattern as the circle lookups. A missing line2 is
        // reported only after line1 is found.
        ImageView line1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.line1);
        if(line1 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.line1)));
        ImageView line2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.line2);
        if(line2 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.line2)));
        ImageView line3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.line3);
        if(line3 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.line3)));

        // lightFrameContainer and the root are the same object, so layout changes through either
        // field affect one view.
        return new ViewFrameLightControlBinding((ConstraintLayout)rootView, lightCircleLeft, lightCircleRight, lightFrameContainer, line1, line2, line3);
    }
}
