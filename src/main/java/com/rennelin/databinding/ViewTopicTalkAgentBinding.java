/*
 * Binds the view_topic_talk_agent layout, whose root is a LinearLayout, to its one RecyclerView
 * child. inflate creates the tree and passes it to bind. bind finds rcv_agent_description below
 * the root and wraps both in an instance, or throws a NullPointerException naming that ID.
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

public final class ViewTopicTalkAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvAgentDescription;

  private ViewTopicTalkAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvAgentDescription) {
    this.rootView = rootView;
    this.rcvAgentDescription = rcvAgentDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params; attaching goes through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_agent_description;
      // Only rootView's descendants are searched, so the RecyclerView must sit below the root.
      RecyclerView rcvAgentDescription = ViewBindings.findChildViewById(rootView, id);
      if (rcvAgentDescription == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new ViewTopicTalkAgentBinding((LinearLayout) rootView, rcvAgentDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the absent view's full resource name, e.g.
    // "com.rennelin:id/rcv_agent_description".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
