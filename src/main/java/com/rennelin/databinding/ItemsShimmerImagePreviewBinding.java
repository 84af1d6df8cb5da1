/*
 * Wraps the items_shimmer_image_preview layout, holding only its CardView root with no child
 * lookups. Each inflate path ends in bind, which checks for null and casts the root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class ItemsShimmerImagePreviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerImagePreviewBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root, which bind needs. Attaching happens
        // next through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.items_shimmer_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerImagePreviewBinding bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException carrying the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a CardView, such as a
        // parent returned by an attaching inflate.
        return new ItemsShimmerImagePreviewBinding((CardView) rootView);
    }
}
