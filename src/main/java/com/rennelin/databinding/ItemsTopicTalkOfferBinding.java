/*
 * Binds the talk-offer item: a FrameLayout root holding a CheckBox, a CardTopicMyStockView and a
 * LinearLayout. inflate delegates to bind, which resolves the children in the order cbMultiSelect,
 * item_offered, lnMultiSelect and throws NullPointerException naming the first one that is absent.
 * Two of these ids are camel case while item_offered is snake case, so the layout's ids must match
 * each spelling exactly.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardTopicMyStockView;
import com.rennelin.utils.customview.CheckBox;

public final class ItemsTopicTalkOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbMultiSelect;

  @NonNull
  public final CardTopicMyStockView itemOffered;

  @NonNull
  public final LinearLayout lnMultiSelect;

  private ItemsTopicTalkOfferBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbMultiSelect,
      @NonNull CardTopicMyStockView itemOffered, @NonNull LinearLayout lnMultiSelect) {
    this.rootView = rootView;
    this.cbMultiSelect = cbMultiSelect;
    this.itemOffered = itemOffered;
    this.lnMultiSelect = lnMultiSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTopicTalkOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTopicTalkOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout parameters; attachToParent true calls
    // addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.items_topic_talk_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTopicTalkOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cbMultiSelect;
      CheckBox cbMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiSelect == null) {
        break missingId;
      }

      id = R.id.item_offered;
      // The assignment casts the found view, so the view with id item_offered must be a
      // CardTopicMyStockView or a subclass, otherwise ClassCastException is thrown.
      CardTopicMyStockView itemOffered = ViewBindings.findChildViewById(rootView, id);
      if (itemOffered == null) {
        break missingId;
      }

      id = R.id.lnMultiSelect;
      LinearLayout lnMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (lnMultiSelect == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new ItemsTopicTalkOfferBinding((FrameLayout) rootView, cbMultiSelect, itemOffered,
          lnMultiSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
