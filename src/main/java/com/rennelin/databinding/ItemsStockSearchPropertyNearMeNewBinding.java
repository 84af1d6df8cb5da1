/*
 * Wraps the items_stock_search_property_near_me_new layout, exposing only its RelativeLayout root.
 * Unlike the CardView-rooted bindings, the cast in bind expects a RelativeLayout. No child is
 * looked up, so bind fails only on a null or wrongly typed view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class ItemsStockSearchPropertyNearMeNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemsStockSearchPropertyNearMeNewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsStockSearchPropertyNearMeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the layout attributes of the root go unresolved until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsStockSearchPropertyNearMeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the RelativeLayout itself for bind. Attaching then goes
        // through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.items_stock_search_property_near_me_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsStockSearchPropertyNearMeNewBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new ItemsStockSearchPropertyNearMeNewBinding((RelativeLayout) rootView);
    }
}
