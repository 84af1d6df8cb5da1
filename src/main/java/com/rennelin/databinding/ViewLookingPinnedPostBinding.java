/*
 * Binds the view_looking_pinned_post layout, keeping its LinearLayout root and a single
 * RecyclerView child. Nothing here sets an adapter or layout manager on the RecyclerView. The
 * caller does that through rcvLookingPinned after inflate or bind returns.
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

/**
 * Function    : Show post is pinned.
 */
public final class ViewLookingPinnedPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvLookingPinned;

  private ViewLookingPinnedPostBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvLookingPinned) {
    this.rootView = rootView;
    this.rcvLookingPinned = rcvLookingPinned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLookingPinnedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLookingPinnedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the attach is done by
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.view_looking_pinned_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLookingPinnedPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_looking_pinned;
      RecyclerView rcvLookingPinned = ViewBindings.findChildViewById(rootView, id);
      if (rcvLookingPinned == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails here with ClassCastException rather
      // than with the missing-ID message.
      return new ViewLookingPinnedPostBinding((LinearLayout) rootView, rcvLookingPinned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
