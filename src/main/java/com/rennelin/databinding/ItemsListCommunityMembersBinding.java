/*
 * Wraps a one-view row: a FrameLayout root holding a single ImageCircleView. inflate builds it
 * from the layout and hands the root to bind, which finds that one child and returns the binding,
 * or throws if it is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ImageCircleView;

public final class ItemsListCommunityMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageCircleView ivMembers;

  private ItemsListCommunityMembersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageCircleView ivMembers) {
    this.rootView = rootView;
    this.ivMembers = ivMembers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListCommunityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for rows that will be added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListCommunityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned binding always wraps the row's own root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.items_list_community_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListCommunityMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break here can only report iv_members.
    missingId: {
      id = R.id.iv_members;
      ImageCircleView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemsListCommunityMembersBinding((FrameLayout) rootView, ivMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
