/*
 * Binds the offer comment layout, rooted at a RelativeLayout, and gives typed access to its
 * comment input, offer list, title, progress bar, action containers and two CardButtonView
 * controls. The inflate overloads create the tree and delegate to bind. bind looks up the nine
 * children in a fixed order and builds the object only when all of them are present; otherwise it
 * throws, naming the first missing ID. The CardButtonView fields are found by ID in the same way
 * as the stock widgets.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class FragmentOfferMentionMatchCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two fields share the CardButtonView type, so the constructor would accept them in either order
   * at compile time; bind passes cardTalkEditText first.
   */
  @NonNull
  public final CardButtonView cardTalkEditText;

  @NonNull
  public final CardButtonView cvMultiActionBtn;

  @NonNull
  public final EditText edtOfferTalk;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final LinearLayout lnCommentText;

  @NonNull
  public final LinearLayout lnListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvOfferList;

  @NonNull
  public final TextView tvOfferListTitle;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded; the argument
   * order must match that call.
   */
  private FragmentOfferMentionMatchCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView cardTalkEditText, @NonNull CardButtonView cvMultiActionBtn,
      @NonNull EditText edtOfferTalk, @NonNull LinearLayout lnAction,
      @NonNull LinearLayout lnCommentText, @NonNull LinearLayout lnListView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvOfferList,
      @NonNull TextView tvOfferListTitle) {
    this.rootView = rootView;
    this.cardTalkEditText = cardTalkEditText;
    this.cvMultiActionBtn = cvMultiActionBtn;
    this.edtOfferTalk = edtOfferTalk;
    this.lnAction = lnAction;
    this.lnCommentText = lnCommentText;
    this.lnListView = lnListView;
    this.progressBar = progressBar;
    this.rcvOfferList = rcvOfferList;
    this.tvOfferListTitle = tvOfferListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferMentionMatchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferMentionMatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root itself. attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_offer_mention_match_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferMentionMatchCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Checks run top to bottom, so only the first gap is reported. For example, with progressBar
    // and rcvOfferList both missing, the message names progressBar.
    missingId: {
      id = R.id.cardTalkEditText;
      CardButtonView cardTalkEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditText == null) {
        break missingId;
      }

      id = R.id.cvMultiActionBtn;
      CardButtonView cvMultiActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvMultiActionBtn == null) {
        break missingId;
      }

      id = R.id.edtOfferTalk;
      EditText edtOfferTalk = ViewBindings.findChildViewById(rootView, id);
      if (edtOfferTalk == null) {
        break missingId;
      }

      id = R.id.lnAction;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.lnCommentText;
      LinearLayout lnCommentText = ViewBindings.findChildViewById(rootView, id);
      if (lnCommentText == null) {
        break missingId;
      }

      id = R.id.lnListView;
      LinearLayout lnListView = ViewBindings.findChildViewById(rootView, id);
      if (lnListView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvOfferList;
      RecyclerView rcvOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOfferList == null) {
        break missingId;
      }

      id = R.id.tvOfferListTitle;
      TextView tvOfferListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferListTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout to be rooted at a RelativeLayout; otherwise a
      // ClassCastException replaces the normal result.
      return new FragmentOfferMentionMatchCommentBinding((RelativeLayout) rootView, cardTalkEditText,
          cvMultiActionBtn, edtOfferTalk, lnAction, lnCommentText, lnListView, progressBar,
          rcvOfferList, tvOfferListTitle);
    }
    // The resource name comes from the id left by the failed lookup, giving the package:id/name
    // form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
