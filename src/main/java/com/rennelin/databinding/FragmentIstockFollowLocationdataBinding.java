/*
 * Binds fragment_istock_follow_locationdata, whose root is itself a RecyclerView, so there are no
 * child lookups and rcvIStockLocationData is the same object that getRoot returns.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class FragmentIstockFollowLocationdataBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvIStockLocationData;

  private FragmentIstockFollowLocationdataBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvIStockLocationData) {
    this.rootView = rootView;
    this.rcvIStockLocationData = rcvIStockLocationData;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIstockFollowLocationdataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIstockFollowLocationdataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the RecyclerView that bind casts.
    View root = inflater.inflate(R.layout.fragment_istock_follow_locationdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIstockFollowLocationdataBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // yield a binding holding nulls; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RecyclerView rcvIStockLocationData = (RecyclerView) rootView;

    return new FragmentIstockFollowLocationdataBinding((RecyclerView) rootView,
        rcvIStockLocationData);
  }
}
