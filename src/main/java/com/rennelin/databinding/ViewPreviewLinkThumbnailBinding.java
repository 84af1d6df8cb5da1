/*
 * Binds the view_preview_link_thumbnail layout, whose root is a CardView, to two images, two text
 * views and a nested binding for a shimmer child. inflate builds the layout and passes its root to
 * bind. bind resolves each child in order, wraps the shimmer view with its own binding class, and
 * throws naming the first missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewPreviewLinkThumbnailBinding implements ViewBinding {
    public final ImageView ivLinkThumbnail;
    public final ImageView ivLinkThumbnailClose;
    /**
     * Private; getRoot returns it typed as a CardView.
     */
    private final CardView rootView;
    public final ShimmerLookingFeedPreviewUrlBinding shimmerPreviewUrl;
    public final TextView tvLinkThumbnail;
    public final TextView tvLinkThumbnailTitle;

    /**
     * Only bind calls this, once all five children are resolved.
     */
    private ViewPreviewLinkThumbnailBinding(CardView rootView, ImageView ivLinkThumbnail, ImageView ivLinkThumbnailClose, ShimmerLookingFeedPreviewUrlBinding shimmerPreviewUrl, TextView tvLinkThumbnail, TextView tvLinkThumbnailTitle) {
        this.rootView = rootView;
        this.ivLinkThumbnail = ivLinkThumbnail;
        this.ivLinkThumbnailClose = ivLinkThumbnailClose;
        this.shimmerPreviewUrl = shimmerPreviewUrl;
        this.tvLinkThumbnail = tvLinkThumbnail;
        this.tvLinkThumbnailTitle = tvLinkThumbnailTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static ViewPreviewLinkThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPreviewLinkThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself, not the parent,
        // which is the view bind must receive; attaching is then done by hand.
        View root = inflater.inflate(R.layout.view_preview_link_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPreviewLinkThumbnailBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception below reports the ID that failed. If
        // both images are found but the shimmer view is not, the message names
        // shimmer_preview_url.
        int id = R.id.iv_link_thumbnail;
        ImageView ivLinkThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_link_thumbnail);
        if (ivLinkThumbnail != null) {
            id = R.id.iv_link_thumbnail_close;
            ImageView ivLinkThumbnailClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_link_thumbnail_close);
            if (ivLinkThumbnailClose != null) {
                id = R.id.shimmer_preview_url;
                // Left as a plain View because only the binding built from it is stored.
                View shimmerPreviewUrl = ViewBindings.findChildViewById(rootView, R.id.shimmer_preview_url);
                if (shimmerPreviewUrl != null) {
                    // The nested bind runs before the two text views are looked up, so an
                    // exception it throws propagates from here and the remaining lookups never
                    // happen.
                    ShimmerLookingFeedPreviewUrlBinding shimmerPreviewUrlBinding = ShimmerLookingFeedPreviewUrlBinding.bind(shimmerPreviewUrl);
                    id = R.id.tv_link_thumbnail;
                    TextView tvLinkThumbnail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_link_thumbnail);
                    if (tvLinkThumbnail != null) {
                        id = R.id.tv_link_thumbnail_title;
                        TextView tvLinkThumbnailTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_link_thumbnail_title);
                        if (tvLinkThumbnailTitle != null) {
                            return new ViewPreviewLinkThumbnailBinding((CardView) rootView, ivLinkThumbnail, ivLinkThumbnailClose, shimmerPreviewUrlBinding, tvLinkThumbnail, tvLinkThumbnailTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
