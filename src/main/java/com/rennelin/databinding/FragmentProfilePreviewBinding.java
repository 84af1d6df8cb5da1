/*
 * Binds the fragment_profile_preview layout to typed references: a FrameLayout root, a
 * RecyclerView, and an included shimmer view wrapped in its own ShimmerProfilePreviewBinding. Both
 * inflate overloads inflate the layout and hand its root to bind. bind is the sole caller of the
 * private constructor, so an instance exists only when every required view was found.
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

public final class FragmentProfilePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvUserInfo;

  @NonNull
  public final ShimmerProfilePreviewBinding shimmerProfile;

  private FragmentProfilePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvUserInfo, @NonNull ShimmerProfilePreviewBinding shimmerProfile) {
    this.rootView = rootView;
    this.rcvUserInfo = rcvUserInfo;
    this.shimmerProfile = shimmerProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the result stays detached and the root element's layout_*
    // attributes have no container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rcvUserInfo;
      RecyclerView rcvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserInfo == null) {
        break missingId;
      }

      id = R.id.shimmerProfile;
      View shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }
      ShimmerProfilePreviewBinding binding_shimmerProfile = ShimmerProfilePreviewBinding.bind(shimmerProfile);

      return new FragmentProfilePreviewBinding((FrameLayout) rootView, rcvUserInfo,
          binding_shimmerProfile);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, with rcvUserInfo present but shimmerProfile absent, id is
    // R.id.shimmerProfile and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
