/*
 * Holds typed references to the views of the fragment_topic_detail layout, so callers reach them
 * without doing their own id lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id, wraps each included section in
 * that section's own binding object, and only then calls the private constructor with all of them.
 * Every field is final and set once in that constructor, so an instance only exists when bind
 * found every view. getRoot returns the FrameLayout at the top of the tree, which is also exposed
 * as layoutMain.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.ContactOwnerStockView;
import com.rennelin.utils.customview.TextView;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the root view through
 * getRoot.
 */
public final class FragmentTopicDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed through getRoot, and it is the same
   * object that layoutMain holds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adsBanner;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView bgBtnBack;

  @NonNull
  public final CardView bgBtnFavorite;

  @NonNull
  public final CardView bgBtnMenu;

  @NonNull
  public final CardView bgBtnShare;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnCloseTheDeal;

  /**
   * CardButtonView comes from the project's bindingcustomview package. The lookup in bind casts to
   * this declared type, so a view of another class under this id in the layout fails there with
   * ClassCastException.
   */
  @NonNull
  public final CardButtonView btnCloseViewAs;

  @NonNull
  public final FrameLayout btnFavorite;

  @NonNull
  public final CardButtonView btnInsightStats;

  @NonNull
  public final FrameLayout btnMenu;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CardButtonView btnPending;

  @NonNull
  public final CardButtonView btnPostBoost;

  @NonNull
  public final CardButtonView btnPostEdit;

  @NonNull
  public final CardButtonView btnPostPublish;

  @NonNull
  public final CardButtonView btnPostRePost;

  @NonNull
  public final CardButtonView btnPostRenew;

  @NonNull
  public final CardButtonView btnPostWailEdit;

  @NonNull
  public final CardButtonView btnReport;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final CardButtonView cardBuildingType;

  @NonNull
  public final CardButtonView cardPostType;

  @NonNull
  public final ImageView iconRemainingTime;

  @NonNull
  public final ImageView ivBtnFavorite;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  /**
   * This field is a binding rather than a view. bind wraps the child found by id layout_group, so
   * the inner views are reached as layoutGroup's fields and the section's view as
   * layoutGroup.getRoot().
   */
  @NonNull
  public final ViewTopicGroupBinding layoutGroup;

  /**
   * This field is not looked up by id. bind fills it by casting the root, so it is the same
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LinearLayout layoutManageMystock;

  @NonNull
  public final LinearLayout layoutRemainingTime;

  @NonNull
  public final LinearLayout layoutStickyMain;

  @NonNull
  public final LinearLayout layoutTopicDetail;

  @NonNull
  public final View lineCenterInLayoutBottomBtn;

  /**
   * First of six nested bindings for included topic sections (image list, post title, rent price,
   * info, location and property detail). Each is built in bind from the child view found under its
   * id.
   */
  @NonNull
  public final ViewTopicImageListBinding lnTopicImageList;

  @NonNull
  public final ViewTopicPostTitleBinding lnTopicPostTitle;

  @NonNull
  public final ViewTopicRentPriceBinding lnTopicRentPrice;

  @NonNull
  public final ViewTopicInfoBinding lnViewTopicInfo;

  @NonNull
  public final ViewTopicLocationBinding lnViewTopicLocation;

  @NonNull
  public final ViewTopicPropertyDetailBinding lnViewTopicPropertyDetail;

  @NonNull
  public final NestedScrollView scrollTopicDetail;

  /**
   * Nested binding for the shimmer section, built the same way as the other included sections.
   */
  @NonNull
  public final ShimmerTopicDetailBinding shimmerTopicDetail;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * This TextView is com.rennelin.utils.customview.TextView, the project's own class, not
   * android.widget.TextView. The layout must use that class under these ids.
   */
  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvStatusSubTitle;

  /**
   * Project-specific custom view from the bindingcustomview package. It is looked up directly, not
   * wrapped in a binding.
   */
  @NonNull
  public final ContactOwnerStockView viewContactOwnerStock;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. It only stores references and does no lookups of its own.
   */
  private FragmentTopicDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView adsBanner,
      @NonNull AppBarLayout appBar, @NonNull CardView bgBtnBack, @NonNull CardView bgBtnFavorite,
      @NonNull CardView bgBtnMenu, @NonNull CardView bgBtnShare, @NonNull FrameLayout btnBack,
      @NonNull LinearLayout btnCloseTheDeal, @NonNull CardButtonView btnCloseViewAs,
      @NonNull FrameLayout btnFavorite, @NonNull CardButtonView btnInsightStats,
      @NonNull FrameLayout btnMenu, @NonNull LinearLayout btnNote, @NonNull CardButtonView btnPending,
      @NonNull CardButtonView btnPostBoost, @NonNull CardButtonView btnPostEdit,
      @NonNull CardButtonView btnPostPublish, @NonNull CardButtonView btnPostRePost,
      @NonNull CardButtonView btnPostRenew, @NonNull CardButtonView btnPostWailEdit,
      @NonNull CardButtonView btnReport, @NonNull FrameLayout btnShare,
      @NonNull CardButtonView cardBuildingType, @NonNull CardButtonView cardPostType,
      @NonNull ImageView iconRemainingTime, @NonNull ImageView ivBtnFavorite,
      @NonNull LinearLayout layoutBottomBtn, @NonNull ViewTopicGroupBinding layoutGroup,
      @NonNull FrameLayout layoutMain, @NonNull LinearLayout layoutManageMystock,
      @NonNull LinearLayout layoutRemainingTime, @NonNull LinearLayout layoutStickyMain,
      @NonNull LinearLayout layoutTopicDetail, @NonNull View lineCenterInLayoutBottomBtn,
      @NonNull ViewTopicImageListBinding lnTopicImageList,
      @NonNull ViewTopicPostTitleBinding lnTopicPostTitle,
      @NonNull ViewTopicRentPriceBinding lnTopicRentPrice,
      @NonNull ViewTopicInfoBinding lnViewTopicInfo,
      @NonNull ViewTopicLocationBinding lnViewTopicLocation,
      @NonNull ViewTopicPropertyDetailBinding lnViewTopicPropertyDetail,
      @NonNull NestedScrollView scrollTopicDetail, @NonNull ShimmerTopicDetailBinding shimmerTopicDetail,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvPostDate,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvStatusSubTitle,
      @NonNull ContactOwnerStockView viewContactOwnerStock) {
    // Each argument is stored in the field of the same name. The fields point at the views in the
    // tree; no view is changed here.
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.appBar = appBar;
    this.bgBtnBack = bgBtnBack;
    this.bgBtnFavorite = bgBtnFavorite;
    this.bgBtnMenu = bgBtnMenu;
    this.bgBtnShare = bgBtnShare;
    this.btnBack = btnBack;
    this.btnCloseTheDeal = btnCloseTheDeal;
    this.btnCloseViewAs = btnCloseViewAs;
    this.btnFavorite = btnFavorite;
    this.btnInsightStats = btnInsightStats;
    this.btnMenu = btnMenu;
    this.btnNote = btnNote;
    this.btnPending = btnPending;
    this.btnPostBoost = btnPostBoost;
    this.btnPostEdit = btnPostEdit;
    this.btnPostPublish = btnPostPublish;
    this.btnPostRePost = btnPostRePost;
    this.btnPostRenew = btnPostRenew;
    this.btnPostWailEdit = btnPostWailEdit;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.cardBuildingType = cardBuildingType;
    this.cardPostType = cardPostType;
    this.iconRemainingTime = iconRemainingTime;
    this.ivBtnFavorite = ivBtnFavorite;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutGroup = layoutGroup;
    this.layoutMain = layoutMain;
    this.layoutManageMystock = layoutManageMystock;
    this.layoutRemainingTime = layoutRemainingTime;
    this.layoutStickyMain = layoutStickyMain;
    this.layoutTopicDetail = layoutTopicDetail;
    this.lineCenterInLayoutBottomBtn = lineCenterInLayoutBottomBtn;
    this.lnTopicImageList = lnTopicImageList;
    this.lnTopicPostTitle = lnTopicPostTitle;
    this.lnTopicRentPrice = lnTopicRentPrice;
    this.lnViewTopicInfo = lnViewTopicInfo;
    this.lnViewTopicLocation = lnViewTopicLocation;
    this.lnViewTopicPropertyDetail = lnViewTopicPropertyDetail;
    this.scrollTopicDetail = scrollTopicDetail;
    this.shimmerTopicDetail = shimmerTopicDetail;
    this.toolbar = toolbar;
    this.tvPostDate = tvPostDate;
    this.tvRemainingTime = tvRemainingTime;
    this.tvStatusSubTitle = tvStatusSubTitle;
    this.viewContactOwnerStock = viewContactOwnerStock;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. A null parent with false means no parent supplies layout params, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it shapes the root's layout params. attachToParent decides whether the
   * new root is also added to parent as its last child.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent reaches the inflater only for layout params. Attaching is always false here
    // because LayoutInflater returns the parent instead of the new root when it attaches. Keeping
    // it false means root is always the layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as any view passed to bind
    // directly.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView must be a FrameLayout, because
   * it is cast both for layoutMain and for the constructor.
   */
  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing one ends in an exception naming its id.
    int id;
    // The labeled block lets each failed lookup jump with break past the return, straight to the
    // throw below. id keeps the value of the lookup that failed: if app_bar is absent, id still
    // equals R.id.app_bar when the block exits.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. A lookup
      // without its own assignment would be reported under the previous id.
      id = R.id.ads_banner;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is cast to the declared type on assignment.
      ImageView adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_btn_back;
      CardView bgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnBack == null) {
        break missingId;
      }

      id = R.id.bg_btn_favorite;
      CardView bgBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnFavorite == null) {
        break missingId;
      }

      id = R.id.bg_btn_menu;
      CardView bgBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnMenu == null) {
        break missingId;
      }

      id = R.id.bg_btn_share;
      CardView bgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnShare == null) {
        break missingId;
      }

      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_the_deal;
      LinearLayout btnCloseTheDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTheDeal == null) {
        break missingId;
      }

      id = R.id.btn_close_view_as;
      CardButtonView btnCloseViewAs = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseViewAs == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      FrameLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_insight_stats;
      CardButtonView btnInsightStats = ViewBindings.findChildViewById(rootView, id);
      if (btnInsightStats == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      FrameLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_note;
      LinearLayout btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      CardButtonView btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btn_post_boost;
      CardButtonView btnPostBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnPostBoost == null) {
        break missingId;
      }

      id = R.id.btn_post_edit;
      CardButtonView btnPostEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPostEdit == null) {
        break missingId;
      }

      id = R.id.btn_post_publish;
      CardButtonView btnPostPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPostPublish == null) {
        break missingId;
      }

      id = R.id.btn_post_re_post;
      CardButtonView btnPostRePost = ViewBindings.findChildViewById(rootView, id);
      if (btnPostRePost == null) {
        break missingId;
      }

      id = R.id.btn_post_renew;
      CardButtonView btnPostRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnPostRenew == null) {
        break missingId;
      }

      id = R.id.btn_post_wail_edit;
      CardButtonView btnPostWailEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPostWailEdit == null) {
        break missingId;
      }

      id = R.id.btn_report;
      CardButtonView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_building_type;
      CardButtonView cardBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (cardBuildingType == null) {
        break missingId;
      }

      id = R.id.card_post_type;
      CardButtonView cardPostType = ViewBindings.findChildViewById(rootView, id);
      if (cardPostType == null) {
        break missingId;
      }

      id = R.id.icon_remaining_time;
      ImageView iconRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (iconRemainingTime == null) {
        break missingId;
      }

      id = R.id.iv_btn_favorite;
      ImageView ivBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnFavorite == null) {
        break missingId;
      }

      id = R.id.layout_bottom_btn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layout_group;
      // Included sections are fetched as a plain View and then handed to that section's binding
      // class, which resolves the section's own children.
      View layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Its result, not the raw view, is what
      // the constructor receives.
      ViewTopicGroupBinding binding_layoutGroup = ViewTopicGroupBinding.bind(layoutGroup);

      // findChildViewById looks only below rootView, so the root's own field is taken by cast
      // rather than lookup. It therefore needs no null check and never sets id.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layout_manage_mystock;
      LinearLayout layoutManageMystock = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageMystock == null) {
        break missingId;
      }

      id = R.id.layout_remaining_time;
      LinearLayout layoutRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainingTime == null) {
        break missingId;
      }

      id = R.id.layout_sticky_main;
      LinearLayout layoutStickyMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyMain == null) {
        break missingId;
      }

      id = R.id.layout_topic_detail;
      LinearLayout layoutTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicDetail == null) {
        break missingId;
      }

      id = R.id.line_center_in_layout_bottom_btn;
      View lineCenterInLayoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterInLayoutBottomBtn == null) {
        break missingId;
      }

      // The ln-prefixed ids are written in camel case in the layout, unlike the underscore ids
      // around them. The R.id names must match the layout exactly.
      id = R.id.lnTopicImageList;
      View lnTopicImageList = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicImageList == null) {
        break missingId;
      }
      ViewTopicImageListBinding binding_lnTopicImageList = ViewTopicImageListBinding.bind(lnTopicImageList);

      id = R.id.lnTopicPostTitle;
      View lnTopicPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicPostTitle == null) {
        break missingId;
      }
      ViewTopicPostTitleBinding binding_lnTopicPostTitle = ViewTopicPostTitleBinding.bind(lnTopicPostTitle);

      id = R.id.lnTopicRentPrice;
      View lnTopicRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicRentPrice == null) {
        break missingId;
      }
      ViewTopicRentPriceBinding binding_lnTopicRentPrice = ViewTopicRentPriceBinding.bind(lnTopicRentPrice);

      id = R.id.lnViewTopicInfo;
      View lnViewTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnViewTopicInfo == null) {
        break missingId;
      }
      ViewTopicInfoBinding binding_lnViewTopicInfo = ViewTopicInfoBinding.bind(lnViewTopicInfo);

      id = R.id.lnViewTopicLocation;
      View lnViewTopicLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnViewTopicLocation == null) {
        break missingId;
      }
      ViewTopicLocationBinding binding_lnViewTopicLocation = ViewTopicLocationBinding.bind(lnViewTopicLocation);

      id = R.id.lnViewTopicPropertyDetail;
      View lnViewTopicPropertyDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnViewTopicPropertyDetail == null) {
        break missingId;
      }
      ViewTopicPropertyDetailBinding binding_lnViewTopicPropertyDetail = ViewTopicPropertyDetailBinding.bind(lnViewTopicPropertyDetail);

      id = R.id.scroll_topic_detail;
      NestedScrollView scrollTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollTopicDetail == null) {
        break missingId;
      }

      id = R.id.shimmer_topic_detail;
      View shimmerTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopicDetail == null) {
        break missingId;
      }
      // Same pattern as the other included sections: null check first, then that binding's own
      // bind on the found view.
      ShimmerTopicDetailBinding binding_shimmerTopicDetail = ShimmerTopicDetailBinding.bind(shimmerTopicDetail);

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_post_date;
      TextView tvPostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDate == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_status_sub_title;
      TextView tvStatusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubTitle == null) {
        break missingId;
      }

      id = R.id.viewContactOwnerStock;
      // Last lookup. Only if it succeeds does control reach the return below.
      ContactOwnerStockView viewContactOwnerStock = ViewBindings.findChildViewById(rootView, id);
      if (viewContactOwnerStock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to FrameLayout again for the
      // constructor, so rootView and layoutMain refer to one object.
      return new FragmentTopicDetailBinding((FrameLayout) rootView, adsBanner, appBar, bgBtnBack,
          bgBtnFavorite, bgBtnMenu, bgBtnShare, btnBack, btnCloseTheDeal, btnCloseViewAs,
          btnFavorite, btnInsightStats, btnMenu, btnNote, btnPending, btnPostBoost, btnPostEdit,
          btnPostPublish, btnPostRePost, btnPostRenew, btnPostWailEdit, btnReport, btnShare,
          cardBuildingType, cardPostType, iconRemainingTime, ivBtnFavorite, layoutBottomBtn,
          binding_layoutGroup, layoutMain, layoutManageMystock, layoutRemainingTime,
          layoutStickyMain, layoutTopicDetail, lineCenterInLayoutBottomBtn, binding_lnTopicImageList,
          binding_lnTopicPostTitle, binding_lnTopicRentPrice, binding_lnViewTopicInfo,
          binding_lnViewTopicLocation, binding_lnViewTopicPropertyDetail, scrollTopicDetail,
          binding_shimmerTopicDetail, toolbar, tvPostDate, tvRemainingTime, tvStatusSubTitle,
          viewContactOwnerStock);
    }
    // getResourceName turns the numeric id into package:type/entry form. A missing bg_btn_menu,
    // for example, gives com.rennelin:id/bg_btn_menu in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an absent
    // view. Lookups after the failing one are not attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
