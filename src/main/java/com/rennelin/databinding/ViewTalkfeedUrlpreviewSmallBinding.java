/*
 * Binds a layout with a FrameLayout root to six descendant views plus one nested binding for an
 * included sub-layout. bind finds each child by id in a fixed order. It turns the
 * shimmer_preview_url view into a ShimmerPreviewUrlBinding before continuing, and constructs this
 * object only after every lookup has succeeded. The first missing id stops bind with an exception
 * naming it, so an instance never has a null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class ViewTalkfeedUrlpreviewSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root; it is found below the root by its own id.
   */
  @NonNull
  public final FrameLayout flProgressbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SquareImageView ivUrlImage;

  @NonNull
  public final LinearLayout lnPreview;

  /**
   * Holds the result of ShimmerPreviewUrlBinding.bind on the view with id shimmer_preview_url, not
   * that view itself.
   */
  @NonNull
  public final ShimmerPreviewUrlBinding shimmerPreviewUrl;

  @NonNull
  public final TextView tvUrlContent;

  @NonNull
  public final TextView tvUrlDomain;

  private ViewTalkfeedUrlpreviewSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgressbar, @NonNull ImageView ivClose,
      @NonNull SquareImageView ivUrlImage, @NonNull LinearLayout lnPreview,
      @NonNull ShimmerPreviewUrlBinding shimmerPreviewUrl, @NonNull TextView tvUrlContent,
      @NonNull TextView tvUrlDomain) {
    this.rootView = rootView;
    this.flProgressbar = flProgressbar;
    this.ivClose = ivClose;
    this.ivUrlImage = ivUrlImage;
    this.lnPreview = lnPreview;
    this.shimmerPreviewUrl = shimmerPreviewUrl;
    this.tvUrlContent = tvUrlContent;
    this.tvUrlDomain = tvUrlDomain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkfeedUrlpreviewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkfeedUrlpreviewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards with addView, so bind always receives
    // the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_talkfeed_urlpreview_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkfeedUrlpreviewSmallBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so a break leaves the id of the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.flProgressbar;
      FrameLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressbar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUrlImage;
      // The variable's type decides the cast, so a view with this id of another class fails with
      // ClassCastException on assignment.
      SquareImageView ivUrlImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlImage == null) {
        break missingId;
      }

      id = R.id.lnPreview;
      LinearLayout lnPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnPreview == null) {
        break missingId;
      }

      id = R.id.shimmer_preview_url;
      // Fetched as a plain View because it is handed to ShimmerPreviewUrlBinding.bind rather than
      // stored directly.
      View shimmerPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPreviewUrl == null) {
        break missingId;
      }
      // This nested bind runs before the two TextView lookups, so if it throws, that exception
      // surfaces before tvUrlContent and tvUrlDomain are checked.
      ShimmerPreviewUrlBinding binding_shimmerPreviewUrl = ShimmerPreviewUrlBinding.bind(shimmerPreviewUrl);

      id = R.id.tvUrlContent;
      TextView tvUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlContent == null) {
        break missingId;
      }

      id = R.id.tvUrlDomain;
      TextView tvUrlDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlDomain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ViewTalkfeedUrlpreviewSmallBinding((FrameLayout) rootView, flProgressbar, ivClose,
          ivUrlImage, lnPreview, binding_shimmerPreviewUrl, tvUrlContent, tvUrlDomain);
    }
    // Example: if every child up to lnPreview is found but shimmer_preview_url is not, id is
    // R.id.shimmer_preview_url and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
