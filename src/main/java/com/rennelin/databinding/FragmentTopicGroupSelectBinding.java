/*
 * Gives typed access to the fragment_topic_group_select layout. inflate builds the tree and passes
 * its root to bind. bind finds the empty-state section, the progress bar, the RecyclerView and the
 * shimmer section by id, then calls the private constructor. The empty-state and shimmer sections
 * are included layouts, so they arrive wrapped in their own binding objects rather than as plain
 * views.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class FragmentTopicGroupSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built by ViewTopicGroupEmptyBinding.bind on the child found under
   * ln_empty_group. Its inner views are reached through its fields.
   */
  @NonNull
  public final ViewTopicGroupEmptyBinding lnEmptyGroup;

  @NonNull
  public final ProgressBar loadingSave;

  @NonNull
  public final RecyclerView rcvGroupSelect;

  @NonNull
  public final ShimmerListBinding shimmerLoading;

  private FragmentTopicGroupSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ViewTopicGroupEmptyBinding lnEmptyGroup, @NonNull ProgressBar loadingSave,
      @NonNull RecyclerView rcvGroupSelect, @NonNull ShimmerListBinding shimmerLoading) {
    this.rootView = rootView;
    this.lnEmptyGroup = lnEmptyGroup;
    this.loadingSave = loadingSave;
    this.rcvGroupSelect = rcvGroupSelect;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is always the inflated layout
    // itself. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topic_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicGroupSelectBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one ends in an exception naming its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the missing
    // view's id.
    missingId: {
      id = R.id.ln_empty_group;
      View lnEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyGroup == null) {
        break missingId;
      }
      ViewTopicGroupEmptyBinding binding_lnEmptyGroup = ViewTopicGroupEmptyBinding.bind(lnEmptyGroup);

      id = R.id.loading_save;
      ProgressBar loadingSave = ViewBindings.findChildViewById(rootView, id);
      if (loadingSave == null) {
        break missingId;
      }

      id = R.id.rcv_group_select;
      RecyclerView rcvGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupSelect == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      View shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }
      ShimmerListBinding binding_shimmerLoading = ShimmerListBinding.bind(shimmerLoading);

      // Reached only when all four lookups succeed. rootView must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new FragmentTopicGroupSelectBinding((FrameLayout) rootView, binding_lnEmptyGroup,
          loadingSave, rcvGroupSelect, binding_shimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
