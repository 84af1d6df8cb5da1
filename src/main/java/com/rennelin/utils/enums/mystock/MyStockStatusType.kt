/*
 * Turns an integer status code into a bottom-sheet menu item with a localized label, a color
 * resource and an icon, where each code is matched against this enum's ordinals. getItem resolves
 * one code, and getMenu calls getItem once for each of the nine constants to build the full status
 * menu. Codes depend on position, so reordering or inserting constants changes which label and
 * icon a stored code resolves to. A code with no matching constant produces a placeholder item
 * with id -99, an empty label and drawable 0.
 */
package com.rennelin.utils.enums.mystock

import android.content.Context
import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem

/**
 * Each constant's ordinal, from 0 through 8, is the integer code that getItem and getMenu compare
 * against, so declaration order is part of the mapping.
 */
enum class MyStockStatusType {
    MYSTOCK_STATUS_ALL, //0 ทั้งหมด
    MYSTOCK_STATUS_ONLINE, //1 เผยแพร่แล้ว
    MYSTOCK_STATUS_NEAR_EXPIRED, //2 ใกล้หมดอายุ
    MYSTOCK_STATUS_WAIT_EDIT, //3 รอแก้ไข
    MYSTOCK_STATUS_PENDING, //4 รอเผยแพร่
    MYSTOCK_STATUS_EXPIRED, //5 หมดอายุ
    MYSTOCK_STATUS_DRAFT, //6 ร่าง
    MYSTOCK_STATUS_SOLD, //7 ขายแล้ว
    MYSTOCK_STATUS_SUSPENDED; //8


    companion object {
        /**
         * The if/else chain compares type with each ordinal in turn. Every matched branch uses the
         * same all_gray7 color, so only the label string and the drawable differ between statuses.
         * For example, type 7 matches MYSTOCK_STATUS_SOLD and gives topic_status_sold with
         * ic_status_sold. Negative codes and codes of 9 or more reach the -99 fallback.
         */
        fun getItem(context: Context, type:Int): TopicMenuBottomSheetItem {
            if(type == MYSTOCK_STATUS_ALL.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_all),
                    R.color.all_gray7,
                    R.drawable.ic_status_all
                )
            }else if(type == MYSTOCK_STATUS_ONLINE.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_published),
                    R.color.all_gray7,
                    R.drawable.ic_status_online
                )
            }else if(type == MYSTOCK_STATUS_NEAR_EXPIRED.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_near_expired),
                    R.color.all_gray7,
                    R.drawable.ic_status_nearly_expired
                )
            }else if(type == MYSTOCK_STATUS_WAIT_EDIT.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_waitingforfix),
                    R.color.all_gray7,
                    R.drawable.ic_status_wait_edit
                )
            }else if(type == MYSTOCK_STATUS_PENDING.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_pending),
                    R.color.all_gray7,
                    R.drawable.ic_status_pending
                )
            }else if(type == MYSTOCK_STATUS_EXPIRED.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_expired),
                    R.color.all_gray7,
                    R.drawable.ic_status_expired
                )
            }else if(type == MYSTOCK_STATUS_DRAFT.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_draft),
                    R.color.all_gray7,
                    R.drawable.ic_status_draft
                )
            }else if(type == MYSTOCK_STATUS_SOLD.ordinal){
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_sold),
                    R.color.all_gray7,
                    R.drawable.ic_status_sold
                )
            }else if(type == MYSTOCK_STATUS_SUSPENDED.ordinal){
                // This is the only known status whose icon is ic_block rather than one of the
                // ic_status_ drawables.
                return TopicMenuBottomSheetItem(
                    type,
                    context.getString(R.string.topic_status_suspended),
                    R.color.all_gray7,
                    R.drawable.ic_block
                )
            }else return TopicMenuBottomSheetItem(
                -99,
                "",
                R.color.all_gray7,
                0
            )
        }

        /**
         * Builds a new list on each call, with one item per constant. The order differs from
         * declaration order, so list index and code do not always match. For example, index 6
         * holds code 8 (suspended), and draft and sold shift to indexes 7 and 8. The code is
         * passed to each item as its first argument.
         */
        fun getMenu(context: Context): ArrayList<TopicMenuBottomSheetItem> {
            val data = arrayListOf<TopicMenuBottomSheetItem>()
            data.add(getItem(context, MYSTOCK_STATUS_ALL.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_ONLINE.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_NEAR_EXPIRED.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_WAIT_EDIT.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_PENDING.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_EXPIRED.ordinal))
            // Suspended is placed between expired and draft here, not last as in the enum.
            data.add(getItem(context, MYSTOCK_STATUS_SUSPENDED.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_DRAFT.ordinal))
            data.add(getItem(context, MYSTOCK_STATUS_SOLD.ordinal))
            return data
        }
    }
}
