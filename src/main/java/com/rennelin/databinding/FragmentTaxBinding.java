/*
 * Holds typed references to the views of the fragment_tax layout, whose top element is a
 * SwipeRefreshLayout wrapping a scroll container, two linear groups and a set of text views.
 * inflate builds the tree and calls bind, which checks thirteen child ids in order and uses the
 * root itself as swipeToRefresh before creating the binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class FragmentTaxBinding implements ViewBinding {
  /**
   * Same object as swipeToRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout lnUserTaxInfo;

  @NonNull
  public final LinearLayout lneditTaxRightIcon;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Refers to the root, not to a nested view, so calls through this field and through getRoot()
   * act on the same layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvTaxAddress;

  @NonNull
  public final TextView tvTaxDistrict;

  @NonNull
  public final TextView tvTaxIndentification;

  @NonNull
  public final TextView tvTaxName;

  @NonNull
  public final TextView tvTaxProvince;

  @NonNull
  public final TextView tvTaxSubDistrict;

  @NonNull
  public final TextView tvTaxZipcode;

  @NonNull
  public final TextView tvTaxemail;

  @NonNull
  public final TextView tvTaxtel;

  @NonNull
  public final TextView tvTitleTaxName;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as swipeToRefresh.
   */
  private FragmentTaxBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout lnUserTaxInfo, @NonNull LinearLayout lneditTaxRightIcon,
      @NonNull NestedScrollView nsvContent, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvTaxAddress, @NonNull TextView tvTaxDistrict,
      @NonNull TextView tvTaxIndentification, @NonNull TextView tvTaxName,
      @NonNull TextView tvTaxProvince, @NonNull TextView tvTaxSubDistrict,
      @NonNull TextView tvTaxZipcode, @NonNull TextView tvTaxemail, @NonNull TextView tvTaxtel,
      @NonNull TextView tvTitleTaxName) {
    this.rootView = rootView;
    this.lnUserTaxInfo = lnUserTaxInfo;
    this.lneditTaxRightIcon = lneditTaxRightIcon;
    this.nsvContent = nsvContent;
    this.swipeToRefresh = swipeToRefresh;
    this.tvTaxAddress = tvTaxAddress;
    this.tvTaxDistrict = tvTaxDistrict;
    this.tvTaxIndentification = tvTaxIndentification;
    this.tvTaxName = tvTaxName;
    this.tvTaxProvince = tvTaxProvince;
    this.tvTaxSubDistrict = tvTaxSubDistrict;
    this.tvTaxZipcode = tvTaxZipcode;
    this.tvTaxemail = tvTaxemail;
    this.tvTaxtel = tvTaxtel;
    this.tvTitleTaxName = tvTitleTaxName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the returned view is this layout's root, which bind casts to
    // SwipeRefreshLayout; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_tax, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in this
    // order.
    missingId: {
      id = R.id.lnUserTaxInfo;
      LinearLayout lnUserTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnUserTaxInfo == null) {
        break missingId;
      }

      id = R.id.lneditTaxRightIcon;
      LinearLayout lneditTaxRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lneditTaxRightIcon == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast instead of looked up, because the lookup
      // searches only the root's descendants. This cast runs after three lookups: if one of those
      // views is missing, the missing-view error is raised first; if all three exist and the root
      // is the wrong type, ClassCastException is thrown here.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      // Resource ids in this layout use underscores, such as tv_taxAddress, while the fields are
      // camelCase, so the id must be searched for by its layout name.
      id = R.id.tv_taxAddress;
      TextView tvTaxAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAddress == null) {
        break missingId;
      }

      id = R.id.tv_taxDistrict;
      TextView tvTaxDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxDistrict == null) {
        break missingId;
      }

      id = R.id.tv_taxIndentification;
      TextView tvTaxIndentification = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIndentification == null) {
        break missingId;
      }

      id = R.id.tv_taxName;
      TextView tvTaxName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxName == null) {
        break missingId;
      }

      id = R.id.tv_taxProvince;
      TextView tvTaxProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxProvince == null) {
        break missingId;
      }

      id = R.id.tv_taxSubDistrict;
      TextView tvTaxSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSubDistrict == null) {
        break missingId;
      }

      id = R.id.tv_taxZipcode;
      TextView tvTaxZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxZipcode == null) {
        break missingId;
      }

      id = R.id.tv_taxemail;
      TextView tvTaxemail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxemail == null) {
        break missingId;
      }

      id = R.id.tv_taxtel;
      TextView tvTaxtel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxtel == null) {
        break missingId;
      }

      id = R.id.tv_title_taxName;
      TextView tvTitleTaxName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTaxName == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same object.
      return new FragmentTaxBinding((SwipeRefreshLayout) rootView, lnUserTaxInfo,
          lneditTaxRightIcon, nsvContent, swipeToRefresh, tvTaxAddress, tvTaxDistrict,
          tvTaxIndentification, tvTaxName, tvTaxProvince, tvTaxSubDistrict, tvTaxZipcode,
          tvTaxemail, tvTaxtel, tvTitleTaxName);
    }
    // The message ends with the full entry name, such as id/tv_taxZipcode when that view is
    // absent, so it matches the layout file rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
