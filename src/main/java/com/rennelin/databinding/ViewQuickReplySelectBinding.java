/*
 * Binds the view_quick_reply_select layout, whose LinearLayout root holds an included search
 * layout, another LinearLayout, a RecyclerView and two app TextViews. bind finds the included view
 * by id and wraps it in a nested ViewSearchBinding, so callers reach the search views through
 * layoutQuickReplySearch, while the root itself doubles as lnQuickReplySetting. The remaining four
 * views are looked up in order and the first one missing ends binding with a NullPointerException
 * naming it. The inflate overloads create the layout detached, optionally attach it, and then call
 * bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewQuickReplySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: its root is the view found under
   * R.id.layoutQuickReplySearch.
   */
  @NonNull
  public final ViewSearchBinding layoutQuickReplySearch;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout lnQuickReplySetting;

  @NonNull
  public final LinearLayout lnQuickReplyShow;

  @NonNull
  public final RecyclerView rcvQuickReplySetting;

  @NonNull
  public final TextView tvCountQuickReplySetting;

  @NonNull
  public final TextView tvQuickReplySettingSearchEmpty;

  private ViewQuickReplySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSearchBinding layoutQuickReplySearch,
      @NonNull LinearLayout lnQuickReplySetting, @NonNull LinearLayout lnQuickReplyShow,
      @NonNull RecyclerView rcvQuickReplySetting, @NonNull TextView tvCountQuickReplySetting,
      @NonNull TextView tvQuickReplySettingSearchEmpty) {
    this.rootView = rootView;
    this.layoutQuickReplySearch = layoutQuickReplySearch;
    this.lnQuickReplySetting = lnQuickReplySetting;
    this.lnQuickReplyShow = lnQuickReplyShow;
    this.rcvQuickReplySetting = rcvQuickReplySetting;
    this.tvCountQuickReplySetting = tvCountQuickReplySetting;
    this.tvQuickReplySettingSearchEmpty = tvQuickReplySettingSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickReplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickReplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_quick_reply_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickReplySelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early with its id kept for the error message.
    int id;
    missingId: {
      // The included layout is checked first, so its absence is reported before any other missing
      // view.
      id = R.id.layoutQuickReplySearch;
      View layoutQuickReplySearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickReplySearch == null) {
        break missingId;
      }
      // Built only after the null check, so ViewSearchBinding.bind receives the found view; it
      // runs before the lookups below, so it has already run even if one of them then fails.
      ViewSearchBinding binding_layoutQuickReplySearch = ViewSearchBinding.bind(layoutQuickReplySearch);

      // Cast from the root, not looked up, so id keeps R.id.layoutQuickReplySearch; a root that is
      // not a LinearLayout throws ClassCastException here, before the later lookups.
      LinearLayout lnQuickReplySetting = (LinearLayout) rootView;

      id = R.id.lnQuickReplyShow;
      LinearLayout lnQuickReplyShow = ViewBindings.findChildViewById(rootView, id);
      if (lnQuickReplyShow == null) {
        break missingId;
      }

      id = R.id.rcvQuickReplySetting;
      RecyclerView rcvQuickReplySetting = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickReplySetting == null) {
        break missingId;
      }

      // The id is tv_count_quick_reply_setting while the field is tvCountQuickReplySetting; the
      // two are linked only by this line.
      id = R.id.tv_count_quick_reply_setting;
      TextView tvCountQuickReplySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCountQuickReplySetting == null) {
        break missingId;
      }

      id = R.id.tvQuickReplySettingSearchEmpty;
      TextView tvQuickReplySettingSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickReplySettingSearchEmpty == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout for lnQuickReplySetting, so this cast cannot
      // fail for a reason the earlier one did not already hit.
      return new ViewQuickReplySelectBinding((LinearLayout) rootView,
          binding_layoutQuickReplySearch, lnQuickReplySetting, lnQuickReplyShow,
          rcvQuickReplySetting, tvCountQuickReplySetting, tvQuickReplySettingSearchEmpty);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
