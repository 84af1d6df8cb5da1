/*
 * Gives typed access to the twenty-two child views of the dialog_looking_promote_choice layout,
 * whose root is a FrameLayout. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind resolves every ID in a fixed sequence and calls the private constructor
 * only after all of them are found, so no field of a finished binding is null. The views are only
 * held here: nothing in the binding sets listeners, text or visibility. A layout that lacks any of
 * the IDs fails at bind time with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogLookingPromoteChoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a FrameLayout rather than
   * a plain View, so callers can use FrameLayout methods without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Five fields share the project type CardButtonView: this one, lookingBoost, lookingBoostStatus,
   * pinPost and pinPostStatus. The lookup result is cast to that type on assignment in bind, so a
   * layout entry of another class under the same ID fails there with ClassCastException.
   */
  @NonNull
  public final CardButtonView badge;

  /**
   * Six fields are typed FrameLayout: the two arrow fields, btnBack, btnClose, loading and
   * viewOverlay. bind finds and stores them all the same way.
   */
  @NonNull
  public final FrameLayout btnArrowLookingBoost;

  @NonNull
  public final FrameLayout btnArrowPinPost;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView ivLookingBoostIcon;

  @NonNull
  public final ImageView ivPinPostIcon;

  @NonNull
  public final LinearLayout layoutChoice;

  @NonNull
  public final LinearLayout layoutPackage;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final CardButtonView lookingBoost;

  @NonNull
  public final CardButtonView lookingBoostStatus;

  @NonNull
  public final CardButtonView pinPost;

  @NonNull
  public final CardButtonView pinPostStatus;

  /**
   * This is the only RecyclerView here. The binding attaches no adapter, so items appear only once
   * other code sets one.
   */
  @NonNull
  public final RecyclerView rcvSelectPackagePinPost;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvLookingBoostDescription;

  @NonNull
  public final TextView tvLookingBoostTitle;

  @NonNull
  public final TextView tvPinPostDescription;

  @NonNull
  public final TextView tvPinPostTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewOverlay;

  /**
   * Takes the root, then the child views in the alphabetical order of their field names, which is
   * the order bind passes them. That order matters because several adjacent parameters share a
   * type, so a swap would still compile but store the wrong view in a field.
   */
  private DialogLookingPromoteChoiceBinding(@NonNull FrameLayout rootView,
      @NonNull CardButtonView badge, @NonNull FrameLayout btnArrowLookingBoost,
      @NonNull FrameLayout btnArrowPinPost, @NonNull FrameLayout btnBack,
      @NonNull FrameLayout btnClose, @NonNull ImageView ivLookingBoostIcon,
      @NonNull ImageView ivPinPostIcon, @NonNull LinearLayout layoutChoice,
      @NonNull LinearLayout layoutPackage, @NonNull FrameLayout loading,
      @NonNull CardButtonView lookingBoost, @NonNull CardButtonView lookingBoostStatus,
      @NonNull CardButtonView pinPost, @NonNull CardButtonView pinPostStatus,
      @NonNull RecyclerView rcvSelectPackagePinPost, @NonNull TextView tvAlarm,
      @NonNull TextView tvLookingBoostDescription, @NonNull TextView tvLookingBoostTitle,
      @NonNull TextView tvPinPostDescription, @NonNull TextView tvPinPostTitle,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewOverlay) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnArrowLookingBoost = btnArrowLookingBoost;
    this.btnArrowPinPost = btnArrowPinPost;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.ivLookingBoostIcon = ivLookingBoostIcon;
    this.ivPinPostIcon = ivPinPostIcon;
    this.layoutChoice = layoutChoice;
    this.layoutPackage = layoutPackage;
    this.loading = loading;
    this.lookingBoost = lookingBoost;
    this.lookingBoostStatus = lookingBoostStatus;
    this.pinPost = pinPost;
    this.pinPostStatus = pinPostStatus;
    this.rcvSelectPackagePinPost = rcvSelectPackagePinPost;
    this.tvAlarm = tvAlarm;
    this.tvLookingBoostDescription = tvLookingBoostDescription;
    this.tvLookingBoostTitle = tvLookingBoostTitle;
    this.tvPinPostDescription = tvPinPostDescription;
    this.tvPinPostTitle = tvPinPostTitle;
    this.tvTitle = tvTitle;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookingPromoteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookingPromoteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attachment happens below, at
    // most once.
    View root = inflater.inflate(R.layout.dialog_looking_promote_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookingPromoteChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id always holds the one just tried, so the error names
    // the first absent view. If a layout lacked both tv_alarm and view_overlay, the block would
    // exit at tv_alarm and the message would name only that resource; view_overlay would never be
    // checked.
    missingId: {
      id = R.id.badge;
      CardButtonView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Field names are the camelCase form of these IDs: btn_arrow_looking_boost becomes
      // btnArrowLookingBoost, while IDs already in camelCase, such as btnBack, keep their
      // spelling. Renaming an ID in the layout therefore changes the field name that callers use.
      id = R.id.btn_arrow_looking_boost;
      FrameLayout btnArrowLookingBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLookingBoost == null) {
        break missingId;
      }

      id = R.id.btn_arrow_pin_post;
      FrameLayout btnArrowPinPost = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowPinPost == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_looking_boost_icon;
      ImageView ivLookingBoostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLookingBoostIcon == null) {
        break missingId;
      }

      id = R.id.iv_pin_post_icon;
      ImageView ivPinPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPinPostIcon == null) {
        break missingId;
      }

      id = R.id.layout_choice;
      LinearLayout layoutChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice == null) {
        break missingId;
      }

      id = R.id.layout_package;
      LinearLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.looking_boost;
      CardButtonView lookingBoost = ViewBindings.findChildViewById(rootView, id);
      if (lookingBoost == null) {
        break missingId;
      }

      id = R.id.looking_boost_status;
      CardButtonView lookingBoostStatus = ViewBindings.findChildViewById(rootView, id);
      if (lookingBoostStatus == null) {
        break missingId;
      }

      id = R.id.pin_post;
      CardButtonView pinPost = ViewBindings.findChildViewById(rootView, id);
      if (pinPost == null) {
        break missingId;
      }

      id = R.id.pin_post_status;
      CardButtonView pinPostStatus = ViewBindings.findChildViewById(rootView, id);
      if (pinPostStatus == null) {
        break missingId;
      }

      id = R.id.rcv_select_package_pin_post;
      RecyclerView rcvSelectPackagePinPost = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectPackagePinPost == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_looking_boost_description;
      TextView tvLookingBoostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingBoostDescription == null) {
        break missingId;
      }

      id = R.id.tv_looking_boost_title;
      TextView tvLookingBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingBoostTitle == null) {
        break missingId;
      }

      id = R.id.tv_pin_post_description;
      TextView tvPinPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPinPostDescription == null) {
        break missingId;
      }

      id = R.id.tv_pin_post_title;
      TextView tvPinPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      FrameLayout viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout or a subclass of it. Any
      // other root raises ClassCastException here, after all child lookups have already succeeded.
      return new DialogLookingPromoteChoiceBinding((FrameLayout) rootView, badge,
          btnArrowLookingBoost, btnArrowPinPost, btnBack, btnClose, ivLookingBoostIcon,
          ivPinPostIcon, layoutChoice, layoutPackage, loading, lookingBoost, lookingBoostStatus,
          pinPost, pinPostStatus, rcvSelectPackagePinPost, tvAlarm, tvLookingBoostDescription,
          tvLookingBoostTitle, tvPinPostDescription, tvPinPostTitle, tvTitle, viewOverlay);
    }
    // getResourceName turns the stored int back into a readable resource name, so the message
    // shows which ID is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
