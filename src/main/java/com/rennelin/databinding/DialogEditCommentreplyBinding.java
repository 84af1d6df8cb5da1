/*
 * Wraps an inflated dialog_edit_commentreply layout, rooted at a RelativeLayout, and holds direct
 * references to its five required child views. Both inflate overloads lead into bind, which looks
 * up each child by resource ID. bind returns either a fully populated holder or throws an
 * exception naming the first view it could not find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;

public final class DialogEditCommentreplyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as RelativeLayout because bind
   * casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView cardTalkEditText;

  @NonNull
  public final CardButtonView cbvCancelEdit;

  @NonNull
  public final CardButtonView cbvUpdateEdit;

  @NonNull
  public final EditText edtEditTalk;

  @NonNull
  public final LinearLayout lnEditButton;

  private DialogEditCommentreplyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView cardTalkEditText, @NonNull CardButtonView cbvCancelEdit,
      @NonNull CardButtonView cbvUpdateEdit, @NonNull EditText edtEditTalk,
      @NonNull LinearLayout lnEditButton) {
    this.rootView = rootView;
    this.cardTalkEditText = cardTalkEditText;
    this.cbvCancelEdit = cbvCancelEdit;
    this.cbvUpdateEdit = cbvUpdateEdit;
    this.edtEditTalk = edtEditTalk;
    this.lnEditButton = lnEditButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommentreplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCommentreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the layout's
    // own root is returned. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_commentreply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCommentreplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if cbvUpdateEdit is absent, the two earlier views were found and
    // the error reports cbvUpdateEdit.
    missingId: {
      id = R.id.cardTalkEditText;
      CardButtonView cardTalkEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditText == null) {
        break missingId;
      }

      id = R.id.cbvCancelEdit;
      CardButtonView cbvCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbvCancelEdit == null) {
        break missingId;
      }

      id = R.id.cbvUpdateEdit;
      CardButtonView cbvUpdateEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbvUpdateEdit == null) {
        break missingId;
      }

      id = R.id.edtEditTalk;
      EditText edtEditTalk = ViewBindings.findChildViewById(rootView, id);
      if (edtEditTalk == null) {
        break missingId;
      }

      id = R.id.lnEditButton;
      LinearLayout lnEditButton = ViewBindings.findChildViewById(rootView, id);
      if (lnEditButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new DialogEditCommentreplyBinding((RelativeLayout) rootView, cardTalkEditText,
          cbvCancelEdit, cbvUpdateEdit, edtEditTalk, lnEditButton);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
