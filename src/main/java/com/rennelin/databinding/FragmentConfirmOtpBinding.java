/*
 * Wraps the inflated OTP-confirmation layout so that its child views are reachable through final
 * fields, including a PIN input, timer texts and a loading dialog. The inflate overloads create
 * the tree from R.layout.fragment_confirm_otp and pass it to bind. bind finds each required child
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.InputPinView;
import com.rennelin.utils.customview.TextView;

/**
 * Every field is set once by the private constructor, which only bind calls.
 */
public final class FragmentConfirmOtpBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the incoming view to FrameLayout, so the layout root
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView btnConfirm;

  /**
   * This holds the binding for the dialog_loading subtree rather than the View itself.
   */
  @NonNull
  public final DialogAllLoadingBinding dialogLoading;

  @NonNull
  public final ImageView ivVerifyConfirm;

  @NonNull
  public final LinearLayout layoutDefaultStatusTimer;

  @NonNull
  public final LinearLayout layoutTimeOutStatus;

  @NonNull
  public final InputPinView pinView;

  @NonNull
  public final TextView tvGetOtpAgain;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTimer;

  private FragmentConfirmOtpBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView btnConfirm, @NonNull DialogAllLoadingBinding dialogLoading,
      @NonNull ImageView ivVerifyConfirm, @NonNull LinearLayout layoutDefaultStatusTimer,
      @NonNull LinearLayout layoutTimeOutStatus, @NonNull InputPinView pinView,
      @NonNull TextView tvGetOtpAgain, @NonNull TextView tvSubTitle, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTimer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogLoading = dialogLoading;
    this.ivVerifyConfirm = ivVerifyConfirm;
    this.layoutDefaultStatusTimer = layoutDefaultStatusTimer;
    this.layoutTimeOutStatus = layoutTimeOutStatus;
    this.pinView = pinView;
    this.tvGetOtpAgain = tvGetOtpAgain;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTitleTimer = tvTitleTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The child is never attached during inflation. When attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below the block, so the constructor is reached only when
    // all eleven children exist.
    missingId: {
      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_loading;
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      // The raw dialog_loading view becomes a nested binding before the next lookup, so its
      // children are resolved by DialogAllLoadingBinding.
      DialogAllLoadingBinding binding_dialogLoading = DialogAllLoadingBinding.bind(dialogLoading);

      id = R.id.iv_verify_confirm;
      ImageView ivVerifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyConfirm == null) {
        break missingId;
      }

      id = R.id.layout_default_status_timer;
      LinearLayout layoutDefaultStatusTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultStatusTimer == null) {
        break missingId;
      }

      id = R.id.layout_time_out_status;
      LinearLayout layoutTimeOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeOutStatus == null) {
        break missingId;
      }

      id = R.id.pin_view;
      InputPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_get_otp_again;
      TextView tvGetOtpAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOtpAgain == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_timer;
      TextView tvTitleTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimer == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups succeed. A root of the wrong type therefore
      // fails with a ClassCastException, not the missing-id error.
      return new FragmentConfirmOtpBinding((FrameLayout) rootView, btnConfirm, binding_dialogLoading,
          ivVerifyConfirm, layoutDefaultStatusTimer, layoutTimeOutStatus, pinView, tvGetOtpAgain,
          tvSubTitle, tvTimer, tvTitle, tvTitleTimer);
    }
    // For example, if tv_timer is absent, id still holds R.id.tv_timer when the loop breaks, and
    // the message ends with id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
