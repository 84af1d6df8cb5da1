/*
 * Wraps the inflated item_extend_package layout, a CardView root holding a checkbox and two text
 * views, and exposes each view as a typed non-null field. Callers can use either inflate method,
 * since both end in bind, or they can call bind on a view that was inflated elsewhere. bind
 * resolves every child by id before the private constructor runs, so a built instance never holds
 * a null view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.TextView;

public final class ItemExtendPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bgExtendCheckbox;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking it up, so any change made through it changes the root card.
   */
  @NonNull
  public final CardView borderFilterCheckbox;

  @NonNull
  public final CheckBox cbExtendTime;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvPackageTime;

  private ItemExtendPackageBinding(@NonNull CardView rootView,
      @NonNull CardView bgExtendCheckbox, @NonNull CardView borderFilterCheckbox,
      @NonNull CheckBox cbExtendTime, @NonNull TextView tvCreditAmount,
      @NonNull TextView tvPackageTime) {
    this.rootView = rootView;
    this.bgExtendCheckbox = bgExtendCheckbox;
    this.borderFilterCheckbox = borderFilterCheckbox;
    this.cbExtendTime = cbExtendTime;
    this.tvCreditAmount = tvCreditAmount;
    this.tvPackageTime = tvPackageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // held back and done by addView below, so the returned root is the item view itself. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_extend_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgExtendCheckbox;
      CardView bgExtendCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bgExtendCheckbox == null) {
        break missingId;
      }

      // No lookup happens here, so no missing-view error can come from this step, but the cast
      // throws ClassCastException if the layout root is not a CardView.
      CardView borderFilterCheckbox = (CardView) rootView;

      // Lookups run in field order and stop at the first miss: if cbExtendTime and tvPackageTime
      // are both absent, only cbExtendTime is named in the exception.
      id = R.id.cbExtendTime;
      CheckBox cbExtendTime = ViewBindings.findChildViewById(rootView, id);
      if (cbExtendTime == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvPackageTime;
      TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTime == null) {
        break missingId;
      }

      return new ItemExtendPackageBinding((CardView) rootView, bgExtendCheckbox,
          borderFilterCheckbox, cbExtendTime, tvCreditAmount, tvPackageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
