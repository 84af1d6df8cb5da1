/*
 * Holds references to the eleven required views of the dialog_extend_package layout, whose root is
 * a ConstraintLayout. One of them is exposed as a nested ShimmerListBinding instead of a plain
 * View. bind builds the holder, whether called directly or from either inflate overload. It checks
 * the children in field order and either returns the finished holder or throws naming the first ID
 * it could not find. All fields are final, so one binding object describes one inflated tree for
 * its whole lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.CardTopicMyStockView;
import com.rennelin.utils.bindingcustomview.HeaderDialogView;
import com.rennelin.utils.customview.TextView;

public final class DialogExtendPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardTopicMyStockView cardTopicMyStock;

  @NonNull
  public final CardButtonView cbvCancel;

  @NonNull
  public final CardButtonView cbvNext;

  @NonNull
  public final HeaderDialogView headerDialogExtend;

  @NonNull
  public final ImageView ivMultiSelectedMyStock;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final RecyclerView rcvExtendPackage;

  @NonNull
  public final RelativeLayout rlCardView;

  /**
   * Stored as a binding object rather than a View, so the sub-layout's own children are reached
   * through this field's members.
   */
  @NonNull
  public final ShimmerListBinding shimmerExtendPackage;

  @NonNull
  public final TextView tvPostCount;

  private DialogExtendPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardTopicMyStockView cardTopicMyStock, @NonNull CardButtonView cbvCancel,
      @NonNull CardButtonView cbvNext, @NonNull HeaderDialogView headerDialogExtend,
      @NonNull ImageView ivMultiSelectedMyStock, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnContent, @NonNull RecyclerView rcvExtendPackage,
      @NonNull RelativeLayout rlCardView, @NonNull ShimmerListBinding shimmerExtendPackage,
      @NonNull TextView tvPostCount) {
    this.rootView = rootView;
    this.cardTopicMyStock = cardTopicMyStock;
    this.cbvCancel = cbvCancel;
    this.cbvNext = cbvNext;
    this.headerDialogExtend = headerDialogExtend;
    this.ivMultiSelectedMyStock = ivMultiSelectedMyStock;
    this.lnBottom = lnBottom;
    this.lnContent = lnContent;
    this.rcvExtendPackage = rcvExtendPackage;
    this.rlCardView = rlCardView;
    this.shimmerExtendPackage = shimmerExtendPackage;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only lets the inflater build layout params; the addView below does
    // the attaching. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_extend_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendPackageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup assigns id first and breaks out on null, so the throw below is
    // reached only with id set to the first missing child. For example, if only rcvExtendPackage
    // were absent, the seven views before it are found and the message names rcvExtendPackage.
    missingId: {
      id = R.id.cardTopicMyStock;
      CardTopicMyStockView cardTopicMyStock = ViewBindings.findChildViewById(rootView, id);
      if (cardTopicMyStock == null) {
        break missingId;
      }

      id = R.id.cbvCancel;
      CardButtonView cbvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cbvCancel == null) {
        break missingId;
      }

      id = R.id.cbvNext;
      CardButtonView cbvNext = ViewBindings.findChildViewById(rootView, id);
      if (cbvNext == null) {
        break missingId;
      }

      id = R.id.headerDialogExtend;
      HeaderDialogView headerDialogExtend = ViewBindings.findChildViewById(rootView, id);
      if (headerDialogExtend == null) {
        break missingId;
      }

      id = R.id.ivMultiSelectedMyStock;
      ImageView ivMultiSelectedMyStock = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiSelectedMyStock == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.rcvExtendPackage;
      RecyclerView rcvExtendPackage = ViewBindings.findChildViewById(rootView, id);
      if (rcvExtendPackage == null) {
        break missingId;
      }

      id = R.id.rlCardView;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.shimmerExtendPackage;
      // Looked up as a plain View and then handed to ShimmerListBinding.bind, so the field exposes
      // a binding for that subtree instead of the view itself.
      View shimmerExtendPackage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExtendPackage == null) {
        break missingId;
      }
      // If this nested bind throws, the tvPostCount lookup after it never runs.
      ShimmerListBinding binding_shimmerExtendPackage = ShimmerListBinding.bind(shimmerExtendPackage);

      id = R.id.tvPostCount;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for a root of any other type.
      return new DialogExtendPackageBinding((ConstraintLayout) rootView, cardTopicMyStock,
          cbvCancel, cbvNext, headerDialogExtend, ivMultiSelectedMyStock, lnBottom, lnContent,
          rcvExtendPackage, rlCardView, binding_shimmerExtendPackage, tvPostCount);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
