/*
 * Binds the items_list_topic_info layout, a LinearLayout root holding an image view and a text
 * view, to typed fields. The inflate overloads build the tree and delegate to bind, which resolves
 * iv_topic_info_icon before tv_topic_info_title and throws at the first one missing.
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
import com.rennelin.utils.customview.TextView;

public final class ItemsListTopicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicInfoIcon;

  @NonNull
  public final TextView tvTopicInfoTitle;

  private ItemsListTopicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicInfoIcon, @NonNull TextView tvTopicInfoTitle) {
    this.rootView = rootView;
    this.ivTopicInfoIcon = ivTopicInfoIcon;
    this.tvTopicInfoTitle = tvTopicInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_list_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListTopicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If both views are absent, the error names iv_topic_info_icon, since this first failure
      // breaks out before the title lookup runs.
      ImageView ivTopicInfoIcon = ViewBindings.findChildViewById(rootView, R.id.iv_topic_info_icon);
      if (ivTopicInfoIcon == null) {
        id = R.id.iv_topic_info_icon;
        break missingId;
      }

      TextView tvTopicInfoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_topic_info_title);
      if (tvTopicInfoTitle == null) {
        id = R.id.tv_topic_info_title;
        break missingId;
      }

      return new ItemsListTopicInfoBinding((LinearLayout) rootView, ivTopicInfoIcon,
          tvTopicInfoTitle);
    }
    // Turns the stored integer id into its resource name, such as package:id/tv_topic_info_title
    // when only the title is missing, so the message reads by XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
