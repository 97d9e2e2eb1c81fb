/*
 * Binds the view_content_two_image layout: a description text view and two image views under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which resolves the three
 * children by ID, throws on the first one missing, and hands verified references to the private
 * constructor. The holder is immutable after creation.
 */
package com.dramevik.mirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mirror.R;

public final class ViewContentTwoImageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionView;
    public final ImageView image1;
    public final ImageView image2;

    private ViewContentTwoImageBinding(LinearLayout rootView, TextView descriptionView, ImageView image1, ImageView image2) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.image1 = image1;
        this.image2 = image2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is returned detached and without parent layout
     * params.
     */
    public static ViewContentTwoImageBinding inflate(LayoutInflater inflater) {
        return ViewContentTwoImageBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; addView does it afterwards when asked, so
     * attachToParent true with a null parent throws.
     */
    public static ViewContentTwoImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_two_image, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentTwoImageBinding.bind(root);
    }

    public static ViewContentTwoImageBinding bind(View rootView) {
        // Three lookups in the order description, image1, image2. If image1 is missing, for
        // example, the exception names image1 and image2 is never checked.
        TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if(descriptionView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.descriptionView)));
        ImageView image1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image1);
        if(image1 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image1)));
        ImageView image2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image2);
        if(image2 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image2)));

        // Succeeds only if the layout's top element is a LinearLayout.
        return new ViewContentTwoImageBinding((LinearLayout)rootView, descriptionView, image1, image2);
    }
}
