/*
 * Exposes typed references to the views of the dialog_mystock_compare layout, rooted at a
 * RelativeLayout. Callers either inflate the layout through one of the inflate methods or pass an
 * existing tree to bind. Both paths end in bind, which resolves ten child views in a fixed order
 * and hands them to the private constructor. If any of them is absent, no binding is returned and
 * a NullPointerException names that view. The fields are final and set once, so the binding never
 * refreshes if the tree changes later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogMystockCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClickChangeIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivViewChangeIcon;

  @NonNull
  public final LinearLayout lnCompareNodata;

  @NonNull
  public final RecyclerView rcvCompare;

  @NonNull
  public final TextView tvClickChange;

  @NonNull
  public final TextView tvClickChangeSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewChange;

  @NonNull
  public final TextView tvViewChangeSymbol;

  private DialogMystockCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClickChangeIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivViewChangeIcon, @NonNull LinearLayout lnCompareNodata,
      @NonNull RecyclerView rcvCompare, @NonNull TextView tvClickChange,
      @NonNull TextView tvClickChangeSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvViewChange, @NonNull TextView tvViewChangeSymbol) {
    this.rootView = rootView;
    this.ivClickChangeIcon = ivClickChangeIcon;
    this.ivClose = ivClose;
    this.ivViewChangeIcon = ivViewChangeIcon;
    this.lnCompareNodata = lnCompareNodata;
    this.rcvCompare = rcvCompare;
    this.tvClickChange = tvClickChange;
    this.tvClickChangeSymbol = tvClickChangeSymbol;
    this.tvTitle = tvTitle;
    this.tvViewChange = tvViewChange;
    this.tvViewChangeSymbol = tvViewChangeSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout's top
    // RelativeLayout; the manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_mystock_compare, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockCompareBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces nested ifs: any null lookup breaks out with id naming that view.
    // For example, if ivClose is absent, the first lookup succeeds, the second breaks with id set
    // to R.id.ivClose, and the exception message names ivClose.
    missingId: {
      id = R.id.ivClickChangeIcon;
      // Matches descendants only. A view found with this ID but of another class fails the
      // assignment cast with ClassCastException rather than being treated as missing.
      ImageView ivClickChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClickChangeIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivViewChangeIcon;
      ImageView ivViewChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewChangeIcon == null) {
        break missingId;
      }

      id = R.id.lnCompareNodata;
      LinearLayout lnCompareNodata = ViewBindings.findChildViewById(rootView, id);
      if (lnCompareNodata == null) {
        break missingId;
      }

      id = R.id.rcvCompare;
      RecyclerView rcvCompare = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompare == null) {
        break missingId;
      }

      id = R.id.tvClickChange;
      TextView tvClickChange = ViewBindings.findChildViewById(rootView, id);
      if (tvClickChange == null) {
        break missingId;
      }

      id = R.id.tvClickChangeSymbol;
      TextView tvClickChangeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvClickChangeSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewChange;
      TextView tvViewChange = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChange == null) {
        break missingId;
      }

      id = R.id.tvViewChangeSymbol;
      TextView tvViewChangeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChangeSymbol == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all ten lookups succeed; a root of another type throws
      // ClassCastException here.
      return new DialogMystockCompareBinding((RelativeLayout) rootView, ivClickChangeIcon, ivClose,
          ivViewChangeIcon, lnCompareNodata, rcvCompare, tvClickChange, tvClickChangeSymbol, tvTitle,
          tvViewChange, tvViewChangeSymbol);
    }
    // Reached only via a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
