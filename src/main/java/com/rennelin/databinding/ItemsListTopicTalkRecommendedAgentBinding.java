/*
 * Binds a recommended agent card: a FrameLayout holding a view-profile button, a ConstraintLayout
 * around a cover image, a circular profile image, a rating bar, and name and description text
 * views. Either inflate overload creates the tree and passes it to bind. bind looks up the seven
 * child views in a fixed order and builds the binding only if all of them are present. The result
 * keeps final, non-null references and returns the FrameLayout from getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class ItemsListTopicTalkRecommendedAgentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardButtonView btnViewProfile;

  @NonNull
  public final ConstraintLayout constraintLayoutIvCover;

  @NonNull
  public final ImageCircleView ivCircleProfile;

  @NonNull
  public final ImageView ivTopicTalkAgentCover;

  @NonNull
  public final RatingBar rbSelectedAgentWorkDoneRating;

  @NonNull
  public final TextView tvTopicTalkAgentDescription;

  @NonNull
  public final TextView tvTopicTalkAgentName;

  /**
   * Only reachable from bind once every lookup has returned a view, so none of these arguments is
   * null.
   */
  private ItemsListTopicTalkRecommendedAgentBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView btnViewProfile, @NonNull ConstraintLayout constraintLayoutIvCover,
      @NonNull ImageCircleView ivCircleProfile, @NonNull ImageView ivTopicTalkAgentCover,
      @NonNull RatingBar rbSelectedAgentWorkDoneRating,
      @NonNull TextView tvTopicTalkAgentDescription, @NonNull TextView tvTopicTalkAgentName) {
    this.rootView = rootView;
    this.btnViewProfile = btnViewProfile;
    this.constraintLayoutIvCover = constraintLayoutIvCover;
    this.ivCircleProfile = ivCircleProfile;
    this.ivTopicTalkAgentCover = ivTopicTalkAgentCover;
    this.rbSelectedAgentWorkDoneRating = rbSelectedAgentWorkDoneRating;
    this.tvTopicTalkAgentDescription = tvTopicTalkAgentDescription;
    this.tvTopicTalkAgentName = tvTopicTalkAgentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsListTopicTalkRecommendedAgentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsListTopicTalkRecommendedAgentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the view is added separately, which
    // returns the item rather than the parent and fails if parent is null.
    View root = inflater.inflate(R.layout.items_list_topic_talk_recommended_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsListTopicTalkRecommendedAgentBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to search for, so a break leaves id naming that view. If
    // btn_view_profile and rbSelectedAgentWorkDoneRating are both missing, btn_view_profile is
    // reported because it is checked first.
    int id;
    missingId: {
      id = R.id.btn_view_profile;
      CardButtonView btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.constraint_layout_iv_cover;
      ConstraintLayout constraintLayoutIvCover = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutIvCover == null) {
        break missingId;
      }

      id = R.id.iv_circle_profile;
      ImageCircleView ivCircleProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleProfile == null) {
        break missingId;
      }

      id = R.id.iv_topic_talk_agent_cover;
      ImageView ivTopicTalkAgentCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicTalkAgentCover == null) {
        break missingId;
      }

      id = R.id.rbSelectedAgentWorkDoneRating;
      RatingBar rbSelectedAgentWorkDoneRating = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedAgentWorkDoneRating == null) {
        break missingId;
      }

      id = R.id.tv_topic_talk_agent_description;
      TextView tvTopicTalkAgentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkAgentDescription == null) {
        break missingId;
      }

      id = R.id.tv_topic_talk_agent_name;
      TextView tvTopicTalkAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkAgentName == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's root is that type and throws
      // ClassCastException if it is not.
      return new ItemsListTopicTalkRecommendedAgentBinding((FrameLayout) rootView, btnViewProfile,
          constraintLayoutIvCover, ivCircleProfile, ivTopicTalkAgentCover,
          rbSelectedAgentWorkDoneRating, tvTopicTalkAgentDescription, tvTopicTalkAgentName);
    }
    // Resolves the failing numeric ID to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
