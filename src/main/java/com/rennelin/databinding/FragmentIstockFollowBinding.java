/*
 * Binds the fragment_istock_follow layout: a LinearLayout root holding a TabLayout and a
 * ViewPager, exposed as final fields so callers skip repeated id lookups. Both inflate overloads
 * end in bind, which resolves each child once and passes them to the private constructor, so an
 * instance is built only when every field can be set.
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
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;
import com.rennelin.utils.customview.TabLayout;

public final class FragmentIstockFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final ViewPager vpFilterType;

  private FragmentIstockFollowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabFilter,
      @NonNull ViewPager vpFilterType) {
    this.rootView = rootView;
    this.tabFilter = tabFilter;
    this.vpFilterType = vpFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIstockFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIstockFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only to build the root's layout
    // params; an attached inflate would return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_istock_follow, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIstockFollowBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.tabFilter;
      TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.vpFilterType;
      ViewPager vpFilterType = ViewBindings.findChildViewById(rootView, id);
      if (vpFilterType == null) {
        break missingId;
      }

      return new FragmentIstockFollowBinding((LinearLayout) rootView, tabFilter, vpFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
