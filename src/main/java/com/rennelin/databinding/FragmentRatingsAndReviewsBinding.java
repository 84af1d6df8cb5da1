/*
 * Binds the fragment_ratings_and_reviews layout under a RelativeLayout root to thirteen children:
 * a CardButtonView, a ProgressBar, two RecyclerViews, a SwipeRefreshLayout, layouts, app-specific
 * TextViews, and three included views each wrapped in its own binding class. inflate creates the
 * tree and passes its root to bind, the sole caller of the private constructor. bind checks the
 * ids in field order. It calls each included view's binding bind right after finding that view, so
 * any exception from a nested bind propagates before later ids are checked.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class FragmentRatingsAndReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView btnReview;

  /**
   * A sub-binding built from the view found under R.id.dialog_loading; callers reach that view's
   * children through this object rather than through a View reference.
   */
  @NonNull
  public final DialogAllLoadingBinding dialogLoading;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final RecyclerView rcvListReview;

  @NonNull
  public final RecyclerView rcvReviewLevel;

  @NonNull
  public final ShimmerReviewLevelBinding shimmerReviewLevel;

  @NonNull
  public final ShimmerReviewListBinding shimmerReviewList;

  @NonNull
  public final SwipeRefreshLayout swRating;

  /**
   * These TextView fields use com.rennelin.utils.customview.TextView, so a layout declaring
   * another class for these ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView tvTotalReview;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvViewEmpty;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Called only from bind, with every argument already null-checked.
   */
  private FragmentRatingsAndReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView btnReview, @NonNull DialogAllLoadingBinding dialogLoading,
      @NonNull LinearLayout lnRating, @NonNull ProgressBar loadingFetch,
      @NonNull RecyclerView rcvListReview, @NonNull RecyclerView rcvReviewLevel,
      @NonNull ShimmerReviewLevelBinding shimmerReviewLevel,
      @NonNull ShimmerReviewListBinding shimmerReviewList, @NonNull SwipeRefreshLayout swRating,
      @NonNull TextView tvTotalReview, @NonNull TextView tvTotalScore, @NonNull TextView tvViewEmpty,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.dialogLoading = dialogLoading;
    this.lnRating = lnRating;
    this.loadingFetch = loadingFetch;
    this.rcvListReview = rcvListReview;
    this.rcvReviewLevel = rcvReviewLevel;
    this.shimmerReviewLevel = shimmerReviewLevel;
    this.shimmerReviewList = shimmerReviewList;
    this.swRating = swRating;
    this.tvTotalReview = tvTotalReview;
    this.tvTotalScore = tvTotalScore;
    this.tvViewEmpty = tvViewEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_* attributes get no container-based
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the inflated layout's own root. Attaching is then
    // done manually, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ratings_and_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingsAndReviewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_review;
      // findChildViewById's result is cast to CardButtonView at this assignment. A view of another
      // type under this id throws ClassCastException instead of breaking out.
      CardButtonView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.dialog_loading;
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      DialogAllLoadingBinding binding_dialogLoading = DialogAllLoadingBinding.bind(dialogLoading);

      id = R.id.lnRating;
      LinearLayout lnRating = ViewBindings.findChildViewById(rootView, id);
      if (lnRating == null) {
        break missingId;
      }

      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      id = R.id.rcv_list_review;
      RecyclerView rcvListReview = ViewBindings.findChildViewById(rootView, id);
      if (rcvListReview == null) {
        break missingId;
      }

      id = R.id.rcv_review_level;
      RecyclerView rcvReviewLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcvReviewLevel == null) {
        break missingId;
      }

      id = R.id.shimmer_review_level;
      View shimmerReviewLevel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReviewLevel == null) {
        break missingId;
      }
      // The two shimmer views are handled like dialog_loading: each is found as a plain View,
      // null-checked, and then wrapped by its own binding's bind.
      ShimmerReviewLevelBinding binding_shimmerReviewLevel = ShimmerReviewLevelBinding.bind(shimmerReviewLevel);

      id = R.id.shimmer_review_list;
      View shimmerReviewList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReviewList == null) {
        break missingId;
      }
      ShimmerReviewListBinding binding_shimmerReviewList = ShimmerReviewListBinding.bind(shimmerReviewList);

      id = R.id.sw_rating;
      SwipeRefreshLayout swRating = ViewBindings.findChildViewById(rootView, id);
      if (swRating == null) {
        break missingId;
      }

      id = R.id.tvTotalReview;
      TextView tvTotalReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReview == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_view_empty;
      TextView tvViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvViewEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups and the three nested binds succeed; the cast
      // throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRatingsAndReviewsBinding((RelativeLayout) rootView, btnReview,
          binding_dialogLoading, lnRating, loadingFetch, rcvListReview, rcvReviewLevel,
          binding_shimmerReviewLevel, binding_shimmerReviewList, swRating, tvTotalReview,
          tvTotalScore, tvViewEmpty, viewEmpty);
    }
    // For example, with sw_rating and view_empty both absent, the block breaks at sw_rating first.
    // id is then R.id.sw_rating, and only that name appears in the message even though view_empty
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
