/*
 * Wraps the inflated view_topic_talk_offer_comment layout so callers can reach its card button and
 * recycler list through typed fields instead of repeated id lookups. Both inflate overloads end in
 * bind. bind finds each required child under the root, and the private constructor runs only after
 * every lookup has succeeded. A missing child stops construction with a NullPointerException that
 * names the missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

/**
 * ViewBinding for R.layout.view_topic_talk_offer_comment.
 */
public final class ViewTopicTalkOfferCommentBinding implements ViewBinding {
  /**
   * Holds the root that bind casts to LinearLayout; getRoot returns it so callers can attach or
   * display the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView cbvMoreOffer;

  @NonNull
  public final RecyclerView rcvOfferedStock;

  private ViewTopicTalkOfferCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView cbvMoreOffer, @NonNull RecyclerView rcvOfferedStock) {
    this.rootView = rootView;
    this.cbvMoreOffer = cbvMoreOffer;
    this.rcvOfferedStock = rcvOfferedStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkOfferCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkOfferCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_offer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkOfferCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both children are absent the reported id is
    // cbvMoreOffer's.
    missingId: {
      id = R.id.cbvMoreOffer;
      CardButtonView cbvMoreOffer = ViewBindings.findChildViewById(rootView, id);
      if (cbvMoreOffer == null) {
        break missingId;
      }

      id = R.id.rcvOfferedStock;
      RecyclerView rcvOfferedStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvOfferedStock == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-id message if the layout's root
      // is not a LinearLayout.
      return new ViewTopicTalkOfferCommentBinding((LinearLayout) rootView, cbvMoreOffer,
          rcvOfferedStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
