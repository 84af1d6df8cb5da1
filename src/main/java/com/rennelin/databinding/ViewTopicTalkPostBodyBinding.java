/*
 * Binds the post-body layout: a link preview thumbnail, a text container, an image and two custom
 * text views. inflate builds the layout and delegates to bind. bind resolves the five children in
 * a fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The post bindings in this package call bind on an included view that
 * carries this layout, so a missing child here also ends their construction.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.PreviewLinkThumbnailView;
import com.rennelin.utils.customview.TextView;

/**
 * ViewBinding for R.layout.view_topic_talk_post_body.
 */
public final class ViewTopicTalkPostBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewLinkThumbnailView linkThumbnailView;

  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final ImageView talkPostBodyImage;

  /**
   * This is the app's com.rennelin.utils.customview.TextView, not android.widget.TextView. bind
   * assigns the found view to this type, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvPostReadMore;

  private ViewTopicTalkPostBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewLinkThumbnailView linkThumbnailView, @NonNull LinearLayout lnText,
      @NonNull ImageView talkPostBodyImage, @NonNull TextView tvPostDescription,
      @NonNull TextView tvPostReadMore) {
    this.rootView = rootView;
    this.linkThumbnailView = linkThumbnailView;
    this.lnText = lnText;
    this.talkPostBodyImage = talkPostBodyImage;
    this.tvPostDescription = tvPostDescription;
    this.tvPostReadMore = tvPostReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkPostBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkPostBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only provides layout params. The view is attached by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_post_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkPostBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go from linkThumbnailView to tvPostReadMore. For example, if lnText and
    // tvPostReadMore are both missing, only lnText is reported, because the break skips the later
    // checks.
    missingId: {
      id = R.id.linkThumbnailView;
      PreviewLinkThumbnailView linkThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (linkThumbnailView == null) {
        break missingId;
      }

      id = R.id.lnText;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      id = R.id.talkPostBodyImage;
      ImageView talkPostBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (talkPostBodyImage == null) {
        break missingId;
      }

      id = R.id.tvPostDescription;
      TextView tvPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDescription == null) {
        break missingId;
      }

      id = R.id.tvPostReadMore;
      TextView tvPostReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPostReadMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new ViewTopicTalkPostBodyBinding((ConstraintLayout) rootView, linkThumbnailView,
          lnText, talkPostBodyImage, tvPostDescription, tvPostReadMore);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
