/*
 * Wraps the items_shimmer_title layout, exposing only its CardView root. inflate hands the root to
 * bind, which only checks for null and casts, since the layout has no children to bind.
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

public final class ItemsShimmerTitleBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerTitleBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is created detached with its root layout params
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the CardView; when attaching, addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.items_shimmer_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerTitleBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with message rootView when given null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView throws ClassCastException here.
        return new ItemsShimmerTitleBinding((CardView) rootView);
    }
}
