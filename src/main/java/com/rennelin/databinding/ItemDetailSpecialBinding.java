/*
 * Binds a special-detail item: a LinearLayout root holding an ImageView and a TextView, with the
 * root also exposed as lnAllowPet. inflate builds the tree and calls bind. bind looks up the two
 * children by ID and then reuses the root for the third field. A missing child makes bind throw a
 * NullPointerException naming its ID.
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
import com.rennelin.utils.customview.TextView;

public final class ItemDetailSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDetailSpecialIv;

  @NonNull
  public final TextView itemDetailSpecialTv;

  /**
   * Holds the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout lnAllowPet;

  private ItemDetailSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDetailSpecialIv, @NonNull TextView itemDetailSpecialTv,
      @NonNull LinearLayout lnAllowPet) {
    this.rootView = rootView;
    this.itemDetailSpecialIv = itemDetailSpecialIv;
    this.itemDetailSpecialTv = itemDetailSpecialTv;
    this.lnAllowPet = lnAllowPet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item's LinearLayout, not parent.
    View root = inflater.inflate(R.layout.item_detail_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.itemDetailSpecialIv;
      ImageView itemDetailSpecialIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailSpecialIv == null) {
        break missingId;
      }

      // Reached only when the image view exists; if both views are missing, the error names
      // itemDetailSpecialIv.
      id = R.id.itemDetailSpecialTv;
      TextView itemDetailSpecialTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailSpecialTv == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for; a different root type throws
      // ClassCastException here, after both lookups have succeeded.
      LinearLayout lnAllowPet = (LinearLayout) rootView;

      return new ItemDetailSpecialBinding((LinearLayout) rootView, itemDetailSpecialIv,
          itemDetailSpecialTv, lnAllowPet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
