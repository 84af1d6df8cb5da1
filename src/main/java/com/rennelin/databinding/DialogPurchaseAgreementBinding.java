/*
 * Binds the dialog_purchase_agreement layout, whose root is a RelativeLayout, to eight typed child
 * views: accept and decline button views, three LinearLayouts, a ScrollView and two text views.
 * The inflate overloads build the root view and pass it to bind, which resolves each child by id
 * in declaration order. bind constructs the binding only after all eight are found. A missing
 * child makes bind throw a NullPointerException naming that id, so a binding never holds a null
 * view.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogPurchaseAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView btnAccept;

  @NonNull
  public final CardButtonView btnDecline;

  @NonNull
  public final LinearLayout cstContent;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnButtonActive;

  @NonNull
  public final ScrollView svAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  private DialogPurchaseAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView btnAccept, @NonNull CardButtonView btnDecline,
      @NonNull LinearLayout cstContent, @NonNull LinearLayout lnButton,
      @NonNull LinearLayout lnButtonActive, @NonNull ScrollView svAgreement,
      @NonNull TextView tvAgreement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.cstContent = cstContent;
    this.lnButton = lnButton;
    this.lnButtonActive = lnButtonActive;
    this.svAgreement = svAgreement;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and carries no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_purchase_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnAccept and tvTitle are missing, the exception
      // names btnAccept.
      id = R.id.btnAccept;
      CardButtonView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      CardButtonView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.cstContent;
      LinearLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      id = R.id.lnButtonActive;
      LinearLayout lnButtonActive = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonActive == null) {
        break missingId;
      }

      id = R.id.svAgreement;
      ScrollView svAgreement = ViewBindings.findChildViewById(rootView, id);
      if (svAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null. The cast still requires the
      // layout root to be a RelativeLayout.
      return new DialogPurchaseAgreementBinding((RelativeLayout) rootView, btnAccept, btnDecline,
          cstContent, lnButton, lnButtonActive, svAgreement, tvAgreement, tvTitle);
    }
    // Converts the numeric id left by the break into its resource name, so the message shows which
    // layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
