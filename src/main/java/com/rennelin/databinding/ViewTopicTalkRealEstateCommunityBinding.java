/*
 * Binds the real-estate community layout: an invite card button, an included member list with its
 * own nested binding, and two custom text views under a LinearLayout root. inflate builds the
 * layout and hands it to bind. bind resolves the children in a fixed order, binds the included
 * list through that list's own bind, and throws a NullPointerException naming the first id it
 * cannot find.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

/**
 * ViewBinding for R.layout.view_topic_talk_real_estate_community.
 */
public final class ViewTopicTalkRealEstateCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its layout id is the snake_case btn_invite, unlike the camelCase lnCommunityMembers id next to
   * it. bind looks up these exact names, so renaming either side of the pair breaks the lookup.
   */
  @NonNull
  public final CardButtonView btnInvite;

  /**
   * Nested binding for the included member list; its children are reached through this field, not
   * through ids on the root.
   */
  @NonNull
  public final ViewTopicTalkListCommunityMembersBinding lnCommunityMembers;

  @NonNull
  public final TextView tvTopicTalkCommunityMembers;

  @NonNull
  public final TextView tvTopicTalkCommunitySubtitle;

  private ViewTopicTalkRealEstateCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnInvite,
      @NonNull ViewTopicTalkListCommunityMembersBinding lnCommunityMembers,
      @NonNull TextView tvTopicTalkCommunityMembers,
      @NonNull TextView tvTopicTalkCommunitySubtitle) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.lnCommunityMembers = lnCommunityMembers;
    this.tvTopicTalkCommunityMembers = tvTopicTalkCommunityMembers;
    this.tvTopicTalkCommunitySubtitle = tvTopicTalkCommunitySubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkRealEstateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkRealEstateCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attachment is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_real_estate_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkRealEstateCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_invite;
      CardButtonView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to
      // ViewTopicTalkListCommunityMembersBinding.bind. That bind can throw for its own missing
      // children before the text views here are checked.
      id = R.id.lnCommunityMembers;
      View lnCommunityMembers = ViewBindings.findChildViewById(rootView, id);
      if (lnCommunityMembers == null) {
        break missingId;
      }
      ViewTopicTalkListCommunityMembersBinding binding_lnCommunityMembers = ViewTopicTalkListCommunityMembersBinding.bind(lnCommunityMembers);

      id = R.id.tv_topic_talk_community_members;
      TextView tvTopicTalkCommunityMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkCommunityMembers == null) {
        break missingId;
      }

      // The last lookup: if only this view is missing, the message names
      // tv_topic_talk_community_subtitle, even though the button, list and member text were
      // already found.
      id = R.id.tv_topic_talk_community_subtitle;
      TextView tvTopicTalkCommunitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTalkCommunitySubtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ViewTopicTalkRealEstateCommunityBinding((LinearLayout) rootView, btnInvite,
          binding_lnCommunityMembers, tvTopicTalkCommunityMembers, tvTopicTalkCommunitySubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
