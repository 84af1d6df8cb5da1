/*
 * Wraps the inflated change-password layout in an object whose final fields point straight at its
 * child views, so callers skip repeated lookups. There are two ways in. The inflate overloads
 * build the view tree from R.layout.fragment_change_password and pass it to bind; bind can also
 * wrap a tree that already exists. bind looks up every required child by id, in a fixed order, and
 * fails on the first one it cannot find. It builds the binding only after every lookup has
 * succeeded.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

/**
 * The object does no work after construction. Every field is set once by the private constructor
 * and is never reassigned.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot. bind receives it as a plain View
   * and casts it, so the layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardButtonView btnConfirm;

  /**
   * This is a nested binding, not a View. It wraps the dialog_loading subtree, so that subtree's
   * own children are reached through this object.
   */
  @NonNull
  public final DialogAllLoadingBinding dialogLoading;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtCurrentPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final TextView helperTextCurrentPassword;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final FrameLayout layoutCurrentError;

  @NonNull
  public final LinearLayout layoutCurrentPassword;

  /**
   * bind sets this from the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextInputLayout textInputCurrentPassword;

  @NonNull
  public final TextInputLayout textInputNewPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  @NonNull
  public final TextView tvTitleCurrentPassword;

  @NonNull
  public final TextView tvTitleNewPassword;

  /**
   * This is private, so bind is the only way to obtain an instance, and each argument has already
   * been found non-null.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull CardButtonView btnConfirm, @NonNull DialogAllLoadingBinding dialogLoading,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtCurrentPassword,
      @NonNull EditText edtNewPassword, @NonNull TextView helperTextCurrentPassword,
      @NonNull ImageView ivChangePassword, @NonNull LinearLayout layoutChangePassword,
      @NonNull FrameLayout layoutCurrentError, @NonNull LinearLayout layoutCurrentPassword,
      @NonNull NestedScrollView nestedScroll, @NonNull TextInputLayout textInputConfirmPassword,
      @NonNull TextInputLayout textInputCurrentPassword,
      @NonNull TextInputLayout textInputNewPassword, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvTitleConfirmPassword, @NonNull TextView tvTitleCurrentPassword,
      @NonNull TextView tvTitleNewPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogLoading = dialogLoading;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.helperTextCurrentPassword = helperTextCurrentPassword;
    this.ivChangePassword = ivChangePassword;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutCurrentError = layoutCurrentError;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.nestedScroll = nestedScroll;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputCurrentPassword = textInputCurrentPassword;
    this.textInputNewPassword = textInputNewPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    this.tvTitleCurrentPassword = tvTitleCurrentPassword;
    this.tvTitleNewPassword = tvTitleNewPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and nothing is attached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout parameters while
    // keeping attachment optional. If attachToParent is true, parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same lookups as a view tree passed in from outside.
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception code below it. Only a
    // complete set of views reaches the return statement.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the children of rootView, not rootView itself. A null result
      // means the layout has no view with this id.
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_loading;
      // This is fetched as a plain View because it is only handed to DialogAllLoadingBinding.bind
      // below, which builds the nested binding.
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      DialogAllLoadingBinding binding_dialogLoading = DialogAllLoadingBinding.bind(dialogLoading);

      id = R.id.edt_confirm_password;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_current_password;
      EditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.helper_text_current_password;
      TextView helperTextCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (helperTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.iv_change_password;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      LinearLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_current_error;
      FrameLayout layoutCurrentError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentError == null) {
        break missingId;
      }

      id = R.id.layout_current_password;
      LinearLayout layoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPassword == null) {
        break missingId;
      }

      // The root is not searched for. It is cast directly, so id keeps the previous value and a
      // root of the wrong type fails with a ClassCastException, not the missing-id error.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.text_input_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_current_password;
      TextInputLayout textInputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.text_input_new_password;
      TextInputLayout textInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_confirm_password;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_current_password;
      TextView tvTitleCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_new_password;
      TextView tvTitleNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewPassword == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nestedScroll.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, btnConfirm,
          binding_dialogLoading, edtConfirmPassword, edtCurrentPassword, edtNewPassword,
          helperTextCurrentPassword, ivChangePassword, layoutChangePassword, layoutCurrentError,
          layoutCurrentPassword, nestedScroll, textInputConfirmPassword, textInputCurrentPassword,
          textInputNewPassword, tvForgotPassword, tvTitleConfirmPassword, tvTitleCurrentPassword,
          tvTitleNewPassword);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry. For example,
    // if edt_new_password is absent, the three earlier lookups succeed and the name ends in
    // id/edt_new_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. Only the
    // first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
