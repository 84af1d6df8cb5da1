/*
 * Binds the fragment_purchasecoin layout to fifteen typed child views under a RelativeLayout root:
 * image views, layouts, a NestedScrollView, a RecyclerView, several app-specific TextView
 * instances and a WebView. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up each child in a fixed order and either builds the binding through the private
 * constructor or throws naming the first absent id. The fields are final and set once, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentPurchasecoinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLineAd;

  @NonNull
  public final LinearLayout lnSaleInformation;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rcvCoinList;

  @NonNull
  public final RelativeLayout rlCoinList;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCurrentCoin;

  /**
   * TextView here is com.rennelin.utils.customview.TextView, not the android.widget class. The
   * layout must declare these five views with that type, or their assignments in bind fail.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvCreditExpired;

  @NonNull
  public final TextView tvCurrentCoin;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final WebView wvIStock;

  private FragmentPurchasecoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivLineAd, @NonNull LinearLayout lnSaleInformation,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rcvCoinList,
      @NonNull RelativeLayout rlCoinList, @NonNull RelativeLayout rlCondition,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCurrentCoin,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvCreditExpired, @NonNull TextView tvCurrentCoin, @NonNull TextView tvLine,
      @NonNull WebView wvIStock) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivLineAd = ivLineAd;
    this.lnSaleInformation = lnSaleInformation;
    this.nsvContent = nsvContent;
    this.rcvCoinList = rcvCoinList;
    this.rlCoinList = rlCoinList;
    this.rlCondition = rlCondition;
    this.rlContent = rlContent;
    this.rlCurrentCoin = rlCurrentCoin;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCreditExpired = tvCreditExpired;
    this.tvCurrentCoin = tvCurrentCoin;
    this.tvLine = tvLine;
    this.wvIStock = wvIStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasecoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the returned root detached, and the root element's layout_* attributes
    // have no container to build parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasecoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent. The manual addView then attaches it, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchasecoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasecoinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run from ivCoin to wvIStock, so when several views are absent the earliest in this
    // order is reported. For example, with both tvLine and wvIStock missing, the block breaks with
    // id left at R.id.tvLine.
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivLineAd;
      ImageView ivLineAd = ViewBindings.findChildViewById(rootView, id);
      if (ivLineAd == null) {
        break missingId;
      }

      id = R.id.lnSaleInformation;
      LinearLayout lnSaleInformation = ViewBindings.findChildViewById(rootView, id);
      if (lnSaleInformation == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rcvCoinList;
      RecyclerView rcvCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoinList == null) {
        break missingId;
      }

      id = R.id.rlCoinList;
      RelativeLayout rlCoinList = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinList == null) {
        break missingId;
      }

      id = R.id.rlCondition;
      RelativeLayout rlCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlCondition == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlCurrentCoin;
      RelativeLayout rlCurrentCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentCoin == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      // findChildViewById returns an unchecked generic type. A view with this id but of another
      // class therefore fails with ClassCastException at this assignment, rather than yielding
      // null and breaking out.
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditExpired;
      TextView tvCreditExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditExpired == null) {
        break missingId;
      }

      id = R.id.tvCurrentCoin;
      TextView tvCurrentCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCoin == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.wvIStock;
      WebView wvIStock = ViewBindings.findChildViewById(rootView, id);
      if (wvIStock == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentPurchasecoinBinding((RelativeLayout) rootView, ivCoin, ivLineAd,
          lnSaleInformation, nsvContent, rcvCoinList, rlCoinList, rlCondition, rlContent,
          rlCurrentCoin, tvAgreement, tvAgreementTitle, tvCreditExpired, tvCurrentCoin, tvLine,
          wvIStock);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
