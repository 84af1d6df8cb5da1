/*
 * Gives typed access to the views of the note item card: a more-button frame and icon, an image
 * list and two text fields of the app's own TextView type. Both inflate overloads create the
 * layout and funnel into bind. bind looks the five children up in a fixed order and either builds
 * the holder or throws, naming the first child it could not find. Instances only keep references
 * and set no content on the views.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystocknoteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final FrameLayout flMore;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView rcvImage;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;

    private ItemMystocknoteBinding(@NonNull CardView rootView, @NonNull FrameLayout flMore, @NonNull ImageView ivMore,
            @NonNull RecyclerView rcvImage, @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flMore = flMore;
        this.ivMore = ivMore;
        this.rcvImage = rcvImage;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystocknoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystocknoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mystocknote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystocknoteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order. If flMore is present but ivMore is absent, id still
            // holds R.id.ivMore at the break, and the message ends with its resource name, of the
            // form package:id/ivMore.
            id = R.id.flMore;
            FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rcvImage;
            RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
            if (rcvImage == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            // findChildViewById is generic, so the returned view is cast to the app's TextView on
            // assignment. A view of another class under tvDetail fails here with a
            // ClassCastException rather than the missing-view error.
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a CardView; any other root type makes this cast throw even
            // after every child was found.
            return new ItemMystocknoteBinding((CardView) rootView, flMore, ivMore, rcvImage, tvDetail, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
