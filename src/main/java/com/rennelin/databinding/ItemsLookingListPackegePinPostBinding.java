/*
 * Binds a pin post list item: a LinearLayout with an icon, title, subtitle and credit text views,
 * and a CardButtonView. inflate produces the tree and forwards it to bind, which resolves the five
 * children in order and builds the binding only when all of them exist. Otherwise bind throws a
 * NullPointerException naming the first missing ID. getRoot returns the LinearLayout.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemsLookingListPackegePinPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView credit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CardButtonView recommend;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with views it has already null-checked.
   */
  private ItemsLookingListPackegePinPostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView credit, @NonNull ImageView ivIcon, @NonNull CardButtonView recommend,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.credit = credit;
    this.ivIcon = ivIcon;
    this.recommend = recommend;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsLookingListPackegePinPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so layout attributes on
    // it in the XML are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsLookingListPackegePinPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the item is added by hand so the returned root is the item. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.items_looking_list_packege_pin_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsLookingListPackegePinPostBinding bind(@NonNull View rootView) {
    // Assigning id ahead of each lookup keeps it pointing at the view being searched, so the
    // message after the block names the one that broke out. For example, it names recommend if
    // credit and iv_icon were found but recommend was not.
    int id;
    missingId: {
      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recommend;
      CardButtonView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemsLookingListPackegePinPostBinding((LinearLayout) rootView, credit, ivIcon,
          recommend, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
