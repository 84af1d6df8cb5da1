/*
 * Binds the views of the fragment_addcreditcard layout, a set of input fields with separate error
 * text views, a checkbox, a button and two images, to typed fields on a RelativeLayout root.
 * inflate creates the layout and hands its root to bind, which finds each id under the root in
 * field order and throws on the first absent one; the private constructor just stores the results.
 * The card number field is CreditCardEditText from the Omise Android library, while Button,
 * CheckBox, EditText and TextView are the app's own classes from utils.customview.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.omise.android.ui.CreditCardEditText;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

/**
 * Instances hold view references only; nothing is validated, formatted or wired to listeners here.
 */
public final class FragmentAddcreditcardBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to it; if the layout's root element changes
   * class, bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbRemember;

  /**
   * The Omise card number field, bound like any other view; its input behaviour comes from that
   * library, not from this class.
   */
  @NonNull
  public final CreditCardEditText ccedtCardNumber;

  @NonNull
  public final EditText edtCVV;

  @NonNull
  public final EditText edtExpiredDate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout lnSecurePayment;

  /**
   * Each tvError view is separate from its input, and this class does not link an error label to
   * its field.
   */
  @NonNull
  public final TextView tvErrorCVV;

  @NonNull
  public final TextView tvErrorCreditCard;

  @NonNull
  public final TextView tvErrorExpired;

  @NonNull
  public final TextView tvErrorName;

  /**
   * Reached only from bind once all thirteen lookups succeed, so every argument is non-null.
   */
  private FragmentAddcreditcardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull CheckBox cbRemember,
      @NonNull CreditCardEditText ccedtCardNumber, @NonNull EditText edtCVV,
      @NonNull EditText edtExpiredDate, @NonNull EditText edtName, @NonNull ImageView ivCreditCard,
      @NonNull ImageView ivHelp, @NonNull LinearLayout lnSecurePayment, @NonNull TextView tvErrorCVV,
      @NonNull TextView tvErrorCreditCard, @NonNull TextView tvErrorExpired,
      @NonNull TextView tvErrorName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbRemember = cbRemember;
    this.ccedtCardNumber = ccedtCardNumber;
    this.edtCVV = edtCVV;
    this.edtExpiredDate = edtExpiredDate;
    this.edtName = edtName;
    this.ivCreditCard = ivCreditCard;
    this.ivHelp = ivHelp;
    this.lnSecurePayment = lnSecurePayment;
    this.tvErrorCVV = tvErrorCVV;
    this.tvErrorCreditCard = tvErrorCreditCard;
    this.tvErrorExpired = tvErrorExpired;
    this.tvErrorName = tvErrorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddcreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so the root gets matching LayoutParams, with attachToRoot false so the
   * returned view is the layout root that bind expects; attachToParent true needs a non-null
   * parent, and the view is added before bind can throw.
   */
  @NonNull
  public static FragmentAddcreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addcreditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For a layout lacking edtCVV, btnContinue, cbRemember and ccedtCardNumber are found, then id
   * holds R.id.edtCVV, the block is left, and the method throws naming it; later views are never
   * looked up.
   */
  @NonNull
  public static FragmentAddcreditcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // The local's declared class fixes what findChildViewById returns, so a view of another
      // class under this id throws ClassCastException rather than giving null.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbRemember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.ccedtCardNumber;
      CreditCardEditText ccedtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccedtCardNumber == null) {
        break missingId;
      }

      id = R.id.edtCVV;
      EditText edtCVV = ViewBindings.findChildViewById(rootView, id);
      if (edtCVV == null) {
        break missingId;
      }

      id = R.id.edtExpiredDate;
      EditText edtExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiredDate == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.lnSecurePayment;
      LinearLayout lnSecurePayment = ViewBindings.findChildViewById(rootView, id);
      if (lnSecurePayment == null) {
        break missingId;
      }

      id = R.id.tvErrorCVV;
      TextView tvErrorCVV = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCVV == null) {
        break missingId;
      }

      id = R.id.tvErrorCreditCard;
      TextView tvErrorCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCreditCard == null) {
        break missingId;
      }

      id = R.id.tvErrorExpired;
      TextView tvErrorExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorExpired == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout.
      return new FragmentAddcreditcardBinding((RelativeLayout) rootView, btnContinue, cbRemember,
          ccedtCardNumber, edtCVV, edtExpiredDate, edtName, ivCreditCard, ivHelp, lnSecurePayment,
          tvErrorCVV, tvErrorCreditCard, tvErrorExpired, tvErrorName);
    }
    // Resolves the int id to its full resource name for the message; an unknown id makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
