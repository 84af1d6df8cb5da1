/*
 * Gives typed, final references to the fragment_boost_preview_summary layout, rooted in a
 * FrameLayout: three CardButtonViews, a LinearLayout, a RecyclerView and two fields that hold
 * other binding objects instead of views. Both inflate overloads end in bind, which looks up each
 * child in order and calls the private constructor only after all are found. For the two nested
 * fields, bind finds the child as a plain View and passes it to that type's own bind, storing the
 * result.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class FragmentBoostPreviewSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView btnCreate;

  @NonNull
  public final CardButtonView btnExpandable;

  @NonNull
  public final CardButtonView btnStop;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rcvSummary;

  /**
   * Holds a binding, not a View; bind builds it from the child with id
   * shimmer_boost_preview_summary.
   */
  @NonNull
  public final ShimmerBoostPreviewSummaryBinding shimmerBoostPreviewSummary;

  @NonNull
  public final ViewTopicBoostBinding viewTopicBoost;

  private FragmentBoostPreviewSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView btnCreate, @NonNull CardButtonView btnExpandable,
      @NonNull CardButtonView btnStop, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rcvSummary,
      @NonNull ShimmerBoostPreviewSummaryBinding shimmerBoostPreviewSummary,
      @NonNull ViewTopicBoostBinding viewTopicBoost) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnExpandable = btnExpandable;
    this.btnStop = btnStop;
    this.layoutMain = layoutMain;
    this.rcvSummary = rcvSummary;
    this.shimmerBoostPreviewSummary = shimmerBoostPreviewSummary;
    this.viewTopicBoost = viewTopicBoost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostPreviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostPreviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its LayoutParams; attachment, if asked for, is done by
    // addView so that root remains this layout's root for bind. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_boost_preview_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostPreviewSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btn_create;
      CardButtonView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_expandable;
      CardButtonView btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      CardButtonView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rcv_summary;
      RecyclerView rcvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rcvSummary == null) {
        break missingId;
      }

      id = R.id.shimmer_boost_preview_summary;
      // Typed as plain View because only the binding built from it is stored, not the view itself.
      View shimmerBoostPreviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBoostPreviewSummary == null) {
        break missingId;
      }
      // This nested bind runs at once, before the remaining lookups, so anything it throws
      // surfaces ahead of a later missing id in this layout.
      ShimmerBoostPreviewSummaryBinding binding_shimmerBoostPreviewSummary = ShimmerBoostPreviewSummaryBinding.bind(shimmerBoostPreviewSummary);

      id = R.id.view_topic_boost;
      View viewTopicBoost = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicBoost == null) {
        break missingId;
      }
      ViewTopicBoostBinding binding_viewTopicBoost = ViewTopicBoostBinding.bind(viewTopicBoost);

      // The cast requires rootView to be a FrameLayout; none of the lookups above check its class.
      return new FragmentBoostPreviewSummaryBinding((FrameLayout) rootView, btnCreate,
          btnExpandable, btnStop, layoutMain, rcvSummary, binding_shimmerBoostPreviewSummary,
          binding_viewTopicBoost);
    }
    // id still holds whichever lookup returned null; for example, if only view_topic_boost is
    // absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
