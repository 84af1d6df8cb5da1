/*
 * Holds typed references to the views the item_mystock layout exposes by ID, so a caller looks
 * each one up once instead of calling findViewById again. A caller either uses one of the two
 * inflate overloads, which inflate the layout and hand its root to bind, or passes an already
 * inflated root straight to bind. bind looks up each required child in a fixed order and stops at
 * the first absent one, throwing with that ID's resource name; if all are found, it builds an
 * instance whose final fields then stay fixed. Two nested layouts are exposed as their own binding
 * objects, viewPriceMyStock and viewStatusType, not as plain views. The layout root must be a
 * LinearLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.PropertyTypeView;
import com.rennelin.utils.customview.TextView;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds a
 * reference for every field. It implements ViewBinding, so code that only knows that interface can
 * still reach the root through getRoot.
 */
public final class ItemMystockBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckBox and TextView here are the classes from com.rennelin.utils.customview, not
   * android.widget. The views with these IDs in the layout must be of those classes, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CheckBox cbMultiBoost;

  /**
   * The five CardView fields from here on must each match a CardView in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvBoost;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvMoreThreeOption;

  @NonNull
  public final CardView cvMoreTitleOption;

  /**
   * Declared as LinearLayout, as is flEdit below, so the views with these IDs must be
   * LinearLayouts for bind to succeed.
   */
  @NonNull
  public final LinearLayout flBoost;

  @NonNull
  public final LinearLayout flEdit;

  /**
   * The only FrameLayout among the fields; the view with this ID must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout flFirstPage;

  @NonNull
  public final LinearLayout flNote;

  @NonNull
  public final ImageView ivAutoBoost;

  @NonNull
  public final ImageView ivBoostIcon;

  @NonNull
  public final ImageView ivClickStaticStatusArrow;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivFirstPage;

  @NonNull
  public final ImageView ivForeignQuota;

  @NonNull
  public final ImageView ivGraph;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivKeepingPet;

  @NonNull
  public final ImageView ivLastEventIcon;

  /**
   * Typed as LinearLayout, not ImageView; bind looks it up as a LinearLayout, and a view of
   * another type under this ID fails the cast there.
   */
  @NonNull
  public final LinearLayout ivMatterport;

  @NonNull
  public final ImageView ivMediaPlay;

  @NonNull
  public final ImageView ivNoteIcon;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivStatusDuplex;

  @NonNull
  public final ImageView ivStatusPentHouse;

  @NonNull
  public final ImageView ivStatusReady;

  @NonNull
  public final ImageView ivTransit;

  @NonNull
  public final ImageView ivTwoOptionLeft;

  @NonNull
  public final ImageView ivViewStaticStatusArrow;

  @NonNull
  public final LinearLayout lnErrorStatus;

  @NonNull
  public final LinearLayout lnLastDraftTime;

  @NonNull
  public final LinearLayout lnLastEventTime;

  @NonNull
  public final LinearLayout lnMoreThreeOption;

  @NonNull
  public final LinearLayout lnMoreTitleOption;

  @NonNull
  public final LinearLayout lnMultiBoost;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final LinearLayout lnStatistic;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final LinearLayout lnThreeOption;

  @NonNull
  public final LinearLayout lnTopicViewChange;

  @NonNull
  public final LinearLayout lnTwoOption;

  @NonNull
  public final LinearLayout lnTwoOptionLeft;

  @NonNull
  public final LinearLayout lnTwoOptionRight;

  /**
   * A custom view class from com.rennelin.utils.customview; bind requires the view under this ID
   * to be of that class.
   */
  @NonNull
  public final PropertyTypeView propertyTypeView;

  /**
   * The only RelativeLayout reference; bind looks it up with the same type.
   */
  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Like every tv field, this is the TextView from com.rennelin.utils.customview, so the layout
   * must use that class for each of these IDs.
   */
  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvErrorStatus;

  @NonNull
  public final TextView tvEventTimeTitle;

  @NonNull
  public final TextView tvLastDraftTime;

  @NonNull
  public final TextView tvLastDraftTimeTitle;

  @NonNull
  public final TextView tvLastEventTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPercentFirtPage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicClickChange;

  @NonNull
  public final TextView tvTopicClickChangeSymbol;

  @NonNull
  public final TextView tvTopicViewChange;

  @NonNull
  public final TextView tvTopicViewChangeSymbol;

  @NonNull
  public final TextView tvTwoOptionLeft;

  /**
   * A binding object, not a view: bind finds the view with ID viewPriceMyStock and wraps it with
   * ViewPriceStockBinding.bind, so that layout's own children are reached through this field.
   */
  @NonNull
  public final ViewPriceStockBinding viewPriceMyStock;

  /**
   * Built the same way as viewPriceMyStock, from the view with ID viewStatusType wrapped by
   * ViewTopicStatustypeBinding.bind.
   */
  @NonNull
  public final ViewTopicStatustypeBinding viewStatusType;

  /**
   * Called only from bind, after every lookup has returned non-null, so no argument is null here.
   * Many parameters share a type, so two arguments swapped in the call in bind would still compile
   * while pointing fields at the wrong views; parameter order and call order must change together.
   */
  private ItemMystockBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMultiBoost,
      @NonNull CardView cvBoost, @NonNull CardView cvEdit, @NonNull CardView cvItem,
      @NonNull CardView cvMoreThreeOption, @NonNull CardView cvMoreTitleOption,
      @NonNull LinearLayout flBoost, @NonNull LinearLayout flEdit, @NonNull FrameLayout flFirstPage,
      @NonNull LinearLayout flNote, @NonNull ImageView ivAutoBoost, @NonNull ImageView ivBoostIcon,
      @NonNull ImageView ivClickStaticStatusArrow, @NonNull ImageView ivEditIcon,
      @NonNull ImageView ivFirstPage, @NonNull ImageView ivForeignQuota, @NonNull ImageView ivGraph,
      @NonNull ImageView ivImage, @NonNull ImageView ivKeepingPet,
      @NonNull ImageView ivLastEventIcon, @NonNull LinearLayout ivMatterport,
      @NonNull ImageView ivMediaPlay, @NonNull ImageView ivNoteIcon, @NonNull ImageView ivPin,
      @NonNull ImageView ivStatusDuplex, @NonNull ImageView ivStatusPentHouse,
      @NonNull ImageView ivStatusReady, @NonNull ImageView ivTransit,
      @NonNull ImageView ivTwoOptionLeft, @NonNull ImageView ivViewStaticStatusArrow,
      @NonNull LinearLayout lnErrorStatus, @NonNull LinearLayout lnLastDraftTime,
      @NonNull LinearLayout lnLastEventTime, @NonNull LinearLayout lnMoreThreeOption,
      @NonNull LinearLayout lnMoreTitleOption, @NonNull LinearLayout lnMultiBoost,
      @NonNull LinearLayout lnPrice, @NonNull LinearLayout lnStatistic, @NonNull LinearLayout lnStatus,
      @NonNull LinearLayout lnThreeOption, @NonNull LinearLayout lnTopicViewChange,
      @NonNull LinearLayout lnTwoOption, @NonNull LinearLayout lnTwoOptionLeft,
      @NonNull LinearLayout lnTwoOptionRight, @NonNull PropertyTypeView propertyTypeView,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvBoost, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionRate, @NonNull TextView tvEdit, @NonNull TextView tvErrorStatus,
      @NonNull TextView tvEventTimeTitle, @NonNull TextView tvLastDraftTime,
      @NonNull TextView tvLastDraftTimeTitle, @NonNull TextView tvLastEventTime,
      @NonNull TextView tvNote, @NonNull TextView tvPercentFirtPage, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicClickChange,
      @NonNull TextView tvTopicClickChangeSymbol, @NonNull TextView tvTopicViewChange,
      @NonNull TextView tvTopicViewChangeSymbol, @NonNull TextView tvTwoOptionLeft,
      @NonNull ViewPriceStockBinding viewPriceMyStock,
      @NonNull ViewTopicStatustypeBinding viewStatusType) {
    // Each field keeps the reference it is given; the views are not touched here, so they keep
    // whatever state they had when bind ran.
    this.rootView = rootView;
    this.cbMultiBoost = cbMultiBoost;
    this.cvBoost = cvBoost;
    this.cvEdit = cvEdit;
    this.cvItem = cvItem;
    this.cvMoreThreeOption = cvMoreThreeOption;
    this.cvMoreTitleOption = cvMoreTitleOption;
    this.flBoost = flBoost;
    this.flEdit = flEdit;
    this.flFirstPage = flFirstPage;
    this.flNote = flNote;
    this.ivAutoBoost = ivAutoBoost;
    this.ivBoostIcon = ivBoostIcon;
    this.ivClickStaticStatusArrow = ivClickStaticStatusArrow;
    this.ivEditIcon = ivEditIcon;
    this.ivFirstPage = ivFirstPage;
    this.ivForeignQuota = ivForeignQuota;
    this.ivGraph = ivGraph;
    this.ivImage = ivImage;
    this.ivKeepingPet = ivKeepingPet;
    this.ivLastEventIcon = ivLastEventIcon;
    this.ivMatterport = ivMatterport;
    this.ivMediaPlay = ivMediaPlay;
    this.ivNoteIcon = ivNoteIcon;
    this.ivPin = ivPin;
    this.ivStatusDuplex = ivStatusDuplex;
    this.ivStatusPentHouse = ivStatusPentHouse;
    this.ivStatusReady = ivStatusReady;
    this.ivTransit = ivTransit;
    this.ivTwoOptionLeft = ivTwoOptionLeft;
    this.ivViewStaticStatusArrow = ivViewStaticStatusArrow;
    this.lnErrorStatus = lnErrorStatus;
    this.lnLastDraftTime = lnLastDraftTime;
    this.lnLastEventTime = lnLastEventTime;
    this.lnMoreThreeOption = lnMoreThreeOption;
    this.lnMoreTitleOption = lnMoreTitleOption;
    this.lnMultiBoost = lnMultiBoost;
    this.lnPrice = lnPrice;
    this.lnStatistic = lnStatistic;
    this.lnStatus = lnStatus;
    this.lnThreeOption = lnThreeOption;
    this.lnTopicViewChange = lnTopicViewChange;
    this.lnTwoOption = lnTwoOption;
    this.lnTwoOptionLeft = lnTwoOptionLeft;
    this.lnTwoOptionRight = lnTwoOptionRight;
    this.propertyTypeView = propertyTypeView;
    this.rlImage = rlImage;
    this.tvBoost = tvBoost;
    this.tvCommission = tvCommission;
    this.tvCommissionRate = tvCommissionRate;
    this.tvEdit = tvEdit;
    this.tvErrorStatus = tvErrorStatus;
    this.tvEventTimeTitle = tvEventTimeTitle;
    this.tvLastDraftTime = tvLastDraftTime;
    this.tvLastDraftTimeTitle = tvLastDraftTimeTitle;
    this.tvLastEventTime = tvLastEventTime;
    this.tvNote = tvNote;
    this.tvPercentFirtPage = tvPercentFirtPage;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTopicClickChange = tvTopicClickChange;
    this.tvTopicClickChangeSymbol = tvTopicClickChangeSymbol;
    this.tvTopicViewChange = tvTopicViewChange;
    this.tvTopicViewChangeSymbol = tvTopicViewChangeSymbol;
    this.tvTwoOptionLeft = tvTwoOptionLeft;
    this.viewPriceMyStock = viewPriceMyStock;
    this.viewStatusType = viewStatusType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater does not apply the root's
   * layout_ attributes that need a parent, and the result is not attached to anything; the caller
   * adds it where needed.
   */
  @NonNull
  public static ItemMystockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout parameters from it even when
   * attachToParent is false. When attachToParent is true, parent must be non-null, because it is
   * then used to call addView.
   */
  @NonNull
  public static ItemMystockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind must receive the item_mystock root itself.
    View root = inflater.inflate(R.layout.item_mystock, parent, false);
    // Attaching here, after inflation, adds the root to the parent with the layout parameters the
    // parent just supplied, so the result matches an attached inflation while root still refers to
    // the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated binding goes through the same lookups as a direct call to bind, so it fails
    // the same way if a required view is absent.
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated item_mystock layout, or a view tree with the same IDs
   * and types. A root that is not a LinearLayout passes every lookup and only fails the cast when
   * the instance is built.
   */
  @NonNull
  public static ItemMystockBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out to the code after the
    // block, skipping the return, and the block never ends normally because its last statement
    // returns. For example, if cbMultiBoost and cvBoost are found but cvEdit is not, id holds
    // R.id.cvEdit at the break, and the error names cvEdit; the later lookups are not attempted,
    // so only the first missing ID is reported.
    missingId: {
      id = R.id.cbMultiBoost;
      // findChildViewById returns the view with this ID, or null if none exists, and the result is
      // assigned straight to a variable of the declared type; a view of another class under this
      // ID throws ClassCastException here rather than being reported as missing.
      CheckBox cbMultiBoost = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiBoost == null) {
        break missingId;
      }

      id = R.id.cvBoost;
      CardView cvBoost = ViewBindings.findChildViewById(rootView, id);
      if (cvBoost == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvItem;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cvMoreThreeOption;
      CardView cvMoreThreeOption = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreThreeOption == null) {
        break missingId;
      }

      id = R.id.cvMoreTitleOption;
      CardView cvMoreTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreTitleOption == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the flBoost field; the type in each lookup must stay
      // the same as the field's type.
      id = R.id.flBoost;
      LinearLayout flBoost = ViewBindings.findChildViewById(rootView, id);
      if (flBoost == null) {
        break missingId;
      }

      id = R.id.flEdit;
      LinearLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      // Looked up as FrameLayout, matching flFirstPage, the one FrameLayout field.
      id = R.id.flFirstPage;
      FrameLayout flFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (flFirstPage == null) {
        break missingId;
      }

      id = R.id.flNote;
      LinearLayout flNote = ViewBindings.findChildViewById(rootView, id);
      if (flNote == null) {
        break missingId;
      }

      // The resource ID here is R.id.iv_auto_boost while the field is ivAutoBoost, so renaming
      // this ID in the layout means changing this lookup, not the field.
      id = R.id.iv_auto_boost;
      ImageView ivAutoBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoBoost == null) {
        break missingId;
      }

      id = R.id.ivBoostIcon;
      ImageView ivBoostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoostIcon == null) {
        break missingId;
      }

      id = R.id.ivClickStaticStatusArrow;
      ImageView ivClickStaticStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClickStaticStatusArrow == null) {
        break missingId;
      }

      id = R.id.ivEditIcon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.ivFirstPage;
      ImageView ivFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPage == null) {
        break missingId;
      }

      id = R.id.ivForeignQuota;
      ImageView ivForeignQuota = ViewBindings.findChildViewById(rootView, id);
      if (ivForeignQuota == null) {
        break missingId;
      }

      id = R.id.ivGraph;
      ImageView ivGraph = ViewBindings.findChildViewById(rootView, id);
      if (ivGraph == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivKeepingPet;
      ImageView ivKeepingPet = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepingPet == null) {
        break missingId;
      }

      id = R.id.ivLastEventIcon;
      ImageView ivLastEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLastEventIcon == null) {
        break missingId;
      }

      // Looked up as LinearLayout, matching ivMatterport's field type.
      id = R.id.ivMatterport;
      LinearLayout ivMatterport = ViewBindings.findChildViewById(rootView, id);
      if (ivMatterport == null) {
        break missingId;
      }

      id = R.id.ivMediaPlay;
      ImageView ivMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaPlay == null) {
        break missingId;
      }

      id = R.id.ivNoteIcon;
      ImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivStatusDuplex;
      ImageView ivStatusDuplex = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDuplex == null) {
        break missingId;
      }

      id = R.id.ivStatusPentHouse;
      ImageView ivStatusPentHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPentHouse == null) {
        break missingId;
      }

      id = R.id.ivStatusReady;
      ImageView ivStatusReady = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusReady == null) {
        break missingId;
      }

      id = R.id.ivTransit;
      ImageView ivTransit = ViewBindings.findChildViewById(rootView, id);
      if (ivTransit == null) {
        break missingId;
      }

      id = R.id.ivTwoOptionLeft;
      ImageView ivTwoOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoOptionLeft == null) {
        break missingId;
      }

      id = R.id.ivViewStaticStatusArrow;
      ImageView ivViewStaticStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivViewStaticStatusArrow == null) {
        break missingId;
      }

      id = R.id.lnErrorStatus;
      LinearLayout lnErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnErrorStatus == null) {
        break missingId;
      }

      id = R.id.lnLastDraftTime;
      LinearLayout lnLastDraftTime = ViewBindings.findChildViewById(rootView, id);
      if (lnLastDraftTime == null) {
        break missingId;
      }

      id = R.id.lnLastEventTime;
      LinearLayout lnLastEventTime = ViewBindings.findChildViewById(rootView, id);
      if (lnLastEventTime == null) {
        break missingId;
      }

      id = R.id.lnMoreThreeOption;
      LinearLayout lnMoreThreeOption = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreThreeOption == null) {
        break missingId;
      }

      id = R.id.lnMoreTitleOption;
      LinearLayout lnMoreTitleOption = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreTitleOption == null) {
        break missingId;
      }

      id = R.id.lnMultiBoost;
      LinearLayout lnMultiBoost = ViewBindings.findChildViewById(rootView, id);
      if (lnMultiBoost == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.lnStatistic;
      LinearLayout lnStatistic = ViewBindings.findChildViewById(rootView, id);
      if (lnStatistic == null) {
        break missingId;
      }

      id = R.id.lnStatus;
      LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnStatus == null) {
        break missingId;
      }

      id = R.id.lnThreeOption;
      LinearLayout lnThreeOption = ViewBindings.findChildViewById(rootView, id);
      if (lnThreeOption == null) {
        break missingId;
      }

      id = R.id.lnTopicViewChange;
      LinearLayout lnTopicViewChange = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicViewChange == null) {
        break missingId;
      }

      id = R.id.lnTwoOption;
      LinearLayout lnTwoOption = ViewBindings.findChildViewById(rootView, id);
      if (lnTwoOption == null) {
        break missingId;
      }

      id = R.id.lnTwoOptionLeft;
      LinearLayout lnTwoOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (lnTwoOptionLeft == null) {
        break missingId;
      }

      id = R.id.lnTwoOptionRight;
      LinearLayout lnTwoOptionRight = ViewBindings.findChildViewById(rootView, id);
      if (lnTwoOptionRight == null) {
        break missingId;
      }

      // Looked up as the custom PropertyTypeView; the layout must declare that class for this ID.
      id = R.id.propertyTypeView;
      PropertyTypeView propertyTypeView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeView == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // From here to tvTwoOptionLeft, each text lookup uses the custom TextView imported at the
      // top of the file; a plain android.widget.TextView under one of these IDs fails the cast.
      id = R.id.tvBoost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionRate;
      TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRate == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvErrorStatus;
      TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.tvEventTimeTitle;
      TextView tvEventTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLastDraftTime;
      TextView tvLastDraftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDraftTime == null) {
        break missingId;
      }

      id = R.id.tvLastDraftTimeTitle;
      TextView tvLastDraftTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDraftTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLastEventTime;
      TextView tvLastEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEventTime == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPercentFirtPage;
      TextView tvPercentFirtPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentFirtPage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicClickChange;
      TextView tvTopicClickChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicClickChange == null) {
        break missingId;
      }

      id = R.id.tvTopicClickChangeSymbol;
      TextView tvTopicClickChangeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicClickChangeSymbol == null) {
        break missingId;
      }

      id = R.id.tvTopicViewChange;
      TextView tvTopicViewChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicViewChange == null) {
        break missingId;
      }

      id = R.id.tvTopicViewChangeSymbol;
      TextView tvTopicViewChangeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicViewChangeSymbol == null) {
        break missingId;
      }

      id = R.id.tvTwoOptionLeft;
      TextView tvTwoOptionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoOptionLeft == null) {
        break missingId;
      }

      // Found as a plain View, because only the nested binding's bind works with its content; the
      // null check must come first so a missing include is reported by its own ID here.
      id = R.id.viewPriceMyStock;
      View viewPriceMyStock = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceMyStock == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups, so if viewStatusType turns out to be missing,
      // this nested binding has already been built and is then dropped with the thrown exception.
      // Anything thrown by the nested bind leaves this method unchanged, since no try surrounds
      // it.
      ViewPriceStockBinding binding_viewPriceMyStock = ViewPriceStockBinding.bind(viewPriceMyStock);

      // The last required view, handled like viewPriceMyStock: checked for null, then wrapped in
      // its own binding.
      id = R.id.viewStatusType;
      View viewStatusType = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusType == null) {
        break missingId;
      }
      // Once this line completes, every local holds a non-null value, which is what the
      // constructor relies on.
      ViewTopicStatustypeBinding binding_viewStatusType = ViewTopicStatustypeBinding.bind(viewStatusType);

      // The cast to LinearLayout happens only after all lookups succeed, so a wrong root type
      // shows as ClassCastException, not as a missing view. The arguments must follow the
      // constructor's parameter order.
      return new ItemMystockBinding((LinearLayout) rootView, cbMultiBoost, cvBoost, cvEdit, cvItem,
          cvMoreThreeOption, cvMoreTitleOption, flBoost, flEdit, flFirstPage, flNote, ivAutoBoost,
          ivBoostIcon, ivClickStaticStatusArrow, ivEditIcon, ivFirstPage, ivForeignQuota, ivGraph,
          ivImage, ivKeepingPet, ivLastEventIcon, ivMatterport, ivMediaPlay, ivNoteIcon, ivPin,
          ivStatusDuplex, ivStatusPentHouse, ivStatusReady, ivTransit, ivTwoOptionLeft,
          ivViewStaticStatusArrow, lnErrorStatus, lnLastDraftTime, lnLastEventTime,
          lnMoreThreeOption, lnMoreTitleOption, lnMultiBoost, lnPrice, lnStatistic, lnStatus,
          lnThreeOption, lnTopicViewChange, lnTwoOption, lnTwoOptionLeft, lnTwoOptionRight,
          propertyTypeView, rlImage, tvBoost, tvCommission, tvCommissionRate, tvEdit, tvErrorStatus,
          tvEventTimeTitle, tvLastDraftTime, tvLastDraftTimeTitle, tvLastEventTime, tvNote,
          tvPercentFirtPage, tvStatus, tvTitle, tvTopicClickChange, tvTopicClickChangeSymbol,
          tvTopicViewChange, tvTopicViewChangeSymbol, tvTwoOptionLeft, binding_viewPriceMyStock,
          binding_viewStatusType);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the number into a readable name of the form package:id/name, and would itself throw
    // Resources.NotFoundException if id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message holds the resource name, for example the
    // cvEdit name from the trace above, so the failing ID can be read from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
