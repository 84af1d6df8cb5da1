/*
 * Binds the fragment_sale_at_cost layout under a CoordinatorLayout root: an app bar with a
 * collapsing toolbar, two tab-like button rows, a view pager and an included filter layout.
 * inflate expands the layout and passes its root to bind. bind checks eleven ids in order and
 * stops at the first missing one with a NullPointerException naming it. The included filter view
 * is handed to ViewSellAtCostFilterBinding.bind, so this holder stores a nested binding rather
 * than the raw view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennelin.R;
import com.rennelin.utils.customview.NonSwipeableViewPager;
import com.rennelin.utils.customview.TextView;

public final class FragmentSaleAtCostBinding implements ViewBinding {
  /**
   * bind casts the passed root to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.app_bar; the field name is the snake-case id in camel case.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout sellAtCostDownSellBtn;

  @NonNull
  public final LinearLayout sellAtCostDownSellLn;

  @NonNull
  public final TextView sellAtCostDownSellTv;

  /**
   * Unlike the other fields this holds a binding object, produced in bind from the view found
   * under R.id.sellAtCostFilterView.
   */
  @NonNull
  public final ViewSellAtCostFilterBinding sellAtCostFilterView;

  @NonNull
  public final LinearLayout sellAtCostReadyBtn;

  @NonNull
  public final LinearLayout sellAtCostReadyLn;

  @NonNull
  public final TextView sellAtCostReadyTv;

  @NonNull
  public final NonSwipeableViewPager sellAtCostViewPager;

  /**
   * Found under R.id.toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, and called only after all eleven lookups and the nested bind completed, so every
   * field is non-null.
   */
  private FragmentSaleAtCostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView imageView,
      @NonNull LinearLayout sellAtCostDownSellBtn, @NonNull LinearLayout sellAtCostDownSellLn,
      @NonNull TextView sellAtCostDownSellTv,
      @NonNull ViewSellAtCostFilterBinding sellAtCostFilterView,
      @NonNull LinearLayout sellAtCostReadyBtn, @NonNull LinearLayout sellAtCostReadyLn,
      @NonNull TextView sellAtCostReadyTv, @NonNull NonSwipeableViewPager sellAtCostViewPager,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageView = imageView;
    this.sellAtCostDownSellBtn = sellAtCostDownSellBtn;
    this.sellAtCostDownSellLn = sellAtCostDownSellLn;
    this.sellAtCostDownSellTv = sellAtCostDownSellTv;
    this.sellAtCostFilterView = sellAtCostFilterView;
    this.sellAtCostReadyBtn = sellAtCostReadyBtn;
    this.sellAtCostReadyLn = sellAtCostReadyLn;
    this.sellAtCostReadyTv = sellAtCostReadyTv;
    this.sellAtCostViewPager = sellAtCostViewPager;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleAtCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleAtCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the CoordinatorLayout root comes back directly; addView
    // attaches it only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sale_at_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleAtCostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order here sets which missing id is reported. For example, if app_bar and
    // imageView are found but sellAtCostDownSellBtn is not, that id is named and nothing after it
    // is checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sellAtCostDownSellBtn;
      LinearLayout sellAtCostDownSellBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostDownSellBtn == null) {
        break missingId;
      }

      id = R.id.sellAtCostDownSellLn;
      LinearLayout sellAtCostDownSellLn = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostDownSellLn == null) {
        break missingId;
      }

      id = R.id.sellAtCostDownSellTv;
      TextView sellAtCostDownSellTv = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostDownSellTv == null) {
        break missingId;
      }

      id = R.id.sellAtCostFilterView;
      // The included layout's root is fetched as a plain View because only the nested binding, not
      // this class, knows its concrete type.
      View sellAtCostFilterView = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostFilterView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Its
      // result replaces the raw view in the constructor call.
      ViewSellAtCostFilterBinding binding_sellAtCostFilterView = ViewSellAtCostFilterBinding.bind(sellAtCostFilterView);

      id = R.id.sellAtCostReadyBtn;
      LinearLayout sellAtCostReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostReadyBtn == null) {
        break missingId;
      }

      id = R.id.sellAtCostReadyLn;
      LinearLayout sellAtCostReadyLn = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostReadyLn == null) {
        break missingId;
      }

      id = R.id.sellAtCostReadyTv;
      TextView sellAtCostReadyTv = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostReadyTv == null) {
        break missingId;
      }

      id = R.id.sellAtCostViewPager;
      NonSwipeableViewPager sellAtCostViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sellAtCostViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded and the nested binding was built.
      return new FragmentSaleAtCostBinding((CoordinatorLayout) rootView, appBar, imageView,
          sellAtCostDownSellBtn, sellAtCostDownSellLn, sellAtCostDownSellTv,
          binding_sellAtCostFilterView, sellAtCostReadyBtn, sellAtCostReadyLn, sellAtCostReadyTv,
          sellAtCostViewPager, toolbarLayout);
    }
    // The id holds the value set before the failed lookup; getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
