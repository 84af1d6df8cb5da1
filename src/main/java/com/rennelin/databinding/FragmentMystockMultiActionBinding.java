/*
 * Binds the views of the fragment_mystock_multi_action layout to typed final fields, so callers
 * reach each one without doing their own lookups. Either inflate overload reads the layout and
 * passes its root to bind. bind looks up every required id under that root, wraps three included
 * sub-layouts in their own binding objects, and hands everything to the private constructor. If
 * any id is absent, bind stops at that id and throws, so a returned instance has every field set.
 * getRoot gives back the same FrameLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.TextView;

/**
 * The private constructor means instances come only from bind or inflate. Every field is final, so
 * a binding keeps the view references it was built with.
 */
public final class FragmentMystockMultiActionBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout. getRoot returns it, and it is the same
   * object that inflate adds to the parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSelectedAllPost;

  @NonNull
  public final CardButtonView cvMultiActionBtn;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  /**
   * Holds a ViewGroupBinding built from the view under layout_group, not the view itself. lnSearch
   * and smMultiactionHeader below follow the same pattern with their own binding classes.
   */
  @NonNull
  public final ViewGroupBinding layoutGroup;

  @NonNull
  public final RelativeLayout lnContent;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final LinearLayout lnFilterAndSorting;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnMentionMatch;

  @NonNull
  public final LinearLayout lnMultiActionBtn;

  @NonNull
  public final LinearLayout lnNoDataPosted;

  @NonNull
  public final ViewSearchMystockBinding lnSearch;

  @NonNull
  public final LinearLayout lnSearchFilter;

  @NonNull
  public final LinearLayout lnSelectedAllPost;

  @NonNull
  public final LinearLayout lnSort;

  @NonNull
  public final ProgressBar loadingFetch;

  @NonNull
  public final RecyclerView rcvMyStock;

  @NonNull
  public final ShimmerMystockMultiactionHeaderBinding smMultiactionHeader;

  @NonNull
  public final LinearLayout smMystockList;

  @NonNull
  public final TextView tvConutItem;

  @NonNull
  public final TextView tvMaxItem;

  @NonNull
  public final TextView tvMentionMatchTitle;

  @NonNull
  public final TextView tvSelectedAllPost;

  /**
   * Only stores references and runs no checks of its own, because bind has already rejected every
   * null lookup before calling it.
   */
  private FragmentMystockMultiActionBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbSelectedAllPost, @NonNull CardButtonView cvMultiActionBtn,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSort, @NonNull ViewGroupBinding layoutGroup,
      @NonNull RelativeLayout lnContent, @NonNull LinearLayout lnFilter,
      @NonNull LinearLayout lnFilterAndSorting, @NonNull LinearLayout lnHeader,
      @NonNull LinearLayout lnMentionMatch, @NonNull LinearLayout lnMultiActionBtn,
      @NonNull LinearLayout lnNoDataPosted, @NonNull ViewSearchMystockBinding lnSearch,
      @NonNull LinearLayout lnSearchFilter, @NonNull LinearLayout lnSelectedAllPost,
      @NonNull LinearLayout lnSort, @NonNull ProgressBar loadingFetch,
      @NonNull RecyclerView rcvMyStock,
      @NonNull ShimmerMystockMultiactionHeaderBinding smMultiactionHeader,
      @NonNull LinearLayout smMystockList, @NonNull TextView tvConutItem,
      @NonNull TextView tvMaxItem, @NonNull TextView tvMentionMatchTitle,
      @NonNull TextView tvSelectedAllPost) {
    this.rootView = rootView;
    this.cbSelectedAllPost = cbSelectedAllPost;
    this.cvMultiActionBtn = cvMultiActionBtn;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.layoutGroup = layoutGroup;
    this.lnContent = lnContent;
    this.lnFilter = lnFilter;
    this.lnFilterAndSorting = lnFilterAndSorting;
    this.lnHeader = lnHeader;
    this.lnMentionMatch = lnMentionMatch;
    this.lnMultiActionBtn = lnMultiActionBtn;
    this.lnNoDataPosted = lnNoDataPosted;
    this.lnSearch = lnSearch;
    this.lnSearchFilter = lnSearchFilter;
    this.lnSelectedAllPost = lnSelectedAllPost;
    this.lnSort = lnSort;
    this.loadingFetch = loadingFetch;
    this.rcvMyStock = rcvMyStock;
    this.smMultiactionHeader = smMultiactionHeader;
    this.smMystockList = smMystockList;
    this.tvConutItem = tvConutItem;
    this.tvMaxItem = tvMaxItem;
    this.tvMentionMatchTitle = tvMentionMatchTitle;
    this.tvSelectedAllPost = tvSelectedAllPost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated detached. Its layout_ attributes are not resolved
   * against any container, and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentMystockMultiActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystockMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is always done separately below, because inflating with attachToRoot true would
    // return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_mystock_multi_action, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id makes it throw with the view already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout holding every id looked up below. The lookups run in the
   * written order, and only the first failure is reported: if both iv_filter and ln_sort are
   * missing, the message names iv_filter.
   */
  @NonNull
  public static FragmentMystockMultiActionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. The code after the
    // block therefore runs only when a view is missing.
    missingId: {
      id = R.id.cbSelectedAllPost;
      // findChildViewById is generic, so the result is cast to CheckBox at this assignment. A view
      // with this id but another type raises ClassCastException rather than the missing-view
      // message.
      CheckBox cbSelectedAllPost = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAllPost == null) {
        break missingId;
      }

      id = R.id.cvMultiActionBtn;
      CardButtonView cvMultiActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvMultiActionBtn == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.layout_group;
      // Fetched as a plain View because the id marks an included sub-layout, which
      // ViewGroupBinding.bind then wraps.
      View layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so it still runs when a later id turns
      // out to be missing and the method throws.
      ViewGroupBinding binding_layoutGroup = ViewGroupBinding.bind(layoutGroup);

      id = R.id.ln_content;
      RelativeLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.ln_filter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.ln_filter_and_sorting;
      LinearLayout lnFilterAndSorting = ViewBindings.findChildViewById(rootView, id);
      if (lnFilterAndSorting == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.lnMentionMatch;
      LinearLayout lnMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnMentionMatch == null) {
        break missingId;
      }

      id = R.id.lnMultiActionBtn;
      LinearLayout lnMultiActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnMultiActionBtn == null) {
        break missingId;
      }

      id = R.id.lnNoDataPosted;
      LinearLayout lnNoDataPosted = ViewBindings.findChildViewById(rootView, id);
      if (lnNoDataPosted == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      // Handled the same way as layout_group. The lnSearch field therefore holds a
      // ViewSearchMystockBinding, not a LinearLayout.
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }
      ViewSearchMystockBinding binding_lnSearch = ViewSearchMystockBinding.bind(lnSearch);

      id = R.id.ln_search_filter;
      LinearLayout lnSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchFilter == null) {
        break missingId;
      }

      id = R.id.lnSelectedAllPost;
      LinearLayout lnSelectedAllPost = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectedAllPost == null) {
        break missingId;
      }

      id = R.id.ln_sort;
      LinearLayout lnSort = ViewBindings.findChildViewById(rootView, id);
      if (lnSort == null) {
        break missingId;
      }

      id = R.id.loading_fetch;
      ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
      if (loadingFetch == null) {
        break missingId;
      }

      id = R.id.rcvMyStock;
      RecyclerView rcvMyStock = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyStock == null) {
        break missingId;
      }

      id = R.id.smMultiactionHeader;
      // A third included sub-layout, wrapped in ShimmerMystockMultiactionHeaderBinding on the next
      // line.
      View smMultiactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (smMultiactionHeader == null) {
        break missingId;
      }
      ShimmerMystockMultiactionHeaderBinding binding_smMultiactionHeader = ShimmerMystockMultiactionHeaderBinding.bind(smMultiactionHeader);

      id = R.id.smMystockList;
      LinearLayout smMystockList = ViewBindings.findChildViewById(rootView, id);
      if (smMystockList == null) {
        break missingId;
      }

      id = R.id.tv_conut_item;
      TextView tvConutItem = ViewBindings.findChildViewById(rootView, id);
      if (tvConutItem == null) {
        break missingId;
      }

      id = R.id.tv_max_item;
      TextView tvMaxItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxItem == null) {
        break missingId;
      }

      id = R.id.tvMentionMatchTitle;
      TextView tvMentionMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_all_post;
      TextView tvSelectedAllPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAllPost == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups succeed. A root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new FragmentMystockMultiActionBinding((FrameLayout) rootView, cbSelectedAllPost,
          cvMultiActionBtn, ivFilter, ivSort, binding_layoutGroup, lnContent, lnFilter,
          lnFilterAndSorting, lnHeader, lnMentionMatch, lnMultiActionBtn, lnNoDataPosted,
          binding_lnSearch, lnSearchFilter, lnSelectedAllPost, lnSort, loadingFetch, rcvMyStock,
          binding_smMultiactionHeader, smMystockList, tvConutItem, tvMaxItem, tvMentionMatchTitle,
          tvSelectedAllPost);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. id is
    // the value assigned just before the failed lookup, so for a missing iv_sort the name ends in
    // id/iv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
