/*
 * Exposes the tax-info address dialog layout through typed fields: a CardView root, a close icon,
 * a not-found panel, a nested search binding, a list and a label. Both inflate overloads end in
 * bind, which looks up each child by id once and passes the results to the private constructor. A
 * missing child stops construction with an exception naming its resource, so every instance holds
 * all fields non-null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogTaxInfoAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnNotfoundAddress;

  /**
   * Holds the nested binding for the search section, not the raw view that bind found under the
   * lnSearch id.
   */
  @NonNull
  public final ViewSearchAddressBinding lnSearch;

  @NonNull
  public final RecyclerView rcvTypeAddress;

  @NonNull
  public final TextView tvTypeAddress;

  private DialogTaxInfoAddressBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lnNotfoundAddress, @NonNull ViewSearchAddressBinding lnSearch,
      @NonNull RecyclerView rcvTypeAddress, @NonNull TextView tvTypeAddress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnNotfoundAddress = lnNotfoundAddress;
    this.lnSearch = lnSearch;
    this.rcvTypeAddress = rcvTypeAddress;
    this.tvTypeAddress = tvTypeAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching; the view is added by hand only when asked, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_tax_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxInfoAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ln_notfound_address;
      LinearLayout lnNotfoundAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnNotfoundAddress == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      View lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, ahead of the remaining two
      // lookups.
      ViewSearchAddressBinding binding_lnSearch = ViewSearchAddressBinding.bind(lnSearch);

      id = R.id.rcvTypeAddress;
      RecyclerView rcvTypeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvTypeAddress == null) {
        break missingId;
      }

      id = R.id.tvTypeAddress;
      TextView tvTypeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAddress == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; another root type throws ClassCastException
      // even when all five children exist.
      return new DialogTaxInfoAddressBinding((CardView) rootView, ivClose, lnNotfoundAddress,
          binding_lnSearch, rcvTypeAddress, tvTypeAddress);
    }
    // id still holds the last id tried, which is the first missing one; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
