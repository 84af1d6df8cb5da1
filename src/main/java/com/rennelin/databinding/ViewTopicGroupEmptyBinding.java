/*
 * Binds the view_topic_group_empty layout, a LinearLayout whose only required child,
 * layout_create_group_empty, is itself bound as a ViewTopicGroupCreateTagBinding. bind first
 * checks that the child exists under this root, then lets ViewTopicGroupCreateTagBinding.bind
 * check its own button child. Either failure ends in a NullPointerException naming the missing id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ViewTopicGroupEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose getRoot is the child view with id layout_create_group_empty, cast to
   * CardView by its bind.
   */
  @NonNull
  public final ViewTopicGroupCreateTagBinding layoutCreateGroupEmpty;

  private ViewTopicGroupEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopicGroupCreateTagBinding layoutCreateGroupEmpty) {
    this.rootView = rootView;
    this.layoutCreateGroupEmpty = layoutCreateGroupEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_group_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicGroupEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_create_group_empty;
      View layoutCreateGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateGroupEmpty == null) {
        break missingId;
      }
      // The nested bind casts this child to CardView and requires ln_btn_create_tag inside it, so
      // a child of another type fails with ClassCastException and a missing button fails with that
      // button's id.
      ViewTopicGroupCreateTagBinding binding_layoutCreateGroupEmpty = ViewTopicGroupCreateTagBinding.bind(layoutCreateGroupEmpty);

      return new ViewTopicGroupEmptyBinding((LinearLayout) rootView, binding_layoutCreateGroupEmpty
          );
    }
    // Reached only when layout_create_group_empty itself is absent; failures inside the nested
    // bind are thrown from that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
