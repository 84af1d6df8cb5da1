/*
 * Binds the views of R.layout.fragment_verify_phone to typed final fields. inflate builds the view
 * tree and passes its root to bind, which finds each required child by id and hands them all to
 * the private constructor. bind checks the ids in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that names it. Two children, dialogLoading and
 * shimmerProfileVerify, are kept as nested binding objects rather than plain views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView btnConfirm;

  @NonNull
  public final CardView btnInterCalling;

  @NonNull
  public final DialogAllLoadingBinding dialogLoading;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView helperPhoneNumber;

  @NonNull
  public final ImageView ivInterCalling;

  @NonNull
  public final ImageView ivVerifyPhone;

  @NonNull
  public final LinearLayout layoutVerifyPhoneNumber;

  @NonNull
  public final ShimmerProfileVerifyBinding shimmerProfileVerify;

  @NonNull
  public final TextInputLayout textInputPhoneNumber;

  @NonNull
  public final TextView tvInterCallingCode;

  @NonNull
  public final TextView tvSubTitleVerifyPhone;

  @NonNull
  public final TextView tvTitleVerifyPhone;

  private FragmentVerifyPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView btnConfirm, @NonNull CardView btnInterCalling,
      @NonNull DialogAllLoadingBinding dialogLoading, @NonNull EditText edtPhoneNumber,
      @NonNull TextView helperPhoneNumber, @NonNull ImageView ivInterCalling,
      @NonNull ImageView ivVerifyPhone, @NonNull LinearLayout layoutVerifyPhoneNumber,
      @NonNull ShimmerProfileVerifyBinding shimmerProfileVerify,
      @NonNull TextInputLayout textInputPhoneNumber, @NonNull TextView tvInterCallingCode,
      @NonNull TextView tvSubTitleVerifyPhone, @NonNull TextView tvTitleVerifyPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnInterCalling = btnInterCalling;
    this.dialogLoading = dialogLoading;
    this.edtPhoneNumber = edtPhoneNumber;
    this.helperPhoneNumber = helperPhoneNumber;
    this.ivInterCalling = ivInterCalling;
    this.ivVerifyPhone = ivVerifyPhone;
    this.layoutVerifyPhoneNumber = layoutVerifyPhoneNumber;
    this.shimmerProfileVerify = shimmerProfileVerify;
    this.textInputPhoneNumber = textInputPhoneNumber;
    this.tvInterCallingCode = tvInterCallingCode;
    this.tvSubTitleVerifyPhone = tvSubTitleVerifyPhone;
    this.tvTitleVerifyPhone = tvTitleVerifyPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so layout
    // attributes on the root element of the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the root still gets layout
    // params from parent while this call returns the new root; addView below does the attaching,
    // and true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
    // gives null when rootView is not a ViewGroup.
    missingId: {
      id = R.id.btn_confirm;
      CardButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_inter_calling;
      CardView btnInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (btnInterCalling == null) {
        break missingId;
      }

      id = R.id.dialog_loading;
      View dialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoading == null) {
        break missingId;
      }
      // The included view is wrapped before the later lookups run, so if a later id is missing
      // this nested binding is dropped with the other views already found.
      DialogAllLoadingBinding binding_dialogLoading = DialogAllLoadingBinding.bind(dialogLoading);

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.helper_phone_number;
      TextView helperPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (helperPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_inter_calling;
      ImageView ivInterCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivInterCalling == null) {
        break missingId;
      }

      id = R.id.iv_verify_phone;
      ImageView ivVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyPhone == null) {
        break missingId;
      }

      id = R.id.layout_verify_phone_number;
      LinearLayout layoutVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.shimmer_profile_verify;
      View shimmerProfileVerify = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfileVerify == null) {
        break missingId;
      }
      // As with dialogLoading, only the binding made by ShimmerProfileVerifyBinding.bind reaches
      // the constructor, not the raw view.
      ShimmerProfileVerifyBinding binding_shimmerProfileVerify = ShimmerProfileVerifyBinding.bind(shimmerProfileVerify);

      id = R.id.text_input_phone_number;
      TextInputLayout textInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_inter_calling_code;
      TextView tvInterCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInterCallingCode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_verify_phone;
      TextView tvSubTitleVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_verify_phone;
      TextView tvTitleVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVerifyPhone == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed; a root that is not a
      // FrameLayout fails here with ClassCastException instead of the missing-view error.
      return new FragmentVerifyPhoneBinding((FrameLayout) rootView, btnConfirm, btnInterCalling,
          binding_dialogLoading, edtPhoneNumber, helperPhoneNumber, ivInterCalling, ivVerifyPhone,
          layoutVerifyPhoneNumber, binding_shimmerProfileVerify, textInputPhoneNumber,
          tvInterCallingCode, tvSubTitleVerifyPhone, tvTitleVerifyPhone);
    }
    // Reached only by a break, so id holds the first absent view in check order: if
    // edt_phone_number is missing, the three ids before it were found and the message ends with a
    // name of the form package:id/edt_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
