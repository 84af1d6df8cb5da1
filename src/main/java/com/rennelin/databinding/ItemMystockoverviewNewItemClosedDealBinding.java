/*
 * Binds the closed-deal item of the overview list: a CardView root, an image inside a relative
 * layout, and a price row with title and price text. Unlike the other item bindings here, one
 * field, cvItem, is not a child but the root card itself, so callers reach the same object through
 * cvItem and getRoot. Inflation follows the usual path of inflate into bind. bind resolves five
 * children by id and fails on the first one absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockoverviewNewItemClosedDealBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same instance as rootView; bind assigns it by casting the root rather than searching for it.
     */
    @NonNull
    public final CardView cvItem;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout lnPrice;
    @NonNull
    public final RelativeLayout rlImageLayout;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    private ItemMystockoverviewNewItemClosedDealBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
            @NonNull ImageView ivImage, @NonNull LinearLayout lnPrice, @NonNull RelativeLayout rlImageLayout,
            @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.ivImage = ivImage;
        this.lnPrice = lnPrice;
        this.rlImageLayout = rlImageLayout;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystockoverviewNewItemClosedDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystockoverviewNewItemClosedDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mystockoverview_new_item_closed_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystockoverviewNewItemClosedDealBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken directly because findChildViewById searches only the root's
            // descendants and would not find the root's own id. The cast runs before any lookup,
            // so a non-CardView root fails at once with a ClassCastException.
            CardView cvItem = (CardView) rootView;

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // If the image parts are found but lnPrice is not, id is R.id.lnPrice at the break and
            // that name is reported.
            id = R.id.lnPrice;
            LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
            if (lnPrice == null) {
                break missingId;
            }

            id = R.id.rlImageLayout;
            RelativeLayout rlImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlImageLayout == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again here and in effect passed twice, once as the root and once as
            // cvItem.
            return new ItemMystockoverviewNewItemClosedDealBinding((CardView) rootView, cvItem, ivImage, lnPrice,
                    rlImageLayout, tvPrice, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
