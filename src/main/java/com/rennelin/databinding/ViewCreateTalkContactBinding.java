/*
 * Holds references to the view_create_talk_contact layout: a LinearLayout root with one ImageView,
 * four CardButtonView cards and four EditText fields sharing the Line, Phone, Wechat and WhatApp
 * suffixes. inflate builds the layout and forwards its root to bind. bind fetches the nine
 * children in order and either throws naming the first missing id or calls the private
 * constructor. An instance therefore never holds a null field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.EditText;

public final class ViewCreateTalkContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonWechat;

  @NonNull
  public final CardButtonView cardTalkEditTextLine;

  @NonNull
  public final CardButtonView cardTalkEditTextPhone;

  @NonNull
  public final CardButtonView cardTalkEditTextWechat;

  @NonNull
  public final CardButtonView cardTalkEditTextWhatApp;

  @NonNull
  public final EditText edtTalkLine;

  @NonNull
  public final EditText edtTalkPhone;

  @NonNull
  public final EditText edtTalkWechat;

  @NonNull
  public final EditText edtTalkWhatApp;

  private ViewCreateTalkContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonWechat, @NonNull CardButtonView cardTalkEditTextLine,
      @NonNull CardButtonView cardTalkEditTextPhone, @NonNull CardButtonView cardTalkEditTextWechat,
      @NonNull CardButtonView cardTalkEditTextWhatApp, @NonNull EditText edtTalkLine,
      @NonNull EditText edtTalkPhone, @NonNull EditText edtTalkWechat,
      @NonNull EditText edtTalkWhatApp) {
    this.rootView = rootView;
    this.buttonWechat = buttonWechat;
    this.cardTalkEditTextLine = cardTalkEditTextLine;
    this.cardTalkEditTextPhone = cardTalkEditTextPhone;
    this.cardTalkEditTextWechat = cardTalkEditTextWechat;
    this.cardTalkEditTextWhatApp = cardTalkEditTextWhatApp;
    this.edtTalkLine = edtTalkLine;
    this.edtTalkPhone = edtTalkPhone;
    this.edtTalkWechat = edtTalkWechat;
    this.edtTalkWhatApp = edtTalkWhatApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateTalkContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateTalkContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens through addView only when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_create_talk_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the inflated LinearLayout, not for parent.
    return bind(root);
  }

  @NonNull
  public static ViewCreateTalkContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup so that, on a break, it still holds the failing one.
    // With buttonWechat present and cardTalkEditTextLine absent, the exception names
    // cardTalkEditTextLine and no later view is searched.
    missingId: {
      id = R.id.buttonWechat;
      ImageView buttonWechat = ViewBindings.findChildViewById(rootView, id);
      if (buttonWechat == null) {
        break missingId;
      }

      id = R.id.cardTalkEditTextLine;
      CardButtonView cardTalkEditTextLine = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditTextLine == null) {
        break missingId;
      }

      id = R.id.cardTalkEditTextPhone;
      CardButtonView cardTalkEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditTextPhone == null) {
        break missingId;
      }

      id = R.id.cardTalkEditTextWechat;
      CardButtonView cardTalkEditTextWechat = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditTextWechat == null) {
        break missingId;
      }

      id = R.id.cardTalkEditTextWhatApp;
      CardButtonView cardTalkEditTextWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (cardTalkEditTextWhatApp == null) {
        break missingId;
      }

      // The EditText lookups follow the four cards, so a layout missing both a card and a field
      // reports the card.
      id = R.id.edtTalkLine;
      EditText edtTalkLine = ViewBindings.findChildViewById(rootView, id);
      if (edtTalkLine == null) {
        break missingId;
      }

      id = R.id.edtTalkPhone;
      EditText edtTalkPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtTalkPhone == null) {
        break missingId;
      }

      id = R.id.edtTalkWechat;
      EditText edtTalkWechat = ViewBindings.findChildViewById(rootView, id);
      if (edtTalkWechat == null) {
        break missingId;
      }

      id = R.id.edtTalkWhatApp;
      EditText edtTalkWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (edtTalkWhatApp == null) {
        break missingId;
      }

      // The cast runs after all nine lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-view error.
      return new ViewCreateTalkContactBinding((LinearLayout) rootView, buttonWechat,
          cardTalkEditTextLine, cardTalkEditTextPhone, cardTalkEditTextWechat,
          cardTalkEditTextWhatApp, edtTalkLine, edtTalkPhone, edtTalkWechat, edtTalkWhatApp);
    }
    // Only reached via a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
