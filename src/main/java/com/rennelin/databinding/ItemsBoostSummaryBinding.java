/*
 * Binds a boost-summary row to typed fields: a LinearLayout holding a comment card button, two
 * icons, and title, description and comment texts. inflate produces the view and delegates to
 * bind. bind resolves all six children in order before calling the private constructor, so an
 * instance never exists with a missing field.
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

public final class ItemsBoostSummaryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the FrameLayout roots of the other item bindings here; getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView comment;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemsBoostSummaryBinding(@NonNull LinearLayout rootView, @NonNull CardButtonView comment,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconComment, @NonNull TextView tvComment,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.comment = comment;
    this.ivIcon = ivIcon;
    this.ivIconComment = ivIconComment;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBoostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBoostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the new root, not the parent that the inflater
    // returns when attaching. The root is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.items_boost_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBoostSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.comment;
      // The comment card is the first lookup, so a layout missing it reports R.id.comment even if
      // other views are missing too.
      CardButtonView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_comment;
      ImageView ivIconComment = ViewBindings.findChildViewById(rootView, id);
      if (ivIconComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemsBoostSummaryBinding((LinearLayout) rootView, comment, ivIcon, ivIconComment,
          tvComment, tvDescription, tvTitle);
    }
    // getResourceName turns the int ID into a readable name, such as package:id/tv_title, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
