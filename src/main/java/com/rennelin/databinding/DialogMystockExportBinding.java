/*
 * Provides typed references to the views of the dialog_mystock_export layout, rooted at a
 * LinearLayout. The layout includes an email input built from the app's own EditText and
 * TextInputLayout classes, a HeaderDialogView and a CardButtonView. Inflation goes through inflate
 * into bind, which finds the five children in a fixed order. It constructs the binding only if all
 * are present; otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.HeaderDialogView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;

public final class DialogMystockExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnSend;

  /**
   * Typed as the app's EditText from utils.customview, not the platform class, and found by its
   * own ID rather than through tlTextInputEmail.
   */
  @NonNull
  public final EditText edtInputEmail;

  @NonNull
  public final HeaderDialogView headerDialogExport;

  @NonNull
  public final LinearLayout lnInput;

  @NonNull
  public final TextInputLayout tlTextInputEmail;

  private DialogMystockExportBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnSend, @NonNull EditText edtInputEmail,
      @NonNull HeaderDialogView headerDialogExport, @NonNull LinearLayout lnInput,
      @NonNull TextInputLayout tlTextInputEmail) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtInputEmail = edtInputEmail;
    this.headerDialogExport = headerDialogExport;
    this.lnInput = lnInput;
    this.tlTextInputEmail = tlTextInputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mystock_export, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockExportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSend, edtInputEmail, headerDialogExport, lnInput, tlTextInputEmail. If both
    // edtInputEmail and lnInput are missing, id stops at edtInputEmail and only that one is
    // reported.
    missingId: {
      id = R.id.btnSend;
      CardButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtInputEmail;
      EditText edtInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtInputEmail == null) {
        break missingId;
      }

      id = R.id.headerDialogExport;
      HeaderDialogView headerDialogExport = ViewBindings.findChildViewById(rootView, id);
      if (headerDialogExport == null) {
        break missingId;
      }

      id = R.id.lnInput;
      LinearLayout lnInput = ViewBindings.findChildViewById(rootView, id);
      if (lnInput == null) {
        break missingId;
      }

      id = R.id.tlTextInputEmail;
      TextInputLayout tlTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlTextInputEmail == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens last, so a wrong root type surfaces only once
      // every child lookup has passed.
      return new DialogMystockExportBinding((LinearLayout) rootView, btnSend, edtInputEmail,
          headerDialogExport, lnInput, tlTextInputEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
