/*
 * Wraps an inflated dialog_home_edit_profile tree, rooted at a RelativeLayout, and exposes its
 * eleven required views as final public fields. Whether a caller starts from inflate or from an
 * existing View, control reaches bind. bind resolves IDs one by one in field order and constructs
 * the holder only after all eleven are found; otherwise it throws naming the first absent ID.
 * Field names do not always match their types, for example btnClose is a FrameLayout and cardView
 * an ImageView, so go by the declared types.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class DialogHomeEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the RelativeLayout type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final CardButtonView cardInputTel;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final LinearLayout cstContent;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout lnAdmin;

  @NonNull
  public final LinearLayout lnLogout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull Button btnUpdateProfile,
      @NonNull CardButtonView cardInputTel, @NonNull ImageView cardView,
      @NonNull LinearLayout cstContent, @NonNull ImageView imageClose,
      @NonNull LinearLayout lnAdmin, @NonNull LinearLayout lnLogout, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdateProfile = btnUpdateProfile;
    this.cardInputTel = cardInputTel;
    this.cardView = cardView;
    this.cstContent = cstContent;
    this.imageClose = imageClose;
    this.lnAdmin = lnAdmin;
    this.lnLogout = lnLogout;
    this.tvSubTitle = tvSubTitle;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root while still using parent
    // for layout params. The addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_home_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each search, a break leaves it on the failing lookup. For
    // example, with btn_close through cstContent present but image_close absent, id is
    // R.id.image_close at the throw.
    missingId: {
      // Some resource IDs are snake_case while their fields are camelCase, so btn_close here feeds
      // btnClose.
      id = R.id.btn_close;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.card_input_tel;
      CardButtonView cardInputTel = ViewBindings.findChildViewById(rootView, id);
      if (cardInputTel == null) {
        break missingId;
      }

      id = R.id.cardView;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cstContent;
      LinearLayout cstContent = ViewBindings.findChildViewById(rootView, id);
      if (cstContent == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lnAdmin;
      LinearLayout lnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (lnAdmin == null) {
        break missingId;
      }

      id = R.id.lnLogout;
      LinearLayout lnLogout = ViewBindings.findChildViewById(rootView, id);
      if (lnLogout == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type.
      return new DialogHomeEditProfileBinding((RelativeLayout) rootView, btnClose, btnUpdateProfile,
          cardInputTel, cardView, cstContent, imageClose, lnAdmin, lnLogout, tvSubTitle, tvTel,
          tvTitle);
    }
    // getResourceName gives the readable form of id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
