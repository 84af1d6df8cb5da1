/*
 * Binds a layout with a LinearLayout root holding a RecyclerView named rcvList and a title
 * TextView from the app's customview package. The inflate path and direct callers both go through
 * bind. bind returns the binding only when both children exist, and otherwise throws
 * NullPointerException naming the absent ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewMystockoverviewNewHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvTitle;

  private ViewMystockoverviewNewHelperBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMystockoverviewNewHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMystockoverviewNewHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind can run on it first. Attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mystockoverview_new_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMystockoverviewNewHelperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcvList is checked before tvTitle, so it is the one named when both are missing.
      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; the lookup checks above do not cover the root's own
      // type.
      return new ViewMystockoverviewNewHelperBinding((LinearLayout) rootView, rcvList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
