/*
 * Binds the views of the item_mystock_new layout so callers reach each child through a typed final
 * field instead of repeated id lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds 61 required descendants by id, wraps the price section in
 * its own nested binding, and only then calls the private constructor. If any required view is
 * absent, bind throws instead of returning a partial binding, so a binding that exists holds
 * non-null references in every field. getRoot returns the outer LinearLayout that was bound.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.stock.BuildingTypeView;
import com.rennelin.utils.bindingcustomview.stock.PostTypeView;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.TextView;

/**
 * Instances come only from bind, so a binding is tied to one inflated tree; binding a second tree
 * means calling bind or inflate again and getting a new object.
 */
public final class ItemMystockNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract decides how callers reach
   * the root; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuildingTypeView buildingTypeView;

  /**
   * This CheckBox is the project's own class from utils.customview, not android.widget.CheckBox,
   * so its methods and listeners are whatever that class defines.
   */
  @NonNull
  public final CheckBox cbMultiBoost;

  @NonNull
  public final CardButtonView cbvNoteMyStock;

  @NonNull
  public final CardButtonView cvBoost;

  @NonNull
  public final CardButtonView cvEditWaiting;

  @NonNull
  public final CardButtonView cvExtendTime;

  /**
   * Typed as a plain CardView while most cv-prefixed fields are CardButtonView, so the
   * CardButtonView methods are not available on it without a cast.
   */
  @NonNull
  public final CardView cvFirstPage;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardButtonView cvManageDraft;

  @NonNull
  public final CardButtonView cvManageExpired;

  @NonNull
  public final CardButtonView cvManageOnline;

  @NonNull
  public final CardButtonView cvManageSold;

  @NonNull
  public final CardButtonView cvManageWaiting;

  @NonNull
  public final CardButtonView cvPending;

  @NonNull
  public final CardButtonView cvPublish;

  @NonNull
  public final CardButtonView cvRenew;

  @NonNull
  public final CardButtonView cvReuse;

  @NonNull
  public final CardButtonView cvSuspended;

  @NonNull
  public final ImageView ivAcceptAgentIcon;

  @NonNull
  public final ImageView ivAutoBoostTimeIcon;

  @NonNull
  public final ImageView ivCoAgentIcon;

  @NonNull
  public final ImageView ivFirstPage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLastLocationIcon;

  @NonNull
  public final ImageView ivNoteMyStock;

  /**
   * Despite the iv prefix this field is a CardView, and bind looks it up with that type; code that
   * treats it as an ImageView will not compile.
   */
  @NonNull
  public final CardView ivPin;

  @NonNull
  public final LinearLayout lnAcceptAgent;

  @NonNull
  public final LinearLayout lnActionPanel;

  @NonNull
  public final LinearLayout lnAgentAndEventTime;

  @NonNull
  public final LinearLayout lnAutoBoostTime;

  @NonNull
  public final LinearLayout lnCoAgent;

  @NonNull
  public final LinearLayout lnLastEventTime;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final LinearLayout lnMultiBoost;

  /**
   * Declared as a bare View, so bind accepts any view class under this id and callers get only
   * View methods.
   */
  @NonNull
  public final View lnMultiBoostLine;

  @NonNull
  public final LinearLayout lnOptionDraft;

  @NonNull
  public final LinearLayout lnOptionExpired;

  @NonNull
  public final LinearLayout lnOptionOnline;

  @NonNull
  public final LinearLayout lnOptionPending;

  @NonNull
  public final LinearLayout lnOptionSold;

  @NonNull
  public final LinearLayout lnOptionSuspended;

  @NonNull
  public final LinearLayout lnOptionWaiting;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final LinearLayout lnStatistic;

  @NonNull
  public final LinearLayout lnTopAction;

  @NonNull
  public final LinearLayout lnTopicClickAndView;

  @NonNull
  public final LinearLayout lnTopicClickChange;

  @NonNull
  public final LinearLayout lnTopicViewChange;

  @NonNull
  public final PostTypeView postTypeView;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Every TextView field here uses the project's customview TextView, not android.widget.TextView,
   * matching the import at the top of the file.
   */
  @NonNull
  public final TextView tvAcceptAgent;

  @NonNull
  public final TextView tvAutoBoostTime;

  @NonNull
  public final TextView tvCoAgent;

  @NonNull
  public final TextView tvLastEventTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPercentFirtPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicClickChange;

  @NonNull
  public final TextView tvTopicViewChange;

  /**
   * Holds the nested binding for the price section rather than the view itself; the section's root
   * view is reached through that binding.
   */
  @NonNull
  public final ViewPriceStockNewBinding viewPriceMyStock;

  @NonNull
  public final View viewUnderline;

  /**
   * Private so that bind is the only caller, which guarantees every argument was checked for null
   * before being stored. Many parameters share a type, so a reordered argument list in bind would
   * still compile but wire the wrong view to a field.
   */
  private ItemMystockNewBinding(@NonNull LinearLayout rootView,
      @NonNull BuildingTypeView buildingTypeView, @NonNull CheckBox cbMultiBoost,
      @NonNull CardButtonView cbvNoteMyStock, @NonNull CardButtonView cvBoost,
      @NonNull CardButtonView cvEditWaiting, @NonNull CardButtonView cvExtendTime,
      @NonNull CardView cvFirstPage, @NonNull CardView cvItem,
      @NonNull CardButtonView cvManageDraft, @NonNull CardButtonView cvManageExpired,
      @NonNull CardButtonView cvManageOnline, @NonNull CardButtonView cvManageSold,
      @NonNull CardButtonView cvManageWaiting, @NonNull CardButtonView cvPending,
      @NonNull CardButtonView cvPublish, @NonNull CardButtonView cvRenew,
      @NonNull CardButtonView cvReuse, @NonNull CardButtonView cvSuspended,
      @NonNull ImageView ivAcceptAgentIcon, @NonNull ImageView ivAutoBoostTimeIcon,
      @NonNull ImageView ivCoAgentIcon, @NonNull ImageView ivFirstPage, @NonNull ImageView ivImage,
      @NonNull ImageView ivLastLocationIcon, @NonNull ImageView ivNoteMyStock,
      @NonNull CardView ivPin, @NonNull LinearLayout lnAcceptAgent,
      @NonNull LinearLayout lnActionPanel, @NonNull LinearLayout lnAgentAndEventTime,
      @NonNull LinearLayout lnAutoBoostTime, @NonNull LinearLayout lnCoAgent,
      @NonNull LinearLayout lnLastEventTime, @NonNull LinearLayout lnLocation,
      @NonNull LinearLayout lnMultiBoost, @NonNull View lnMultiBoostLine,
      @NonNull LinearLayout lnOptionDraft, @NonNull LinearLayout lnOptionExpired,
      @NonNull LinearLayout lnOptionOnline, @NonNull LinearLayout lnOptionPending,
      @NonNull LinearLayout lnOptionSold, @NonNull LinearLayout lnOptionSuspended,
      @NonNull LinearLayout lnOptionWaiting, @NonNull LinearLayout lnPrice,
      @NonNull LinearLayout lnStatistic, @NonNull LinearLayout lnTopAction,
      @NonNull LinearLayout lnTopicClickAndView, @NonNull LinearLayout lnTopicClickChange,
      @NonNull LinearLayout lnTopicViewChange, @NonNull PostTypeView postTypeView,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvAcceptAgent,
      @NonNull TextView tvAutoBoostTime, @NonNull TextView tvCoAgent,
      @NonNull TextView tvLastEventTime, @NonNull TextView tvLocation,
      @NonNull TextView tvPercentFirtPage, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicClickChange, @NonNull TextView tvTopicViewChange,
      @NonNull ViewPriceStockNewBinding viewPriceMyStock, @NonNull View viewUnderline) {
    // Plain field assignment with no logic; the order of these statements has no effect because
    // each field is written once and never read here.
    this.rootView = rootView;
    this.buildingTypeView = buildingTypeView;
    this.cbMultiBoost = cbMultiBoost;
    this.cbvNoteMyStock = cbvNoteMyStock;
    this.cvBoost = cvBoost;
    this.cvEditWaiting = cvEditWaiting;
    this.cvExtendTime = cvExtendTime;
    this.cvFirstPage = cvFirstPage;
    this.cvItem = cvItem;
    this.cvManageDraft = cvManageDraft;
    this.cvManageExpired = cvManageExpired;
    this.cvManageOnline = cvManageOnline;
    this.cvManageSold = cvManageSold;
    this.cvManageWaiting = cvManageWaiting;
    this.cvPending = cvPending;
    this.cvPublish = cvPublish;
    this.cvRenew = cvRenew;
    this.cvReuse = cvReuse;
    this.cvSuspended = cvSuspended;
    this.ivAcceptAgentIcon = ivAcceptAgentIcon;
    this.ivAutoBoostTimeIcon = ivAutoBoostTimeIcon;
    this.ivCoAgentIcon = ivCoAgentIcon;
    this.ivFirstPage = ivFirstPage;
    this.ivImage = ivImage;
    this.ivLastLocationIcon = ivLastLocationIcon;
    this.ivNoteMyStock = ivNoteMyStock;
    this.ivPin = ivPin;
    this.lnAcceptAgent = lnAcceptAgent;
    this.lnActionPanel = lnActionPanel;
    this.lnAgentAndEventTime = lnAgentAndEventTime;
    this.lnAutoBoostTime = lnAutoBoostTime;
    this.lnCoAgent = lnCoAgent;
    this.lnLastEventTime = lnLastEventTime;
    this.lnLocation = lnLocation;
    this.lnMultiBoost = lnMultiBoost;
    this.lnMultiBoostLine = lnMultiBoostLine;
    this.lnOptionDraft = lnOptionDraft;
    this.lnOptionExpired = lnOptionExpired;
    this.lnOptionOnline = lnOptionOnline;
    this.lnOptionPending = lnOptionPending;
    this.lnOptionSold = lnOptionSold;
    this.lnOptionSuspended = lnOptionSuspended;
    this.lnOptionWaiting = lnOptionWaiting;
    this.lnPrice = lnPrice;
    this.lnStatistic = lnStatistic;
    this.lnTopAction = lnTopAction;
    this.lnTopicClickAndView = lnTopicClickAndView;
    this.lnTopicClickChange = lnTopicClickChange;
    this.lnTopicViewChange = lnTopicViewChange;
    this.postTypeView = postTypeView;
    this.rlImage = rlImage;
    this.tvAcceptAgent = tvAcceptAgent;
    this.tvAutoBoostTime = tvAutoBoostTime;
    this.tvCoAgent = tvCoAgent;
    this.tvLastEventTime = tvLastEventTime;
    this.tvLocation = tvLocation;
    this.tvPercentFirtPage = tvPercentFirtPage;
    this.tvTitle = tvTitle;
    this.tvTopicClickChange = tvTopicClickChange;
    this.tvTopicViewChange = tvTopicViewChange;
    this.viewPriceMyStock = viewPriceMyStock;
    this.viewUnderline = viewUnderline;
  }

  /**
   * Satisfies ViewBinding, and narrows the return type to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent exists yet, such as creating a row before it is placed.
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout width and height attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemMystockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the addView call is made on
   * it directly. When it is false the parent only supplies layout params and may be null.
   */
  @NonNull
  public static ItemMystockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching. Inflating with attach set to true would return
    // the parent instead of the inflated root, and bind must receive the root of this layout.
    View root = inflater.inflate(R.layout.item_mystock_new, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding, so the view is already in the parent
      // when the binding is returned; a bind failure then leaves the added view in place.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view that was inflated elsewhere, for example by an adapter, and checks it
   * before building the binding. The root must be a LinearLayout, because the return statement
   * casts it.
   */
  @NonNull
  public static ItemMystockNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set so it can be reported.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error code below with
    // one break, rather than nesting 61 ifs.
    missingId: {
      // The id is stored in the shared variable before each lookup, so at any break it still holds
      // the id that was just searched for.
      id = R.id.buildingTypeView;
      // findChildViewById looks among the descendants of rootView, not at rootView itself. Its
      // result is assigned through a generic type, so a view found under this id but of another
      // class would throw ClassCastException here rather than returning null.
      BuildingTypeView buildingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (buildingTypeView == null) {
        break missingId;
      }

      id = R.id.cbMultiBoost;
      CheckBox cbMultiBoost = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiBoost == null) {
        break missingId;
      }

      id = R.id.cbvNoteMyStock;
      CardButtonView cbvNoteMyStock = ViewBindings.findChildViewById(rootView, id);
      if (cbvNoteMyStock == null) {
        break missingId;
      }

      // Example: if the layout had no view with the cvBoost id, the three earlier lookups succeed,
      // id is left at R.id.cvBoost, the break fires, and the exception message names the cvBoost
      // resource. No later id is checked.
      id = R.id.cvBoost;
      CardButtonView cvBoost = ViewBindings.findChildViewById(rootView, id);
      if (cvBoost == null) {
        break missingId;
      }

      id = R.id.cvEditWaiting;
      CardButtonView cvEditWaiting = ViewBindings.findChildViewById(rootView, id);
      if (cvEditWaiting == null) {
        break missingId;
      }

      id = R.id.cvExtendTime;
      CardButtonView cvExtendTime = ViewBindings.findChildViewById(rootView, id);
      if (cvExtendTime == null) {
        break missingId;
      }

      // Looked up as CardView, matching the field type; a CardButtonView under this id would pass
      // only if that class extends CardView.
      id = R.id.cvFirstPage;
      CardView cvFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstPage == null) {
        break missingId;
      }

      id = R.id.cvItem;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cvManageDraft;
      CardButtonView cvManageDraft = ViewBindings.findChildViewById(rootView, id);
      if (cvManageDraft == null) {
        break missingId;
      }

      id = R.id.cvManageExpired;
      CardButtonView cvManageExpired = ViewBindings.findChildViewById(rootView, id);
      if (cvManageExpired == null) {
        break missingId;
      }

      id = R.id.cvManageOnline;
      CardButtonView cvManageOnline = ViewBindings.findChildViewById(rootView, id);
      if (cvManageOnline == null) {
        break missingId;
      }

      id = R.id.cvManageSold;
      CardButtonView cvManageSold = ViewBindings.findChildViewById(rootView, id);
      if (cvManageSold == null) {
        break missingId;
      }

      id = R.id.cvManageWaiting;
      CardButtonView cvManageWaiting = ViewBindings.findChildViewById(rootView, id);
      if (cvManageWaiting == null) {
        break missingId;
      }

      id = R.id.cvPending;
      CardButtonView cvPending = ViewBindings.findChildViewById(rootView, id);
      if (cvPending == null) {
        break missingId;
      }

      id = R.id.cvPublish;
      CardButtonView cvPublish = ViewBindings.findChildViewById(rootView, id);
      if (cvPublish == null) {
        break missingId;
      }

      id = R.id.cvRenew;
      CardButtonView cvRenew = ViewBindings.findChildViewById(rootView, id);
      if (cvRenew == null) {
        break missingId;
      }

      id = R.id.cvReuse;
      CardButtonView cvReuse = ViewBindings.findChildViewById(rootView, id);
      if (cvReuse == null) {
        break missingId;
      }

      id = R.id.cvSuspended;
      CardButtonView cvSuspended = ViewBindings.findChildViewById(rootView, id);
      if (cvSuspended == null) {
        break missingId;
      }

      id = R.id.ivAcceptAgentIcon;
      ImageView ivAcceptAgentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptAgentIcon == null) {
        break missingId;
      }

      id = R.id.ivAutoBoostTimeIcon;
      ImageView ivAutoBoostTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoBoostTimeIcon == null) {
        break missingId;
      }

      id = R.id.ivCoAgentIcon;
      ImageView ivCoAgentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoAgentIcon == null) {
        break missingId;
      }

      id = R.id.ivFirstPage;
      ImageView ivFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLastLocationIcon;
      ImageView ivLastLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivNoteMyStock;
      ImageView ivNoteMyStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteMyStock == null) {
        break missingId;
      }

      // The lookup type is CardView, so the layout element with this id must be a CardView or a
      // subclass of it, whatever its name suggests.
      id = R.id.ivPin;
      CardView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.lnAcceptAgent;
      LinearLayout lnAcceptAgent = ViewBindings.findChildViewById(rootView, id);
      if (lnAcceptAgent == null) {
        break missingId;
      }

      id = R.id.lnActionPanel;
      LinearLayout lnActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (lnActionPanel == null) {
        break missingId;
      }

      id = R.id.lnAgentAndEventTime;
      LinearLayout lnAgentAndEventTime = ViewBindings.findChildViewById(rootView, id);
      if (lnAgentAndEventTime == null) {
        break missingId;
      }

      id = R.id.lnAutoBoostTime;
      LinearLayout lnAutoBoostTime = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoBoostTime == null) {
        break missingId;
      }

      id = R.id.lnCoAgent;
      LinearLayout lnCoAgent = ViewBindings.findChildViewById(rootView, id);
      if (lnCoAgent == null) {
        break missingId;
      }

      id = R.id.lnLastEventTime;
      LinearLayout lnLastEventTime = ViewBindings.findChildViewById(rootView, id);
      if (lnLastEventTime == null) {
        break missingId;
      }

      id = R.id.lnLocation;
      LinearLayout lnLocation = ViewBindings.findChildViewById(rootView, id);
      if (lnLocation == null) {
        break missingId;
      }

      id = R.id.lnMultiBoost;
      LinearLayout lnMultiBoost = ViewBindings.findChildViewById(rootView, id);
      if (lnMultiBoost == null) {
        break missingId;
      }

      // Typed as View, so this check fails only when the id is missing, never because of the
      // element's class.
      id = R.id.lnMultiBoostLine;
      View lnMultiBoostLine = ViewBindings.findChildViewById(rootView, id);
      if (lnMultiBoostLine == null) {
        break missingId;
      }

      id = R.id.lnOptionDraft;
      LinearLayout lnOptionDraft = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionDraft == null) {
        break missingId;
      }

      id = R.id.lnOptionExpired;
      LinearLayout lnOptionExpired = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionExpired == null) {
        break missingId;
      }

      id = R.id.lnOptionOnline;
      LinearLayout lnOptionOnline = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionOnline == null) {
        break missingId;
      }

      id = R.id.lnOptionPending;
      LinearLayout lnOptionPending = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionPending == null) {
        break missingId;
      }

      id = R.id.lnOptionSold;
      LinearLayout lnOptionSold = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionSold == null) {
        break missingId;
      }

      id = R.id.lnOptionSuspended;
      LinearLayout lnOptionSuspended = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionSuspended == null) {
        break missingId;
      }

      id = R.id.lnOptionWaiting;
      LinearLayout lnOptionWaiting = ViewBindings.findChildViewById(rootView, id);
      if (lnOptionWaiting == null) {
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

      id = R.id.lnTopAction;
      LinearLayout lnTopAction = ViewBindings.findChildViewById(rootView, id);
      if (lnTopAction == null) {
        break missingId;
      }

      id = R.id.lnTopicClickAndView;
      LinearLayout lnTopicClickAndView = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicClickAndView == null) {
        break missingId;
      }

      id = R.id.lnTopicClickChange;
      LinearLayout lnTopicClickChange = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicClickChange == null) {
        break missingId;
      }

      id = R.id.lnTopicViewChange;
      LinearLayout lnTopicViewChange = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicViewChange == null) {
        break missingId;
      }

      // Each custom stock view is found the same way as the platform widgets; only the declared
      // local type differs.
      id = R.id.postTypeView;
      PostTypeView postTypeView = ViewBindings.findChildViewById(rootView, id);
      if (postTypeView == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvAcceptAgent;
      TextView tvAcceptAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAgent == null) {
        break missingId;
      }

      id = R.id.tvAutoBoostTime;
      TextView tvAutoBoostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBoostTime == null) {
        break missingId;
      }

      id = R.id.tvCoAgent;
      TextView tvCoAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoAgent == null) {
        break missingId;
      }

      id = R.id.tvLastEventTime;
      TextView tvLastEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEventTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPercentFirtPage;
      TextView tvPercentFirtPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentFirtPage == null) {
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

      id = R.id.tvTopicViewChange;
      TextView tvTopicViewChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicViewChange == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly; it becomes the root of the
      // nested binding below.
      id = R.id.viewPriceMyStock;
      View viewPriceMyStock = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceMyStock == null) {
        break missingId;
      }
      // The nested bind runs before viewUnderline is checked, so a failure inside the price
      // section surfaces first even if viewUnderline is also missing. The nested binding, not the
      // raw view, is what the constructor receives.
      ViewPriceStockNewBinding binding_viewPriceMyStock = ViewPriceStockNewBinding.bind(viewPriceMyStock);

      // This is the last lookup, so reaching the return means all 61 required views were found.
      id = R.id.viewUnderline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast requires the root of the layout to be a
      // LinearLayout; any other root class throws ClassCastException here. Arguments follow the
      // constructor's parameter order exactly, with the nested binding in the position of
      // viewPriceMyStock.
      return new ItemMystockNewBinding((LinearLayout) rootView, buildingTypeView, cbMultiBoost,
          cbvNoteMyStock, cvBoost, cvEditWaiting, cvExtendTime, cvFirstPage, cvItem, cvManageDraft,
          cvManageExpired, cvManageOnline, cvManageSold, cvManageWaiting, cvPending, cvPublish,
          cvRenew, cvReuse, cvSuspended, ivAcceptAgentIcon, ivAutoBoostTimeIcon, ivCoAgentIcon,
          ivFirstPage, ivImage, ivLastLocationIcon, ivNoteMyStock, ivPin, lnAcceptAgent,
          lnActionPanel, lnAgentAndEventTime, lnAutoBoostTime, lnCoAgent, lnLastEventTime,
          lnLocation, lnMultiBoost, lnMultiBoostLine, lnOptionDraft, lnOptionExpired,
          lnOptionOnline, lnOptionPending, lnOptionSold, lnOptionSuspended, lnOptionWaiting,
          lnPrice, lnStatistic, lnTopAction, lnTopicClickAndView, lnTopicClickChange,
          lnTopicViewChange, postTypeView, rlImage, tvAcceptAgent, tvAutoBoostTime, tvCoAgent,
          tvLastEventTime, tvLocation, tvPercentFirtPage, tvTitle, tvTopicClickChange,
          tvTopicViewChange, binding_viewPriceMyStock, viewUnderline);
    }
    // Reached only through a break, so id holds the first id whose view was missing.
    // getResourceName turns the integer id into its package, type and entry name for a readable
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal, so callers that catch it see the missing
    // resource name at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
