/*
 * Binds the view_topic_info layout, whose root is a CardView, to its single RecyclerView child.
 * inflate builds the tree and passes it to bind. bind finds rcv_topic_info below the root and
 * wraps both in an instance, or throws a NullPointerException naming the ID when that child is
 * absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewTopicInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rcvTopicInfo;

  private ViewTopicInfoBinding(@NonNull CardView rootView, @NonNull RecyclerView rcvTopicInfo) {
    this.rootView = rootView;
    this.rcvTopicInfo = rcvTopicInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params to the inflater. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_topic_info;
      // The search covers rootView's descendants but not rootView itself, so the RecyclerView
      // cannot be the root.
      RecyclerView rcvTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopicInfo == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ViewTopicInfoBinding((CardView) rootView, rcvTopicInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
