/*
 * Binds the view_spiner_credit_transaction layout, a FrameLayout holding a left icon, a right icon
 * and one text view, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by id in order and either returns a fully populated binding or
 * throws, naming the first absent id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewSpinerCreditTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageIconLeftItem;

  @NonNull
  public final ImageView imageIconRightItem;

  @NonNull
  public final TextView textviewItem;

  private ViewSpinerCreditTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageIconLeftItem, @NonNull ImageView imageIconRightItem,
      @NonNull TextView textviewItem) {
    this.rootView = rootView;
    this.imageIconLeftItem = imageIconLeftItem;
    this.imageIconRightItem = imageIconRightItem;
    this.textviewItem = textviewItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinerCreditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root element are dropped; pass a parent to
    // the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinerCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_spiner_credit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpinerCreditTransactionBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the child that was
    // not found, for example image_icon_right_item if only the left icon exists.
    missingId: {
      id = R.id.image_icon_left_item;
      ImageView imageIconLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (imageIconLeftItem == null) {
        break missingId;
      }

      id = R.id.image_icon_right_item;
      ImageView imageIconRightItem = ViewBindings.findChildViewById(rootView, id);
      if (imageIconRightItem == null) {
        break missingId;
      }

      id = R.id.textview_item;
      TextView textviewItem = ViewBindings.findChildViewById(rootView, id);
      if (textviewItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view other than a FrameLayout.
      return new ViewSpinerCreditTransactionBinding((FrameLayout) rootView, imageIconLeftItem,
          imageIconRightItem, textviewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
