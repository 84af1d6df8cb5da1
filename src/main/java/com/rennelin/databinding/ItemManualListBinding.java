/*
 * Binds item_manual_list, a CardView root holding the lnManualList LinearLayout and the
 * tvManualTitle text view. inflate builds the tree, and bind looks up both children, returning the
 * binding only when both exist.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemManualListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout lnManualList;

  /**
   * The field's type is com.rennelin.utils.customview.TextView, not android.widget.TextView. A
   * platform TextView under this ID would fail the cast in bind.
   */
  @NonNull
  public final TextView tvManualTitle;

  private ItemManualListBinding(@NonNull CardView rootView, @NonNull LinearLayout lnManualList,
      @NonNull TextView tvManualTitle) {
    this.rootView = rootView;
    this.lnManualList = lnManualList;
    this.tvManualTitle = tvManualTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root for bind. With attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_manual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManualListBinding bind(@NonNull View rootView) {
    int id;
    // lnManualList is checked first, so if both children are missing, only lnManualList is
    // reported.
    missingId: {
      id = R.id.lnManualList;
      LinearLayout lnManualList = ViewBindings.findChildViewById(rootView, id);
      if (lnManualList == null) {
        break missingId;
      }

      id = R.id.tvManualTitle;
      TextView tvManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemManualListBinding((CardView) rootView, lnManualList, tvManualTitle);
    }
    // id holds the ID that failed, and getResourceName gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
