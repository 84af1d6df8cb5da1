/*
 * Wraps the items_shimmer_card_list layout, whose CardView root is the only view exposed, since
 * neither inflate nor bind looks up any child.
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

public final class ItemsShimmerCardListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemsShimmerCardListBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsShimmerCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsShimmerCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind always receives the CardView
        // itself rather than the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.items_shimmer_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsShimmerCardListBinding bind(@NonNull View rootView) {
        // The one precondition: a null view fails with a NullPointerException whose message is
        // just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a CardView.
        return new ItemsShimmerCardListBinding((CardView) rootView);
    }
}
