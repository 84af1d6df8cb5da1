/*
 * Binds a FrameLayout-rooted layout to typed references for 22 required children: SpinerButtonView
 * and CardButtonView buttons, price inputs with their input layouts, helper texts, cards and a
 * linear layout. Both inflate overloads end in bind. bind resolves each child by id in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first id it could not find. Callers then reach the children through the public final fields and
 * the root through getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.SpinerButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class ViewHeaderFilterCreateTalkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its FrameLayout type comes from the cast in bind, so
   * bind accepts only a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the private constructor. Only bind calls that
   * constructor, after all lookups succeed, so no field is null on a live binding.
   */
  @NonNull
  public final SpinerButtonView btnBuildingType;

  @NonNull
  public final CardButtonView btnBuy;

  @NonNull
  public final CardButtonView btnLonglease;

  @NonNull
  public final SpinerButtonView btnProjectType;

  @NonNull
  public final CardButtonView btnRent;

  @NonNull
  public final CardButtonView btnRent1Month;

  @NonNull
  public final CardButtonView btnRent3Month;

  @NonNull
  public final CardButtonView btnRent6Month;

  @NonNull
  public final CardButtonView btnRentNone;

  @NonNull
  public final SpinerButtonView btnRentStartDate;

  @NonNull
  public final SpinerButtonView btnZoneType;

  /**
   * EditText, TextView and TextInputLayout here are the app's own classes from utils.customview,
   * not the library classes that share those simple names.
   */
  @NonNull
  public final EditText edtMaxPrice;

  @NonNull
  public final EditText edtMinPrice;

  @NonNull
  public final TextView helperTextBuildingType;

  @NonNull
  public final TextView helperTextPostType;

  @NonNull
  public final TextView helperTextPrice;

  @NonNull
  public final TextView helperTextZoneType;

  @NonNull
  public final CardView layoutRent;

  @NonNull
  public final CardView layoutRentStartDate;

  @NonNull
  public final LinearLayout lnSelectType;

  @NonNull
  public final TextInputLayout maxPrice;

  @NonNull
  public final TextInputLayout minPrice;

  /**
   * Private, so bind is the only way to create a binding. It only stores references, in the same
   * order as the argument list built in bind.
   */
  private ViewHeaderFilterCreateTalkBinding(@NonNull FrameLayout rootView,
      @NonNull SpinerButtonView btnBuildingType, @NonNull CardButtonView btnBuy,
      @NonNull CardButtonView btnLonglease, @NonNull SpinerButtonView btnProjectType,
      @NonNull CardButtonView btnRent, @NonNull CardButtonView btnRent1Month,
      @NonNull CardButtonView btnRent3Month, @NonNull CardButtonView btnRent6Month,
      @NonNull CardButtonView btnRentNone, @NonNull SpinerButtonView btnRentStartDate,
      @NonNull SpinerButtonView btnZoneType, @NonNull EditText edtMaxPrice,
      @NonNull EditText edtMinPrice, @NonNull TextView helperTextBuildingType,
      @NonNull TextView helperTextPostType, @NonNull TextView helperTextPrice,
      @NonNull TextView helperTextZoneType, @NonNull CardView layoutRent,
      @NonNull CardView layoutRentStartDate, @NonNull LinearLayout lnSelectType,
      @NonNull TextInputLayout maxPrice, @NonNull TextInputLayout minPrice) {
    this.rootView = rootView;
    this.btnBuildingType = btnBuildingType;
    this.btnBuy = btnBuy;
    this.btnLonglease = btnLonglease;
    this.btnProjectType = btnProjectType;
    this.btnRent = btnRent;
    this.btnRent1Month = btnRent1Month;
    this.btnRent3Month = btnRent3Month;
    this.btnRent6Month = btnRent6Month;
    this.btnRentNone = btnRentNone;
    this.btnRentStartDate = btnRentStartDate;
    this.btnZoneType = btnZoneType;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.helperTextBuildingType = helperTextBuildingType;
    this.helperTextPostType = helperTextPostType;
    this.helperTextPrice = helperTextPrice;
    this.helperTextZoneType = helperTextZoneType;
    this.layoutRent = layoutRent;
    this.layoutRentStartDate = layoutRentStartDate;
    this.lnSelectType = lnSelectType;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
  }

  /**
   * Returns the same view that was handed to bind, so after inflate it is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then gets no layout params
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ViewHeaderFilterCreateTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderFilterCreateTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_header_filter_create_talk, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all the required ids. The root must be a FrameLayout, and
   * that is checked only by the cast once every lookup has passed.
   */
  @NonNull
  public static ViewHeaderFilterCreateTalkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if btn_rent is absent, the four lookups before it succeed and the break leaves id
    // equal to R.id.btn_rent. No later id is ever assigned, so that is the id reported.
    missingId: {
      // id is assigned before each lookup rather than after, so its value at a break always
      // matches the view that failed.
      id = R.id.btn_building_type;
      // findChildViewById returns null instead of throwing when no view under rootView has the id.
      // The target type is inferred from the declared variable.
      SpinerButtonView btnBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (btnBuildingType == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      CardButtonView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_longlease;
      CardButtonView btnLonglease = ViewBindings.findChildViewById(rootView, id);
      if (btnLonglease == null) {
        break missingId;
      }

      id = R.id.btn_project_type;
      SpinerButtonView btnProjectType = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectType == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      CardButtonView btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.btn_rent_1_month;
      CardButtonView btnRent1Month = ViewBindings.findChildViewById(rootView, id);
      if (btnRent1Month == null) {
        break missingId;
      }

      id = R.id.btn_rent_3_month;
      CardButtonView btnRent3Month = ViewBindings.findChildViewById(rootView, id);
      if (btnRent3Month == null) {
        break missingId;
      }

      id = R.id.btn_rent_6_month;
      CardButtonView btnRent6Month = ViewBindings.findChildViewById(rootView, id);
      if (btnRent6Month == null) {
        break missingId;
      }

      id = R.id.btn_rent_none;
      CardButtonView btnRentNone = ViewBindings.findChildViewById(rootView, id);
      if (btnRentNone == null) {
        break missingId;
      }

      id = R.id.btn_rent_start_date;
      SpinerButtonView btnRentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnRentStartDate == null) {
        break missingId;
      }

      id = R.id.btn_zone_type;
      SpinerButtonView btnZoneType = ViewBindings.findChildViewById(rootView, id);
      if (btnZoneType == null) {
        break missingId;
      }

      // Lookup order matters only when several views are missing: just the first absent one in
      // this sequence is reported.
      id = R.id.edt_max_price;
      EditText edtMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxPrice == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      EditText edtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMinPrice == null) {
        break missingId;
      }

      id = R.id.helper_text_building_type;
      TextView helperTextBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (helperTextBuildingType == null) {
        break missingId;
      }

      id = R.id.helper_text_post_type;
      TextView helperTextPostType = ViewBindings.findChildViewById(rootView, id);
      if (helperTextPostType == null) {
        break missingId;
      }

      id = R.id.helper_text_price;
      TextView helperTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (helperTextPrice == null) {
        break missingId;
      }

      id = R.id.helper_text_zone_type;
      TextView helperTextZoneType = ViewBindings.findChildViewById(rootView, id);
      if (helperTextZoneType == null) {
        break missingId;
      }

      id = R.id.layout_rent;
      CardView layoutRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRent == null) {
        break missingId;
      }

      id = R.id.layout_rent_start_date;
      CardView layoutRentStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRentStartDate == null) {
        break missingId;
      }

      id = R.id.ln_select_type;
      LinearLayout lnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectType == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextInputLayout maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextInputLayout minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      // Reached only after all 22 lookups found a view. The arguments must follow the
      // constructor's parameter order exactly, because several share a type and a swap would still
      // compile.
      return new ViewHeaderFilterCreateTalkBinding((FrameLayout) rootView, btnBuildingType, btnBuy,
          btnLonglease, btnProjectType, btnRent, btnRent1Month, btnRent3Month, btnRent6Month,
          btnRentNone, btnRentStartDate, btnZoneType, edtMaxPrice, edtMinPrice,
          helperTextBuildingType, helperTextPostType, helperTextPrice, helperTextZoneType,
          layoutRent, layoutRentStartDate, lnSelectType, maxPrice, minPrice);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing btn_buy
    // yields "com.rennelin:id/btn_buy" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, so bind never returns a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
