/*
 * Wraps the inflated tag-group tag item layout, whose root is a CardView, and holds typed
 * references to its two child layouts. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated view straight to bind.
 * bind resolves every child once, so later access is a field read rather than a tree search.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemMystockTagGroupTagBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final LinearLayout lnImageMore;
    @NonNull
    public final RelativeLayout lnMangeTag;

    private ItemMystockTagGroupTagBinding(@NonNull CardView rootView, @NonNull LinearLayout lnImageMore,
            @NonNull RelativeLayout lnMangeTag) {
        this.rootView = rootView;
        this.lnImageMore = lnImageMore;
        this.lnMangeTag = lnMangeTag;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystockTagGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystockTagGroupTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_mystock_tag_group_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystockTagGroupTagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ln_image_more;
            LinearLayout lnImageMore = ViewBindings.findChildViewById(rootView, id);
            if (lnImageMore == null) {
                break missingId;
            }

            id = R.id.ln_mange_tag;
            RelativeLayout lnMangeTag = ViewBindings.findChildViewById(rootView, id);
            if (lnMangeTag == null) {
                break missingId;
            }

            return new ItemMystockTagGroupTagBinding((CardView) rootView, lnImageMore, lnMangeTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
