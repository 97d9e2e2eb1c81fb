/*
 * Binds the view_content_three_image layout, which holds a header, a description, three image
 * views and three caption text views under a LinearLayout. Both inflate overloads end in bind,
 * which finds each child by resource ID, rejects the layout if any is missing, and builds an
 * immutable holder through the private constructor. Callers then read the public final fields
 * instead of calling findViewById repeatedly. Compared with ViewContentThreeFinishImageBinding, no
 * footer view is looked up.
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

public final class ViewContentThreeImageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionView;
    public final TextView firstImageDesc;
    public final TextView headerView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView secondImageDesc;
    public final TextView thirdImageDesc;

    /**
     * Only reachable from bind, so each field holds a verified, non-null view of the expected
     * type.
     */
    private ViewContentThreeImageBinding(LinearLayout rootView, TextView descriptionView, TextView firstImageDesc, TextView headerView, ImageView image1, ImageView image2, ImageView image3, TextView secondImageDesc, TextView thirdImageDesc) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.firstImageDesc = firstImageDesc;
        this.headerView = headerView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.secondImageDesc = secondImageDesc;
        this.thirdImageDesc = thirdImageDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, which means no parent-derived layout params and no attachment.
     */
    public static ViewContentThreeImageBinding inflate(LayoutInflater inflater) {
        return ViewContentThreeImageBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root here; addView does it when requested, and a null parent
     * with attachToParent true fails at that call.
     */
    public static ViewContentThreeImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_three_image, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentThreeImageBinding.bind(root);
    }

    public static ViewContentThreeImageBinding bind(View rootView) {
        // Eight lookups run in field-name order and each is followed at once by a null check. The
        // first absent ID stops binding with a NullPointerException carrying that resource's name.
        TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if(descriptionView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.descriptionView)));
        TextView firstImageDesc = (TextView)ViewBindings.findChildViewById(rootView, R.id.firstImageDesc);
        if(firstImageDesc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstImageDesc)));
        TextView headerView = (TextView)ViewBindings.findChildViewById(rootView, R.id.headerView);
        if(headerView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerView)));
        // The casts to ImageView happen at lookup time, so a mismatched widget under one of these
        // IDs throws ClassCastException before the null check.
        ImageView image1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image1);
        if(image1 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image1)));
        ImageView image2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image2);
        if(image2 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image2)));
        ImageView image3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.image3);
        if(image3 == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image3)));
        TextView secondImageDesc = (TextView)ViewBindings.findChildViewById(rootView, R.id.secondImageDesc);
        if(secondImageDesc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.secondImageDesc)));
        TextView thirdImageDesc = (TextView)ViewBindings.findChildViewById(rootView, R.id.thirdImageDesc);
        if(thirdImageDesc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thirdImageDesc)));

        // The root is cast to LinearLayout here, so a layout with a different top-level container
        // fails only after all child lookups have passed.
        return new ViewContentThreeImageBinding((LinearLayout)rootView, descriptionView, firstImageDesc, headerView, image1, image2, image3, secondImageDesc, thirdImageDesc);
    }
}
