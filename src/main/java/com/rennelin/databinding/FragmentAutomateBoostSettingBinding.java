/*
 * Binds the fragment_automate_boost_setting layout, holding plain views and four nested bindings
 * for included sub-layouts, all under a private LinearLayout root. bind finds each child by ID in
 * field order, and for an included sub-layout it passes the found view to that sub-layout's
 * binding class and stores the returned binding instead of the raw view. The first null lookup
 * aborts with a NullPointerException naming that ID, so a returned instance never carries a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.autoboost.AutoBoostDateView;

public final class FragmentAutomateBoostSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoboostLayoutSettings;

  /**
   * AutoBoostDateView is a project class, so the view with ID autoboost_setting_date_boost must be
   * of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoBoostDateView autoboostSettingDateBoost;

  @NonNull
  public final ProgressBar autoboostSettingProgress;

  /**
   * Holds a binding object rather than a View; its own fields reach the toolbar's inner views, and
   * its root is the view found under autoboost_setting_toolbar.
   */
  @NonNull
  public final ViewActionbarAutoboostBinding autoboostSettingToolbar;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final ItemMystockAutoboostButtonConfirmBinding lnAutoBoostConfirm;

  @NonNull
  public final ItemMystockAutoboostHeaderBinding lnAutoBoostHeader;

  @NonNull
  public final ItemMystockAutoboostSelectTimeBinding lnAutoBoostSelectTime;

  @NonNull
  public final RecyclerView rcvImageEngagement;

  /**
   * Receives the nested bindings already built by bind, not their raw views.
   */
  private FragmentAutomateBoostSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoboostLayoutSettings,
      @NonNull AutoBoostDateView autoboostSettingDateBoost,
      @NonNull ProgressBar autoboostSettingProgress,
      @NonNull ViewActionbarAutoboostBinding autoboostSettingToolbar,
      @NonNull NestedScrollView layoutScrollView,
      @NonNull ItemMystockAutoboostButtonConfirmBinding lnAutoBoostConfirm,
      @NonNull ItemMystockAutoboostHeaderBinding lnAutoBoostHeader,
      @NonNull ItemMystockAutoboostSelectTimeBinding lnAutoBoostSelectTime,
      @NonNull RecyclerView rcvImageEngagement) {
    this.rootView = rootView;
    this.autoboostLayoutSettings = autoboostLayoutSettings;
    this.autoboostSettingDateBoost = autoboostSettingDateBoost;
    this.autoboostSettingProgress = autoboostSettingProgress;
    this.autoboostSettingToolbar = autoboostSettingToolbar;
    this.layoutScrollView = layoutScrollView;
    this.lnAutoBoostConfirm = lnAutoBoostConfirm;
    this.lnAutoBoostHeader = lnAutoBoostHeader;
    this.lnAutoBoostSelectTime = lnAutoBoostSelectTime;
    this.rcvImageEngagement = rcvImageEngagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomateBoostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomateBoostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout params, and the manual addView
    // keeps attaching optional; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_automate_boost_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomateBoostSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup so that a break leaves id pointing at the view
    // that was not found; the order of the checks decides which missing ID gets reported when
    // several are absent.
    missingId: {
      id = R.id.autoboost_layout_settings;
      LinearLayout autoboostLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (autoboostLayoutSettings == null) {
        break missingId;
      }

      id = R.id.autoboost_setting_date_boost;
      AutoBoostDateView autoboostSettingDateBoost = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSettingDateBoost == null) {
        break missingId;
      }

      id = R.id.autoboost_setting_progress;
      ProgressBar autoboostSettingProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSettingProgress == null) {
        break missingId;
      }

      id = R.id.autoboost_setting_toolbar;
      // Typed as plain View because only the include's root is needed here; the typed access comes
      // from the nested binding built next.
      View autoboostSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSettingToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; anything
      // it throws propagates out of this method unchanged, since only a null lookup breaks to the
      // missingId handler.
      ViewActionbarAutoboostBinding binding_autoboostSettingToolbar = ViewActionbarAutoboostBinding.bind(autoboostSettingToolbar);

      id = R.id.layout_scroll_view;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.lnAutoBoostConfirm;
      View lnAutoBoostConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoBoostConfirm == null) {
        break missingId;
      }
      // Same two-step pattern as the toolbar: a null check on the include's root, then the nested
      // bind, with its result stored in the field instead of the view.
      ItemMystockAutoboostButtonConfirmBinding binding_lnAutoBoostConfirm = ItemMystockAutoboostButtonConfirmBinding.bind(lnAutoBoostConfirm);

      id = R.id.lnAutoBoostHeader;
      View lnAutoBoostHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoBoostHeader == null) {
        break missingId;
      }
      ItemMystockAutoboostHeaderBinding binding_lnAutoBoostHeader = ItemMystockAutoboostHeaderBinding.bind(lnAutoBoostHeader);

      id = R.id.lnAutoBoostSelectTime;
      View lnAutoBoostSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (lnAutoBoostSelectTime == null) {
        break missingId;
      }
      ItemMystockAutoboostSelectTimeBinding binding_lnAutoBoostSelectTime = ItemMystockAutoboostSelectTimeBinding.bind(lnAutoBoostSelectTime);

      id = R.id.rcv_image_engagement;
      RecyclerView rcvImageEngagement = ViewBindings.findChildViewById(rootView, id);
      if (rcvImageEngagement == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new FragmentAutomateBoostSettingBinding((LinearLayout) rootView,
          autoboostLayoutSettings, autoboostSettingDateBoost, autoboostSettingProgress,
          binding_autoboostSettingToolbar, layoutScrollView, binding_lnAutoBoostConfirm,
          binding_lnAutoBoostHeader, binding_lnAutoBoostSelectTime, rcvImageEngagement);
    }
    // Example: if lnAutoBoostHeader is absent, id equals R.id.lnAutoBoostHeader at the break and
    // the message ends with its resource name, of the form package:id/lnAutoBoostHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
