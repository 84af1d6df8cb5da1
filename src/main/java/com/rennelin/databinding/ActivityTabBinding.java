package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NonSwipeableViewPager;
import com.rennelin.utils.customview.TabLayout;

/** Builds a view binding for [com.rennelin.R.layout#activity_tab]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class ActivityTabBinding implements ViewBinding {
  /** Entry root view for [ActivityTabBinding#inflate]. */
  @NonNull private final RelativeLayout rootLayout;

  /** The layout's root view, exposed as a bound view. */
  @NonNull public final RelativeLayout rootView;

  /** Bound view with ID activity_tab:tablayout. */
  @NonNull public final TabLayout tablayout;

  /** Binding of the included view with ID activity_tab:toolbar. */
  @NonNull public final ViewActionbarTabBinding toolbar;

  /** Bound view with ID activity_tab:viewpager. */
  @NonNull public final NonSwipeableViewPager viewpager;

  /**
   * rootLayout and rootView always hold the same RelativeLayout. One backs getRoot and the other
   * is exposed as a public field.
   */
  private ActivityTabBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ViewActionbarTabBinding toolbar,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view, so bind receives it even
    // when it is attached to parent below.
    View root = inflater.inflate(R.layout.activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing id can be reported.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and handed to its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error, which names an id inside the
      // included layout, not one in this layout.
      ViewActionbarTabBinding binding_toolbar = ViewActionbarTabBinding.bind(toolbar);

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The same root object is passed twice, once as getRoot's view and once as the public
      // rootView field.
      return new ActivityTabBinding((RelativeLayout) rootView, rootView1, tablayout,
          binding_toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
