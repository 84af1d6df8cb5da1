/*
 * Binds the views of the fragment_messagechat layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves each of the 38 required children by id, then hands them with the root to the
 * private constructor. The resulting object exposes the children as public final fields and the
 * root through getRoot. A caller can also skip inflation and call bind on a view it already holds.
 * If any required child is absent, bind throws instead of returning a partial binding, so every
 * field of a built instance refers to a view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.CustomLayout;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.SquareImageView;
import com.rennelin.utils.customview.TextView;

public final class FragmentMessagechatBinding implements ViewBinding {
  /**
   * The layout's root is kept apart from the children because it is not looked up by id: bind
   * receives it directly and casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here down holds the child that bind found under the id listed for it
   * there. bind resolves all of them before the constructor runs, so none is null once an instance
   * exists, and being final each keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final ImageView btnQuickReply;

  @NonNull
  public final CardButtonView btnReport;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final CardView cardTopicStatus;

  @NonNull
  public final ConstraintLayout clQuickReplyChat;

  @NonNull
  public final CardView cvImage;

  /**
   * EditText and TextView in this class are the com.rennelin.utils.customview types imported
   * above, not the android.widget classes of the same simple name.
   */
  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView ivCloseQuickReply;

  @NonNull
  public final ImageView ivConFromAvatar;

  @NonNull
  public final ImageView ivImageMessageChat;

  @NonNull
  public final ImageView ivOpenSticker;

  @NonNull
  public final SquareImageView ivPreviewSticker;

  @NonNull
  public final ImageView ivPreviewStickerClose;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout lnBottomAutoMessage;

  @NonNull
  public final CustomLayout lnInput;

  @NonNull
  public final LinearLayout lnLastMessage;

  @NonNull
  public final LinearLayout lnOpenSticker;

  @NonNull
  public final LinearLayout lnPreviewSticker;

  @NonNull
  public final LinearLayout lnSelectStickerBottomSheet;

  @NonNull
  public final LinearLayout lnSubTitle;

  @NonNull
  public final NetworkErrorView networkErrorview;

  @NonNull
  public final ProgressBar progressBarChat;

  @NonNull
  public final RecyclerView rcvAutoMessage;

  @NonNull
  public final RecyclerView rcvChatSticker;

  @NonNull
  public final RecyclerView rcvMessageChat;

  @NonNull
  public final RecyclerView rcvQuickReplySelect;

  @NonNull
  public final LinearLayout rlChatBox;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvQuickReplySearchEmpty;

  @NonNull
  public final TextView tvTopicPrice;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTyping;

  @NonNull
  public final TextView tvWebTopicStatus;

  @NonNull
  public final CardButtonView viewStock;

  /**
   * Only bind calls this, passing the views in the same order as the parameters. Many neighbouring
   * parameters share a type (ImageView, LinearLayout, RecyclerView, TextView), so swapping two of
   * them in either place still compiles but wires a field to the wrong view. Keep the parameter
   * list, the assignments and the call in bind in one order.
   */
  private FragmentMessagechatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnImage,
      @NonNull ImageView btnQuickReply, @NonNull CardButtonView btnReport,
      @NonNull ImageView btnSend, @NonNull CardView cardTopicStatus,
      @NonNull ConstraintLayout clQuickReplyChat, @NonNull CardView cvImage,
      @NonNull EditText edtInput, @NonNull ImageView ivCloseQuickReply,
      @NonNull ImageView ivConFromAvatar, @NonNull ImageView ivImageMessageChat,
      @NonNull ImageView ivOpenSticker, @NonNull SquareImageView ivPreviewSticker,
      @NonNull ImageView ivPreviewStickerClose, @NonNull LinearLayout layoutBottomBtn,
      @NonNull LinearLayout lnBottomAutoMessage, @NonNull CustomLayout lnInput,
      @NonNull LinearLayout lnLastMessage, @NonNull LinearLayout lnOpenSticker,
      @NonNull LinearLayout lnPreviewSticker, @NonNull LinearLayout lnSelectStickerBottomSheet,
      @NonNull LinearLayout lnSubTitle, @NonNull NetworkErrorView networkErrorview,
      @NonNull ProgressBar progressBarChat, @NonNull RecyclerView rcvAutoMessage,
      @NonNull RecyclerView rcvChatSticker, @NonNull RecyclerView rcvMessageChat,
      @NonNull RecyclerView rcvQuickReplySelect, @NonNull LinearLayout rlChatBox,
      @NonNull RelativeLayout rlEmptyView, @NonNull TextView textView8,
      @NonNull TextView tvLastMessage, @NonNull TextView tvQuickReplySearchEmpty,
      @NonNull TextView tvTopicPrice, @NonNull TextView tvTopicTitle, @NonNull TextView tvTyping,
      @NonNull TextView tvWebTopicStatus, @NonNull CardButtonView viewStock) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnQuickReply = btnQuickReply;
    this.btnReport = btnReport;
    this.btnSend = btnSend;
    this.cardTopicStatus = cardTopicStatus;
    this.clQuickReplyChat = clQuickReplyChat;
    this.cvImage = cvImage;
    this.edtInput = edtInput;
    this.ivCloseQuickReply = ivCloseQuickReply;
    this.ivConFromAvatar = ivConFromAvatar;
    this.ivImageMessageChat = ivImageMessageChat;
    this.ivOpenSticker = ivOpenSticker;
    this.ivPreviewSticker = ivPreviewSticker;
    this.ivPreviewStickerClose = ivPreviewStickerClose;
    this.layoutBottomBtn = layoutBottomBtn;
    this.lnBottomAutoMessage = lnBottomAutoMessage;
    this.lnInput = lnInput;
    this.lnLastMessage = lnLastMessage;
    this.lnOpenSticker = lnOpenSticker;
    this.lnPreviewSticker = lnPreviewSticker;
    this.lnSelectStickerBottomSheet = lnSelectStickerBottomSheet;
    this.lnSubTitle = lnSubTitle;
    this.networkErrorview = networkErrorview;
    this.progressBarChat = progressBarChat;
    this.rcvAutoMessage = rcvAutoMessage;
    this.rcvChatSticker = rcvChatSticker;
    this.rcvMessageChat = rcvMessageChat;
    this.rcvQuickReplySelect = rcvQuickReplySelect;
    this.rlChatBox = rlChatBox;
    this.rlEmptyView = rlEmptyView;
    this.textView8 = textView8;
    this.tvLastMessage = tvLastMessage;
    this.tvQuickReplySearchEmpty = tvQuickReplySearchEmpty;
    this.tvTopicPrice = tvTopicPrice;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTyping = tvTyping;
    this.tvWebTopicStatus = tvWebTopicStatus;
    this.viewStock = viewStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already cast to RelativeLayout, so the return type is
    // fixed by the layout's root element.
    return rootView;
  }

  @NonNull
  public static FragmentMessagechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached. With a
    // null parent, LayoutInflater has no parent to build layout params from, so the root's own
    // layout_ attributes from the XML are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the inflated root rather than
    // parent, which is what bind needs. When parent is non-null, it still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_messagechat, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent reaches parent.addView
    // and throws NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception comes only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMessagechatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block is a single exit for failure. Any null lookup jumps past the return to the
    // code after the block with id still holding the id that failed, which is why id is declared
    // outside the block.
    missingId: {
      // Lookups run in field order. If, say, btnImage is found but btnQuickReply and btnSend are
      // both absent, the break happens at btnQuickReply and only that id is reported; later ids
      // are never checked.
      id = R.id.btnImage;
      // The return type of findChildViewById is inferred from the local's declared type. A view
      // that has this id but is not an ImageView therefore fails with ClassCastException on
      // assignment rather than taking the null path.
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnQuickReply;
      ImageView btnQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickReply == null) {
        break missingId;
      }

      id = R.id.btn_report;
      CardButtonView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_topic_status;
      CardView cardTopicStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardTopicStatus == null) {
        break missingId;
      }

      id = R.id.clQuickReplyChat;
      ConstraintLayout clQuickReplyChat = ViewBindings.findChildViewById(rootView, id);
      if (clQuickReplyChat == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.edtInput;
      // The match is against the project's own EditText class, so a plain android.widget.EditText
      // under this id would fail the cast on assignment.
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.iv_close_quick_reply;
      ImageView ivCloseQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseQuickReply == null) {
        break missingId;
      }

      id = R.id.ivConFromAvatar;
      ImageView ivConFromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivConFromAvatar == null) {
        break missingId;
      }

      id = R.id.ivImageMessageChat;
      ImageView ivImageMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMessageChat == null) {
        break missingId;
      }

      id = R.id.ivOpenSticker;
      ImageView ivOpenSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenSticker == null) {
        break missingId;
      }

      id = R.id.ivPreviewSticker;
      SquareImageView ivPreviewSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSticker == null) {
        break missingId;
      }

      id = R.id.ivPreviewStickerClose;
      ImageView ivPreviewStickerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewStickerClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom_btn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.lnBottomAutoMessage;
      LinearLayout lnBottomAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomAutoMessage == null) {
        break missingId;
      }

      id = R.id.lnInput;
      CustomLayout lnInput = ViewBindings.findChildViewById(rootView, id);
      if (lnInput == null) {
        break missingId;
      }

      id = R.id.lnLastMessage;
      LinearLayout lnLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lnLastMessage == null) {
        break missingId;
      }

      id = R.id.lnOpenSticker;
      LinearLayout lnOpenSticker = ViewBindings.findChildViewById(rootView, id);
      if (lnOpenSticker == null) {
        break missingId;
      }

      id = R.id.lnPreviewSticker;
      LinearLayout lnPreviewSticker = ViewBindings.findChildViewById(rootView, id);
      if (lnPreviewSticker == null) {
        break missingId;
      }

      id = R.id.lnSelectStickerBottomSheet;
      LinearLayout lnSelectStickerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectStickerBottomSheet == null) {
        break missingId;
      }

      id = R.id.lnSubTitle;
      LinearLayout lnSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnSubTitle == null) {
        break missingId;
      }

      id = R.id.networkErrorview;
      NetworkErrorView networkErrorview = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorview == null) {
        break missingId;
      }

      id = R.id.progressBar_chat;
      ProgressBar progressBarChat = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChat == null) {
        break missingId;
      }

      id = R.id.rcvAutoMessage;
      RecyclerView rcvAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcvAutoMessage == null) {
        break missingId;
      }

      id = R.id.rcvChatSticker;
      RecyclerView rcvChatSticker = ViewBindings.findChildViewById(rootView, id);
      if (rcvChatSticker == null) {
        break missingId;
      }

      id = R.id.rcvMessageChat;
      RecyclerView rcvMessageChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessageChat == null) {
        break missingId;
      }

      id = R.id.rcvQuickReplySelect;
      RecyclerView rcvQuickReplySelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickReplySelect == null) {
        break missingId;
      }

      id = R.id.rlChatBox;
      LinearLayout rlChatBox = ViewBindings.findChildViewById(rootView, id);
      if (rlChatBox == null) {
        break missingId;
      }

      id = R.id.rlEmptyView;
      RelativeLayout rlEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvLastMessage;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvQuickReplySearchEmpty;
      TextView tvQuickReplySearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickReplySearchEmpty == null) {
        break missingId;
      }

      id = R.id.tvTopicPrice;
      TextView tvTopicPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicPrice == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      TextView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      id = R.id.tv_web_topic_status;
      TextView tvWebTopicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTopicStatus == null) {
        break missingId;
      }

      id = R.id.view_stock;
      CardButtonView viewStock = ViewBindings.findChildViewById(rootView, id);
      if (viewStock == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. The root is cast to RelativeLayout without any
      // earlier test, so binding a view whose root is another type throws ClassCastException here,
      // after every child has already been found.
      return new FragmentMessagechatBinding((RelativeLayout) rootView, btnImage, btnQuickReply,
          btnReport, btnSend, cardTopicStatus, clQuickReplyChat, cvImage, edtInput,
          ivCloseQuickReply, ivConFromAvatar, ivImageMessageChat, ivOpenSticker, ivPreviewSticker,
          ivPreviewStickerClose, layoutBottomBtn, lnBottomAutoMessage, lnInput, lnLastMessage,
          lnOpenSticker, lnPreviewSticker, lnSelectStickerBottomSheet, lnSubTitle,
          networkErrorview, progressBarChat, rcvAutoMessage, rcvChatSticker, rcvMessageChat,
          rcvQuickReplySelect, rlChatBox, rlEmptyView, textView8, tvLastMessage,
          tvQuickReplySearchEmpty, tvTopicPrice, tvTopicTitle, tvTyping, tvWebTopicStatus,
          viewStock);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
