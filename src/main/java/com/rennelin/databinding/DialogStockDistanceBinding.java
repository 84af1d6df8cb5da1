/*
 * Binds the dialog_stock_distance layout, a FrameLayout root with a single RecyclerView found by
 * id. inflate produces the root, attaching it only when asked. bind then looks up the one child
 * and throws with the id's resource name if it is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogStockDistanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dialogStockDistanceRcv;

  private DialogStockDistanceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dialogStockDistanceRcv) {
    this.rootView = rootView;
    this.dialogStockDistanceRcv = dialogStockDistanceRcv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done by addView below, so bind receives the FrameLayout
    // itself and never the parent.
    View root = inflater.inflate(R.layout.dialog_stock_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root. With only one id to check, any failure names
   * R.id.dialogStockDistanceRcv.
   */
  @NonNull
  public static DialogStockDistanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialogStockDistanceRcv;
      RecyclerView dialogStockDistanceRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialogStockDistanceRcv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a FrameLayout but contains the
      // RecyclerView throws ClassCastException here.
      return new DialogStockDistanceBinding((FrameLayout) rootView, dialogStockDistanceRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
