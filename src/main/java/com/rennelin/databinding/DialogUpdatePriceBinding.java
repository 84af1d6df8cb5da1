/*
 * Binds the dialog_update_price layout to typed fields: a RelativeLayout holding a cancel image
 * button, a save button, a price field, its text input layout and a container. Both inflate
 * overloads end in bind, which finds the five children by id in field order. It builds the binding
 * only when every one is found, and otherwise throws an exception naming the first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;

public final class DialogUpdatePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final LinearLayout lnMainView;

  @NonNull
  public final TextInputLayout tlPrice;

  private DialogUpdatePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull Button btnSave, @NonNull EditText edtPrice,
      @NonNull LinearLayout lnMainView, @NonNull TextInputLayout tlPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtPrice = edtPrice;
    this.lnMainView = lnMainView;
    this.tlPrice = tlPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attach is kept false so the returned view is the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_update_price, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnCancel is checked first, so if it is missing the message names it even when other views
      // are absent as well.
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.lnMainView;
      LinearLayout lnMainView = ViewBindings.findChildViewById(rootView, id);
      if (lnMainView == null) {
        break missingId;
      }

      id = R.id.tlPrice;
      TextInputLayout tlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tlPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, so any other root type fails here
      // with a ClassCastException after all lookups have passed.
      return new DialogUpdatePriceBinding((RelativeLayout) rootView, btnCancel, btnSave, edtPrice,
          lnMainView, tlPrice);
    }
    // id still holds the value set just before the failed lookup, so this resolves the name of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
