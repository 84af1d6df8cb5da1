/*
 * Opens the post type and building type menus as a bottom sheet and passes the picked id, or a
 * close, back to the calling fragment. Both helpers cast the fragment to their listener interface
 * and set up a MenuBottomSheetDialogFragment with the items, a title and scroll-to-selected. Both
 * show it under one shared tag.
 */
package com.rennelin.ui.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.dialog.menubottomSheet.MenuBottomSheetDialogFragment
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.filter.listener.TopicFilterPostTypeListener

private const val BOTTOM_SHEET = "BOTTOM_SHEET"

class TopicFilterUtils {

    companion object {

        fun showMenuTopicPostType(fragment: Fragment, fragmentManager: FragmentManager, listItem: ArrayList<TopicMenuBottomSheetItem>) {
            // Throws ClassCastException if the fragment does not implement this interface;
            // FilterDialogFragment does.
            val listener = fragment as TopicFilterPostTypeListener

            val fragmentBottomMenuDialog = MenuBottomSheetDialogFragment.newInstance().setList(listItem)
                    .setTitle(fragment.getString(R.string.topic_filter_post)).setScrollToSelected(true)
                    .setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                        override fun getValue(subTypeId: Int) {
                            listener.onPostTypeSelect(subTypeId)
                        }

                        override fun onClose() {
                            listener.onPostTypeClose()
                        }

                    })
            // Nothing is shown while a sheet with this tag is present, so a double tap opens one
            // menu. Because both helpers share the tag, an open post type sheet also blocks the
            // building type sheet.
            if (fragmentManager.findFragmentByTag(BOTTOM_SHEET) !is MenuBottomSheetDialogFragment) {
                fragmentBottomMenuDialog.show(fragmentManager, BOTTOM_SHEET)
            }
        }

        fun showMenuTopicBuildingType(fragment: Fragment, fragmentManager: FragmentManager, listItem: ArrayList<TopicMenuBottomSheetItem>) {
            // Needs TopicFilterBuildingTypeListener on the fragment, or the cast throws.
            val listener = fragment as TopicFilterBuildingTypeListener

            val fragmentBottomMenuDialog = MenuBottomSheetDialogFragment.newInstance().setList(listItem)
                    .setTitle(fragment.getString(R.string.topic_filter_building)).setScrollToSelected(true)
                    .setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                        override fun getValue(subTypeId: Int) {
                            listener.onBuildingTypeSelect(subTypeId)
                        }

                        override fun onClose() {
                            listener.onBuildingTypeClose()
                        }

                    })
            if (fragmentManager.findFragmentByTag(BOTTOM_SHEET) !is MenuBottomSheetDialogFragment) {
                fragmentBottomMenuDialog.show(fragmentManager, BOTTOM_SHEET)
            }
        }
    }
}
