/*
 * Gives typed access to the item_mystock_deletereason layout: a LinearLayout root holding a
 * RadioButton, a TextView, and an EditText inside its own LinearLayout container. Callers go
 * through inflate, which ends in bind, or call bind on a view they already inflated. bind resolves
 * the four children by id and stops with a NullPointerException naming the first absent id, so
 * every looked-up field of a returned instance is non-null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockDeletereasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final LinearLayout lnOtherReason;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final TextView tvPostType;

  private ItemMystockDeletereasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtOtherReason, @NonNull LinearLayout lnOtherReason,
      @NonNull RadioButton rbReason, @NonNull TextView tvPostType) {
    this.rootView = rootView;
    this.edtOtherReason = edtOtherReason;
    this.lnOtherReason = lnOtherReason;
    this.rbReason = rbReason;
    this.tvPostType = tvPostType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockDeletereasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockDeletereasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mystock_deletereason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockDeletereasonBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the error path reads it to report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.edtOtherReason;
      EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.lnOtherReason;
      LinearLayout lnOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (lnOtherReason == null) {
        break missingId;
      }

      id = R.id.rbReason;
      // The RadioButton is checked third, so a layout missing both it and tvPostType reports only
      // rbReason.
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      id = R.id.tvPostType;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view message.
      return new ItemMystockDeletereasonBinding((LinearLayout) rootView, edtOtherReason,
          lnOtherReason, rbReason, tvPostType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
