/*
 * Inflates or wraps the dialog_mystock_property_type layout, whose root is a CardView, and keeps
 * typed references to an ivClose ImageView and two RecyclerViews inside it. inflate creates the
 * tree and calls bind, which finds the three children by id and throws at the first absent one.
 * Nothing here sets an adapter or layout manager on either RecyclerView, so that is left to the
 * code using the binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogMystockPropertyTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcvCommercial;

  @NonNull
  public final RecyclerView rcvShelter;

  private DialogMystockPropertyTypeBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcvCommercial, @NonNull RecyclerView rcvShelter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvCommercial = rcvCommercial;
    this.rcvShelter = rcvShelter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMystockPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMystockPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view joins parent only when attachToParent is true,
    // and a true flag then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mystock_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMystockPropertyTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null, so if rcvCommercial is absent the message names it and
    // rcvShelter is not searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvCommercial;
      RecyclerView rcvCommercial = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommercial == null) {
        break missingId;
      }

      id = R.id.rcvShelter;
      RecyclerView rcvShelter = ViewBindings.findChildViewById(rootView, id);
      if (rcvShelter == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all three lookups have
      // passed.
      return new DialogMystockPropertyTypeBinding((CardView) rootView, ivClose, rcvCommercial,
          rcvShelter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
