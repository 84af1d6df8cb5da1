/*
 * Binds the agent certificate item layout, a LinearLayout root holding a card button, an image,
 * three text views and a plain view. inflate builds the tree from R.layout.item_agent_certificate
 * and calls bind. bind looks up all six children by ID in a fixed order and stops at the first
 * missing one, throwing rather than returning a partly filled binding. Once construction succeeds,
 * every field is final and non-null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemAgentCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView cbvCertificateItem;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final TextView tvCertificateDescription;

  @NonNull
  public final TextView tvCertificateEnroll;

  @NonNull
  public final TextView tvCertificateTitle;

  /**
   * Typed only as View, so callers get no subtype methods without their own cast.
   */
  @NonNull
  public final View viewLookingPostCount;

  private ItemAgentCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView cbvCertificateItem, @NonNull ImageView ivCertificate,
      @NonNull TextView tvCertificateDescription, @NonNull TextView tvCertificateEnroll,
      @NonNull TextView tvCertificateTitle, @NonNull View viewLookingPostCount) {
    this.rootView = rootView;
    this.cbvCertificateItem = cbvCertificateItem;
    this.ivCertificate = ivCertificate;
    this.tvCertificateDescription = tvCertificateDescription;
    this.tvCertificateEnroll = tvCertificateEnroll;
    this.tvCertificateTitle = tvCertificateTitle;
    this.viewLookingPostCount = viewLookingPostCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for correct layout params but not attached by the inflater; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_agent_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if both tvCertificateEnroll and viewLookingPostCount are absent, the search
    // stops at tvCertificateEnroll. id still holds that ID, so the exception names that view
    // alone.
    missingId: {
      id = R.id.cbvCertificateItem;
      CardButtonView cbvCertificateItem = ViewBindings.findChildViewById(rootView, id);
      if (cbvCertificateItem == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.tvCertificateDescription;
      TextView tvCertificateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateDescription == null) {
        break missingId;
      }

      id = R.id.tvCertificateEnroll;
      TextView tvCertificateEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateEnroll == null) {
        break missingId;
      }

      id = R.id.tvCertificateTitle;
      TextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      id = R.id.viewLookingPostCount;
      View viewLookingPostCount = ViewBindings.findChildViewById(rootView, id);
      if (viewLookingPostCount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; all children were already found, so a wrong root type
      // surfaces only here, as ClassCastException.
      return new ItemAgentCertificateBinding((LinearLayout) rootView, cbvCertificateItem,
          ivCertificate, tvCertificateDescription, tvCertificateEnroll, tvCertificateTitle,
          viewLookingPostCount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
