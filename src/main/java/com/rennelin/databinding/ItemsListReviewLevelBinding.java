/*
 * Binds the items_list_review_level layout, a LinearLayout root holding a ProgressBar and two text
 * views, to final fields. Both inflate overloads finish in bind, which resolves review_percent,
 * tvCountReview and tvReview in that order and throws at the first absent one.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListReviewLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar reviewPercent;

  @NonNull
  public final TextView tvCountReview;

  @NonNull
  public final TextView tvReview;

  private ItemsListReviewLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar reviewPercent, @NonNull TextView tvCountReview,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.reviewPercent = reviewPercent;
    this.tvCountReview = tvCountReview;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListReviewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListReviewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params come from the parent while deferring
    // attachment to the check below. Calling with true and a null parent throws when addView is
    // reached.
    View root = inflater.inflate(R.layout.items_list_review_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListReviewLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ProgressBar is held as found; the binding never sets or reads its progress values.
      ProgressBar reviewPercent = ViewBindings.findChildViewById(rootView, R.id.review_percent);
      if (reviewPercent == null) {
        id = R.id.review_percent;
        break missingId;
      }

      TextView tvCountReview = ViewBindings.findChildViewById(rootView, R.id.tvCountReview);
      if (tvCountReview == null) {
        id = R.id.tvCountReview;
        break missingId;
      }

      TextView tvReview = ViewBindings.findChildViewById(rootView, R.id.tvReview);
      if (tvReview == null) {
        id = R.id.tvReview;
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is why the constructor can
      // mark every argument NonNull.
      return new ItemsListReviewLevelBinding((LinearLayout) rootView, reviewPercent, tvCountReview,
          tvReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
