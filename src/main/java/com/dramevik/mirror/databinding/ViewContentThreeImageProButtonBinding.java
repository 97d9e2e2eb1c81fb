/*
 * Binds the view_content_three_image_pro_button layout, resolving a header and description text
 * view plus three image views under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind, whose five required lookups each throw if their ID is missing. The resulting
 * holder is immutable and exposes the views as public final fields.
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

public final class ViewContentThreeImageProButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionView;
    public final TextView headerView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    /**
     * Private, so bind is the only producer and the five child fields are always non-null.
     */
    private ViewContentThreeImageProButtonBinding(LinearLayout rootView, TextView descriptionView, TextView headerView, ImageView image1, ImageView image2, ImageView image3) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates a detached root with no parent layout params; the caller must add it to a container.
     */
    public static ViewContentThreeImageProButtonBinding inflate(LayoutInflater inflater) {
        return ViewContentThreeImageProButtonBinding.inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and then added with addView only when attachToParent
     * is true, which also requires parent to be non-null.
     */
    public static ViewContentThreeImageProButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_three_image_pro_button, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentThreeImageProButtonBinding.bind(root);
    }

    public static ViewContentThreeImageProButtonBinding bind(View rootView) {
        // Checks run description, header, image1, image2, image3. A missing image3, for example,
        // is reported only after the first four lookups succeed.
        TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if(descriptionView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.descriptionView)));
        TextView headerView = (TextView)ViewBindings.findChildViewById(rootView, R.id.headerView);
        if(headerView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerView)));
        ImageView image1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image1);
        if(image1 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image1)));
        ImageView image2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image2);
        if(image2 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image2)));
        ImageView image3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image3);
        if(image3 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image3)));

        // Casting the root requires the layout's outermost element to be a LinearLayout; otherwise
        // a ClassCastException is thrown here.
        return new ViewContentThreeImageProButtonBinding((LinearLayout)rootView, descriptionView, headerView, image1, image2, image3);
    }
}
