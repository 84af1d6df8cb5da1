/*
 * Builds the entries of the per-stock action bottom sheet. getMenu picks which actions apply to a
 * stock status string and, in a fixed order, calls getItem for each one. getItem turns an action's
 * ordinal into a TopicMenuBottomSheetItem with its label, colours and icon. The Int passed between
 * them is the enum ordinal, so each constant's position in the enum is what ties a menu entry back
 * to its action.
 */
package com.rennelin.utils.enums.mystock

import android.content.Context
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.TopicMenuBottomSheetItem
import java.util.ArrayList

/**
 * Menu items carry ordinal as their type, so reordering or inserting constants here changes the
 * type number every item is built with, and any comparison a caller makes against those numbers.
 */
enum class MyStockManage {
    DETAIL, EDIT, STATISTIC, NOTE, SOLD, SHARE, AUTOMATE_BOOST, DELETE;

    companion object {
        /**
         * isActive is read only by the AUTOMATE_BOOST branch, where it chooses between the stop
         * and open labels; every other type ignores it.
         */
        fun getItem(context: Context, type: Int, isActive: Boolean = false): TopicMenuBottomSheetItem {
            return when (type) {
                DETAIL.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_see_detail), R.color.all_gray7, R.drawable.ic_eye_bold, R.color.all_gray5
                )
                EDIT.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_detail_edit), R.color.all_gray7, R.drawable.ic_edit, R.color.all_gray5
                )
                STATISTIC.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_detail_insight_stats), R.color.all_gray7, R.drawable.ic_statistic, R.color.all_gray5
                )
                NOTE.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_detail_note), R.color.all_gray7, R.drawable.ic_note, R.color.all_gray5
                )
                SOLD.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_detail_close_the_deal), R.color.all_gray7, R.drawable.ic_sold_tag, R.color.all_gray5
                )
                SHARE.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_share), R.color.all_gray7, R.drawable.ic_arrowshape_turn_up_forward, R.color.all_gray5
                )
                // Delete is the only entry drawn with red in both colour arguments instead of the
                // gray pair.
                DELETE.ordinal -> TopicMenuBottomSheetItem(
                    type, context.getString(R.string.topic_detail_menu_delete_post), R.color.all_red, R.drawable.ic_trash, R.color.all_red
                )
                AUTOMATE_BOOST.ordinal -> TopicMenuBottomSheetItem(
                    type,
                if(isActive) context.getString(R.string.topic_detail_menu_automate_boost_stop) else context.getString(R.string.topic_detail_menu_automate_boost_open),
                    R.color.all_gray7,
                    R.drawable.ic_boosts_new,
                    R.color.all_gray5
                )
                else -> {
                    // Any type outside the enum's ordinals, such as -1 or 8, falls here and yields
                    // a placeholder with type -99, an empty label and icon resource 0.
                    TopicMenuBottomSheetItem(-99, "", R.color.all_gray7, 0, R.color.all_gray5)
                }
            }
        }

        /**
         * The status is compared against Stock constants with ==, so a status matching none of
         * them returns an empty list rather than failing. Items appear in the order they are added
         * here.
         */
        fun getMenu(context: Context, status: String, autoBoostStatus: Int?=null): ArrayList<TopicMenuBottomSheetItem> {
            val items = ArrayList<TopicMenuBottomSheetItem>()
            if (status == Stock.MYSTOCK_STATUS_ONLINE || status == Stock.MYSTOCK_STATUS_NEAR_EXPIRED){
                items.add(getItem(context, DETAIL.ordinal))
                items.add(getItem(context, EDIT.ordinal))
                items.add(getItem(context, STATISTIC.ordinal))
                items.add(getItem(context, NOTE.ordinal))
                items.add(getItem(context, SOLD.ordinal))
                items.add(getItem(context, SHARE.ordinal))
                // Only the values 1 and 2 mark auto boost as running: 2 gives the stop label,
                // while null, 0 or 3 give the open label.
                if((autoBoostStatus != null && autoBoostStatus == 1) || (autoBoostStatus != null && autoBoostStatus == 2)){
                    items.add(getItem(context, AUTOMATE_BOOST.ordinal, true))
                }else {
                    items.add(getItem(context, AUTOMATE_BOOST.ordinal, false))
                }
                items.add(getItem(context, DELETE.ordinal))
            } else if (status == Stock.MYSTOCK_STATUS_WAIT_EDIT){
                items.add(getItem(context, DETAIL.ordinal))
                items.add(getItem(context, NOTE.ordinal))
                items.add(getItem(context, DELETE.ordinal))
            } else if (status == Stock.MYSTOCK_STATUS_EXPIRED){
                items.add(getItem(context, DETAIL.ordinal))
                items.add(getItem(context, STATISTIC.ordinal))
                items.add(getItem(context, NOTE.ordinal))
                items.add(getItem(context, DELETE.ordinal))
            } else if (status == Stock.MYSTOCK_STATUS_DRAFT){
                items.add(getItem(context, EDIT.ordinal))
                items.add(getItem(context, NOTE.ordinal))
                items.add(getItem(context, DELETE.ordinal))
            } else if (status == Stock.MYSTOCK_STATUS_SOLD){
                items.add(getItem(context, STATISTIC.ordinal))
                items.add(getItem(context, NOTE.ordinal))
                items.add(getItem(context, DELETE.ordinal))
            }
            return items
        }
    }
}
