/*
 * Holds typed references to the views of the fragment_topic_talk_detail layout, whose root is a
 * RelativeLayout. Callers go through inflate, which builds the view tree and optionally attaches
 * it, or call bind directly on an existing tree. Both paths end in bind, the only caller of the
 * private constructor. bind looks up each required child id in a fixed order and wraps four
 * included sub-layouts in their own binding classes. It then returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.SquareImageView;

public final class FragmentTopicTalkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreviewStickerCloseTalk;

  @NonNull
  public final SquareImageView ivPreviewStickerTalk;

  @NonNull
  public final ImageView ivPreviewUrlCloseTalk;

  @NonNull
  public final LinearLayout lnBottomInput;

  @NonNull
  public final LinearLayout lnPreviewReply;

  @NonNull
  public final LinearLayout lnPreviewStickerTalk;

  @NonNull
  public final LinearLayout lnPreviewUrlTalk;

  @NonNull
  public final LinearLayout lnSelectStickerBottomSheetTalk;

  /**
   * A nested binding rather than a View: the view found under id lnTopicTalkEditTextBox is the
   * root of this binding, and that layout's own children are reached through it.
   */
  @NonNull
  public final ViewTopicTalkTypingBoxBinding lnTopicTalkEditTextBox;

  @NonNull
  public final ProgressBar progressBarTopicTalk;

  @NonNull
  public final RecyclerView rcvChatStickerTalk;

  @NonNull
  public final RecyclerView rcvTopicTalk;

  /**
   * Also a nested binding, created from the view with id smTopicTalkDetail; the same holds for
   * viewSendingPreviewReply and viewSendingPreviewURL below.
   */
  @NonNull
  public final ShimmerTopicTalkDetailBinding smTopicTalkDetail;

  @NonNull
  public final SwipeRefreshLayout swTalkDetail;

  @NonNull
  public final ViewTopicTalkReplyPreviewBinding viewSendingPreviewReply;

  @NonNull
  public final ViewTalkfeedUrlpreviewSmallBinding viewSendingPreviewURL;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null when it runs.
   */
  private FragmentTopicTalkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreviewStickerCloseTalk, @NonNull SquareImageView ivPreviewStickerTalk,
      @NonNull ImageView ivPreviewUrlCloseTalk, @NonNull LinearLayout lnBottomInput,
      @NonNull LinearLayout lnPreviewReply, @NonNull LinearLayout lnPreviewStickerTalk,
      @NonNull LinearLayout lnPreviewUrlTalk,
      @NonNull LinearLayout lnSelectStickerBottomSheetTalk,
      @NonNull ViewTopicTalkTypingBoxBinding lnTopicTalkEditTextBox,
      @NonNull ProgressBar progressBarTopicTalk, @NonNull RecyclerView rcvChatStickerTalk,
      @NonNull RecyclerView rcvTopicTalk, @NonNull ShimmerTopicTalkDetailBinding smTopicTalkDetail,
      @NonNull SwipeRefreshLayout swTalkDetail,
      @NonNull ViewTopicTalkReplyPreviewBinding viewSendingPreviewReply,
      @NonNull ViewTalkfeedUrlpreviewSmallBinding viewSendingPreviewURL) {
    this.rootView = rootView;
    this.ivPreviewStickerCloseTalk = ivPreviewStickerCloseTalk;
    this.ivPreviewStickerTalk = ivPreviewStickerTalk;
    this.ivPreviewUrlCloseTalk = ivPreviewUrlCloseTalk;
    this.lnBottomInput = lnBottomInput;
    this.lnPreviewReply = lnPreviewReply;
    this.lnPreviewStickerTalk = lnPreviewStickerTalk;
    this.lnPreviewUrlTalk = lnPreviewUrlTalk;
    this.lnSelectStickerBottomSheetTalk = lnSelectStickerBottomSheetTalk;
    this.lnTopicTalkEditTextBox = lnTopicTalkEditTextBox;
    this.progressBarTopicTalk = progressBarTopicTalk;
    this.rcvChatStickerTalk = rcvChatStickerTalk;
    this.rcvTopicTalk = rcvTopicTalk;
    this.smTopicTalkDetail = smTopicTalkDetail;
    this.swTalkDetail = swTalkDetail;
    this.viewSendingPreviewReply = viewSendingPreviewReply;
    this.viewSendingPreviewURL = viewSendingPreviewURL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container, and the caller must add
   * getRoot to one itself.
   */
  @NonNull
  public static FragmentTopicTalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicTalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the layout root instead of the parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_topic_talk_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A tree missing any required id fails here with the exception from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicTalkDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, skipping the
    // return.
    missingId: {
      id = R.id.ivPreviewStickerCloseTalk;
      // findChildViewById returns null when no view with this id exists under rootView; a view of
      // another class fails the implicit cast with ClassCastException instead.
      ImageView ivPreviewStickerCloseTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewStickerCloseTalk == null) {
        break missingId;
      }

      id = R.id.ivPreviewStickerTalk;
      SquareImageView ivPreviewStickerTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewStickerTalk == null) {
        break missingId;
      }

      id = R.id.ivPreviewUrlCloseTalk;
      ImageView ivPreviewUrlCloseTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewUrlCloseTalk == null) {
        break missingId;
      }

      id = R.id.lnBottomInput;
      LinearLayout lnBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomInput == null) {
        break missingId;
      }

      id = R.id.lnPreviewReply;
      LinearLayout lnPreviewReply = ViewBindings.findChildViewById(rootView, id);
      if (lnPreviewReply == null) {
        break missingId;
      }

      id = R.id.lnPreviewStickerTalk;
      LinearLayout lnPreviewStickerTalk = ViewBindings.findChildViewById(rootView, id);
      if (lnPreviewStickerTalk == null) {
        break missingId;
      }

      id = R.id.lnPreviewUrlTalk;
      LinearLayout lnPreviewUrlTalk = ViewBindings.findChildViewById(rootView, id);
      if (lnPreviewUrlTalk == null) {
        break missingId;
      }

      id = R.id.lnSelectStickerBottomSheetTalk;
      LinearLayout lnSelectStickerBottomSheetTalk = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectStickerBottomSheetTalk == null) {
        break missingId;
      }

      id = R.id.lnTopicTalkEditTextBox;
      View lnTopicTalkEditTextBox = ViewBindings.findChildViewById(rootView, id);
      if (lnTopicTalkEditTextBox == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the typing box
      // layout throws from there and hides any later missing id in this layout.
      ViewTopicTalkTypingBoxBinding binding_lnTopicTalkEditTextBox = ViewTopicTalkTypingBoxBinding.bind(lnTopicTalkEditTextBox);

      id = R.id.progressBarTopicTalk;
      ProgressBar progressBarTopicTalk = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTopicTalk == null) {
        break missingId;
      }

      id = R.id.rcvChatStickerTalk;
      RecyclerView rcvChatStickerTalk = ViewBindings.findChildViewById(rootView, id);
      if (rcvChatStickerTalk == null) {
        break missingId;
      }

      id = R.id.rcvTopicTalk;
      RecyclerView rcvTopicTalk = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopicTalk == null) {
        break missingId;
      }

      id = R.id.smTopicTalkDetail;
      View smTopicTalkDetail = ViewBindings.findChildViewById(rootView, id);
      if (smTopicTalkDetail == null) {
        break missingId;
      }
      ShimmerTopicTalkDetailBinding binding_smTopicTalkDetail = ShimmerTopicTalkDetailBinding.bind(smTopicTalkDetail);

      id = R.id.swTalkDetail;
      SwipeRefreshLayout swTalkDetail = ViewBindings.findChildViewById(rootView, id);
      if (swTalkDetail == null) {
        break missingId;
      }

      id = R.id.viewSendingPreviewReply;
      View viewSendingPreviewReply = ViewBindings.findChildViewById(rootView, id);
      if (viewSendingPreviewReply == null) {
        break missingId;
      }
      ViewTopicTalkReplyPreviewBinding binding_viewSendingPreviewReply = ViewTopicTalkReplyPreviewBinding.bind(viewSendingPreviewReply);

      id = R.id.viewSendingPreviewURL;
      View viewSendingPreviewURL = ViewBindings.findChildViewById(rootView, id);
      if (viewSendingPreviewURL == null) {
        break missingId;
      }
      ViewTalkfeedUrlpreviewSmallBinding binding_viewSendingPreviewURL = ViewTalkfeedUrlpreviewSmallBinding.bind(viewSendingPreviewURL);

      // All sixteen lookups have succeeded here. Nested bindings are passed in place of their raw
      // views, and the cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTopicTalkDetailBinding((RelativeLayout) rootView, ivPreviewStickerCloseTalk,
          ivPreviewStickerTalk, ivPreviewUrlCloseTalk, lnBottomInput, lnPreviewReply,
          lnPreviewStickerTalk, lnPreviewUrlTalk, lnSelectStickerBottomSheetTalk,
          binding_lnTopicTalkEditTextBox, progressBarTopicTalk, rcvChatStickerTalk, rcvTopicTalk,
          binding_smTopicTalkDetail, swTalkDetail, binding_viewSendingPreviewReply,
          binding_viewSendingPreviewURL);
    }
    // Reached only through a break. id holds the first view not found in declaration order, and
    // the message carries its full resource name, for example "com.rennelin:id/rcvTopicTalk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
