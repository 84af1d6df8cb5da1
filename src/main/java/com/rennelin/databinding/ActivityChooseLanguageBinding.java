/*
 * Binds the activity_choose_language layout, a RelativeLayout holding two FrameLayout buttons,
 * each with a TextView label, and a CardButtonView next button. TextView here is the app's
 * com.rennelin.utils.customview type, not android.widget.TextView, so the assignments in bind
 * throw ClassCastException if the layout uses another class for those ids.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnEn;

  @NonNull
  public final CardButtonView btnNext;

  @NonNull
  public final TextView btnTextEn;

  @NonNull
  public final TextView btnTextTh;

  @NonNull
  public final FrameLayout btnTh;

  private ActivityChooseLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnEn, @NonNull CardButtonView btnNext, @NonNull TextView btnTextEn,
      @NonNull TextView btnTextTh, @NonNull FrameLayout btnTh) {
    this.rootView = rootView;
    this.btnEn = btnEn;
    this.btnNext = btnNext;
    this.btnTextEn = btnTextEn;
    this.btnTextTh = btnTextTh;
    this.btnTh = btnTh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Five required children are checked in a fixed order; the first missing one ends the block,
    // and id then holds its resource id, so only that view is named in the exception.
    missingId: {
      id = R.id.btn_en;
      FrameLayout btnEn = ViewBindings.findChildViewById(rootView, id);
      if (btnEn == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // The view with this id must be a com.rennelin.utils.bindingcustomview CardButtonView for
      // the assignment to succeed.
      CardButtonView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_text_en;
      TextView btnTextEn = ViewBindings.findChildViewById(rootView, id);
      if (btnTextEn == null) {
        break missingId;
      }

      id = R.id.btn_text_th;
      TextView btnTextTh = ViewBindings.findChildViewById(rootView, id);
      if (btnTextTh == null) {
        break missingId;
      }

      id = R.id.btn_th;
      FrameLayout btnTh = ViewBindings.findChildViewById(rootView, id);
      if (btnTh == null) {
        break missingId;
      }

      return new ActivityChooseLanguageBinding((RelativeLayout) rootView, btnEn, btnNext, btnTextEn,
          btnTextTh, btnTh);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws its
    // own exception if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
