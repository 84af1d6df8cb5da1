/*
 * Binds item_mystock_group, a CardView root holding a nested CardView background_tag, an ImageView
 * ivCheck and a TextView tv_title_tag. The root card is also exposed as backgroundTagOutline, so
 * that field and getRoot return the same object. bind resolves the three children in order and,
 * when one is missing, throws a NullPointerException naming the first such resource id.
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

public final class ItemMystockGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView backgroundTag;

  /**
   * Not looked up: bind assigns the root itself here.
   */
  @NonNull
  public final CardView backgroundTagOutline;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitleTag;

  private ItemMystockGroupBinding(@NonNull CardView rootView, @NonNull CardView backgroundTag,
      @NonNull CardView backgroundTagOutline, @NonNull ImageView ivCheck,
      @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.backgroundTag = backgroundTag;
    this.backgroundTagOutline = backgroundTagOutline;
    this.ivCheck = ivCheck;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; a true attachToParent requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_mystock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_tag;
      CardView backgroundTag = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTag == null) {
        break missingId;
      }

      // id is not changed here. The next step sets it again before any break, so the error message
      // still names the right view, for example ivCheck when ivCheck is absent.
      CardView backgroundTagOutline = (CardView) rootView;

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only when background_tag, ivCheck and tv_title_tag were all found; the cast
      // requires a CardView root.
      return new ItemMystockGroupBinding((CardView) rootView, backgroundTag, backgroundTagOutline,
          ivCheck, tvTitleTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
