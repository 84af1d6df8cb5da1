/*
 * Binds the group item of the overview list, a CardView root holding an inner action card, a
 * relative item row and text for a title, a count and its unit. Both inflate overloads finish in
 * bind. bind resolves the five children in declaration order and throws, naming the first id with
 * no matching descendant.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockoverviewNewItemGroupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * A card nested inside the root and found by id, so it is a different object from the one
     * getRoot returns.
     */
    @NonNull
    public final CardView cvAction;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCountUnit;
    @NonNull
    public final TextView tvTitle;

    private ItemMystockoverviewNewItemGroupBinding(@NonNull CardView rootView, @NonNull CardView cvAction,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvCount, @NonNull TextView tvCountUnit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvAction = cvAction;
        this.rlItem = rlItem;
        this.tvCount = tvCount;
        this.tvCountUnit = tvCountUnit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystockoverviewNewItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystockoverviewNewItemGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout-parameter context only. The explicit addView below is what
        // attaches the root, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mystockoverview_new_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystockoverviewNewItemGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Because only descendants are searched, the root card's own id can never satisfy this
            // lookup; cvAction must be a card somewhere below it.
            id = R.id.cvAction;
            CardView cvAction = ViewBindings.findChildViewById(rootView, id);
            if (cvAction == null) {
                break missingId;
            }

            id = R.id.rlItem;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            // With cvAction and rlItem present but tvCount absent, execution breaks with id set to
            // R.id.tvCount. The message then reads "Missing required view with ID: " followed by
            // that resource's full name.
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCountUnit;
            TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCountUnit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMystockoverviewNewItemGroupBinding((CardView) rootView, cvAction, rlItem, tvCount,
                    tvCountUnit, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
