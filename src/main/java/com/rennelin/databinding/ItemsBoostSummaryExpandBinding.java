/*
 * Binds the expandable boost-summary layout, whose only required child is a RecyclerView, to a
 * typed field. Both inflate overloads funnel into bind, which throws naming rcv_summary when that
 * list is absent.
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

public final class ItemsBoostSummaryExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvSummary;

  private ItemsBoostSummaryExpandBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvSummary) {
    this.rootView = rootView;
    this.rcvSummary = rcvSummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBoostSummaryExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBoostSummaryExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_boost_summary_expand, parent, false);
    if (attachToParent) {
      // The inflate call above always passes false, so this is the only place the root joins
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBoostSummaryExpandBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.rcv_summary;
      // With a single lookup, id can only hold R.id.rcv_summary when the block is left.
      RecyclerView rcvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcvSummary == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new ItemsBoostSummaryExpandBinding((FrameLayout) rootView, rcvSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
