/*
 * Wraps the view_edit_tax layout as a typed object whose root is a RelativeLayout and which holds
 * 35 child views as public fields. The two inflate methods build the view tree and hand it to
 * bind. bind looks up every child by its R.id, in field order, and either builds the object or
 * throws naming the first id it could not find. The object holds no state beyond these final view
 * references, so it can be used as soon as bind returns. Views are read or changed only through
 * the fields and getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.OptionalTextView;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

/**
 * Every field points into the tree under rootView, so while a caller keeps this object the whole
 * view tree stays reachable.
 */
public final class ViewEditTaxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind, so none can be null on
   * a returned object.
   */
  @NonNull
  public final com.rennelin.utils.customview.Button btnEnterpriseType;

  @NonNull
  public final com.rennelin.utils.customview.Button btnNext;

  @NonNull
  public final com.rennelin.utils.customview.Button btnNormalType;

  @NonNull
  public final com.rennelin.utils.customview.EditText edtTaxAddress;

  @NonNull
  public final com.rennelin.utils.customview.EditText edtTaxEmail;

  @NonNull
  public final com.rennelin.utils.customview.EditText edtTaxIndentification;

  @NonNull
  public final com.rennelin.utils.customview.EditText edtTaxName;

  @NonNull
  public final com.rennelin.utils.customview.EditText edtTaxTel;

  @NonNull
  public final com.rennelin.utils.customview.EditText edtTaxZipCode;

  /**
   * These fields come from snake_case ids such as R.id.ln_address, but lnButtonNext and
   * lnUserTaxInfo come from camelCase ids; renaming an id in the layout must keep the matching
   * lookup in bind in step.
   */
  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnButtonNext;

  @NonNull
  public final LinearLayout lnDistrict;

  @NonNull
  public final LinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnId;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnProvince;

  @NonNull
  public final LinearLayout lnSubDistrict;

  @NonNull
  public final LinearLayout lnTel;

  @NonNull
  public final LinearLayout lnUserTaxInfo;

  @NonNull
  public final LinearLayout lnZipcode;

  @NonNull
  public final RelativeLayout rlDistrict;

  /**
   * rlProvice and tvProvice keep the spelling of their ids R.id.rlProvice and R.id.tvProvice, and
   * the lookup depends on that exact spelling.
   */
  @NonNull
  public final RelativeLayout rlProvice;

  @NonNull
  public final RelativeLayout rlSubDistrict;

  @NonNull
  public final ScrollView svTax;

  @NonNull
  public final TextInputLayout tlTaxAddress;

  @NonNull
  public final TextInputLayout tlTaxEmail;

  @NonNull
  public final TextInputLayout tlTaxIndentification;

  @NonNull
  public final TextInputLayout tlTaxName;

  @NonNull
  public final TextInputLayout tlTaxTel;

  @NonNull
  public final TextInputLayout tlTaxZipCode;

  /**
   * The declared type must match the class used in the layout, because assigning the result of
   * findChildViewById to this type checks the cast at bind time; a plain TextView under this id
   * would throw ClassCastException there.
   */
  @NonNull
  public final NoticeView tvAddressRemark;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvice;

  @NonNull
  public final TextView tvSubDistrict;

  @NonNull
  public final OptionalTextView tvTaxNameTitle;

  /**
   * Private, so bind is the only way to get an instance, and every instance therefore has all 35
   * views found.
   */
  private ViewEditTaxBinding(@NonNull RelativeLayout rootView,
      @NonNull com.rennelin.utils.customview.Button btnEnterpriseType,
      @NonNull com.rennelin.utils.customview.Button btnNext,
      @NonNull com.rennelin.utils.customview.Button btnNormalType,
      @NonNull com.rennelin.utils.customview.EditText edtTaxAddress,
      @NonNull com.rennelin.utils.customview.EditText edtTaxEmail,
      @NonNull com.rennelin.utils.customview.EditText edtTaxIndentification,
      @NonNull com.rennelin.utils.customview.EditText edtTaxName,
      @NonNull com.rennelin.utils.customview.EditText edtTaxTel,
      @NonNull com.rennelin.utils.customview.EditText edtTaxZipCode,
      @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnButtonNext,
      @NonNull LinearLayout lnDistrict, @NonNull LinearLayout lnEmail, @NonNull LinearLayout lnId,
      @NonNull LinearLayout lnName, @NonNull LinearLayout lnProvince,
      @NonNull LinearLayout lnSubDistrict, @NonNull LinearLayout lnTel,
      @NonNull LinearLayout lnUserTaxInfo, @NonNull LinearLayout lnZipcode,
      @NonNull RelativeLayout rlDistrict, @NonNull RelativeLayout rlProvice,
      @NonNull RelativeLayout rlSubDistrict, @NonNull ScrollView svTax,
      @NonNull TextInputLayout tlTaxAddress, @NonNull TextInputLayout tlTaxEmail,
      @NonNull TextInputLayout tlTaxIndentification, @NonNull TextInputLayout tlTaxName,
      @NonNull TextInputLayout tlTaxTel, @NonNull TextInputLayout tlTaxZipCode,
      @NonNull NoticeView tvAddressRemark, @NonNull TextView tvDistrict, @NonNull TextView tvProvice,
      @NonNull TextView tvSubDistrict, @NonNull OptionalTextView tvTaxNameTitle) {
    // The arguments are matched by position with the call at the end of bind, and many share a
    // type, so swapping two LinearLayout arguments there would compile but bind the wrong views.
    this.rootView = rootView;
    this.btnEnterpriseType = btnEnterpriseType;
    this.btnNext = btnNext;
    this.btnNormalType = btnNormalType;
    this.edtTaxAddress = edtTaxAddress;
    this.edtTaxEmail = edtTaxEmail;
    this.edtTaxIndentification = edtTaxIndentification;
    this.edtTaxName = edtTaxName;
    this.edtTaxTel = edtTaxTel;
    this.edtTaxZipCode = edtTaxZipCode;
    this.lnAddress = lnAddress;
    this.lnButtonNext = lnButtonNext;
    this.lnDistrict = lnDistrict;
    this.lnEmail = lnEmail;
    this.lnId = lnId;
    this.lnName = lnName;
    this.lnProvince = lnProvince;
    this.lnSubDistrict = lnSubDistrict;
    this.lnTel = lnTel;
    this.lnUserTaxInfo = lnUserTaxInfo;
    this.lnZipcode = lnZipcode;
    this.rlDistrict = rlDistrict;
    this.rlProvice = rlProvice;
    this.rlSubDistrict = rlSubDistrict;
    this.svTax = svTax;
    this.tlTaxAddress = tlTaxAddress;
    this.tlTaxEmail = tlTaxEmail;
    this.tlTaxIndentification = tlTaxIndentification;
    this.tlTaxName = tlTaxName;
    this.tlTaxTel = tlTaxTel;
    this.tlTaxZipCode = tlTaxZipCode;
    this.tvAddressRemark = tvAddressRemark;
    this.tvDistrict = tvDistrict;
    this.tvProvice = tvProvice;
    this.tvSubDistrict = tvSubDistrict;
    this.tvTaxNameTitle = tvTaxNameTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ViewEditTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies LayoutParams for the root; the
    // inflater then returns the new root itself and not the parent.
    View root = inflater.inflate(R.layout.view_edit_tax, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated as well, such as one obtained from an include or from
   * a fragment's view.
   */
  @NonNull
  public static ViewEditTaxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labeled block that any failed lookup leaves with break; falling out of it reaches the
    // throw below, while success returns from inside it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed; with
      // btnNext and svTax both missing, btnNext is reported because it is checked first.
      id = R.id.btnEnterpriseType;
      // findChildViewById looks only among the descendants of rootView and returns null when no
      // view has this id.
      com.rennelin.utils.customview.Button btnEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterpriseType == null) {
        break missingId;
      }

      id = R.id.btnNext;
      com.rennelin.utils.customview.Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNormalType;
      com.rennelin.utils.customview.Button btnNormalType = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalType == null) {
        break missingId;
      }

      id = R.id.edtTaxAddress;
      com.rennelin.utils.customview.EditText edtTaxAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxAddress == null) {
        break missingId;
      }

      id = R.id.edtTaxEmail;
      com.rennelin.utils.customview.EditText edtTaxEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxEmail == null) {
        break missingId;
      }

      id = R.id.edtTaxIndentification;
      com.rennelin.utils.customview.EditText edtTaxIndentification = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxIndentification == null) {
        break missingId;
      }

      id = R.id.edtTaxName;
      com.rennelin.utils.customview.EditText edtTaxName = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxName == null) {
        break missingId;
      }

      id = R.id.edtTaxTel;
      com.rennelin.utils.customview.EditText edtTaxTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxTel == null) {
        break missingId;
      }

      id = R.id.edtTaxZipCode;
      com.rennelin.utils.customview.EditText edtTaxZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxZipCode == null) {
        break missingId;
      }

      id = R.id.ln_address;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnButtonNext;
      LinearLayout lnButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonNext == null) {
        break missingId;
      }

      id = R.id.ln_district;
      LinearLayout lnDistrict = ViewBindings.findChildViewById(rootView, id);
      if (lnDistrict == null) {
        break missingId;
      }

      id = R.id.ln_email;
      LinearLayout lnEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnEmail == null) {
        break missingId;
      }

      id = R.id.ln_id;
      LinearLayout lnId = ViewBindings.findChildViewById(rootView, id);
      if (lnId == null) {
        break missingId;
      }

      id = R.id.ln_name;
      LinearLayout lnName = ViewBindings.findChildViewById(rootView, id);
      if (lnName == null) {
        break missingId;
      }

      id = R.id.ln_province;
      LinearLayout lnProvince = ViewBindings.findChildViewById(rootView, id);
      if (lnProvince == null) {
        break missingId;
      }

      id = R.id.ln_sub_district;
      LinearLayout lnSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (lnSubDistrict == null) {
        break missingId;
      }

      id = R.id.ln_tel;
      LinearLayout lnTel = ViewBindings.findChildViewById(rootView, id);
      if (lnTel == null) {
        break missingId;
      }

      id = R.id.lnUserTaxInfo;
      LinearLayout lnUserTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnUserTaxInfo == null) {
        break missingId;
      }

      id = R.id.ln_zipcode;
      LinearLayout lnZipcode = ViewBindings.findChildViewById(rootView, id);
      if (lnZipcode == null) {
        break missingId;
      }

      id = R.id.rlDistrict;
      RelativeLayout rlDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rlDistrict == null) {
        break missingId;
      }

      id = R.id.rlProvice;
      RelativeLayout rlProvice = ViewBindings.findChildViewById(rootView, id);
      if (rlProvice == null) {
        break missingId;
      }

      id = R.id.rlSubDistrict;
      RelativeLayout rlSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rlSubDistrict == null) {
        break missingId;
      }

      id = R.id.svTax;
      ScrollView svTax = ViewBindings.findChildViewById(rootView, id);
      if (svTax == null) {
        break missingId;
      }

      id = R.id.tlTaxAddress;
      TextInputLayout tlTaxAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlTaxAddress == null) {
        break missingId;
      }

      id = R.id.tlTaxEmail;
      TextInputLayout tlTaxEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlTaxEmail == null) {
        break missingId;
      }

      id = R.id.tlTaxIndentification;
      TextInputLayout tlTaxIndentification = ViewBindings.findChildViewById(rootView, id);
      if (tlTaxIndentification == null) {
        break missingId;
      }

      id = R.id.tlTaxName;
      TextInputLayout tlTaxName = ViewBindings.findChildViewById(rootView, id);
      if (tlTaxName == null) {
        break missingId;
      }

      id = R.id.tlTaxTel;
      TextInputLayout tlTaxTel = ViewBindings.findChildViewById(rootView, id);
      if (tlTaxTel == null) {
        break missingId;
      }

      id = R.id.tlTaxZipCode;
      TextInputLayout tlTaxZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tlTaxZipCode == null) {
        break missingId;
      }

      id = R.id.tvAddressRemark;
      NoticeView tvAddressRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressRemark == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvProvice;
      TextView tvProvice = ViewBindings.findChildViewById(rootView, id);
      if (tvProvice == null) {
        break missingId;
      }

      id = R.id.tvSubDistrict;
      TextView tvSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tvTaxNameTitle;
      OptionalTextView tvTaxNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNameTitle == null) {
        break missingId;
      }

      // The cast happens only after all children are found; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ViewEditTaxBinding((RelativeLayout) rootView, btnEnterpriseType, btnNext,
          btnNormalType, edtTaxAddress, edtTaxEmail, edtTaxIndentification, edtTaxName, edtTaxTel,
          edtTaxZipCode, lnAddress, lnButtonNext, lnDistrict, lnEmail, lnId, lnName, lnProvince,
          lnSubDistrict, lnTel, lnUserTaxInfo, lnZipcode, rlDistrict, rlProvice, rlSubDistrict,
          svTax, tlTaxAddress, tlTaxEmail, tlTaxIndentification, tlTaxName, tlTaxTel, tlTaxZipCode,
          tvAddressRemark, tvDistrict, tvProvice, tvSubDistrict, tvTaxNameTitle);
    }
    // getResourceName gives the full "package:id/name" form, so a missing R.id.btnNext reads as
    // "...:id/btnNext"; an id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
