/*
 * Binds a LinearLayout-rooted layout with eleven looked-up children, one of which is an included
 * view wrapped in ViewTopicTalkFeedOwnerInfoBinding. inflate builds the tree and passes its root
 * to bind. bind resolves the ids in a fixed order, runs the nested bind as soon as the included
 * view is found, and throws for the first missing id with its resource name. Only a full set
 * reaches the private constructor.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.TextView;

public final class ViewTopicTalkFeedOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike btnContact in ViewTopicTalkBottomInCommentBinding, which is a FrameLayout found under
   * id btnContact, this one is a CardButtonView found under id btn_contact.
   */
  @NonNull
  public final CardButtonView btnContact;

  @NonNull
  public final FrameLayout buttonHideContact;

  @NonNull
  public final FrameLayout buttonMenu;

  @NonNull
  public final FrameLayout buttonPinPost;

  @NonNull
  public final ImageCircleView icvOwnerImage;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivPinPost;

  @NonNull
  public final FrameLayout layoutButtonExpan;

  @NonNull
  public final LinearLayout layoutButtonMenu;

  @NonNull
  public final ViewTopicTalkFeedOwnerInfoBinding lnTalkOwnerInfo;

  @NonNull
  public final TextView tvOwnerName;

  /**
   * Parameters follow bind's lookup order. Changing the set of views means updating the fields,
   * this signature and the call in bind together.
   */
  private ViewTopicTalkFeedOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnContact, @NonNull FrameLayout buttonHideContact,
      @NonNull FrameLayout buttonMenu, @NonNull FrameLayout buttonPinPost,
      @NonNull ImageCircleView icvOwnerImage, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivPinPost, @NonNull FrameLayout layoutButtonExpan,
      @NonNull LinearLayout layoutButtonMenu,
      @NonNull ViewTopicTalkFeedOwnerInfoBinding lnTalkOwnerInfo, @NonNull TextView tvOwnerName) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.buttonHideContact = buttonHideContact;
    this.buttonMenu = buttonMenu;
    this.buttonPinPost = buttonPinPost;
    this.icvOwnerImage = icvOwnerImage;
    this.ivDropDown = ivDropDown;
    this.ivPinPost = ivPinPost;
    this.layoutButtonExpan = layoutButtonExpan;
    this.layoutButtonMenu = layoutButtonMenu;
    this.lnTalkOwnerInfo = lnTalkOwnerInfo;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTalkFeedOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTalkFeedOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout params. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_topic_talk_feed_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTalkFeedOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search so a break leaves it naming the failed lookup. With
      // several absent, only the earliest in this order is reported.
      id = R.id.btn_contact;
      CardButtonView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.button_hide_contact;
      FrameLayout buttonHideContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonHideContact == null) {
        break missingId;
      }

      id = R.id.buttonMenu;
      FrameLayout buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttonPinPost;
      FrameLayout buttonPinPost = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinPost == null) {
        break missingId;
      }

      id = R.id.icvOwnerImage;
      ImageCircleView icvOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (icvOwnerImage == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivPinPost;
      // This is a separate view from buttonPinPost, under its own id, so each has its own null
      // check and either can trigger the exception.
      ImageView ivPinPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPost == null) {
        break missingId;
      }

      id = R.id.layout_button_expan;
      FrameLayout layoutButtonExpan = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonExpan == null) {
        break missingId;
      }

      id = R.id.layoutButtonMenu;
      LinearLayout layoutButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonMenu == null) {
        break missingId;
      }

      id = R.id.lnTalkOwnerInfo;
      // The included view is taken as a plain View. Its type and inner children are checked by the
      // nested bind on the next line.
      View lnTalkOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkOwnerInfo == null) {
        break missingId;
      }
      // An inner missing child throws from inside this call with the inner id. That happens before
      // tvOwnerName is ever searched for.
      ViewTopicTalkFeedOwnerInfoBinding binding_lnTalkOwnerInfo = ViewTopicTalkFeedOwnerInfoBinding.bind(lnTalkOwnerInfo);

      id = R.id.tvOwnerName;
      // TextView is the app's customview class, and a view of any other type under this id fails
      // the implicit cast.
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. Otherwise
      // ClassCastException is thrown after every lookup has passed.
      return new ViewTopicTalkFeedOwnerBinding((LinearLayout) rootView, btnContact,
          buttonHideContact, buttonMenu, buttonPinPost, icvOwnerImage, ivDropDown, ivPinPost,
          layoutButtonExpan, layoutButtonMenu, binding_lnTalkOwnerInfo, tvOwnerName);
    }
    // Reached only by a break at this level. getResourceName converts the id left in id into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
