/*
 * Binds fragment_stock_keyword_search, rooted at a LinearLayout, to its eight children: two
 * ImageViews, two RecyclerViews, two CardViews, the app's EditText and a nested
 * ShimmerListBinding. Both inflate overloads end in bind, which looks the views up in field order.
 * bind wraps the view found under R.id.shimmer_loading in its own binding as soon as it is found,
 * and throws NullPointerException with the resource name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;

public final class FragmentStockKeywordSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearText;

  /**
   * A binding rather than a View: callers reach the included layout's views through its fields.
   */
  @NonNull
  public final ShimmerListBinding shimmerLoading;

  @NonNull
  public final ImageView stockSearchCategoryIv;

  /**
   * Not to be confused with stocksearchRcv, which differs in spelling and case and maps to a
   * different ID. Mixing the two up still compiles, since both are RecyclerView.
   */
  @NonNull
  public final RecyclerView stockSearchCategoryRcv;

  /**
   * This is com.rennelin.utils.customview.EditText, not the android.widget class.
   */
  @NonNull
  public final EditText stockSearchEdt;

  @NonNull
  public final CardView stockSearchEmpty;

  @NonNull
  public final CardView stockSearchScrollTopBtn;

  @NonNull
  public final RecyclerView stocksearchRcv;

  /**
   * Takes the nested ShimmerListBinding, not its root View, as the second argument.
   */
  private FragmentStockKeywordSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClearText, @NonNull ShimmerListBinding shimmerLoading,
      @NonNull ImageView stockSearchCategoryIv, @NonNull RecyclerView stockSearchCategoryRcv,
      @NonNull EditText stockSearchEdt, @NonNull CardView stockSearchEmpty,
      @NonNull CardView stockSearchScrollTopBtn, @NonNull RecyclerView stocksearchRcv) {
    this.rootView = rootView;
    this.ivClearText = ivClearText;
    this.shimmerLoading = shimmerLoading;
    this.stockSearchCategoryIv = stockSearchCategoryIv;
    this.stockSearchCategoryRcv = stockSearchCategoryRcv;
    this.stockSearchEdt = stockSearchEdt;
    this.stockSearchEmpty = stockSearchEmpty;
    this.stockSearchScrollTopBtn = stockSearchScrollTopBtn;
    this.stocksearchRcv = stocksearchRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_keyword_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockKeywordSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is set first, a null result here breaks out with id still equal to
      // R.id.iv_clearText, which the code after the block turns into the error message.
      id = R.id.iv_clearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      View shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups, before stockSearchCategoryIv and the
      // later views are checked. If one of those is missing, the nested binding just built is
      // discarded when the exception is thrown.
      ShimmerListBinding binding_shimmerLoading = ShimmerListBinding.bind(shimmerLoading);

      id = R.id.stockSearchCategoryIv;
      ImageView stockSearchCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchCategoryIv == null) {
        break missingId;
      }

      id = R.id.stockSearchCategoryRcv;
      RecyclerView stockSearchCategoryRcv = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchCategoryRcv == null) {
        break missingId;
      }

      id = R.id.stockSearchEdt;
      EditText stockSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchEdt == null) {
        break missingId;
      }

      id = R.id.stockSearchEmpty;
      CardView stockSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchEmpty == null) {
        break missingId;
      }

      id = R.id.stockSearchScrollTopBtn;
      CardView stockSearchScrollTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchScrollTopBtn == null) {
        break missingId;
      }

      id = R.id.stocksearchRcv;
      RecyclerView stocksearchRcv = ViewBindings.findChildViewById(rootView, id);
      if (stocksearchRcv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root of the layout is of another
      // type.
      return new FragmentStockKeywordSearchBinding((LinearLayout) rootView, ivClearText,
          binding_shimmerLoading, stockSearchCategoryIv, stockSearchCategoryRcv, stockSearchEdt,
          stockSearchEmpty, stockSearchScrollTopBtn, stocksearchRcv);
    }
    // Reached only through a break, so id holds the first ID, in field order, that had no match
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
