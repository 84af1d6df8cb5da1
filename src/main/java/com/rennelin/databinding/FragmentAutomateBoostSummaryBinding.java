/*
 * Binds the fragment_automate_boost_summary layout, a confirm button, a scroll container, a
 * progress bar and four included sub-layouts, under a private LinearLayout root. bind looks each
 * one up by ID in field order, wraps every included sub-layout in its own binding class, and
 * builds the instance only once all seven lookups have found a view. Otherwise it throws a
 * NullPointerException naming the first ID that was missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;

public final class FragmentAutomateBoostSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the project's customview Button, not android.widget.Button, so the view with this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final Button autoboostSummaryBtnConfirm;

  @NonNull
  public final NestedScrollView autoboostSummaryContainer;

  @NonNull
  public final ProgressBar autoboostSummaryProgress;

  /**
   * Holds the toolbar's binding object, built from the view found under autoboost_summary_toolbar,
   * rather than the view itself.
   */
  @NonNull
  public final ViewActionbarAutoboostBinding autoboostSummaryToolbar;

  @NonNull
  public final ItemMystockAutoboostSummaryDateBoostBinding lnSummaryDate;

  @NonNull
  public final ItemMystockAutoboostSummaryHeaderBinding lnSummaryHeader;

  @NonNull
  public final ItemMystockAutoboostSummaryPriceBinding lnSummaryPrice;

  private FragmentAutomateBoostSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button autoboostSummaryBtnConfirm,
      @NonNull NestedScrollView autoboostSummaryContainer,
      @NonNull ProgressBar autoboostSummaryProgress,
      @NonNull ViewActionbarAutoboostBinding autoboostSummaryToolbar,
      @NonNull ItemMystockAutoboostSummaryDateBoostBinding lnSummaryDate,
      @NonNull ItemMystockAutoboostSummaryHeaderBinding lnSummaryHeader,
      @NonNull ItemMystockAutoboostSummaryPriceBinding lnSummaryPrice) {
    this.rootView = rootView;
    this.autoboostSummaryBtnConfirm = autoboostSummaryBtnConfirm;
    this.autoboostSummaryContainer = autoboostSummaryContainer;
    this.autoboostSummaryProgress = autoboostSummaryProgress;
    this.autoboostSummaryToolbar = autoboostSummaryToolbar;
    this.lnSummaryDate = lnSummaryDate;
    this.lnSummaryHeader = lnSummaryHeader;
    this.lnSummaryPrice = lnSummaryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomateBoostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomateBoostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_automate_boost_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomateBoostSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it holds the ID that came back null; for
    // instance, a missing lnSummaryPrice leaves id at R.id.lnSummaryPrice.
    missingId: {
      id = R.id.autoboost_summary_btn_confirm;
      Button autoboostSummaryBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryBtnConfirm == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_container;
      NestedScrollView autoboostSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryContainer == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_progress;
      ProgressBar autoboostSummaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryProgress == null) {
        break missingId;
      }

      id = R.id.autoboost_summary_toolbar;
      // Typed as View because the include's root is only passed on to the nested binding.
      View autoboostSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSummaryToolbar == null) {
        break missingId;
      }
      // Reached only after the null check above; an exception from the nested bind propagates
      // directly rather than through the missing-ID message.
      ViewActionbarAutoboostBinding binding_autoboostSummaryToolbar = ViewActionbarAutoboostBinding.bind(autoboostSummaryToolbar);

      id = R.id.lnSummaryDate;
      View lnSummaryDate = ViewBindings.findChildViewById(rootView, id);
      if (lnSummaryDate == null) {
        break missingId;
      }
      // The date, header and price includes follow the same pattern: null-check the include's
      // root, then bind it with its own binding class.
      ItemMystockAutoboostSummaryDateBoostBinding binding_lnSummaryDate = ItemMystockAutoboostSummaryDateBoostBinding.bind(lnSummaryDate);

      id = R.id.lnSummaryHeader;
      View lnSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnSummaryHeader == null) {
        break missingId;
      }
      ItemMystockAutoboostSummaryHeaderBinding binding_lnSummaryHeader = ItemMystockAutoboostSummaryHeaderBinding.bind(lnSummaryHeader);

      id = R.id.lnSummaryPrice;
      View lnSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnSummaryPrice == null) {
        break missingId;
      }
      ItemMystockAutoboostSummaryPriceBinding binding_lnSummaryPrice = ItemMystockAutoboostSummaryPriceBinding.bind(lnSummaryPrice);

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAutomateBoostSummaryBinding((LinearLayout) rootView,
          autoboostSummaryBtnConfirm, autoboostSummaryContainer, autoboostSummaryProgress,
          binding_autoboostSummaryToolbar, binding_lnSummaryDate, binding_lnSummaryHeader,
          binding_lnSummaryPrice);
    }
    // Turns the last assigned id into a resource name, so the message identifies the first view in
    // field order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
