/*
 * Binds a location list row: three images, a subtitle container and two text views, held under a
 * FrameLayout root. inflate produces the row and passes its root to bind. bind resolves six ids in
 * order and builds the holder only when each one is found, so every field is non-null for the
 * binding's lifetime. A missing view ends the process with a NullPointerException naming its id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemsListLocationBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutTextSubtitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemsListLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivEnd, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutTextSubtitle, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivEnd = ivEnd;
    this.ivImage = ivImage;
    this.layoutTextSubtitle = layoutTextSubtitle;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent, so the XML layout params on the root are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; addView below runs only on a true flag and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.items_list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if iv_check is found but iv_end is not, the break leaves id = R.id.iv_end, the
    // four later ids are skipped, and the message names iv_end.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_text_subtitle;
      LinearLayout layoutTextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSubtitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException when the
      // root is not a FrameLayout.
      return new ItemsListLocationBinding((FrameLayout) rootView, ivCheck, ivEnd, ivImage,
          layoutTextSubtitle, subTitle, title);
    }
    // Turns the failed id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
