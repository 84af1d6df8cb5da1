/*
 * Wraps the views of the item_mystock_autoboost_select_date layout in typed final fields: seven
 * CheckBoxDayView day boxes, plus three LinearLayouts, five ImageViews and six custom TextViews
 * under a LinearLayout root. Both inflate methods build the view tree and hand its root to bind,
 * and callers that already hold an inflated root can call bind directly. bind looks up all 21
 * child views by id in a fixed order and throws as soon as one is absent. A returned instance
 * therefore has every field non-null. The binding keeps no state of its own beyond these
 * references.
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
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.autoboost.CheckBoxDayView;

/**
 * Instances are immutable holders of view references, and because the constructor is private, bind
 * is the only way one comes into being.
 */
public final class ItemMystockAutoboostSelectDateBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the very view passed to bind, cast to LinearLayout, and getRoot
   * hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven day-box fields run in alphabetical order of their names, Friday through Wednesday,
   * not in weekday order, and bind checks them in that same order.
   */
  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbFriday;

  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbMonday;

  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbSaturday;

  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbSunday;

  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbThursday;

  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbTuesday;

  @NonNull
  public final CheckBoxDayView autoboostSelectDateCbWednesday;

  @NonNull
  public final ImageView autoboostSelectDateDayImageIncomplete;

  @NonNull
  public final ImageView autoboostSelectDateEndImageIncomplete;

  @NonNull
  public final LinearLayout autoboostSelectDateLayoutEndtdate;

  @NonNull
  public final LinearLayout autoboostSelectDateLayoutStartdate;

  @NonNull
  public final LinearLayout autoboostSelectDateLaytout;

  @NonNull
  public final ImageView autoboostSelectDateStartImageIncomplete;

  @NonNull
  public final TextView autoboostSelectDateTvDateEndCampaign;

  @NonNull
  public final TextView autoboostSelectDateTvDateStartCampaign;

  @NonNull
  public final TextView autoboostSelectTvDateSelectAll;

  @NonNull
  public final ImageView imageCalendarLeft;

  @NonNull
  public final ImageView imageCalendarRight;

  @NonNull
  public final TextView titleTimeBoost;

  @NonNull
  public final TextView tvNoticeDateSelectPassDateCurrent;

  @NonNull
  public final TextView tvNoticeLessDateCurrent;

  /**
   * Argument order must match the call at the end of bind exactly: seven parameters share
   * CheckBoxDayView, five share ImageView and six share TextView, so two swapped arguments of one
   * type still compile and silently bind a field to the wrong view.
   */
  private ItemMystockAutoboostSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxDayView autoboostSelectDateCbFriday,
      @NonNull CheckBoxDayView autoboostSelectDateCbMonday,
      @NonNull CheckBoxDayView autoboostSelectDateCbSaturday,
      @NonNull CheckBoxDayView autoboostSelectDateCbSunday,
      @NonNull CheckBoxDayView autoboostSelectDateCbThursday,
      @NonNull CheckBoxDayView autoboostSelectDateCbTuesday,
      @NonNull CheckBoxDayView autoboostSelectDateCbWednesday,
      @NonNull ImageView autoboostSelectDateDayImageIncomplete,
      @NonNull ImageView autoboostSelectDateEndImageIncomplete,
      @NonNull LinearLayout autoboostSelectDateLayoutEndtdate,
      @NonNull LinearLayout autoboostSelectDateLayoutStartdate,
      @NonNull LinearLayout autoboostSelectDateLaytout,
      @NonNull ImageView autoboostSelectDateStartImageIncomplete,
      @NonNull TextView autoboostSelectDateTvDateEndCampaign,
      @NonNull TextView autoboostSelectDateTvDateStartCampaign,
      @NonNull TextView autoboostSelectTvDateSelectAll, @NonNull ImageView imageCalendarLeft,
      @NonNull ImageView imageCalendarRight, @NonNull TextView titleTimeBoost,
      @NonNull TextView tvNoticeDateSelectPassDateCurrent,
      @NonNull TextView tvNoticeLessDateCurrent) {
    this.rootView = rootView;
    this.autoboostSelectDateCbFriday = autoboostSelectDateCbFriday;
    this.autoboostSelectDateCbMonday = autoboostSelectDateCbMonday;
    this.autoboostSelectDateCbSaturday = autoboostSelectDateCbSaturday;
    this.autoboostSelectDateCbSunday = autoboostSelectDateCbSunday;
    this.autoboostSelectDateCbThursday = autoboostSelectDateCbThursday;
    this.autoboostSelectDateCbTuesday = autoboostSelectDateCbTuesday;
    this.autoboostSelectDateCbWednesday = autoboostSelectDateCbWednesday;
    this.autoboostSelectDateDayImageIncomplete = autoboostSelectDateDayImageIncomplete;
    this.autoboostSelectDateEndImageIncomplete = autoboostSelectDateEndImageIncomplete;
    this.autoboostSelectDateLayoutEndtdate = autoboostSelectDateLayoutEndtdate;
    this.autoboostSelectDateLayoutStartdate = autoboostSelectDateLayoutStartdate;
    this.autoboostSelectDateLaytout = autoboostSelectDateLaytout;
    this.autoboostSelectDateStartImageIncomplete = autoboostSelectDateStartImageIncomplete;
    this.autoboostSelectDateTvDateEndCampaign = autoboostSelectDateTvDateEndCampaign;
    this.autoboostSelectDateTvDateStartCampaign = autoboostSelectDateTvDateStartCampaign;
    this.autoboostSelectTvDateSelectAll = autoboostSelectTvDateSelectAll;
    this.imageCalendarLeft = imageCalendarLeft;
    this.imageCalendarRight = imageCalendarRight;
    this.titleTimeBoost = titleTimeBoost;
    this.tvNoticeDateSelectPassDateCurrent = tvNoticeDateSelectPassDateCurrent;
    this.tvNoticeLessDateCurrent = tvNoticeLessDateCurrent;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent to build LayoutParams
   * from, and the root element's own layout attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ItemMystockAutoboostSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the later addView is called on it; a
   * non-null parent with false only lends its LayoutParams type to the root.
   */
  @NonNull
  public static ItemMystockAutoboostSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because with true the inflater
    // returns the parent rather than the new root, and bind would then search the parent instead
    // of this layout.
    View root = inflater.inflate(R.layout.item_mystock_autoboost_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a view throws while the new root is already
    // a child of parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether freshly inflated or already part of a screen; it does not
   * inflate anything, it only finds children by id and checks the root's class.
   */
  @NonNull
  public static ItemMystockAutoboostSelectDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return, so the code after this block is reached only when a
    // lookup came back null, and id then still holds that lookup's id.
    missingId: {
      id = R.id.autoboost_select_date_cb_friday;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not with the missing-view message. The TextView fields need
      // com.rennelin.utils.customview.TextView, so a plain android.widget.TextView fails the
      // same way.
      CheckBoxDayView autoboostSelectDateCbFriday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbFriday == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_cb_monday;
      CheckBoxDayView autoboostSelectDateCbMonday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbMonday == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_cb_saturday;
      CheckBoxDayView autoboostSelectDateCbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbSaturday == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_cb_sunday;
      CheckBoxDayView autoboostSelectDateCbSunday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbSunday == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_cb_thursday;
      CheckBoxDayView autoboostSelectDateCbThursday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbThursday == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_cb_tuesday;
      CheckBoxDayView autoboostSelectDateCbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbTuesday == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_cb_wednesday;
      CheckBoxDayView autoboostSelectDateCbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateCbWednesday == null) {
        break missingId;
      }

      // The two ImageView lookups here and the one for the start image are split by the three
      // LinearLayout lookups, following field-name order rather than position in the layout.
      id = R.id.autoboost_select_date_day_image_incomplete;
      ImageView autoboostSelectDateDayImageIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateDayImageIncomplete == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_end_image_incomplete;
      ImageView autoboostSelectDateEndImageIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateEndImageIncomplete == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_layout_endtdate;
      LinearLayout autoboostSelectDateLayoutEndtdate = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateLayoutEndtdate == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_layout_startdate;
      LinearLayout autoboostSelectDateLayoutStartdate = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateLayoutStartdate == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_laytout;
      LinearLayout autoboostSelectDateLaytout = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateLaytout == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_start_image_incomplete;
      ImageView autoboostSelectDateStartImageIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateStartImageIncomplete == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_tv_date_end_campaign;
      TextView autoboostSelectDateTvDateEndCampaign = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateTvDateEndCampaign == null) {
        break missingId;
      }

      id = R.id.autoboost_select_date_tv_date_start_campaign;
      TextView autoboostSelectDateTvDateStartCampaign = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectDateTvDateStartCampaign == null) {
        break missingId;
      }

      id = R.id.autoboost_select_tv_date_select_all;
      TextView autoboostSelectTvDateSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (autoboostSelectTvDateSelectAll == null) {
        break missingId;
      }

      id = R.id.image_calendar_left;
      ImageView imageCalendarLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendarLeft == null) {
        break missingId;
      }

      id = R.id.image_calendar_right;
      ImageView imageCalendarRight = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendarRight == null) {
        break missingId;
      }

      id = R.id.title_time_boost;
      TextView titleTimeBoost = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeBoost == null) {
        break missingId;
      }

      id = R.id.tv_notice_date_select_pass_date_current;
      TextView tvNoticeDateSelectPassDateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDateSelectPassDateCurrent == null) {
        break missingId;
      }

      id = R.id.tv_notice_less_date_current;
      TextView tvNoticeLessDateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLessDateCurrent == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups succeed, so a root that is not a LinearLayout
      // passes every check and then fails here with ClassCastException, not with the missing-view
      // message.
      return new ItemMystockAutoboostSelectDateBinding((LinearLayout) rootView,
          autoboostSelectDateCbFriday, autoboostSelectDateCbMonday, autoboostSelectDateCbSaturday,
          autoboostSelectDateCbSunday, autoboostSelectDateCbThursday, autoboostSelectDateCbTuesday,
          autoboostSelectDateCbWednesday, autoboostSelectDateDayImageIncomplete,
          autoboostSelectDateEndImageIncomplete, autoboostSelectDateLayoutEndtdate,
          autoboostSelectDateLayoutStartdate, autoboostSelectDateLaytout,
          autoboostSelectDateStartImageIncomplete, autoboostSelectDateTvDateEndCampaign,
          autoboostSelectDateTvDateStartCampaign, autoboostSelectTvDateSelectAll, imageCalendarLeft,
          imageCalendarRight, titleTimeBoost, tvNoticeDateSelectPassDateCurrent,
          tvNoticeLessDateCurrent);
    }
    // Example: with the Sunday and Wednesday boxes both absent, the Friday, Monday and Saturday
    // lookups succeed and Sunday's returns null, so id is autoboost_select_date_cb_sunday.
    // getResourceName turns it into the package:id/autoboost_select_date_cb_sunday form, and
    // Wednesday is never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
