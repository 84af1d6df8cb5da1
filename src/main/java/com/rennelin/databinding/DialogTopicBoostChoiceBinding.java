/*
 * Holds typed references to the eighteen child views of the topic boost choice dialog layout,
 * together with its LinearLayout root. Both inflate overloads inflate that layout and forward the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind resolves each child
 * in the same order as the fields, stops at the first id that cannot be found and throws with that
 * id's resource name, so a constructed binding never carries a null reference. Seven children are
 * typed as the custom CardButtonView and six as the custom TextView, so those layout elements must
 * be of those classes or subclasses.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.HeaderDialogView;
import com.rennelin.utils.customview.TextView;

public final class DialogTopicBoostChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, assigned once in the constructor from a view that bind has
   * already checked for null.
   */
  @NonNull
  public final CardButtonView badge;

  @NonNull
  public final FrameLayout btnArrowAutomateBoostSchedule;

  @NonNull
  public final FrameLayout btnArrowAutomateBoostSystem;

  @NonNull
  public final CardButtonView btnBoostNowButton;

  /**
   * Typed as the custom HeaderDialogView, so the layout element with id header_dialog must be that
   * class or a subclass.
   */
  @NonNull
  public final HeaderDialogView headerDialog;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBoostNow;

  @NonNull
  public final CardButtonView layoutBoostNow;

  @NonNull
  public final CardButtonView layoutSchedule;

  @NonNull
  public final CardButtonView layoutSystem;

  @NonNull
  public final CardButtonView scheduleStatus;

  @NonNull
  public final CardButtonView systemStatus;

  @NonNull
  public final TextView tvAutomateBoostScheduleDescription;

  @NonNull
  public final TextView tvAutomateBoostScheduleTitle;

  @NonNull
  public final TextView tvAutomateBoostSystemDescription;

  @NonNull
  public final TextView tvAutomateBoostSystemTitle;

  @NonNull
  public final TextView tvBoostNowDescription;

  @NonNull
  public final TextView tvBoostNowTitle;

  /**
   * Private so that instances come only from bind, which supplies every argument after its null
   * checks; the argument order must match the call at the end of bind.
   */
  private DialogTopicBoostChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView badge,
      @NonNull FrameLayout btnArrowAutomateBoostSchedule,
      @NonNull FrameLayout btnArrowAutomateBoostSystem,
      @NonNull CardButtonView btnBoostNowButton,
      @NonNull HeaderDialogView headerDialog, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBoostNow, @NonNull CardButtonView layoutBoostNow,
      @NonNull CardButtonView layoutSchedule, @NonNull CardButtonView layoutSystem,
      @NonNull CardButtonView scheduleStatus, @NonNull CardButtonView systemStatus,
      @NonNull TextView tvAutomateBoostScheduleDescription,
      @NonNull TextView tvAutomateBoostScheduleTitle,
      @NonNull TextView tvAutomateBoostSystemDescription,
      @NonNull TextView tvAutomateBoostSystemTitle,
      @NonNull TextView tvBoostNowDescription, @NonNull TextView tvBoostNowTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnArrowAutomateBoostSchedule = btnArrowAutomateBoostSchedule;
    this.btnArrowAutomateBoostSystem = btnArrowAutomateBoostSystem;
    this.btnBoostNowButton = btnBoostNowButton;
    this.headerDialog = headerDialog;
    this.ivIcon = ivIcon;
    this.ivIconBoostNow = ivIconBoostNow;
    this.layoutBoostNow = layoutBoostNow;
    this.layoutSchedule = layoutSchedule;
    this.layoutSystem = layoutSystem;
    this.scheduleStatus = scheduleStatus;
    this.systemStatus = systemStatus;
    this.tvAutomateBoostScheduleDescription = tvAutomateBoostScheduleDescription;
    this.tvAutomateBoostScheduleTitle = tvAutomateBoostScheduleTitle;
    this.tvAutomateBoostSystemDescription = tvAutomateBoostSystemDescription;
    this.tvAutomateBoostSystemTitle = tvAutomateBoostSystemTitle;
    this.tvBoostNowDescription = tvBoostNowDescription;
    this.tvBoostNowTitle = tvBoostNowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicBoostChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params to whatever container
    // later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicBoostChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by a separate addView rather than by the inflater, so parent still
    // supplies layout params even when the view is not attached; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_topic_boost_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as roots passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogTopicBoostChoiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is cast to CardButtonView by assignment, so a view of the wrong class fails
      // with ClassCastException.
      CardButtonView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_arrow_automate_boost_schedule;
      // Both arrow containers are plain FrameLayouts; the declared type only has to match the
      // layout element's class or a superclass of it.
      FrameLayout btnArrowAutomateBoostSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowAutomateBoostSchedule == null) {
        break missingId;
      }

      id = R.id.btn_arrow_automate_boost_system;
      FrameLayout btnArrowAutomateBoostSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowAutomateBoostSystem == null) {
        break missingId;
      }

      id = R.id.btn_boost_now_button;
      CardButtonView btnBoostNowButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBoostNowButton == null) {
        break missingId;
      }

      id = R.id.header_dialog;
      HeaderDialogView headerDialog = ViewBindings.findChildViewById(rootView, id);
      if (headerDialog == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_boost_now;
      ImageView ivIconBoostNow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBoostNow == null) {
        break missingId;
      }

      id = R.id.layout_boost_now;
      CardButtonView layoutBoostNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostNow == null) {
        break missingId;
      }

      id = R.id.layout_schedule;
      CardButtonView layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.layout_system;
      CardButtonView layoutSystem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystem == null) {
        break missingId;
      }

      id = R.id.schedule_status;
      CardButtonView scheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStatus == null) {
        break missingId;
      }

      id = R.id.system_status;
      CardButtonView systemStatus = ViewBindings.findChildViewById(rootView, id);
      if (systemStatus == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_schedule_description;
      TextView tvAutomateBoostScheduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostScheduleDescription == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_schedule_title;
      TextView tvAutomateBoostScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_system_description;
      TextView tvAutomateBoostSystemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostSystemDescription == null) {
        break missingId;
      }

      id = R.id.tv_automate_boost_system_title;
      TextView tvAutomateBoostSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomateBoostSystemTitle == null) {
        break missingId;
      }

      id = R.id.tv_boost_now_description;
      TextView tvBoostNowDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostNowDescription == null) {
        break missingId;
      }

      // Last lookup: if this one succeeds, all eighteen children exist and construction follows.
      id = R.id.tv_boost_now_title;
      TextView tvBoostNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostNowTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two arguments of the same
      // type, such as two CardButtonViews, would compile but bind the wrong views.
      return new DialogTopicBoostChoiceBinding((LinearLayout) rootView, badge,
          btnArrowAutomateBoostSchedule, btnArrowAutomateBoostSystem, btnBoostNowButton,
          headerDialog, ivIcon, ivIconBoostNow, layoutBoostNow, layoutSchedule, layoutSystem,
          scheduleStatus, systemStatus, tvAutomateBoostScheduleDescription,
          tvAutomateBoostScheduleTitle, tvAutomateBoostSystemDescription,
          tvAutomateBoostSystemTitle, tvBoostNowDescription, tvBoostNowTitle);
    }
    // Example: a layout lacking only system_status leaves id at R.id.system_status, since the
    // eleven earlier lookups succeeded and the later six never ran; the message then carries that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a bad layout surfaces only as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
