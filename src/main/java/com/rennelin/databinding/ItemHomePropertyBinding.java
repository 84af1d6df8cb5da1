/*
 * Gives typed access to the item_home_property layout, a LinearLayout with an icon and a name
 * text. inflate builds the view tree and passes its root to bind, which looks up the icon and the
 * text by id and throws on the first one missing. The lnMainview field is the root itself, so it
 * and getRoot return the same object.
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

/**
 * @noinspection unused
 */
public final class ItemHomePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPropertyIcon;

  @NonNull
  public final LinearLayout lnMainview;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * Only bind calls this, and it passes the root view twice, once as rootView and once as
   * lnMainview.
   */
  private ItemHomePropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPropertyIcon,
      @NonNull LinearLayout lnMainview, @NonNull TextView tvPropertyName) {
    this.rootView = rootView;
    this.ivPropertyIcon = ivPropertyIcon;
    this.lnMainview = lnMainview;
    this.tvPropertyName = tvPropertyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; adding to it is done separately, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_home_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPropertyIcon;
      ImageView ivPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyIcon == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root view itself, so it cannot be reported
      // missing, and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lnMainview = (LinearLayout) rootView;

      id = R.id.tvPropertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      return new ItemHomePropertyBinding((LinearLayout) rootView, ivPropertyIcon, lnMainview,
          tvPropertyName);
    }
    // id still holds the value set by the step that broke out, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
