/*
 * Gives typed access to an intelligent-credit item, a FrameLayout with a CardButtonView, a credit
 * text and an icon. Both inflate overloads hand the new root to bind. bind looks up card, credit
 * and iv_icon in that order and returns a binding only when all three are present; otherwise it
 * throws with the first missing ID's resource name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemsIntelligentCreditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView card;

  @NonNull
  public final TextView credit;

  @NonNull
  public final ImageView ivIcon;

  private ItemsIntelligentCreditBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView card, @NonNull TextView credit, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.card = card;
    this.credit = credit;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsIntelligentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsIntelligentCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent gains it only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.items_intelligent_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsIntelligentCreditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.card;
      CardButtonView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Runs only after card was found, so when both are missing the error names card, not credit.
      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ItemsIntelligentCreditBinding((FrameLayout) rootView, card, credit, ivIcon);
    }
    // Example: card and credit are found but iv_icon is absent, so id is R.id.iv_icon and the
    // message ends with a name like package:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
