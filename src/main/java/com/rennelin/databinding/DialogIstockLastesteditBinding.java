/*
 * Binds the dialog_istock_lastestedit layout, whose root is a LinearLayout holding a close button
 * and four included sections. bind finds each section's view by id and hands it to
 * ViewLastesteditDataBinding.bind, so viewAgent, viewCommission, viewPrice and viewStatus are four
 * bindings of one class over different views. Lookups and nested binds alternate in declaration
 * order, and the first absent id ends the method with a NullPointerException naming it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;

public final class DialogIstockLastesteditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * A nested binding, not a View; the four section fields share this type and differ only in the
   * id their view was found at.
   */
  @NonNull
  public final ViewLastesteditDataBinding viewAgent;

  @NonNull
  public final ViewLastesteditDataBinding viewCommission;

  @NonNull
  public final ViewLastesteditDataBinding viewPrice;

  @NonNull
  public final ViewLastesteditDataBinding viewStatus;

  /**
   * Only bind calls this, with all four nested bindings already built.
   */
  private DialogIstockLastesteditBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ViewLastesteditDataBinding viewAgent,
      @NonNull ViewLastesteditDataBinding viewCommission,
      @NonNull ViewLastesteditDataBinding viewPrice,
      @NonNull ViewLastesteditDataBinding viewStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewAgent = viewAgent;
    this.viewCommission = viewCommission;
    this.viewPrice = viewPrice;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from a container are not generated.
   */
  @NonNull
  public static DialogIstockLastesteditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflation, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogIstockLastesteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_istock_lastestedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIstockLastesteditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The custom com.rennelin.utils.customview.Button; another class at btnClose fails the cast.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.viewAgent;
      View viewAgent = ViewBindings.findChildViewById(rootView, id);
      if (viewAgent == null) {
        break missingId;
      }
      // Built before viewCommission is looked up; if viewCommission is missing, this binding is
      // dropped and the name reported is that of viewCommission.
      ViewLastesteditDataBinding binding_viewAgent = ViewLastesteditDataBinding.bind(viewAgent);

      id = R.id.viewCommission;
      View viewCommission = ViewBindings.findChildViewById(rootView, id);
      if (viewCommission == null) {
        break missingId;
      }
      ViewLastesteditDataBinding binding_viewCommission = ViewLastesteditDataBinding.bind(viewCommission);

      id = R.id.viewPrice;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }
      ViewLastesteditDataBinding binding_viewPrice = ViewLastesteditDataBinding.bind(viewPrice);

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }
      // Last nested bind; any exception from it propagates as is, not through the missing-view
      // message below.
      ViewLastesteditDataBinding binding_viewStatus = ViewLastesteditDataBinding.bind(viewStatus);

      // The root is cast to LinearLayout only after every lookup and nested bind has succeeded.
      return new DialogIstockLastesteditBinding((LinearLayout) rootView, btnClose,
          binding_viewAgent, binding_viewCommission, binding_viewPrice, binding_viewStatus);
    }
    // Only a break reaches this point, for example "com.rennelin:id/viewStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
