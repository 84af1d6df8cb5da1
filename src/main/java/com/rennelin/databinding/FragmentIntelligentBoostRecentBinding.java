/*
 * Gives typed access to the single list view of a layout whose top view is a FrameLayout, using
 * the same inflate-then-bind path as the home fragment binding. bind looks for the rcv_recent
 * child and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentIntelligentBoostRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvRecent;

  private FragmentIntelligentBoostRecentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvRecent) {
    this.rootView = rootView;
    this.rcvRecent = rcvRecent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelligentBoostRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligentBoostRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root, not parent, comes back for bind to
    // cast. Attaching, when asked for, is done by addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_intelligent_boost_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligentBoostRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_recent;
      RecyclerView rcvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; otherwise it throws a
      // ClassCastException.
      return new FragmentIntelligentBoostRecentBinding((FrameLayout) rootView, rcvRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
