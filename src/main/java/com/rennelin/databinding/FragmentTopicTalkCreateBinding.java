/*
 * Gives typed access to the fragment_topic_talk_create layout. The inflate overloads inflate it
 * and pass the root to bind. bind resolves eighteen plain child views and three included views,
 * each included view wrapped in its own nested binding. The object is built only when every lookup
 * succeeds. The first missing id, in lookup order, ends bind with a NullPointerException that
 * names it. The LinearLayout root is returned by getRoot, and all twenty-one child fields are
 * final and non-null once built.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.ImageCircleView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

/**
 * The private constructor limits creation to bind, so a caller never holds a partly filled
 * binding.
 */
public final class FragmentTopicTalkCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a FrameLayout, so the view with this id must be a FrameLayout or a subclass,
   * whatever its name suggests.
   */
  @NonNull
  public final FrameLayout btnRemovePreviewImage;

  /**
   * CardButtonView and ImageCircleView come from utils.bindingcustomview, while EditText and
   * TextView here come from utils.customview; each lookup casts to the imported class.
   */
  @NonNull
  public final CardButtonView btnSubmit;

  @NonNull
  public final CardView cardPreviewImage;

  @NonNull
  public final NestedScrollView createPostScroll;

  @NonNull
  public final EditText edtTalk;

  @NonNull
  public final FrameLayout flPreviewUrl;

  @NonNull
  public final ImageView ivTalkCamera;

  @NonNull
  public final ImageView ivTalkChooseImage;

  @NonNull
  public final LinearLayout lnMentionMatch;

  @NonNull
  public final LinearLayout lnTalkSendMessageAction;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBar previewImageProgressBar;

  @NonNull
  public final ImageCircleView profile;

  @NonNull
  public final RecyclerView rcvFilterExpandable;

  /**
   * The appcompat SwitchCompat and the androidx Toolbar are the types cast to, so the layout must
   * declare those classes or subclasses, not the platform Switch or Toolbar.
   */
  @NonNull
  public final SwitchCompat swtMentionmatch;

  @NonNull
  public final Toolbar toolbarCreateTalk;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Three fields hold nested bindings rather than Views: this one, viewLoadingSave and
   * viewSendingPreviewURL. Children of those included layouts are reached through them.
   */
  @NonNull
  public final ViewHeaderFilterCreateTalkBinding viewFilterCreateTalk;

  @NonNull
  public final ViewLoadingSaveBinding viewLoadingSave;

  /**
   * A plain FrameLayout, unlike viewLoadingSave just above, which is a nested binding; the two
   * loading views are reached in different ways.
   */
  @NonNull
  public final FrameLayout viewLoadingSelect;

  @NonNull
  public final ViewTalkfeedUrlpreviewSmallBinding viewSendingPreviewURL;

  private FragmentTopicTalkCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnRemovePreviewImage, @NonNull CardButtonView btnSubmit,
      @NonNull CardView cardPreviewImage, @NonNull NestedScrollView createPostScroll,
      @NonNull EditText edtTalk, @NonNull FrameLayout flPreviewUrl,
      @NonNull ImageView ivTalkCamera, @NonNull ImageView ivTalkChooseImage,
      @NonNull LinearLayout lnMentionMatch, @NonNull LinearLayout lnTalkSendMessageAction,
      @NonNull ImageView previewImage, @NonNull ProgressBar previewImageProgressBar,
      @NonNull ImageCircleView profile, @NonNull RecyclerView rcvFilterExpandable,
      @NonNull SwitchCompat swtMentionmatch, @NonNull Toolbar toolbarCreateTalk,
      @NonNull TextView tvToolbarTitle, @NonNull ViewHeaderFilterCreateTalkBinding viewFilterCreateTalk,
      @NonNull ViewLoadingSaveBinding viewLoadingSave, @NonNull FrameLayout viewLoadingSelect,
      @NonNull ViewTalkfeedUrlpreviewSmallBinding viewSendingPreviewURL) {
    this.rootView = rootView;
    this.btnRemovePreviewImage = btnRemovePreviewImage;
    this.btnSubmit = btnSubmit;
    this.cardPreviewImage = cardPreviewImage;
    this.createPostScroll = createPostScroll;
    this.edtTalk = edtTalk;
    this.flPreviewUrl = flPreviewUrl;
    this.ivTalkCamera = ivTalkCamera;
    this.ivTalkChooseImage = ivTalkChooseImage;
    this.lnMentionMatch = lnMentionMatch;
    this.lnTalkSendMessageAction = lnTalkSendMessageAction;
    this.previewImage = previewImage;
    this.previewImageProgressBar = previewImageProgressBar;
    this.profile = profile;
    this.rcvFilterExpandable = rcvFilterExpandable;
    this.swtMentionmatch = swtMentionmatch;
    this.toolbarCreateTalk = toolbarCreateTalk;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewFilterCreateTalk = viewFilterCreateTalk;
    this.viewLoadingSave = viewLoadingSave;
    this.viewLoadingSelect = viewLoadingSelect;
    this.viewSendingPreviewURL = viewSendingPreviewURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicTalkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicTalkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root; attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_talk_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopicTalkCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Twenty-one lookups run in this order, and only the first failure is reported; with both
    // edtTalk and profile absent, the message names edtTalk.
    missingId: {
      id = R.id.btn_remove_preview_image;
      FrameLayout btnRemovePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePreviewImage == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // The type is inferred from the local variable, so a view with this id of another class
      // fails with ClassCastException instead of the missing-id path.
      CardButtonView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_preview_image;
      CardView cardPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewImage == null) {
        break missingId;
      }

      id = R.id.create_post_scroll;
      NestedScrollView createPostScroll = ViewBindings.findChildViewById(rootView, id);
      if (createPostScroll == null) {
        break missingId;
      }

      id = R.id.edtTalk;
      EditText edtTalk = ViewBindings.findChildViewById(rootView, id);
      if (edtTalk == null) {
        break missingId;
      }

      id = R.id.fl_preview_url;
      FrameLayout flPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewUrl == null) {
        break missingId;
      }

      id = R.id.ivTalkCamera;
      ImageView ivTalkCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkCamera == null) {
        break missingId;
      }

      id = R.id.ivTalkChooseImage;
      ImageView ivTalkChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkChooseImage == null) {
        break missingId;
      }

      id = R.id.ln_mention_match;
      LinearLayout lnMentionMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnMentionMatch == null) {
        break missingId;
      }

      id = R.id.lnTalkSendMessageAction;
      LinearLayout lnTalkSendMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (lnTalkSendMessageAction == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_image_progress_bar;
      ProgressBar previewImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (previewImageProgressBar == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageCircleView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rcv_filter_expandable;
      RecyclerView rcvFilterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (rcvFilterExpandable == null) {
        break missingId;
      }

      id = R.id.swt_mentionmatch;
      SwitchCompat swtMentionmatch = ViewBindings.findChildViewById(rootView, id);
      if (swtMentionmatch == null) {
        break missingId;
      }

      id = R.id.toolbar_create_talk;
      Toolbar toolbarCreateTalk = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateTalk == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_filter_create_talk;
      // Found as a plain View, because only the nested binding below needs the concrete type; the
      // null check comes first, so bind is never handed null.
      View viewFilterCreateTalk = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterCreateTalk == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so anything thrown from this nested bind leaves
      // before view_loading_save and the later lookups run.
      ViewHeaderFilterCreateTalkBinding binding_viewFilterCreateTalk = ViewHeaderFilterCreateTalkBinding.bind(viewFilterCreateTalk);

      id = R.id.view_loading_save;
      View viewLoadingSave = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingSave == null) {
        break missingId;
      }
      // Same pattern as above: the included view's root is wrapped at once, and its binding is
      // what the constructor receives.
      ViewLoadingSaveBinding binding_viewLoadingSave = ViewLoadingSaveBinding.bind(viewLoadingSave);

      id = R.id.view_loading_select;
      FrameLayout viewLoadingSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingSelect == null) {
        break missingId;
      }

      id = R.id.viewSendingPreviewURL;
      View viewSendingPreviewURL = ViewBindings.findChildViewById(rootView, id);
      if (viewSendingPreviewURL == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the next statement means all twenty-one views were
      // found.
      ViewTalkfeedUrlpreviewSmallBinding binding_viewSendingPreviewURL = ViewTalkfeedUrlpreviewSmallBinding.bind(viewSendingPreviewURL);

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing-id error.
      return new FragmentTopicTalkCreateBinding((LinearLayout) rootView, btnRemovePreviewImage,
          btnSubmit, cardPreviewImage, createPostScroll, edtTalk, flPreviewUrl, ivTalkCamera,
          ivTalkChooseImage, lnMentionMatch, lnTalkSendMessageAction, previewImage,
          previewImageProgressBar, profile, rcvFilterExpandable, swtMentionmatch, toolbarCreateTalk,
          tvToolbarTitle, binding_viewFilterCreateTalk, binding_viewLoadingSave, viewLoadingSelect,
          binding_viewSendingPreviewURL);
    }
    // Turns the failed int id into its package:type/entry name, for example ending in
    // "id/btn_submit" when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
