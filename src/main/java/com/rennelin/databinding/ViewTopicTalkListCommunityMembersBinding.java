/*
 * Binds the view_topic_talk_list_community_members layout, a LinearLayout root around one
 * RecyclerView. inflate creates the views and calls bind. bind looks up the RecyclerView and
 * either builds the binding or throws, so rcvTalkCommunityMembers is never null in a returned
 * object.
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

public final class ViewTopicTalkListCommunityMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTalkCommunityMembers;

  private ViewTopicTalkListCommunityMembersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTalkCommunityMembers) {
    this.rootView = rootView;
    this.rcvTalkCommunityMembers = rcvTalkCommunityMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkListCommunityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkListCommunityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than parent.
    // attachToParent then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_topic_talk_list_community_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkListCommunityMembersBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported below.
    int id;
    missingId: {
      id = R.id.rcvTalkCommunityMembers;
      RecyclerView rcvTalkCommunityMembers = ViewBindings.findChildViewById(rootView, id);
      if (rcvTalkCommunityMembers == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ViewTopicTalkListCommunityMembersBinding((LinearLayout) rootView,
          rcvTalkCommunityMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
