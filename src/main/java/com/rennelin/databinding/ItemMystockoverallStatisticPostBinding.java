/*
 * Binds the post statistic card, a MaterialCardView root with an image and three text fields for a
 * title, a total and a unit. Inflating goes through bind, which finds the four children in order.
 * The resulting holder gives direct access to them without further searches.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockoverallStatisticPostBinding implements ViewBinding {
    /**
     * The root card is not looked up by id. bind takes the view it was given and casts it, so the
     * layout's top element decides whether binding succeeds.
     */
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView ivStatisticPost;
    @NonNull
    public final TextView tvStatisticPostTitle;
    @NonNull
    public final TextView tvStatisticPostTotal;
    @NonNull
    public final TextView tvStatisticPostUnit;

    private ItemMystockoverallStatisticPostBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView ivStatisticPost, @NonNull TextView tvStatisticPostTitle,
            @NonNull TextView tvStatisticPostTotal, @NonNull TextView tvStatisticPostUnit) {
        this.rootView = rootView;
        this.ivStatisticPost = ivStatisticPost;
        this.tvStatisticPostTitle = tvStatisticPostTitle;
        this.tvStatisticPostTotal = tvStatisticPostTotal;
        this.tvStatisticPostUnit = tvStatisticPostUnit;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystockoverallStatisticPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers with no container at hand. The returned root is unattached and has
        // no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystockoverallStatisticPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root's layout attributes be resolved
        // against the parent type. The add itself is left to the explicit branch below.
        View root = inflater.inflate(R.layout.item_mystockoverall_statistic_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystockoverallStatisticPostBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores the id before searching, so the failure path knows which view was
            // absent. With ivStatisticPost and tvStatisticPostTitle present but
            // tvStatisticPostTotal absent, the thrown message ends in tvStatisticPostTotal's
            // resource name.
            id = R.id.ivStatisticPost;
            ImageView ivStatisticPost = ViewBindings.findChildViewById(rootView, id);
            if (ivStatisticPost == null) {
                break missingId;
            }

            id = R.id.tvStatisticPostTitle;
            TextView tvStatisticPostTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticPostTitle == null) {
                break missingId;
            }

            id = R.id.tvStatisticPostTotal;
            TextView tvStatisticPostTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticPostTotal == null) {
                break missingId;
            }

            id = R.id.tvStatisticPostUnit;
            TextView tvStatisticPostUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticPostUnit == null) {
                break missingId;
            }

            return new ItemMystockoverallStatisticPostBinding((MaterialCardView) rootView, ivStatisticPost,
                    tvStatisticPostTitle, tvStatisticPostTotal, tvStatisticPostUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no holder is ever built with a missing child, which keeps every
        // public field non-null as its annotation states.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
