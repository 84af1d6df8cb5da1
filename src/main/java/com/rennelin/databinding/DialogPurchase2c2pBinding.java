/*
 * Binds the dialog_purchase_2c2p layout to typed fields: a close image, a card, a RecyclerView and
 * a text view. Both inflate overloads create the layout's root and hand it to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all four exist; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogPurchase2c2pBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialog2c2pClose;

  @NonNull
  public final CardView dialog2c2pContinuous;

  @NonNull
  public final RecyclerView dialog2c2pRcv;

  @NonNull
  public final TextView textView13;

  private DialogPurchase2c2pBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialog2c2pClose, @NonNull CardView dialog2c2pContinuous,
      @NonNull RecyclerView dialog2c2pRcv, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.dialog2c2pClose = dialog2c2pClose;
    this.dialog2c2pContinuous = dialog2c2pContinuous;
    this.dialog2c2pRcv = dialog2c2pRcv;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchase2c2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchase2c2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself, and a non-null
    // parent only supplies layout params. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_purchase_2c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchase2c2pBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog2c2pClose;
      ImageView dialog2c2pClose = ViewBindings.findChildViewById(rootView, id);
      if (dialog2c2pClose == null) {
        break missingId;
      }

      id = R.id.dialog2c2pContinuous;
      CardView dialog2c2pContinuous = ViewBindings.findChildViewById(rootView, id);
      if (dialog2c2pContinuous == null) {
        break missingId;
      }

      id = R.id.dialog2c2pRcv;
      RecyclerView dialog2c2pRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialog2c2pRcv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new DialogPurchase2c2pBinding((FrameLayout) rootView, dialog2c2pClose,
          dialog2c2pContinuous, dialog2c2pRcv, textView13);
    }
    // id holds the last value set before the break. For example, if the close image and card are
    // found but the RecyclerView is not, id is R.id.dialog2c2pRcv, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
