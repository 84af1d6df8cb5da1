/*
 * Maps item_istock_project: a LinearLayout root holding a follow button, a project image and three
 * texts for the name, rent and sell values. Both inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the five children in a fixed order, storing each id in a shared
 * local before its lookup. It returns a binding when all are present, or throws a
 * NullPointerException naming the first id that was missing.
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
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class ItemIstockProjectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivProjectImage;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSell;

  /**
   * Private, so bind is the only way to build a binding, and it passes only non-null views.
   */
  private ItemIstockProjectBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView ivProjectImage, @NonNull TextView tvProjectName, @NonNull TextView tvRent,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivProjectImage = ivProjectImage;
    this.tvProjectName = tvProjectName;
    this.tvRent = tvRent;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_istock_project, parent, false);
    // Attaching is separate from inflating so that root is the item view passed to bind; a true
    // flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivProjectImage;
      ImageView ivProjectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectImage == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Example: with btnFollow, ivProjectImage and tvProjectName present but tvRent missing, id
      // is R.id.tvRent at the break, tvSell is never looked up, and the message names tvRent.
      id = R.id.tvRent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemIstockProjectBinding((LinearLayout) rootView, btnFollow, ivProjectImage,
          tvProjectName, tvRent, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
