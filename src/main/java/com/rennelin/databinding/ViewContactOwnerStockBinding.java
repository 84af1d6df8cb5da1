/*
 * Holds typed references to the views of the view_contact_owner_stock layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and hand the root to bind. bind resolves
 * eighteen child views in a fixed order and throws with the resource name of the first one that is
 * absent; otherwise it passes them all to the private constructor. No field aliases the root, so
 * getRoot is the only reference to the FrameLayout.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.OwnerView;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class ViewContactOwnerStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name equals its type name. Inside this class, a bare OwnerView in an expression
   * resolves to this field or to the local of the same name, so the type can be named only where a
   * type is expected.
   */
  @NonNull
  public final OwnerView OwnerView;

  @NonNull
  public final CardView btnContactMessage;

  @NonNull
  public final CardButtonView btnSendMessage;

  @NonNull
  public final CardButtonView btnViewChat;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final ImageView buttonEmail;

  @NonNull
  public final ImageView buttonLine;

  @NonNull
  public final ImageView buttonWeChat;

  @NonNull
  public final ImageView buttonWhatApp;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final CoordinatorLayout layoutBottomSheetBehavior;

  @NonNull
  public final LinearLayout layoutButtonContact;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final FrameLayout layoutOpenContact;

  @NonNull
  public final LinearLayout layoutOwnerMystock;

  @NonNull
  public final LinearLayout layoutSendMessage;

  @NonNull
  public final LinearLayout sendMessageExpandable;

  @NonNull
  public final TextView tvWarningSendMessage;

  private ViewContactOwnerStockBinding(@NonNull FrameLayout rootView,
      @NonNull OwnerView OwnerView, @NonNull CardView btnContactMessage,
      @NonNull CardButtonView btnSendMessage, @NonNull CardButtonView btnViewChat,
      @NonNull ImageView buttonCall, @NonNull ImageView buttonEmail, @NonNull ImageView buttonLine,
      @NonNull ImageView buttonWeChat, @NonNull ImageView buttonWhatApp, @NonNull EditText edtMessage,
      @NonNull CoordinatorLayout layoutBottomSheetBehavior, @NonNull LinearLayout layoutButtonContact,
      @NonNull LinearLayout layoutContact, @NonNull FrameLayout layoutOpenContact,
      @NonNull LinearLayout layoutOwnerMystock, @NonNull LinearLayout layoutSendMessage,
      @NonNull LinearLayout sendMessageExpandable, @NonNull TextView tvWarningSendMessage) {
    this.rootView = rootView;
    this.OwnerView = OwnerView;
    this.btnContactMessage = btnContactMessage;
    this.btnSendMessage = btnSendMessage;
    this.btnViewChat = btnViewChat;
    this.buttonCall = buttonCall;
    this.buttonEmail = buttonEmail;
    this.buttonLine = buttonLine;
    this.buttonWeChat = buttonWeChat;
    this.buttonWhatApp = buttonWhatApp;
    this.edtMessage = edtMessage;
    this.layoutBottomSheetBehavior = layoutBottomSheetBehavior;
    this.layoutButtonContact = layoutButtonContact;
    this.layoutContact = layoutContact;
    this.layoutOpenContact = layoutOpenContact;
    this.layoutOwnerMystock = layoutOwnerMystock;
    this.layoutSendMessage = layoutSendMessage;
    this.sendMessageExpandable = sendMessageExpandable;
    this.tvWarningSendMessage = tvWarningSendMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactOwnerStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to derive layout params from, and detached, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactOwnerStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case so the root view is returned rather than
    // the parent. parent only supplies layout params here, and the manual addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_contact_owner_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated FrameLayout, so the binding's root is the new view even after it
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewContactOwnerStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Steps run in declaration order and each assigns id first, so a break leaves id naming the
    // first absent view. For instance, if buttonCall and edtMessage are both missing, only
    // buttonCall is reported, because the block exits at its check.
    missingId: {
      id = R.id.OwnerView;
      // The generic lookup result is assigned to the declared type with no explicit cast. A view
      // of another class under this id fails with ClassCastException at this assignment rather
      // than producing null.
      OwnerView OwnerView = ViewBindings.findChildViewById(rootView, id);
      if (OwnerView == null) {
        break missingId;
      }

      id = R.id.btnContactMessage;
      CardView btnContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnContactMessage == null) {
        break missingId;
      }

      // The layout ids here are snake_case while the fields are camelCase: btn_send_message feeds
      // btnSendMessage, and the same mapping holds for the other underscored ids below.
      id = R.id.btn_send_message;
      CardButtonView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_view_chat;
      CardButtonView btnViewChat = ViewBindings.findChildViewById(rootView, id);
      if (btnViewChat == null) {
        break missingId;
      }

      id = R.id.buttonCall;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.buttonEmail;
      ImageView buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.buttonLine;
      ImageView buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.buttonWeChat;
      ImageView buttonWeChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeChat == null) {
        break missingId;
      }

      id = R.id.buttonWhatApp;
      ImageView buttonWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatApp == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet_behavior;
      CoordinatorLayout layoutBottomSheetBehavior = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetBehavior == null) {
        break missingId;
      }

      id = R.id.layoutButtonContact;
      LinearLayout layoutButtonContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContact == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_open_contact;
      FrameLayout layoutOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenContact == null) {
        break missingId;
      }

      id = R.id.layout_owner_mystock;
      LinearLayout layoutOwnerMystock = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnerMystock == null) {
        break missingId;
      }

      id = R.id.layout_send_message;
      LinearLayout layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_expandable;
      LinearLayout sendMessageExpandable = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageExpandable == null) {
        break missingId;
      }

      id = R.id.tv_warning_send_message;
      TextView tvWarningSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSendMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child was found. A layout whose root is
      // not a FrameLayout therefore reports a missing child first if there is one, and otherwise
      // throws ClassCastException here.
      return new ViewContactOwnerStockBinding((FrameLayout) rootView, OwnerView, btnContactMessage,
          btnSendMessage, btnViewChat, buttonCall, buttonEmail, buttonLine, buttonWeChat,
          buttonWhatApp, edtMessage, layoutBottomSheetBehavior, layoutButtonContact, layoutContact,
          layoutOpenContact, layoutOwnerMystock, layoutSendMessage, sendMessageExpandable,
          tvWarningSendMessage);
    }
    // Only reached via a break. getResourceName renders the id as package:type/entry for the
    // message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
