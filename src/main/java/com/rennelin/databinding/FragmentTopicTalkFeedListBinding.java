/*
 * Holds typed references to the views of the fragment_topic_talk_feed_list layout so callers use
 * fields instead of repeated id lookups. There are two ways to get an instance. inflate builds the
 * layout and then delegates to bind, or a caller can use bind directly on an already inflated
 * root. bind finds each required child by id in a fixed order and wraps three included layouts in
 * their own binding classes. It then passes everything to the private constructor, and the first
 * id not found aborts with a NullPointerException naming that id. Every field is final and set
 * once, so an instance describes exactly one view tree.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.rennelin.utils.customview.TextView;

public final class FragmentTopicTalkFeedListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind makes that hold by casting the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlEmpty;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoDataRecent;

  @NonNull
  public final LinearLayout lnClearAll;

  @NonNull
  public final LinearLayout lnLookingSearch;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final RelativeLayout lnNoDataRecent;

  /**
   * Not a view but the binding of an included layout, created by ViewSearchMystockBinding.bind on
   * the child view found with id lnSearch.
   */
  @NonNull
  public final ViewSearchMystockBinding lnSearch;

  @NonNull
  public final LinearLayout lnSearchRecentTitle;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvFeed;

  /**
   * Binding of the included layout found with id shimmer_looking_list, created the same way as
   * lnSearch.
   */
  @NonNull
  public final ShimmerLookingFeedListBinding shimmerLookingList;

  @NonNull
  public final SwipeRefreshLayout swTopicTalk;

  @NonNull
  public final TextView tvNoDataRecentTitle;

  @NonNull
  public final TextView tvNoDataTitle;

  @NonNull
  public final TextView tvTitleMentionmatch;

  @NonNull
  public final TextView tvTitleRecent;

  /**
   * Binding of the included layout found with id view_empty; it is a different object from the
   * layout views flEmpty and RlEmpty.
   */
  @NonNull
  public final ViewEmptyLookingListBinding viewEmpty;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private FragmentTopicTalkFeedListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlEmpty, @NonNull FrameLayout flEmpty, @NonNull ImageView ivNoData,
      @NonNull ImageView ivNoDataRecent, @NonNull LinearLayout lnClearAll,
      @NonNull LinearLayout lnLookingSearch, @NonNull LinearLayout lnNoData,
      @NonNull RelativeLayout lnNoDataRecent, @NonNull ViewSearchMystockBinding lnSearch,
      @NonNull LinearLayout lnSearchRecentTitle, @NonNull ProgressBar loadingFetch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvFeed,
      @NonNull ShimmerLookingFeedListBinding shimmerLookingList,
      @NonNull SwipeRefreshLayout swTopicTalk, @NonNull TextView tvNoDataRecentTitle,
      @NonNull TextView tvNoDataTitle, @NonNull TextView tvTitleMentionmatch,
      @NonNull TextView tvTitleRecent, @NonNull ViewEmptyLookingListBinding viewEmpty,
      @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.RlEmpty = RlEmpty;
    this.flEmpty = flEmpty;
    this.ivNoData = ivNoData;
    this.ivNoDataRecent = ivNoDataRecent;
    this.lnClearAll = lnClearAll;
    this.lnLookingSearch = lnLookingSearch;
    this.lnNoData = lnNoData;
    this.lnNoDataRecent = lnNoDataRecent;
    this.lnSearch = lnSearch;
    this.lnSearchRecentTitle = lnSearchRecentTitle;
    this.loadingFetch = loadingFetch;
    this.progressBar = progressBar;
    this.rcvFeed = rcvFeed;
    this.shimmerLookingList = shimmerLookingList;
    this.swTopicTalk = swTopicTalk;
    this.tvNoDataRecentTitle = tvNoDataRecentTitle;
    this.tvNoDataTitle = tvNoDataTitle;
    this.tvTitleMentionmatch = tvTitleMentionmatch;
    this.tvTitleRecent = tvTitleRecent;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind was given, and every field was found among its descendants.
    return rootView;
  }

  @NonNull
  public static FragmentTopicTalkFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and stays unattached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicTalkFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve into matching
    // LayoutParams. attachToRoot is false so that inflate returns the layout's own root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_topic_talk_feed_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required id is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicTalkFeedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block serves as the jump target. Each failed lookup breaks out with id still
    // holding the id being tried, and only leaving the block this way reaches the throw. The
    // success path returns from inside the block.
    missingId: {
      id = R.id.RlEmpty;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has this id. The typed assignment also requires the view to be a
      // RelativeLayout, or a ClassCastException appears instead of the missing-id error.
      RelativeLayout RlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (RlEmpty == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivNoDataRecent;
      ImageView ivNoDataRecent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataRecent == null) {
        break missingId;
      }

      id = R.id.lnClearAll;
      LinearLayout lnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (lnClearAll == null) {
        break missingId;
      }

      id = R.id.lnLookingSearch;
      LinearLayout lnLookingSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnLookingSearch == null) {
        break missingId;
      }

      id = R.id.lnNoData;
      LinearLayout lnNoData = ViewBindings.findChildViewById(rootView, id);
      if (lnNoData == null) {
        break missingId;
      }

      id = R.id.lnNoDataRecent;
      RelativeLayout lnNoDataRecent = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataRecent == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      // Fetched as a plain View because it is the root of an included layout; the next step hands
      // it to that layout's own binding class.
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind is never handed null.
      ViewSearchMystockBinding binding_lnSearch = ViewSearchMystockBinding.bind(lnSearch);

      id = R.id.lnSearchRecentTitle;
      LinearLayout lnSearchRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchRecentTitle == null) {
        break missingId;
      }

      // Lookups stop at the first gap. Example: if both loading_fetch and rcv_feed are absent, the
      // break happens here with id equal to R.id.loading_fetch, the rcv_feed lookup never runs,
      // and only loading_fetch is named.
      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_feed;
      RecyclerView rcvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeed == null) {
        break missingId;
      }

      id = R.id.shimmer_looking_list;
      View shimmerLookingList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLookingList == null) {
        break missingId;
      }
      // Same pattern as lnSearch: wrap the included layout's root only once it is known to exist.
      ShimmerLookingFeedListBinding binding_shimmerLookingList = ShimmerLookingFeedListBinding.bind(shimmerLookingList);

      id = R.id.sw_topic_talk;
      SwipeRefreshLayout swTopicTalk = ViewBindings.findChildViewById(rootView, id);
      if (swTopicTalk == null) {
        break missingId;
      }

      id = R.id.tvNoDataRecentTitle;
      TextView tvNoDataRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataRecentTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMentionmatch;
      TextView tvTitleMentionmatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMentionmatch == null) {
        break missingId;
      }

      id = R.id.tvTitleRecent;
      TextView tvTitleRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecent == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Third and last nested binding; the view_loading lookup that follows still has to succeed
      // before anything is returned.
      ViewEmptyLookingListBinding binding_viewEmpty = ViewEmptyLookingListBinding.bind(viewEmpty);

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast fixes the root type as
      // LinearLayout and throws ClassCastException if the layout's root is another class.
      return new FragmentTopicTalkFeedListBinding((LinearLayout) rootView, RlEmpty, flEmpty,
          ivNoData, ivNoDataRecent, lnClearAll, lnLookingSearch, lnNoData, lnNoDataRecent,
          binding_lnSearch, lnSearchRecentTitle, loadingFetch, progressBar, rcvFeed,
          binding_shimmerLookingList, swTopicTalk, tvNoDataRecentTitle, tvNoDataTitle,
          tvTitleMentionmatch, tvTitleRecent, binding_viewEmpty, viewLoading);
    }
    // id is the last value assigned before the break, the one whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a binding with a null field keeps every @NonNull field
    // true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
