/*
 * Binds the view_content_three_finish_image layout: four text views, three image views and their
 * three caption text views, all under a LinearLayout root. inflate builds the tree from the layout
 * resource, optionally attaches it, then delegates to bind. bind is the only path to the private
 * constructor and checks every child before building the object. Every field is final and public,
 * so callers read the views directly and the holder never changes after creation. Unlike
 * ViewContentThreeImageBinding, this layout must also contain footerText.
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

public final class ViewContentThreeFinishImageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionView;
    public final TextView firstImageDesc;
    public final TextView footerText;
    public final TextView headerView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView secondImageDesc;
    public final TextView thirdImageDesc;

    /**
     * Private so that every instance comes through bind, which guarantees that none of the nine
     * child references is null.
     */
    private ViewContentThreeFinishImageBinding(LinearLayout rootView, TextView descriptionView, TextView firstImageDesc, TextView footerText, TextView headerView, ImageView image1, ImageView image2, ImageView image3, TextView secondImageDesc, TextView thirdImageDesc) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.firstImageDesc = firstImageDesc;
        this.footerText = footerText;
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
     * With no parent the root receives no layout params from a container and is not attached; the
     * caller adds it wherever needed.
     */
    public static ViewContentThreeFinishImageBinding inflate(LayoutInflater inflater) {
        return ViewContentThreeFinishImageBinding.inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, because the false flag is always passed. Attachment
     * happens only through addView, which throws if attachToParent is true and parent is null.
     */
    public static ViewContentThreeFinishImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_content_three_finish_image, parent, false);
        if(attachToParent) parent.addView(root);
        return ViewContentThreeFinishImageBinding.bind(root);
    }

    public static ViewContentThreeFinishImageBinding bind(View rootView) {
        // Children are resolved in alphabetical field order. If, say, image2 is absent, the
        // descriptionView, firstImageDesc, footerText, headerView and image1 lookups succeed, and
        // then the exception names image2's resource.
        TextView descriptionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.descriptionView);
        if(descriptionView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.descriptionView)));
        TextView firstImageDesc = (TextView)ViewBindings.findChildViewById(rootView, R.id.firstImageDesc);
        if(firstImageDesc == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.firstImageDesc)));
        TextView footerText = (TextView)ViewBindings.findChildViewById(rootView, R.id.footerText);
        if(footerText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footerText)));
        TextView headerView = (TextView)ViewBindings.findChildViewById(rootView, R.id.headerView);
        if(headerView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerView)));
        // Each found view is cast before the null check. A view with the right ID but the wrong
        // widget class therefore raises ClassCastException rather than the missing-view message.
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

        // By this point all nine children are known to be non-null. The root cast succeeds only
        // when the layout's top element is a LinearLayout.
        return new ViewContentThreeFinishImageBinding((LinearLayout)rootView, descriptionView, firstImageDesc, footerText, headerView, image1, image2, image3, secondImageDesc, thirdImageDesc);
    }
}
