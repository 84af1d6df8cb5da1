/*
 * Binds the activity_net_work_disconnect layout, which exposes no child views, so the binding
 * holds only its LinearLayout root.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

/**
 * Builds a view binding for [com.rennelin.R.layout#activity_net_work_disconnect]. Each public field
 * in this class represents a view in said layout.
 */
public final class ActivityNetWorkDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNetWorkDisconnectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetWorkDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetWorkDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root; it is added to
    // parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_net_work_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorkDisconnectBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null view is the only case rejected here; a root of another
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNetWorkDisconnectBinding((LinearLayout) rootView);
  }
}
