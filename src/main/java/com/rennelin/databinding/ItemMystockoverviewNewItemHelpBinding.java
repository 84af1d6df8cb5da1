/*
 * Binds the help item of the overview list, a CardView root with an icon, a relative item row, and
 * title and comment text. Views are looked up once in bind, which is reached from either inflate
 * overload or called directly on an existing view. The holder then gives non-null typed references
 * to them.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockoverviewNewItemHelpBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Each public field is final and set once in the constructor, so a holder keeps referring to
     * the views of the root it was built from for its whole life.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvTitle;

    private ItemMystockoverviewNewItemHelpBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvComment, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlItem = rlItem;
        this.tvComment = tvComment;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystockoverviewNewItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and must be
        // added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystockoverviewNewItemHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mystockoverview_new_item_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystockoverviewNewItemHelpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The four lookups run in the order ivIcon, rlItem, tvComment, tvTitle. A layout
            // missing only tvTitle passes the first three and reports tvTitle.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rlItem;
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only once all four children were found, so every field passed here is
            // non-null.
            return new ItemMystockoverviewNewItemHelpBinding((CardView) rootView, ivIcon, rlItem, tvComment, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
