/*
 * Binds a layout with a RelativeLayout root to four descendants: an ImageView, a LinearLayout and
 * two TextViews. Callers inflate through one of the two overloads or pass an existing view to
 * bind. bind looks up each child in a fixed order and calls the private constructor only when all
 * four are present. If any child is missing, bind throws with that child's resource name, so the
 * public fields are never null.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewTitleWithIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleWithIcon;

  /**
   * A LinearLayout found below the root by its own id, separate from the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lnTitleWithIcon;

  @NonNull
  public final TextView tvDetailTitleWithIcon;

  @NonNull
  public final TextView tvTitleWithIcon;

  private ViewTitleWithIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleWithIcon, @NonNull LinearLayout lnTitleWithIcon,
      @NonNull TextView tvDetailTitleWithIcon, @NonNull TextView tvTitleWithIcon) {
    this.rootView = rootView;
    this.ivTitleWithIcon = ivTitleWithIcon;
    this.lnTitleWithIcon = lnTitleWithIcon;
    this.tvDetailTitleWithIcon = tvDetailTitleWithIcon;
    this.tvTitleWithIcon = tvTitleWithIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets returned and bound. The addView
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleWithIconBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it holding the id of the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.ivTitleWithIcon;
      ImageView ivTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleWithIcon == null) {
        break missingId;
      }

      id = R.id.lnTitleWithIcon;
      LinearLayout lnTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleWithIcon == null) {
        break missingId;
      }

      id = R.id.tvDetailTitleWithIcon;
      // The variable's type drives the cast, so a view with this id of another class fails with
      // ClassCastException on assignment.
      TextView tvDetailTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitleWithIcon == null) {
        break missingId;
      }

      id = R.id.tvTitleWithIcon;
      TextView tvTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ViewTitleWithIconBinding((RelativeLayout) rootView, ivTitleWithIcon,
          lnTitleWithIcon, tvDetailTitleWithIcon, tvTitleWithIcon);
    }
    // Example: if ivTitleWithIcon and lnTitleWithIcon are found but tvDetailTitleWithIcon is not,
    // id is R.id.tvDetailTitleWithIcon. tvTitleWithIcon is never checked, and the message names
    // only the detail view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
