/*
 * Binds the two image views of the view_previewimage_menu layout, a back-press icon and a download
 * icon, under a ConstraintLayout root. inflate creates the layout and passes its root to bind,
 * which returns a complete binding or throws naming the missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewPreviewimageMenuBinding implements ViewBinding {
    public final ImageView ivBackPress;
    public final ImageView ivDownload;
    private final ConstraintLayout rootView;

    private ViewPreviewimageMenuBinding(ConstraintLayout rootView, ImageView ivBackPress, ImageView ivDownload) {
        this.rootView = rootView;
        this.ivBackPress = ivBackPress;
        this.ivDownload = ivDownload;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewPreviewimageMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPreviewimageMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the inflated root for bind; the
        // parent, if any, is attached afterwards by hand.
        View root = inflater.inflate(R.layout.view_previewimage_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPreviewimageMenuBinding bind(View rootView) {
        // Set before each lookup, so it names whichever view the failure message should report.
        int id = R.id.iv_back_press;
        ImageView ivBackPress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back_press);
        if (ivBackPress != null) {
            id = R.id.ivDownload;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDownload);
            if (ivDownload != null) {
                // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
                return new ViewPreviewimageMenuBinding((ConstraintLayout) rootView, ivBackPress, ivDownload);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
