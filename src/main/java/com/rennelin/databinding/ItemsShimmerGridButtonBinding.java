/*
 * Wraps the items_shimmer_grid_button layout, whose CardView root is the only view held. The
 * inflate overloads funnel into bind, which just checks for null and casts.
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

public final class ItemsShimmerGridButtonBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerGridButtonBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and its root layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerGridButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split from inflating, so bind gets the CardView rather than a parent;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.items_shimmer_grid_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerGridButtonBinding bind(@NonNull View rootView) {
        // A null argument throws a NullPointerException naming rootView instead of failing later
        // at a use site.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Only a CardView is accepted, and any other root type throws ClassCastException here.
        return new ItemsShimmerGridButtonBinding((CardView) rootView);
    }
}
