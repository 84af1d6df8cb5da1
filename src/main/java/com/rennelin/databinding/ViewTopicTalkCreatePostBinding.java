/*
 * Binds a layout whose LinearLayout root contains twelve looked-up children: four CardViews, four
 * CardButtonViews, an ImageCircleView, a FrameLayout and two LinearLayouts. inflate builds the
 * tree from the layout resource and passes the root to bind. bind resolves all twelve ids in a
 * fixed order and either builds the holder in one constructor call or throws for the first absent
 * id. Fields are final and set once, so they keep pointing at the views found at bind time even if
 * the tree is changed later.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;

public final class ViewTopicTalkCreatePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CardView fields and the four CardButtonView fields come from eight different ids. So
   * btnActivity and cardButtonActivity, for example, are separate views.
   */
  @NonNull
  public final CardView btnActivity;

  @NonNull
  public final CardView btnFavorite;

  @NonNull
  public final CardView btnMylooking;

  @NonNull
  public final CardView btnNews;

  @NonNull
  public final CardButtonView cardButtonActivity;

  @NonNull
  public final CardButtonView cardButtonFavorite;

  @NonNull
  public final CardButtonView cardButtonMylooking;

  @NonNull
  public final CardButtonView cardButtonNews;

  @NonNull
  public final ImageCircleView ivUserProfile;

  @NonNull
  public final FrameLayout layoutCreatePostTalk;

  @NonNull
  public final LinearLayout lnCreatePost;

  @NonNull
  public final LinearLayout lnNavigationButton;

  /**
   * Takes the root plus twelve children in the same order bind collects them. Adding a view means
   * extending the field list, this signature and the final call in bind together.
   */
  private ViewTopicTalkCreatePostBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnActivity, @NonNull CardView btnFavorite, @NonNull CardView btnMylooking,
      @NonNull CardView btnNews, @NonNull CardButtonView cardButtonActivity,
      @NonNull CardButtonView cardButtonFavorite, @NonNull CardButtonView cardButtonMylooking,
      @NonNull CardButtonView cardButtonNews, @NonNull ImageCircleView ivUserProfile,
      @NonNull FrameLayout layoutCreatePostTalk, @NonNull LinearLayout lnCreatePost,
      @NonNull LinearLayout lnNavigationButton) {
    this.rootView = rootView;
    this.btnActivity = btnActivity;
    this.btnFavorite = btnFavorite;
    this.btnMylooking = btnMylooking;
    this.btnNews = btnNews;
    this.cardButtonActivity = cardButtonActivity;
    this.cardButtonFavorite = cardButtonFavorite;
    this.cardButtonMylooking = cardButtonMylooking;
    this.cardButtonNews = cardButtonNews;
    this.ivUserProfile = ivUserProfile;
    this.layoutCreatePostTalk = layoutCreatePostTalk;
    this.lnCreatePost = lnCreatePost;
    this.lnNavigationButton = lnNavigationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout params for the root. A true
    // attachToParent relies on the addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_talk_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkCreatePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btn_activity and btn_news
      // were both absent, only btn_activity would appear in the exception.
      id = R.id.btn_activity;
      CardView btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      CardView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_mylooking;
      CardView btnMylooking = ViewBindings.findChildViewById(rootView, id);
      if (btnMylooking == null) {
        break missingId;
      }

      id = R.id.btn_news;
      CardView btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.card_button_activity;
      CardButtonView cardButtonActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonActivity == null) {
        break missingId;
      }

      id = R.id.card_button_favorite;
      CardButtonView cardButtonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonFavorite == null) {
        break missingId;
      }

      id = R.id.card_button_mylooking;
      CardButtonView cardButtonMylooking = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonMylooking == null) {
        break missingId;
      }

      id = R.id.card_button_news;
      CardButtonView cardButtonNews = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonNews == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      // findChildViewById is generic, so this assignment performs an implicit cast. A view with
      // this id that is not an ImageCircleView throws ClassCastException here, not the missing-id
      // exception.
      ImageCircleView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.layout_create_post_talk;
      FrameLayout layoutCreatePostTalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreatePostTalk == null) {
        break missingId;
      }

      // This resource id is camel-case while most ids in this method are snake_case. Field names
      // follow the code as written, not a pattern.
      id = R.id.lnCreatePost;
      LinearLayout lnCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (lnCreatePost == null) {
        break missingId;
      }

      id = R.id.ln_navigation_button;
      LinearLayout lnNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (lnNavigationButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast then requires the root passed
      // to bind to be a LinearLayout.
      return new ViewTopicTalkCreatePostBinding((LinearLayout) rootView, btnActivity, btnFavorite,
          btnMylooking, btnNews, cardButtonActivity, cardButtonFavorite, cardButtonMylooking,
          cardButtonNews, ivUserProfile, layoutCreatePostTalk, lnCreatePost, lnNavigationButton);
    }
    // id still holds the last value assigned before the break, which is the first missing one.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
