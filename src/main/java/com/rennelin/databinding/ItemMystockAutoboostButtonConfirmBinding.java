/*
 * Binds the item_mystock_autoboost_button_confirm layout, rooted at a LinearLayout, to its single
 * custom Button. Either inflate overload ends in bind, which finds the button by ID and throws if
 * it is missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;

public final class ItemMystockAutoboostButtonConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button autoboostNextpageBtnNextpage;

  private ItemMystockAutoboostButtonConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button autoboostNextpageBtnNextpage) {
    this.rootView = rootView;
    this.autoboostNextpageBtnNextpage = autoboostNextpageBtnNextpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockAutoboostButtonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockAutoboostButtonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mystock_autoboost_button_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockAutoboostButtonConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With only one required child, the block breaks only when autoboost_nextpage_btn_nextpage is
    // absent, and that is the name the exception reports.
    missingId: {
      id = R.id.autoboost_nextpage_btn_nextpage;
      Button autoboostNextpageBtnNextpage = ViewBindings.findChildViewById(rootView, id);
      if (autoboostNextpageBtnNextpage == null) {
        break missingId;
      }

      return new ItemMystockAutoboostButtonConfirmBinding((LinearLayout) rootView,
          autoboostNextpageBtnNextpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
