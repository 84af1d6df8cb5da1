/*
 * Holds typed references to the views of the fragment_topic_talk_feed layout, whose root is a
 * LinearLayout, including three included sub-layouts held as their own binding classes. inflate
 * builds the view tree without attaching it, adds it to a parent only when asked, and hands the
 * root to bind. bind is the only caller of the private constructor. It finds each of the
 * twenty-two required views in a fixed order and stops at the first one absent, reporting that
 * id's resource name in a NullPointerException. All fields are final, so a returned binding always
 * has every reference set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class FragmentTopicTalkFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar animToolbar;

  /**
   * AppBarLayout comes from the Material Components library, so that library must be on the
   * classpath for this binding to load.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView btnNewPost;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final ImageView ivTalkMentionMatch;

  @NonNull
  public final ImageView ivTalkSearch;

  /**
   * Project class from the bindingcustomview package; the layout element with id
   * iv_user_profile_pin must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageCircleView ivUserProfilePin;

  @NonNull
  public final FrameLayout layoutCreatePostTalkPin;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout lnScrollToTop;

  @NonNull
  public final FrameLayout lnTalkMentionMatch;

  @NonNull
  public final FrameLayout lnTalkSearch;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final ProgressBar loadingList;

  @NonNull
  public final ProgressBar loadingNewPost;

  @NonNull
  public final RecyclerView rcvFeed;

  /**
   * A nested binding built over the included view with id shimmer_looking_feed; its children are
   * reached through it, not through this class.
   */
  @NonNull
  public final ShimmerLookingFeedBinding shimmerLookingFeed;

  @NonNull
  public final SwipeRefreshLayout swTopicTalk;

  @NonNull
  public final Toolbar toolbarTalk;

  /**
   * Nested binding over the view with id topic_talk_feed_community; topicTalkNavigation below is
   * likewise a binding over topic_talk_navigation.
   */
  @NonNull
  public final ViewTopicTalkRealEstateCommunityBinding topicTalkFeedCommunity;

  @NonNull
  public final ViewTopicTalkCreatePostBinding topicTalkNavigation;

  /**
   * This is the project's com.rennelin.utils.customview.TextView, not android.widget.TextView.
   * The layout element must be that class, and callers get that type.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Called only from bind once all lookups have succeeded, so every argument is non-null.
   */
  private FragmentTopicTalkFeedBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar animToolbar, @NonNull AppBarLayout appBar, @NonNull CardView btnNewPost,
      @NonNull ImageView ivScrollToTop, @NonNull ImageView ivTalkMentionMatch,
      @NonNull ImageView ivTalkSearch, @NonNull ImageCircleView ivUserProfilePin,
      @NonNull FrameLayout layoutCreatePostTalkPin, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout lnScrollToTop, @NonNull FrameLayout lnTalkMentionMatch,
      @NonNull FrameLayout lnTalkSearch, @NonNull ProgressBar loadingFetch,
      @NonNull ProgressBar loadingList, @NonNull ProgressBar loadingNewPost,
      @NonNull RecyclerView rcvFeed, @NonNull ShimmerLookingFeedBinding shimmerLookingFeed,
      @NonNull SwipeRefreshLayout swTopicTalk, @NonNull Toolbar toolbarTalk,
      @NonNull ViewTopicTalkRealEstateCommunityBinding topicTalkFeedCommunity,
      @NonNull ViewTopicTalkCreatePostBinding topicTalkNavigation,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.animToolbar = animToolbar;
    this.appBar = appBar;
    this.btnNewPost = btnNewPost;
    this.ivScrollToTop = ivScrollToTop;
    this.ivTalkMentionMatch = ivTalkMentionMatch;
    this.ivTalkSearch = ivTalkSearch;
    this.ivUserProfilePin = ivUserProfilePin;
    this.layoutCreatePostTalkPin = layoutCreatePostTalkPin;
    this.layoutHeader = layoutHeader;
    this.lnScrollToTop = lnScrollToTop;
    this.lnTalkMentionMatch = lnTalkMentionMatch;
    this.lnTalkSearch = lnTalkSearch;
    this.loadingFetch = loadingFetch;
    this.loadingList = loadingList;
    this.loadingNewPost = loadingNewPost;
    this.rcvFeed = rcvFeed;
    this.shimmerLookingFeed = shimmerLookingFeed;
    this.swTopicTalk = swTopicTalk;
    this.toolbarTalk = toolbarTalk;
    this.topicTalkFeedCommunity = topicTalkFeedCommunity;
    this.topicTalkNavigation = topicTalkNavigation;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is returned detached and the caller
   * must place getRoot into a container.
   */
  @NonNull
  public static FragmentTopicTalkFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicTalkFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the call returns the layout root; a non-null parent
    // is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.fragment_topic_talk_feed, parent, false);
    // A true flag with a null parent throws at addView, so callers attaching must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a failure in bind leaves it attached there.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicTalkFeedBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase; each field takes the camelCase form, so anim_toolbar
      // becomes animToolbar while ivScrollToTop keeps its name.
      id = R.id.anim_toolbar;
      // findChildViewById yields null when the id is absent under rootView, which triggers the
      // break; a wrong view class throws ClassCastException here instead.
      Toolbar animToolbar = ViewBindings.findChildViewById(rootView, id);
      if (animToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_new_post;
      CardView btnNewPost = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPost == null) {
        break missingId;
      }

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.ivTalkMentionMatch;
      ImageView ivTalkMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkMentionMatch == null) {
        break missingId;
      }

      id = R.id.ivTalkSearch;
      ImageView ivTalkSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkSearch == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_pin;
      ImageCircleView ivUserProfilePin = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfilePin == null) {
        break missingId;
      }

      id = R.id.layout_create_post_talk_pin;
      FrameLayout layoutCreatePostTalkPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePostTalkPin == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.lnScrollToTop;
      LinearLayout lnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (lnScrollToTop == null) {
        break missingId;
      }

      id = R.id.lnTalkMentionMatch;
      FrameLayout lnTalkMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkMentionMatch == null) {
        break missingId;
      }

      id = R.id.lnTalkSearch;
      FrameLayout lnTalkSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkSearch == null) {
        break missingId;
      }

      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      id = R.id.loading_list;
      ProgressBar loadingList = ViewBindings.findChildViewById(rootView, id);
      if (loadingList == null) {
        break missingId;
      }

      id = R.id.loading_new_post;
      ProgressBar loadingNewPost = ViewBindings.findChildViewById(rootView, id);
      if (loadingNewPost == null) {
        break missingId;
      }

      id = R.id.rcv_feed;
      RecyclerView rcvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeed == null) {
        break missingId;
      }

      id = R.id.shimmer_looking_feed;
      View shimmerLookingFeed = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLookingFeed == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing view inside the shimmer layout throws from that
      // class before sw_topic_talk and the later ids are checked.
      ShimmerLookingFeedBinding binding_shimmerLookingFeed = ShimmerLookingFeedBinding.bind(shimmerLookingFeed);

      id = R.id.sw_topic_talk;
      SwipeRefreshLayout swTopicTalk = ViewBindings.findChildViewById(rootView, id);
      if (swTopicTalk == null) {
        break missingId;
      }

      id = R.id.toolbar_talk;
      Toolbar toolbarTalk = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTalk == null) {
        break missingId;
      }

      id = R.id.topic_talk_feed_community;
      View topicTalkFeedCommunity = ViewBindings.findChildViewById(rootView, id);
      if (topicTalkFeedCommunity == null) {
        break missingId;
      }
      // Same pattern as the shimmer include: the raw view is checked for null first, then its own
      // binding validates the children of the community sub-layout.
      ViewTopicTalkRealEstateCommunityBinding binding_topicTalkFeedCommunity = ViewTopicTalkRealEstateCommunityBinding.bind(topicTalkFeedCommunity);

      id = R.id.topic_talk_navigation;
      View topicTalkNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topicTalkNavigation == null) {
        break missingId;
      }
      ViewTopicTalkCreatePostBinding binding_topicTalkNavigation = ViewTopicTalkCreatePostBinding.bind(topicTalkNavigation);

      id = R.id.tvToolbarTitle;
      // The lookup is cast to the project TextView from the customview package, so a plain
      // android.widget.TextView under this id fails with ClassCastException.
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Every lookup succeeded here. Nested bindings stand in for their raw views, and the cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTopicTalkFeedBinding((LinearLayout) rootView, animToolbar, appBar,
          btnNewPost, ivScrollToTop, ivTalkMentionMatch, ivTalkSearch, ivUserProfilePin,
          layoutCreatePostTalkPin, layoutHeader, lnScrollToTop, lnTalkMentionMatch, lnTalkSearch,
          loadingFetch, loadingList, loadingNewPost, rcvFeed, binding_shimmerLookingFeed,
          swTopicTalk, toolbarTalk, binding_topicTalkFeedCommunity, binding_topicTalkNavigation,
          tvToolbarTitle);
    }
    // Only reached by a break. The resource name of the first missing id, for example
    // "com.rennelin:id/rcv_feed", goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
