/*
 * Wraps the items_shimmer_credit layout, exposing only its CardView root. No children are looked
 * up, so bind cannot fail on a missing id, only on a null or wrongly typed root.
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

public final class ItemsShimmerCreditBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerCreditBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated CardView. Attaching is done
        // afterward by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.items_shimmer_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerCreditBinding bind(@NonNull View rootView) {
        // Explicit null check, reported as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast ties this binding to a CardView root, and any other view type throws
        // ClassCastException.
        return new ItemsShimmerCreditBinding((CardView) rootView);
    }
}
