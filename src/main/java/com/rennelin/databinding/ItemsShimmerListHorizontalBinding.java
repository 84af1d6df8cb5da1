/*
 * Wraps the items_shimmer_list_horizontal layout, holding only its CardView root. Both inflate
 * overloads delegate to bind, which null-checks the view and casts it, with no child lookups to
 * fail.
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

public final class ItemsShimmerListHorizontalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerListHorizontalBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is returned detached, and its layout attributes
        // are not tied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so inflate returns the CardView and not the parent. A true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.items_shimmer_list_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerListHorizontalBinding bind(@NonNull View rootView) {
        // Null input fails here with a NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the view is a CardView.
        return new ItemsShimmerListHorizontalBinding((CardView) rootView);
    }
}
