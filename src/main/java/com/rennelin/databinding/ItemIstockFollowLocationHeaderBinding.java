/*
 * Maps item_istock_follow_location_header, a LinearLayout root with a single text view,
 * tvGroupName. inflate creates the tree, and bind checks for that one child, either returning a
 * binding or throwing a NullPointerException that names it.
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

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemIstockFollowLocationHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  private ItemIstockFollowLocationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockFollowLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent LayoutParams are applied and the header is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockFollowLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_istock_follow_location_header, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the header view; a
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockFollowLocationHeaderBinding bind(@NonNull View rootView) {
    // On a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // This returns as soon as tvGroupName is found. The throw below is reached only through the
      // break above, so id there is always R.id.tvGroupName.
      return new ItemIstockFollowLocationHeaderBinding((LinearLayout) rootView, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
