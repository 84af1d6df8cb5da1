/*
 * Binds the notification layout, a RelativeLayout root holding a TabLayout and a ViewPager, and
 * exposes both as final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then pass it to bind. bind looks up each child by ID and throws
 * on the first one that is missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;
import com.rennelin.utils.customview.TabLayout;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabNotification;

  @NonNull
  public final ViewPager vpNotification;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabNotification, @NonNull ViewPager vpNotification) {
    this.rootView = rootView;
    this.tabNotification = tabNotification;
    this.vpNotification = vpNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // The tab strip is checked before the pager, so if both are absent the message names
    // tabNotification.
    missingId: {
      id = R.id.tabNotification;
      TabLayout tabNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabNotification == null) {
        break missingId;
      }

      id = R.id.vpNotification;
      ViewPager vpNotification = ViewBindings.findChildViewById(rootView, id);
      if (vpNotification == null) {
        break missingId;
      }

      // Throws a ClassCastException when the bound root is not a RelativeLayout.
      return new FragmentNotificationBinding((RelativeLayout) rootView, tabNotification,
          vpNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
