/*
 * Binds a coin-package item: a CardView root holding a coin image, two LinearLayout groups and six
 * TextViews. inflate builds the tree from the item layout and passes it to bind. bind finds all
 * nine children by ID in a fixed order and builds the binding only when every one is present. The
 * first absent child stops the search and is named in a NullPointerException, so a returned
 * binding holds no null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemCoinpackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout lnBonus;

  @NonNull
  public final LinearLayout lnPackage;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusPercent;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemCoinpackageBinding(@NonNull CardView rootView, @NonNull ImageView ivCoin,
      @NonNull LinearLayout lnBonus, @NonNull LinearLayout lnPackage, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusPercent, @NonNull TextView tvCoinAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.lnBonus = lnBonus;
    this.lnPackage = lnPackage;
    this.tvBonus = tvBonus;
    this.tvBonusPercent = tvBonusPercent;
    this.tvCoinAmount = tvCoinAmount;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's CardView rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_coinpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinpackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so when a break leaves this block, id names
    // the view that was not found.
    missingId: {
      id = R.id.ivCoin;
      // findChildViewById is generic, so a view found under this ID but of a different class fails
      // with ClassCastException on assignment rather than returning null.
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.lnBonus;
      LinearLayout lnBonus = ViewBindings.findChildViewById(rootView, id);
      if (lnBonus == null) {
        break missingId;
      }

      id = R.id.ln_package;
      LinearLayout lnPackage = ViewBindings.findChildViewById(rootView, id);
      if (lnPackage == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusPercent;
      TextView tvBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPercent == null) {
        break missingId;
      }

      // Example: if tvCoinAmount is missing, the five earlier lookups succeed, the break skips the
      // last three lookups, and the message names tvCoinAmount.
      id = R.id.tvCoinAmount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      TextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      return new ItemCoinpackageBinding((CardView) rootView, ivCoin, lnBonus, lnPackage, tvBonus,
          tvBonusPercent, tvCoinAmount, tvDescription, tvPrice, tvSubDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
