/*
 * Binds a layout with a LinearLayout root to three of its descendants: an icon ImageView, an inner
 * LinearLayout and a TextView. Callers either inflate through one of the two overloads or pass an
 * existing view to bind. bind finds the three children in a fixed order and constructs the binding
 * only when all of them exist; otherwise it throws, naming the missing id.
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

public final class ViewStockPropertytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPropertyIcon;

  /**
   * A LinearLayout found below the root by its own id; it is distinct from the root view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lnProperty;

  @NonNull
  public final TextView tvPropertyName;

  private ViewStockPropertytypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPropertyIcon, @NonNull LinearLayout lnProperty,
      @NonNull TextView tvPropertyName) {
    this.rootView = rootView;
    this.ivPropertyIcon = ivPropertyIcon;
    this.lnProperty = lnProperty;
    this.tvPropertyName = tvPropertyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockPropertytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockPropertytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so it returns the root itself. The separate addView call requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_stock_propertytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockPropertytypeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block can name the first child
    // that was not found.
    int id;
    missingId: {
      id = R.id.ivPropertyIcon;
      ImageView ivPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyIcon == null) {
        break missingId;
      }

      id = R.id.lnProperty;
      LinearLayout lnProperty = ViewBindings.findChildViewById(rootView, id);
      if (lnProperty == null) {
        break missingId;
      }

      id = R.id.tvPropertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ViewStockPropertytypeBinding((LinearLayout) rootView, ivPropertyIcon, lnProperty,
          tvPropertyName);
    }
    // Example: if ivPropertyIcon and lnProperty are found but tvPropertyName is not, id is
    // R.id.tvPropertyName and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
