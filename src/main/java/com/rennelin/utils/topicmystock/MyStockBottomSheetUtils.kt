/*
 * Shows one of four bottom-sheet menus for a fragment, each under its own fragment-manager tag.
 * Each method casts the fragment to a matching listener interface and builds a
 * MenuBottomSheetDialogFragment from the given items. It forwards the picked id to the listener's
 * select callback and a close to its close callback. The sheet is shown only if no
 * MenuBottomSheetDialogFragment is already found under that tag. A fragment lacking the matching
 * listener makes the cast throw ClassCastException before anything is built or shown.
 */
package com.rennelin.utils.topicmystock

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.dialog.menubottomSheet.MenuBottomSheetDialogFragment

/**
 * Separate tags keep menu kinds apart: an open sorting sheet does not block a status sheet, but
 * blocks another sorting sheet.
 */
private const val STATUS_MENU = "STATUS_MENU"
private const val SORTING_MENU = "SORTING_MENU"
private const val MULTI_ACTION_MENU = "MULTI_ACTION_MENU"
private const val MANAGE_MENU = "MANAGE_MENU"

class MyStockBottomSheetUtils {
    companion object {

        fun sortingMenu(fragment: Fragment, fragmentManager: FragmentManager, listItem: ArrayList<TopicMenuBottomSheetItem>) {
            val listener: MyStockSortingDialogListener = fragment as MyStockSortingDialogListener

            // fragment.getString needs the fragment attached to a context, or it throws
            // IllegalStateException; the same holds in the multi-action and status methods.
            val topicMenuBottomSheetDialogFragment = MenuBottomSheetDialogFragment.newInstance()
                .setList(listItem)
                .setTitle(fragment.getString(R.string.topic_sorting_title))
                .setAlignmentTitle("GRAVITY_START")
                .setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    override fun getValue(id: Int) {
                        listener.onSorting(id)
                    }

                    override fun onClose() {
                        listener.onSortingClose()
                    }
                })
            // If a sheet is already found under this tag, the one just built is dropped and the
            // open one keeps its own listener.
            if (fragmentManager.findFragmentByTag(SORTING_MENU) !is MenuBottomSheetDialogFragment) {
                topicMenuBottomSheetDialogFragment.show(fragmentManager, SORTING_MENU)
            }
        }

        /**
         * Unlike the other three, this sets no title or title alignment, so the sheet keeps its
         * own defaults for both.
         */
        fun manageMenu(fragment: Fragment, fragmentManager: FragmentManager, listItem: ArrayList<TopicMenuBottomSheetItem>) {
            val listener: MyStockManageDialogListener = fragment as MyStockManageDialogListener

            val topicMenuBottomSheetDialogFragment = MenuBottomSheetDialogFragment.newInstance()
                .setList(listItem)
                .setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    override fun getValue(id: Int) {
                        listener.onManageSelectAction(id)
                    }

                    override fun onClose() {
                        listener.onManageClose()
                    }
                })
            if (fragmentManager.findFragmentByTag(MANAGE_MENU) !is MenuBottomSheetDialogFragment) {
                topicMenuBottomSheetDialogFragment.show(fragmentManager, MANAGE_MENU)
            }
        }

        fun multiActionMenu(fragment: Fragment, fragmentManager: FragmentManager, listItem: ArrayList<TopicMenuBottomSheetItem>) {
            val listener: MyStockMultiActionListener = fragment as MyStockMultiActionListener

            val topicMenuBottomSheetDialogFragment = MenuBottomSheetDialogFragment.newInstance()
                .setList(listItem)
                .setTitle(fragment.getString(R.string.mystock_bottomsheet_multiaction_title))
                .setAlignmentTitle("GRAVITY_START")
                .setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    override fun getValue(id: Int) {
                        listener.onMultiActionSelected(id)
                    }

                    override fun onClose() {
                        listener.onMultiActionMenuClose()
                    }
                })
            if (fragmentManager.findFragmentByTag(MULTI_ACTION_MENU) !is MenuBottomSheetDialogFragment) {
                topicMenuBottomSheetDialogFragment.show(fragmentManager, MULTI_ACTION_MENU)
            }
        }

        fun statusMenu(fragment: Fragment, fragmentManager: FragmentManager, listItem: ArrayList<TopicMenuBottomSheetItem>) {
            val listener: MyStockStatusListener = fragment as MyStockStatusListener

            val topicMenuBottomSheetDialogFragment = MenuBottomSheetDialogFragment.newInstance()
                .setList(listItem)
                .setTitle(fragment.getString(R.string.topic_status_title))
                .setAlignmentTitle("GRAVITY_START")
                .setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    override fun getValue(id: Int) {
                        listener.onStatusSelected(id)
                    }

                    override fun onClose() {
                        listener.onStatusMenuClose()
                    }
                })

            if (fragmentManager.findFragmentByTag(STATUS_MENU) !is MenuBottomSheetDialogFragment) {
                topicMenuBottomSheetDialogFragment.show(fragmentManager, STATUS_MENU)
            }
        }

    }
}
