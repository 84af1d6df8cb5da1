/*
 * Binds a layout with a RelativeLayout root to two of its descendants, a CardView and a TextView.
 * bind finds both by id and builds the object only when both exist, which is how every public
 * field is guaranteed non-null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewStockPosttypeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPostType;

  @NonNull
  public final TextView tvPostTitle;

  private ViewStockPosttypeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvPostType, @NonNull TextView tvPostTitle) {
    this.rootView = rootView;
    this.cvPostType = cvPostType;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockPosttypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockPosttypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can be read against it. addView
    // attaches the root afterwards, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_stock_posttype_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockPosttypeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvPostType;
      // The field type comes from this variable, so a view with this id that is not a CardView
      // fails with ClassCastException on assignment.
      CardView cvPostType = ViewBindings.findChildViewById(rootView, id);
      if (cvPostType == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      return new ViewStockPosttypeNewBinding((RelativeLayout) rootView, cvPostType, tvPostTitle);
    }
    // Reached only through a break. id then holds whichever lookup failed, checking cvPostType
    // first and then tvPostTitle, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
