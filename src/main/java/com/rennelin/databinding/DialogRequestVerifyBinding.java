/*
 * Holds typed references to the views of the dialog_request_verify layout, so callers need no
 * per-view lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * takes the root itself and then resolves nineteen child views by id, throwing as soon as one is
 * absent. Only then is the private constructor called. Every field is final and set once, so a
 * returned binding always carries non-null views. The email, ID card and phone rows each have a
 * row container, a status frame, a status icon, an arrow and a status label.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.IconCircleView;
import com.rennelin.utils.customview.TextView;

public final class DialogRequestVerifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot exposes it, and the constructor receives it as the same
   * view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind takes it from the root
   * itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final CardButtonView btnClose;

  @NonNull
  public final CardButtonView btnConfirm;

  @NonNull
  public final LinearLayout itemRequestVeriftEmail;

  @NonNull
  public final LinearLayout itemRequestVeriftIdCard;

  @NonNull
  public final LinearLayout itemRequestVeriftPhoneNumber;

  @NonNull
  public final ImageView ivArrowVerifyStatusEmail;

  @NonNull
  public final ImageView ivArrowVerifyStatusIdCard;

  @NonNull
  public final ImageView ivArrowVerifyStatusPhone;

  @NonNull
  public final IconCircleView ivVerifyStatusEmail;

  @NonNull
  public final IconCircleView ivVerifyStatusIdCard;

  @NonNull
  public final IconCircleView ivVerifyStatusPhone;

  @NonNull
  public final FrameLayout layoutVerifyStatusEmail;

  @NonNull
  public final FrameLayout layoutVerifyStatusIdCard;

  @NonNull
  public final FrameLayout layoutVerifyStatusPhone;

  @NonNull
  public final TextView tvDescriptionVerifyEmail;

  @NonNull
  public final TextView tvTitleVerify;

  @NonNull
  public final TextView tvVerifyStatusEmail;

  @NonNull
  public final TextView tvVerifyStatusIdCard;

  @NonNull
  public final TextView tvVerifyStatusPhone;

  private DialogRequestVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull CardButtonView btnClose,
      @NonNull CardButtonView btnConfirm, @NonNull LinearLayout itemRequestVeriftEmail,
      @NonNull LinearLayout itemRequestVeriftIdCard,
      @NonNull LinearLayout itemRequestVeriftPhoneNumber,
      @NonNull ImageView ivArrowVerifyStatusEmail, @NonNull ImageView ivArrowVerifyStatusIdCard,
      @NonNull ImageView ivArrowVerifyStatusPhone, @NonNull IconCircleView ivVerifyStatusEmail,
      @NonNull IconCircleView ivVerifyStatusIdCard, @NonNull IconCircleView ivVerifyStatusPhone,
      @NonNull FrameLayout layoutVerifyStatusEmail, @NonNull FrameLayout layoutVerifyStatusIdCard,
      @NonNull FrameLayout layoutVerifyStatusPhone, @NonNull TextView tvDescriptionVerifyEmail,
      @NonNull TextView tvTitleVerify, @NonNull TextView tvVerifyStatusEmail,
      @NonNull TextView tvVerifyStatusIdCard, @NonNull TextView tvVerifyStatusPhone) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.itemRequestVeriftEmail = itemRequestVeriftEmail;
    this.itemRequestVeriftIdCard = itemRequestVeriftIdCard;
    this.itemRequestVeriftPhoneNumber = itemRequestVeriftPhoneNumber;
    this.ivArrowVerifyStatusEmail = ivArrowVerifyStatusEmail;
    this.ivArrowVerifyStatusIdCard = ivArrowVerifyStatusIdCard;
    this.ivArrowVerifyStatusPhone = ivArrowVerifyStatusPhone;
    this.ivVerifyStatusEmail = ivVerifyStatusEmail;
    this.ivVerifyStatusIdCard = ivVerifyStatusIdCard;
    this.ivVerifyStatusPhone = ivVerifyStatusPhone;
    this.layoutVerifyStatusEmail = layoutVerifyStatusEmail;
    this.layoutVerifyStatusIdCard = layoutVerifyStatusIdCard;
    this.layoutVerifyStatusPhone = layoutVerifyStatusPhone;
    this.tvDescriptionVerifyEmail = tvDescriptionVerifyEmail;
    this.tvTitleVerify = tvTitleVerify;
    this.tvVerifyStatusEmail = tvVerifyStatusEmail;
    this.tvVerifyStatusIdCard = tvVerifyStatusIdCard;
    this.tvVerifyStatusPhone = tvVerifyStatusPhone;
  }

  /**
   * Returns the view to hand to a dialog or parent. It is the same object as bgDialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller attaches it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogRequestVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. A null parent together with false is allowed.
   */
  @NonNull
  public static DialogRequestVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. With attachment on, inflate would return the parent instead, so
    // attachment is done explicitly below and bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.dialog_request_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one from inflate. rootView must
   * be a ConstraintLayout, or the cast below throws ClassCastException before any id is checked.
   */
  @NonNull
  public static DialogRequestVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves the block on its first null, skipping the return. id then still holds the
    // id that failed, and the code after the block turns it into the error message.
    missingId: {
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      id = R.id.btn_close;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when no view has the id. A view of another class than the variable's type fails
      // with ClassCastException at this assignment instead.
      CardButtonView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // If btn_close was found but this lookup returns null, id is left as R.id.btn_confirm and
      // the exception names that resource. Because the order is fixed, only the first missing view
      // is ever reported.
      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.item_request_verift_email;
      LinearLayout itemRequestVeriftEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestVeriftEmail == null) {
        break missingId;
      }

      id = R.id.item_request_verift_id_card;
      LinearLayout itemRequestVeriftIdCard = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestVeriftIdCard == null) {
        break missingId;
      }

      id = R.id.item_request_verift_phone_number;
      LinearLayout itemRequestVeriftPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemRequestVeriftPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_arrow_verify_status_email;
      ImageView ivArrowVerifyStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVerifyStatusEmail == null) {
        break missingId;
      }

      id = R.id.iv_arrow_verify_status_id_card;
      ImageView ivArrowVerifyStatusIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVerifyStatusIdCard == null) {
        break missingId;
      }

      id = R.id.iv_arrow_verify_status_phone;
      ImageView ivArrowVerifyStatusPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVerifyStatusPhone == null) {
        break missingId;
      }

      id = R.id.iv_verify_status_email;
      IconCircleView ivVerifyStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatusEmail == null) {
        break missingId;
      }

      id = R.id.iv_verify_status_id_card;
      IconCircleView ivVerifyStatusIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatusIdCard == null) {
        break missingId;
      }

      id = R.id.iv_verify_status_phone;
      IconCircleView ivVerifyStatusPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyStatusPhone == null) {
        break missingId;
      }

      id = R.id.layout_verify_status_email;
      FrameLayout layoutVerifyStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyStatusEmail == null) {
        break missingId;
      }

      id = R.id.layout_verify_status_id_card;
      FrameLayout layoutVerifyStatusIdCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyStatusIdCard == null) {
        break missingId;
      }

      id = R.id.layout_verify_status_phone;
      FrameLayout layoutVerifyStatusPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyStatusPhone == null) {
        break missingId;
      }

      id = R.id.tv_description_verify_email;
      TextView tvDescriptionVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_title_verify;
      TextView tvTitleVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_status_email;
      TextView tvVerifyStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatusEmail == null) {
        break missingId;
      }

      id = R.id.tv_verify_status_id_card;
      TextView tvVerifyStatusIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatusIdCard == null) {
        break missingId;
      }

      id = R.id.tv_verify_status_phone;
      TextView tvVerifyStatusPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatusPhone == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView and bgDialog are passed as the
      // same object.
      return new DialogRequestVerifyBinding((ConstraintLayout) rootView, bgDialog, btnClose,
          btnConfirm, itemRequestVeriftEmail, itemRequestVeriftIdCard, itemRequestVeriftPhoneNumber,
          ivArrowVerifyStatusEmail, ivArrowVerifyStatusIdCard, ivArrowVerifyStatusPhone,
          ivVerifyStatusEmail, ivVerifyStatusIdCard, ivVerifyStatusPhone, layoutVerifyStatusEmail,
          layoutVerifyStatusIdCard, layoutVerifyStatusPhone, tvDescriptionVerifyEmail, tvTitleVerify,
          tvVerifyStatusEmail, tvVerifyStatusIdCard, tvVerifyStatusPhone);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message shows a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this exception, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
