/*
 * Binds the fragment_all_googlemapselector layout to typed final fields. There are eleven public
 * view fields, and one of them, flContainer, is the RelativeLayout root itself. The inflate
 * overloads build the layout and route into bind. bind checks each required child in a fixed order
 * and throws on the first one that is absent, so every field of a returned binding is set. The
 * binding holds only these view references and keeps no other state.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.TextView;

public final class FragmentAllGooglemapselectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCurrentPosition;

  @NonNull
  public final EditText edtSearchMap;

  /**
   * This is the same object as rootView: the layout's root carries this id, so bind sets it by
   * casting the root instead of by a child lookup.
   */
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final FrameLayout flLocationConfirmed;

  @NonNull
  public final ImageView ivCenterPoint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout lnLocationInfo;

  @NonNull
  public final NoticeView lnMapUsageHint;

  @NonNull
  public final RecyclerView rcvAutoComplete;

  @NonNull
  public final TextView tvLocationName;

  private FragmentAllGooglemapselectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCurrentPosition, @NonNull EditText edtSearchMap,
      @NonNull RelativeLayout flContainer, @NonNull FrameLayout flLocationConfirmed,
      @NonNull ImageView ivCenterPoint, @NonNull ImageView ivClose, @NonNull ImageView ivPin,
      @NonNull LinearLayout lnLocationInfo, @NonNull NoticeView lnMapUsageHint,
      @NonNull RecyclerView rcvAutoComplete, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.btnCurrentPosition = btnCurrentPosition;
    this.edtSearchMap = edtSearchMap;
    this.flContainer = flContainer;
    this.flLocationConfirmed = flLocationConfirmed;
    this.ivCenterPoint = ivCenterPoint;
    this.ivClose = ivClose;
    this.ivPin = ivPin;
    this.lnLocationInfo = lnLocationInfo;
    this.lnMapUsageHint = lnMapUsageHint;
    this.rcvAutoComplete = rcvAutoComplete;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllGooglemapselectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGooglemapselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attaching is left to the
    // addView below. attachToParent true with a null parent therefore fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_all_googlemapselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGooglemapselectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor's parameters. If several views are missing, only
    // the first in this order is reported, because id holds that view's resource id when the block
    // is left by break.
    missingId: {
      id = R.id.btnCurrentPosition;
      LinearLayout btnCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentPosition == null) {
        break missingId;
      }

      id = R.id.edtSearchMap;
      EditText edtSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMap == null) {
        break missingId;
      }

      // No null check is needed here because rootView is non-null. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout flContainer = (RelativeLayout) rootView;

      id = R.id.flLocationConfirmed;
      FrameLayout flLocationConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (flLocationConfirmed == null) {
        break missingId;
      }

      id = R.id.ivCenterPoint;
      ImageView ivCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPoint == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.lnLocationInfo;
      LinearLayout lnLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnLocationInfo == null) {
        break missingId;
      }

      id = R.id.lnMapUsageHint;
      NoticeView lnMapUsageHint = ViewBindings.findChildViewById(rootView, id);
      if (lnMapUsageHint == null) {
        break missingId;
      }

      id = R.id.rcvAutoComplete;
      RecyclerView rcvAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (rcvAutoComplete == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // rootView and flContainer are passed as the same object, so getRoot() and flContainer
      // always refer to one view.
      return new FragmentAllGooglemapselectorBinding((RelativeLayout) rootView, btnCurrentPosition,
          edtSearchMap, flContainer, flLocationConfirmed, ivCenterPoint, ivClose, ivPin,
          lnLocationInfo, lnMapUsageHint, rcvAutoComplete, tvLocationName);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
