/*
 * Binds the views of the payment-method layout to typed fields. inflate builds
 * R.layout.fragment_paymentselectmethod and hands its root to bind. bind looks up ten required
 * child views by id, wraps the two included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. A caller that already holds the root view can call bind
 * directly. Every field is final and set once, so the object keeps the views that existed when
 * bind ran. A missing id stops binding with a NullPointerException that names that id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.CheckBox;

public final class FragmentPaymentselectmethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final CheckBox cbTax;

  @NonNull
  public final ViewEditTaxBinding lnEditTax;

  @NonNull
  public final ViewPackageSelectedBinding lnPackageSelected;

  @NonNull
  public final LinearLayout lnPaymentMedthod;

  @NonNull
  public final LinearLayout lnTax;

  @NonNull
  public final RadioButton rbCreditDebit;

  @NonNull
  public final RadioButton rbKplus;

  @NonNull
  public final RadioGroup rgMethod;

  @NonNull
  public final ScrollView svPayment;

  /**
   * Private, so an instance can only come from bind, which passes a non-null value for every
   * argument.
   */
  private FragmentPaymentselectmethodBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayment, @NonNull CheckBox cbTax, @NonNull ViewEditTaxBinding lnEditTax,
      @NonNull ViewPackageSelectedBinding lnPackageSelected, @NonNull LinearLayout lnPaymentMedthod,
      @NonNull LinearLayout lnTax, @NonNull RadioButton rbCreditDebit, @NonNull RadioButton rbKplus,
      @NonNull RadioGroup rgMethod, @NonNull ScrollView svPayment) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.cbTax = cbTax;
    this.lnEditTax = lnEditTax;
    this.lnPackageSelected = lnPackageSelected;
    this.lnPaymentMedthod = lnPaymentMedthod;
    this.lnTax = lnTax;
    this.rbCreditDebit = rbCreditDebit;
    this.rbKplus = rbKplus;
    this.rgMethod = rgMethod;
    this.svPayment = svPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received and cast to RelativeLayout, which is the same view
    // inflate adds to the parent when attaching.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentselectmethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentselectmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params. Attaching is done
    // explicitly below, so bind always receives the layout's own root and not the parent it was
    // added to.
    View root = inflater.inflate(R.layout.fragment_paymentselectmethod, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentselectmethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view. If btnPayment is found but
      // cbTax is not, id still holds R.id.cbTax when the block is left, so the error names cbTax
      // and no later ids are checked.
      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.cbTax;
      CheckBox cbTax = ViewBindings.findChildViewById(rootView, id);
      if (cbTax == null) {
        break missingId;
      }

      id = R.id.lnEditTax;
      View lnEditTax = ViewBindings.findChildViewById(rootView, id);
      if (lnEditTax == null) {
        break missingId;
      }
      // The wrap happens right after the lookup, so any exception from the nested bind propagates
      // before any later id is tried.
      ViewEditTaxBinding binding_lnEditTax = ViewEditTaxBinding.bind(lnEditTax);

      id = R.id.lnPackageSelected;
      View lnPackageSelected = ViewBindings.findChildViewById(rootView, id);
      if (lnPackageSelected == null) {
        break missingId;
      }
      ViewPackageSelectedBinding binding_lnPackageSelected = ViewPackageSelectedBinding.bind(lnPackageSelected);

      // The resource id is written with underscores while the field uses camel case, so the
      // exception text would show ln_payment_medthod, not the field name.
      id = R.id.ln_payment_medthod;
      LinearLayout lnPaymentMedthod = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentMedthod == null) {
        break missingId;
      }

      id = R.id.lnTax;
      LinearLayout lnTax = ViewBindings.findChildViewById(rootView, id);
      if (lnTax == null) {
        break missingId;
      }

      id = R.id.rb_credit_debit;
      RadioButton rbCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditDebit == null) {
        break missingId;
      }

      id = R.id.rb_kplus;
      RadioButton rbKplus = ViewBindings.findChildViewById(rootView, id);
      if (rbKplus == null) {
        break missingId;
      }

      id = R.id.rgMethod;
      RadioGroup rgMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgMethod == null) {
        break missingId;
      }

      id = R.id.svPayment;
      ScrollView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentPaymentselectmethodBinding((RelativeLayout) rootView, btnPayment, cbTax,
          binding_lnEditTax, binding_lnPackageSelected, lnPaymentMedthod, lnTax, rbCreditDebit,
          rbKplus, rgMethod, svPayment);
    }
    // getResourceName turns the integer id into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
