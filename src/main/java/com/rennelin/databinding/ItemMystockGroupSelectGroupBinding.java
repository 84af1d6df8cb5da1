/*
 * Binds item_mystock_group_select_group, a CardView root that doubles as backgroundSelectTag,
 * containing an AppCompatCheckBox, a LinearLayout ln_select_tag and a TextView. Both inflate
 * overloads lead to bind, which turns an inflated view into this binding. bind checks the three
 * children in order and throws a NullPointerException naming the first absent one before any
 * instance is built.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockGroupSelectGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundSelectTag;

  @NonNull
  public final AppCompatCheckBox cbSelectedGroup;

  @NonNull
  public final LinearLayout lnSelectTag;

  @NonNull
  public final TextView tvTitleSelectTag;

  private ItemMystockGroupSelectGroupBinding(@NonNull CardView rootView,
      @NonNull CardView backgroundSelectTag, @NonNull AppCompatCheckBox cbSelectedGroup,
      @NonNull LinearLayout lnSelectTag, @NonNull TextView tvTitleSelectTag) {
    this.rootView = rootView;
    this.backgroundSelectTag = backgroundSelectTag;
    this.cbSelectedGroup = cbSelectedGroup;
    this.lnSelectTag = lnSelectTag;
    this.tvTitleSelectTag = tvTitleSelectTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockGroupSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockGroupSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_mystock_group_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockGroupSelectGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, so it needs no id and cannot trigger the missing-view path.
      CardView backgroundSelectTag = (CardView) rootView;

      id = R.id.cb_selected_group;
      // The assignment requires the view with this id to be an AppCompatCheckBox or a subclass; a
      // view of another type fails with a ClassCastException, not the missing-view message.
      AppCompatCheckBox cbSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedGroup == null) {
        break missingId;
      }

      id = R.id.ln_select_tag;
      LinearLayout lnSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_title_select_tag;
      TextView tvTitleSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectTag == null) {
        break missingId;
      }

      return new ItemMystockGroupSelectGroupBinding((CardView) rootView, backgroundSelectTag,
          cbSelectedGroup, lnSelectTag, tvTitleSelectTag);
    }
    // Only reached through a break, when id names the child that was not found, such as
    // ln_select_tag when only the checkbox was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
