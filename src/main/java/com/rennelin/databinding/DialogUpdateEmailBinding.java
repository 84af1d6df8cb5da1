/*
 * Binds the views of the dialog_update_email layout to typed fields, so callers can reach the save
 * button, email field, status icon, progress bar, cancel text and their containers without their
 * own lookups. Both inflate overloads end in bind, which finds each required child by id. The
 * private constructor is reached only after every child is found, so a missing one ends in an
 * exception instead of a partly filled binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class DialogUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout lnMainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextView tvCancel;

  private DialogUpdateEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtEmail, @NonNull ImageView ivStatus, @NonNull LinearLayout lnMainView,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tlEmail,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.ivStatus = ivStatus;
    this.lnMainView = lnMainView;
    this.progressBar = progressBar;
    this.tlEmail = tlEmail;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that depend on a container are not
    // resolved, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attach stays false so
    // this call returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_update_email, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and each sets id before it searches, so id always holds the
      // view being looked up. For example, if btnSave is found but edtEmail is not, the break
      // leaves id equal to R.id.edtEmail, and only that view is reported even if later ones are
      // missing too.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lnMainView;
      LinearLayout lnMainView = ViewBindings.findChildViewById(rootView, id);
      if (lnMainView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout and throws a ClassCastException otherwise.
      return new DialogUpdateEmailBinding((RelativeLayout) rootView, btnSave, edtEmail, ivStatus,
          lnMainView, progressBar, tlEmail, tvCancel);
    }
    // Turns the numeric id into its full resource name, such as "com.rennelin:id/btnSave", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind throws instead of returning null, which keeps its NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
