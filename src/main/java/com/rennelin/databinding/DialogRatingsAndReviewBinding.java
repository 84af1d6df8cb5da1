/*
 * Binds the dialog_ratings_and_review layout to its root RelativeLayout and six children: cancel
 * and confirm button views, a text field with its input layout, a RatingBar and a text view.
 * inflate builds the root and passes it to bind, which resolves the children by id in a fixed
 * order. bind constructs the binding only if every child is found; otherwise it throws a
 * NullPointerException naming the first missing id. layoutContactDialog is not looked up, because
 * it is the root view itself.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class DialogRatingsAndReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView btnCancel;

  @NonNull
  public final CardButtonView btnConfirm;

  @NonNull
  public final EditText edtReviewDescription;

  /**
   * This is the same object as rootView and getRoot(), so changes made through either field affect
   * one view.
   */
  @NonNull
  public final RelativeLayout layoutContactDialog;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputLayout textInputReviewDescription;

  @NonNull
  public final TextView tvLevel;

  private DialogRatingsAndReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView btnCancel, @NonNull CardButtonView btnConfirm,
      @NonNull EditText edtReviewDescription, @NonNull RelativeLayout layoutContactDialog,
      @NonNull RatingBar ratingBar, @NonNull TextInputLayout textInputReviewDescription,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtReviewDescription = edtReviewDescription;
    this.layoutContactDialog = layoutContactDialog;
    this.ratingBar = ratingBar;
    this.textInputReviewDescription = textInputReviewDescription;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingsAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingsAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_ratings_and_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingsAndReviewBinding bind(@NonNull View rootView) {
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

      // The root is taken directly rather than searched for among its children, so it needs no
      // missing-id check. A root that is not a RelativeLayout throws a ClassCastException here,
      // before ratingBar is looked up.
      RelativeLayout layoutContactDialog = (RelativeLayout) rootView;

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_input_review_description;
      TextInputLayout textInputReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputReviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new DialogRatingsAndReviewBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          edtReviewDescription, layoutContactDialog, ratingBar, textInputReviewDescription, tvLevel);
    }
    // If, for example, the rating bar is absent, id is R.id.ratingBar when the break happens, and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
