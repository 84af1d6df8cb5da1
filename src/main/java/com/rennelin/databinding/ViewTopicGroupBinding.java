/*
 * Binds the view_topic_group layout, a LinearLayout with a button, a RecyclerView and a TextView,
 * to typed fields. inflate creates the tree and passes its root to bind. bind requires all three
 * children by id and throws a NullPointerException naming the first one absent. The fields are
 * final and set once in the private constructor.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardButtonView btnTopicDetailSelectGroup;

  @NonNull
  public final RecyclerView rcvTopicGroup;

  @NonNull
  public final TextView tvTopicGroupEmpty;

  private ViewTopicGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnTopicDetailSelectGroup, @NonNull RecyclerView rcvTopicGroup,
      @NonNull TextView tvTopicGroupEmpty) {
    this.rootView = rootView;
    this.btnTopicDetailSelectGroup = btnTopicDetailSelectGroup;
    this.rcvTopicGroup = rcvTopicGroup;
    this.tvTopicGroupEmpty = tvTopicGroupEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; parent is then used only for addView,
    // so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicGroupBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the labeled block can name it; for example, a
    // missing rcv_topic_group leaves id at R.id.rcv_topic_group and skips the tv_topic_group_empty
    // lookup.
    int id;
    missingId: {
      id = R.id.btn_topic_detail_select_group;
      CardButtonView btnTopicDetailSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicDetailSelectGroup == null) {
        break missingId;
      }

      id = R.id.rcv_topic_group;
      RecyclerView rcvTopicGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopicGroup == null) {
        break missingId;
      }

      id = R.id.tv_topic_group_empty;
      TextView tvTopicGroupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGroupEmpty == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind gets a view that is not a LinearLayout.
      return new ViewTopicGroupBinding((LinearLayout) rootView, btnTopicDetailSelectGroup,
          rcvTopicGroup, tvTopicGroupEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
