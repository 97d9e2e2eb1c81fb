/*
 * Binds the view_massage_empty_mini_controller layout, whose root is a FrameLayout with no
 * required children. bind reuses the root as buttonController, so both fields point at one view.
 * The inflate overloads simply build the tree, optionally attach it, and delegate to bind.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dramevik.mirror.R;

public final class ViewMassageEmptyMiniControllerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout buttonController;

    private ViewMassageEmptyMiniControllerBinding(FrameLayout rootView, FrameLayout buttonController) {
        this.rootView = rootView;
        this.buttonController = buttonController;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewMassageEmptyMiniControllerBinding inflate(LayoutInflater inflater) {
        return ViewMassageEmptyMiniControllerBinding.inflate(inflater, null, false);
    }

    /**
     * The root is attached by addView rather than by the inflater, which means attachToParent true
     * needs a non-null parent.
     */
    public static ViewMassageEmptyMiniControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_massage_empty_mini_controller, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewMassageEmptyMiniControllerBinding.bind(root);
    }

    /**
     * With no child lookups there is nothing else to fail, so a null root is rejected here by
     * name. A root that is not a FrameLayout throws ClassCastException on the cast.
     */
    public static ViewMassageEmptyMiniControllerBinding bind(View rootView) {
        if(rootView == null) throw new NullPointerException("rootView");
        FrameLayout buttonController = (FrameLayout)rootView;
        return new ViewMassageEmptyMiniControllerBinding((FrameLayout)rootView, buttonController);
    }
}
