/*
 * Gives typed, final references to the two CardButtonViews and the RecyclerView of the
 * fragment_boost_summary layout, rooted in a LinearLayout. Either inflate overload builds the tree
 * and hands its root to bind, which finds all three children before calling the private
 * constructor, or throws a NullPointerException naming the first one missing.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class FragmentBoostSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnConfirm;

  @NonNull
  public final CardButtonView btnExpandable;

  @NonNull
  public final RecyclerView rcvSummary;

  /**
   * Reached only from bind, after all three lookups succeeded, so no field is null.
   */
  private FragmentBoostSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnConfirm, @NonNull CardButtonView btnExpandable,
      @NonNull RecyclerView rcvSummary) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExpandable = btnExpandable;
    this.rcvSummary = rcvSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as this layout's root instead of parent; parent only supplies LayoutParams,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_boost_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_expandable;
      CardButtonView btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      id = R.id.rcv_summary;
      RecyclerView rcvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcvSummary == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, which is checked only here,
      // after every lookup.
      return new FragmentBoostSummaryBinding((LinearLayout) rootView, btnConfirm, btnExpandable,
          rcvSummary);
    }
    // If, for example, only rcv_summary is absent, id still holds it and the message ends in
    // ":id/rcv_summary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
