/*
 * Wraps an inflated select-group item whose root is a CardView and exposes a CheckBox, a
 * LinearLayout and a TextView found inside it. Both inflate overloads end in bind, which casts the
 * root, then looks up the three children by id in a fixed order and builds the binding only if
 * every one is found.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.CheckBox;
import com.rennelin.utils.customview.TextView;

public final class ItemsTopicGroupSelectGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself for this field rather than searching its
   * children.
   */
  @NonNull
  public final CardView backgroundSelectTag;

  @NonNull
  public final CheckBox cbSelectedGroup;

  @NonNull
  public final LinearLayout lnSelectTag;

  @NonNull
  public final TextView tvTitleSelectTag;

  private ItemsTopicGroupSelectGroupBinding(@NonNull CardView rootView,
      @NonNull CardView backgroundSelectTag, @NonNull CheckBox cbSelectedGroup,
      @NonNull LinearLayout lnSelectTag, @NonNull TextView tvTitleSelectTag) {
    this.rootView = rootView;
    this.backgroundSelectTag = backgroundSelectTag;
    this.cbSelectedGroup = cbSelectedGroup;
    this.lnSelectTag = lnSelectTag;
    this.tvTitleSelectTag = tvTitleSelectTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTopicGroupSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach false so it can shape layout parameters;
   * attaching is then done by addView, so attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemsTopicGroupSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_topic_group_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTopicGroupSelectGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView backgroundSelectTag = (CardView) rootView;

      id = R.id.cb_selected_group;
      CheckBox cbSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedGroup == null) {
        break missingId;
      }

      id = R.id.ln_select_tag;
      LinearLayout lnSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_title_select_tag;
      TextView tvTitleSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectTag == null) {
        break missingId;
      }

      return new ItemsTopicGroupSelectGroupBinding((CardView) rootView, backgroundSelectTag,
          cbSelectedGroup, lnSelectTag, tvTitleSelectTag);
    }
    // Only the first absent view in lookup order is named: if ln_select_tag and
    // tv_title_select_tag are both missing, the message names ln_select_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
