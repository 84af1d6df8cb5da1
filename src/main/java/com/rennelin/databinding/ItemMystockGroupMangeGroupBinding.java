/*
 * Binds item_mystock_group_mange_group, a CardView root that is also exposed as
 * backgroundMangeTag. The root holds a RelativeLayout ln_mange_tag, two LinearLayouts ln_more and
 * lnTotalPost, and two text views. inflate inflates and optionally attaches the layout, then calls
 * bind, which resolves the five children by id in a fixed order. The first child not found ends
 * bind with a NullPointerException carrying its resource name; otherwise a binding whose fields
 * point into that one view tree is returned.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockGroupMangeGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of the root card, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final CardView backgroundMangeTag;

  @NonNull
  public final RelativeLayout lnMangeTag;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final LinearLayout lnTotalPost;

  @NonNull
  public final TextView tvTitleMangeTag;

  @NonNull
  public final TextView tvTotalMystock;

  private ItemMystockGroupMangeGroupBinding(@NonNull CardView rootView,
      @NonNull CardView backgroundMangeTag, @NonNull RelativeLayout lnMangeTag,
      @NonNull LinearLayout lnMore, @NonNull LinearLayout lnTotalPost,
      @NonNull TextView tvTitleMangeTag, @NonNull TextView tvTotalMystock) {
    this.rootView = rootView;
    this.backgroundMangeTag = backgroundMangeTag;
    this.lnMangeTag = lnMangeTag;
    this.lnMore = lnMore;
    this.lnTotalPost = lnTotalPost;
    this.tvTitleMangeTag = tvTitleMangeTag;
    this.tvTotalMystock = tvTotalMystock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMystockGroupMangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMystockGroupMangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent as true with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.item_mystock_group_mange_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMystockGroupMangeGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error report. For example, if
    // ln_more is absent, the lookups of lnTotalPost and both text views are skipped and the
    // message names ln_more.
    missingId: {
      // Done first and without setting id, because no lookup is needed for the root itself.
      CardView backgroundMangeTag = (CardView) rootView;

      id = R.id.ln_mange_tag;
      RelativeLayout lnMangeTag = ViewBindings.findChildViewById(rootView, id);
      if (lnMangeTag == null) {
        break missingId;
      }

      id = R.id.ln_more;
      LinearLayout lnMore = ViewBindings.findChildViewById(rootView, id);
      if (lnMore == null) {
        break missingId;
      }

      id = R.id.lnTotalPost;
      LinearLayout lnTotalPost = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalPost == null) {
        break missingId;
      }

      id = R.id.tv_title_mange_tag;
      TextView tvTitleMangeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMangeTag == null) {
        break missingId;
      }

      id = R.id.tv_total_mystock;
      TextView tvTotalMystock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMystock == null) {
        break missingId;
      }

      // The rootView and backgroundMangeTag parameters receive the same object.
      return new ItemMystockGroupMangeGroupBinding((CardView) rootView, backgroundMangeTag,
          lnMangeTag, lnMore, lnTotalPost, tvTitleMangeTag, tvTotalMystock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
