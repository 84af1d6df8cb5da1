/*
 * Binds item_statistic_marker, a FrameLayout root, to a RecyclerView and two text views.
 * Construction goes through bind only; inflate produces the tree and bind checks rcvDetailList,
 * tvActivity and tvDateFromUntil in that order, so the first absent one decides the error message.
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
import com.rennelin.utils.customview.TextView;

public final class ItemStatisticMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the RecyclerView instance is exposed; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rcvDetailList;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDateFromUntil;

  private ItemStatisticMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvDetailList, @NonNull TextView tvActivity,
      @NonNull TextView tvDateFromUntil) {
    this.rootView = rootView;
    this.rcvDetailList = rcvDetailList;
    this.tvActivity = tvActivity;
    this.tvDateFromUntil = tvDateFromUntil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it.
    View root = inflater.inflate(R.layout.item_statistic_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvDetailList;
      RecyclerView rcvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDetailList == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvDateFromUntil;
      TextView tvDateFromUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFromUntil == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemStatisticMarkerBinding((FrameLayout) rootView, rcvDetailList, tvActivity,
          tvDateFromUntil);
    }
    // For example, if tvActivity and tvDateFromUntil were both absent, id would be R.id.tvActivity
    // here, since the block breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
