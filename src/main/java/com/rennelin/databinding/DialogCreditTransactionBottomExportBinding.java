/*
 * Binds an export dialog layout rooted in a LinearLayout to a send card button, a detail text, an
 * email EditText with its TextInputLayout, a header view and a LinearLayout container. inflate
 * produces the root, and bind resolves the six children by id in a fixed order, building the
 * binding only after every one is found. The first absent id aborts bind with an exception. The
 * custom header and button views are bound directly as views, not as nested bindings.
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
import com.rennelin.utils.customview.TextView;

public final class DialogCreditTransactionBottomExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnSend;

  @NonNull
  public final TextView detail;

  /**
   * The custom EditText and its TextInputLayout are stored separately, and each is resolved by its
   * own id.
   */
  @NonNull
  public final EditText edittextInputEmail;

  @NonNull
  public final HeaderDialogView headerDialogExport;

  @NonNull
  public final LinearLayout lnId;

  @NonNull
  public final TextInputLayout tltextInputEmail;

  private DialogCreditTransactionBottomExportBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnSend, @NonNull TextView detail,
      @NonNull EditText edittextInputEmail, @NonNull HeaderDialogView headerDialogExport,
      @NonNull LinearLayout lnId, @NonNull TextInputLayout tltextInputEmail) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.detail = detail;
    this.edittextInputEmail = edittextInputEmail;
    this.headerDialogExport = headerDialogExport;
    this.lnId = lnId;
    this.tltextInputEmail = tltextInputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditTransactionBottomExportBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Same as inflating with a null parent and attachToParent false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditTransactionBottomExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then attaching with addView keeps the returned binding tied to the
    // inflated root. parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_credit_transaction_bottom_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditTransactionBottomExportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_send;
      CardButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.edittext_input_email;
      // The lookup's generic result is cast to the custom EditText on assignment, so a different
      // class under this id throws ClassCastException.
      EditText edittextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextInputEmail == null) {
        break missingId;
      }

      id = R.id.header_dialog_export;
      HeaderDialogView headerDialogExport = ViewBindings.findChildViewById(rootView, id);
      if (headerDialogExport == null) {
        break missingId;
      }

      id = R.id.ln_id;
      LinearLayout lnId = ViewBindings.findChildViewById(rootView, id);
      if (lnId == null) {
        break missingId;
      }

      // tltext_input_email is the last lookup, so it is named in the error only when all five
      // earlier children exist.
      id = R.id.tltext_input_email;
      TextInputLayout tltextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (tltextInputEmail == null) {
        break missingId;
      }

      return new DialogCreditTransactionBottomExportBinding((LinearLayout) rootView, btnSend,
          detail, edittextInputEmail, headerDialogExport, lnId, tltextInputEmail);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
