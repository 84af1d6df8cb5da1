/*
 * Binds the view_topic_group_create_tag layout, whose root is a CardView holding one required
 * CardButtonView child with id ln_btn_create_tag. bind returns a binding only when that child is
 * found; otherwise it throws a NullPointerException naming the id. ViewTopicGroupEmptyBinding
 * calls this bind for a nested copy of the layout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class ViewTopicGroupCreateTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardButtonView lnBtnCreateTag;

  private ViewTopicGroupCreateTagBinding(@NonNull CardView rootView,
      @NonNull CardButtonView lnBtnCreateTag) {
    this.rootView = rootView;
    this.lnBtnCreateTag = lnBtnCreateTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicGroupCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicGroupCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the CardView root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_group_create_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicGroupCreateTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_btn_create_tag;
      CardButtonView lnBtnCreateTag = ViewBindings.findChildViewById(rootView, id);
      if (lnBtnCreateTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CardView, for example a view
      // taken from another layout.
      return new ViewTopicGroupCreateTagBinding((CardView) rootView, lnBtnCreateTag);
    }
    // With only one lookup, id here is always R.id.ln_btn_create_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
