/*
 * Binds the views of the fragment_mystock_new layout to typed final fields. inflate reads the
 * layout and passes its root to bind, which looks up each required id under that root and throws a
 * NullPointerException naming the first one that is missing. On success, all views go to the
 * private constructor. drawerLayout is not looked up at all but is the root itself, so it and
 * getRoot return the same FrameLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TabLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentMystockNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cvCreateStock;

  @NonNull
  public final CardButtonView cvMultiActionBtn;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of from an
   * id lookup.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final LinearLayout lnCreateStock;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final LinearLayout lnMultiActionBtn;

  @NonNull
  public final LinearLayout lnScrollToTop;

  @NonNull
  public final LinearLayout lnToolbarTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TabLayout tabMyStock;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vpMyStock;

  /**
   * Only stores references. bind has already checked every lookup, and it supplies rootView twice,
   * once for rootView and once as drawerLayout.
   */
  private FragmentMystockNewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cvCreateStock, @NonNull CardButtonView cvMultiActionBtn,
      @NonNull FrameLayout drawerLayout, @NonNull ImageView ivScrollToTop,
      @NonNull LinearLayout lnCreateStock, @NonNull LinearLayout lnFooter,
      @NonNull LinearLayout lnMultiActionBtn, @NonNull LinearLayout lnScrollToTop,
      @NonNull LinearLayout lnToolbarTitle, @NonNull RelativeLayout rlContent,
      @NonNull TabLayout tabMyStock, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager vpMyStock) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvCreateStock = cvCreateStock;
    this.cvMultiActionBtn = cvMultiActionBtn;
    this.drawerLayout = drawerLayout;
    this.ivScrollToTop = ivScrollToTop;
    this.lnCreateStock = lnCreateStock;
    this.lnFooter = lnFooter;
    this.lnMultiActionBtn = lnMultiActionBtn;
    this.lnScrollToTop = lnScrollToTop;
    this.lnToolbarTitle = lnToolbarTitle;
    this.rlContent = rlContent;
    this.tabMyStock = tabMyStock;
    this.toolbarLayout = toolbarLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpMyStock = vpMyStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMystockNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMystockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mystock_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout that contains app_bar and every other id looked up below. The
   * checks run in the written order and stop at the first missing id.
   */
  @NonNull
  public static FragmentMystockNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, so the throw after it is reached only when a view
    // is missing.
    missingId: {
      id = R.id.app_bar;
      // The generic lookup is cast to AppBarLayout at this assignment. A view of another type with
      // this id raises ClassCastException, not the missing-view message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cvCreateStock;
      CardView cvCreateStock = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateStock == null) {
        break missingId;
      }

      id = R.id.cvMultiActionBtn;
      CardButtonView cvMultiActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvMultiActionBtn == null) {
        break missingId;
      }

      // The root itself becomes drawerLayout with no lookup, so id still holds the
      // cvMultiActionBtn id at this point. This cast throws ClassCastException immediately if the
      // root is not a FrameLayout, before any later lookup runs.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.lnCreateStock;
      LinearLayout lnCreateStock = ViewBindings.findChildViewById(rootView, id);
      if (lnCreateStock == null) {
        break missingId;
      }

      id = R.id.lnFooter;
      LinearLayout lnFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnFooter == null) {
        break missingId;
      }

      id = R.id.lnMultiActionBtn;
      LinearLayout lnMultiActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (lnMultiActionBtn == null) {
        break missingId;
      }

      id = R.id.lnScrollToTop;
      LinearLayout lnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (lnScrollToTop == null) {
        break missingId;
      }

      id = R.id.lnToolbarTitle;
      LinearLayout lnToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tabMyStock;
      TabLayout tabMyStock = ViewBindings.findChildViewById(rootView, id);
      if (tabMyStock == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vpMyStock;
      ViewPager vpMyStock = ViewBindings.findChildViewById(rootView, id);
      if (vpMyStock == null) {
        break missingId;
      }

      // rootView and drawerLayout are one object, passed twice to fill both fields.
      return new FragmentMystockNewBinding((FrameLayout) rootView, appBar, cvCreateStock,
          cvMultiActionBtn, drawerLayout, ivScrollToTop, lnCreateStock, lnFooter, lnMultiActionBtn,
          lnScrollToTop, lnToolbarTitle, rlContent, tabMyStock, toolbarLayout, tvToolbarTitle,
          vpMyStock);
    }
    // Names the failed id in package:type/name form. For a missing vpMyStock, the name ends in
    // id/vpMyStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
