/*
 * Wraps the items_shimmer_list layout and exposes nothing but its CardView root. bind performs no
 * id lookups, so the only failures are a null or non-CardView argument.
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

public final class ItemsShimmerListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerListBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the CardView itself is returned; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.items_shimmer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerListBinding bind(@NonNull View rootView) {
        // A null view is turned into a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than CardView throws ClassCastException at this cast.
        return new ItemsShimmerListBinding((CardView) rootView);
    }
}
