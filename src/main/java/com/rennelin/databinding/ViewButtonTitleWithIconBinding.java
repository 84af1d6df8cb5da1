/*
 * Wraps the view_button_title_with_icon layout, a CardView root holding an icon and a title.
 * inflate creates the view and delegates to bind. bind takes the root itself as
 * cvButtonTitleWithIcon, then looks up the image and text children by id. It constructs the
 * binding only when both are found, so rootView and cvButtonTitleWithIcon always hold the same
 * CardView.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewButtonTitleWithIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvButtonTitleWithIcon;

  @NonNull
  public final ImageView ivButtonTitleWithIcon;

  @NonNull
  public final TextView tvButtonTitleWithIcon;

  private ViewButtonTitleWithIconBinding(@NonNull CardView rootView,
      @NonNull CardView cvButtonTitleWithIcon, @NonNull ImageView ivButtonTitleWithIcon,
      @NonNull TextView tvButtonTitleWithIcon) {
    this.rootView = rootView;
    this.cvButtonTitleWithIcon = cvButtonTitleWithIcon;
    this.ivButtonTitleWithIcon = ivButtonTitleWithIcon;
    this.tvButtonTitleWithIcon = tvButtonTitleWithIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; the branch below adds it to parent only on request, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_button_title_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonTitleWithIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root throws a ClassCastException
      // before a missing child could be reported.
      CardView cvButtonTitleWithIcon = (CardView) rootView;

      id = R.id.ivButtonTitleWithIcon;
      ImageView ivButtonTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonTitleWithIcon == null) {
        // id is read only after a break, and every break follows an id assignment, so it is always
        // set when the error path runs.
        break missingId;
      }

      id = R.id.tvButtonTitleWithIcon;
      TextView tvButtonTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitleWithIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as the named card field.
      return new ViewButtonTitleWithIconBinding((CardView) rootView, cvButtonTitleWithIcon,
          ivButtonTitleWithIcon, tvButtonTitleWithIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
