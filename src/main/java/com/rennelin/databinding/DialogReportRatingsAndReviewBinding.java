/*
 * Binds the dialog_report_ratings_and_review layout to its root RelativeLayout and four children:
 * cancel and confirm button views, a text field and its input layout. inflate creates the root and
 * hands it to bind, which finds the children by id in order. bind builds the binding only when all
 * are present; otherwise it throws a NullPointerException with the name of the first missing id.
 * layoutContactDialog is the root itself rather than a looked-up child.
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

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;

public final class DialogReportRatingsAndReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView btnCancel;

  @NonNull
  public final CardButtonView btnConfirm;

  @NonNull
  public final EditText edtReviewDescription;

  /**
   * Holds the same RelativeLayout as rootView, so the two fields refer to one view.
   */
  @NonNull
  public final RelativeLayout layoutContactDialog;

  @NonNull
  public final TextInputLayout textInputReviewDescription;

  private DialogReportRatingsAndReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView btnCancel, @NonNull CardButtonView btnConfirm,
      @NonNull EditText edtReviewDescription, @NonNull RelativeLayout layoutContactDialog,
      @NonNull TextInputLayout textInputReviewDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtReviewDescription = edtReviewDescription;
    this.layoutContactDialog = layoutContactDialog;
    this.textInputReviewDescription = textInputReviewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportRatingsAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportRatingsAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, never parent. When attachToParent is true, parent must be non-null,
    // because addView runs on it.
    View root = inflater.inflate(R.layout.dialog_report_ratings_and_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportRatingsAndReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      CardButtonView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_review_description;
      EditText edtReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtReviewDescription == null) {
        break missingId;
      }

      // Assigned from the root rather than searched for, so no null check applies. The cast throws
      // a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutContactDialog = (RelativeLayout) rootView;

      id = R.id.text_input_review_description;
      TextInputLayout textInputReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputReviewDescription == null) {
        break missingId;
      }

      return new DialogReportRatingsAndReviewBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, edtReviewDescription, layoutContactDialog, textInputReviewDescription);
    }
    // For example, if both buttons and the text field are found but the input layout is missing,
    // id is R.id.text_input_review_description and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
