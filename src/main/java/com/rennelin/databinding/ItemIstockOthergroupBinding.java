/*
 * Maps item_istock_othergroup: a LinearLayout root holding a follow button, an image and two text
 * views. Both inflate overloads end in bind, which resolves btnFollow, ivImage, tvIStockCount and
 * tvTitle in that order. bind returns a binding only after every one is found. The first one
 * missing ends the search, and its id becomes the resource name in the exception message.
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

public final class ItemIstockOthergroupBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvIStockCount;

  @NonNull
  public final TextView tvTitle;

  private ItemIstockOthergroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView ivImage, @NonNull TextView tvIStockCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivImage = ivImage;
    this.tvIStockCount = tvIStockCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIstockOthergroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIstockOthergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_istock_othergroup, parent, false);
    // The inflater returned the item root because attach was false; adding it here on request
    // keeps bind working on the item, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIstockOthergroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Each step stores its id before searching, so the break below always leaves id equal to the
      // child that was just found missing.
      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvIStockCount;
      TextView tvIStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIStockCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemIstockOthergroupBinding((LinearLayout) rootView, btnFollow, ivImage,
          tvIStockCount, tvTitle);
    }
    // getResourceName converts the stored int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
