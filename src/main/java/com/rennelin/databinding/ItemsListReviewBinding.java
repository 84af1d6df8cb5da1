/*
 * Binds the items_list_review layout to four fields under a LinearLayout root: a FrameLayout, an
 * OwnerView, a CardButtonView and a text view. inflate builds the tree and bind resolves each id
 * in turn, throwing on the first that is absent. As a result, a returned holder always has all
 * four fields set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.OwnerView;
import com.rennelin.utils.customview.TextView;

public final class ItemsListReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonReport;

  @NonNull
  public final OwnerView ownerProfile;

  @NonNull
  public final CardButtonView ratings;

  @NonNull
  public final TextView tvDescription;

  private ItemsListReviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonReport, @NonNull OwnerView ownerProfile,
      @NonNull CardButtonView ratings, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.buttonReport = buttonReport;
    this.ownerProfile = ownerProfile;
    this.ratings = ratings;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then has no layout params
    // from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_list_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup is generic, so the found view is cast to the declared type. A view with this id
      // but of an unrelated class fails with ClassCastException rather than the missing-view
      // exception.
      FrameLayout buttonReport = ViewBindings.findChildViewById(rootView, R.id.buttonReport);
      if (buttonReport == null) {
        id = R.id.buttonReport;
        break missingId;
      }

      OwnerView ownerProfile = ViewBindings.findChildViewById(rootView, R.id.owner_profile);
      if (ownerProfile == null) {
        id = R.id.owner_profile;
        break missingId;
      }

      CardButtonView ratings = ViewBindings.findChildViewById(rootView, R.id.ratings);
      if (ratings == null) {
        id = R.id.ratings;
        break missingId;
      }

      // The ids mix styles: buttonReport is camelCase while tv_description is snake_case. Each
      // must match the layout exactly.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }

      return new ItemsListReviewBinding((LinearLayout) rootView, buttonReport, ownerProfile,
          ratings, tvDescription);
    }
    // Reached only through a break, so id is always assigned here; the message carries the
    // resource name, not the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
