/*
 * Opens the topic feed's dialogs and bottom sheets from a fragment: image previews, report-reason
 * pickers, per-post and per-comment action menus, and the promote sheet and summary dialog. Each
 * entry point builds its dialog and wires callbacks back to the calling fragment, either by
 * casting it to the needed listener interface or by passing it as the listener. Each entry point
 * except the image preview shows its dialog only when no dialog of the same class already sits
 * under the shared tag. Menus come from LookingListMenuType, and taps are routed by comparing item
 * IDs with TopicTalkMenuBottomSheet ordinals.
 */
package com.rennelin.ui.topictalk

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rennelin.R
import com.rennelin.data.Reason
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.dialog.menubottomSheet.MenuBottomSheetDialogFragment
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.ui.topictalk.listener.TopicTalkFeedMenuMoreListener
import com.rennelin.ui.topictalk.listener.TopicTalkReasonListener
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore
import com.rennelin.ui.topictalk.promote.bottomsheet.LookingPromoteSheetDialog
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteSummary
import com.rennelin.utils.enums.LookingListMenuType
import com.rennelin.utils.enums.TopicTalkMenuBottomSheet

/**
 * Every bottom sheet opened here uses this one tag, and each duplicate check tests only the class
 * of the fragment found under it.
 */
private const val BOTTOM_SHEET = "BOTTOM_SHEET"
private const val DIALOG_FRAGMENT = "DIALOG_FRAGMENT"

class TopicTalkUtils {
    companion object {

        /**
         * A null URL shows nothing; otherwise a single-image preview opens under a fixed tag with
         * no duplicate check.
         */
        fun onPreviewImage(fragmentManager: FragmentManager, url: String?) {
            if (url != null)
                PreviewSingleImageDialog
                    .newInstance(url)
                    .show(fragmentManager, "PREVIEW IMAGE")

        }

        fun showReportReason(
            fragment: Fragment,
            fragmentManager: FragmentManager,
            reason: ArrayList<Reason>
        ) {
            // The fragment must implement TopicTalkReasonListener, or this cast throws
            // ClassCastException before any sheet is built.
            val listener = fragment as TopicTalkReasonListener
            val list = getReportReasonBottomSheetItem(reason)
            val dialog = MenuBottomSheetDialogFragment.newInstance()
                .setList(list)
                .setTitle(fragment.getString(R.string.all_report))
                .setShowIconEnd(true)
                .setOnBottomSheetListener(object :
                    MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    // Scans the item list for IDs equal to the tapped one and reports each match
                    // as a string ID plus name; if several reasons share an ID, such as null IDs
                    // that all became 0, the listener is called once per match.
                    override fun getValue(id: Int) {
                        for (item in list) {
                            if (item.id == id) {
                                listener.onReportReason(
                                    item.id.toString(),
                                    item.name
                                )
                            }
                        }
                    }

                    override fun onClose() {
                        listener.onReportClose()
                    }
                })

            // Shows the sheet only when no MenuBottomSheetDialogFragment is already registered
            // under the shared tag, so a repeated tap does not stack a second sheet.
            if (fragmentManager.findFragmentByTag(BOTTOM_SHEET) !is MenuBottomSheetDialogFragment)
                dialog.show(fragmentManager, BOTTOM_SHEET)

        }

        /**
         * Builds the post menu, or the comment menu when isComment is true, and forwards the
         * chosen action with the IDs and list position held in menuMore.
         */
        fun showMenuTopicBottomSheet(
            fragment: Fragment,
            fragmentManager: FragmentManager,
            menuMore: TopicTalkFeedMenuMore,
            isComment: Boolean = false,
        ) {
            // Throws ClassCastException unless the fragment implements
            // TopicTalkFeedMenuMoreListener.
            val listener = fragment as TopicTalkFeedMenuMoreListener
            val dialog = MenuBottomSheetDialogFragment.newInstance()
                .setList(
                    if (isComment) {
                        getMenuMoreComment(
                            fragment.requireContext(),
                            menuMore
                        )
                    } else {
                        getMenuMore(fragment.requireContext(), menuMore)
                    }
                )
                .setOnBottomSheetListener(object :
                    MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    override fun getValue(id: Int) {
                        // Item IDs are matched against TopicTalkMenuBottomSheet ordinals, so each
                        // menu item must carry its action's ordinal as its ID; an ID matching no
                        // branch is ignored.
                        when (id) {
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_REPORT.ordinal -> {
                                listener.onMenuReport(menuMore.postId, menuMore.position)
                            }
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_EDIT.ordinal -> {
                                listener.onMenuEditPost(menuMore.postId, menuMore.position)
                            }
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_NOTIFICATION.ordinal -> {
                                listener.onMenuNotificationPost(
                                    menuMore.postId,
                                    menuMore.isNotification,
                                    menuMore.position
                                )
                            }
                            // The enable and disable notification items both call the same handler
                            // with the current isNotification flag, not with a target state.
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_NOTIFICATION_DISABLE.ordinal -> {
                                listener.onMenuNotificationPost(
                                    menuMore.postId,
                                    menuMore.isNotification,
                                    menuMore.position
                                )
                            }
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_DELETE.ordinal -> {
                                listener.onMenuDeletePost(menuMore.postId, menuMore.position)
                            }
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_EDIT_COMMENT.ordinal -> {
                                listener.onMenuEditComment(
                                    menuMore.postId,
                                    menuMore.parentID,
                                    menuMore.postText,
                                    menuMore.position
                                )
                            }
                            TopicTalkMenuBottomSheet.TOPIC_TALK_FEED_MENU_DELETE_COMMENT.ordinal -> {
                                listener.onMenuDeleteComment(
                                    menuMore.postId,
                                    menuMore.parentID,
                                    menuMore.position
                                )
                            }
                        }
                    }

                    override fun onClose() {

                    }
                })

            if (fragmentManager.findFragmentByTag(BOTTOM_SHEET) !is MenuBottomSheetDialogFragment)
                dialog.show(fragmentManager, BOTTOM_SHEET)
        }

        /**
         * Picks the menu by ownership and notification state: for example, isMyPost true with
         * isNotification false yields the MY_POST_IS_DISABLE_NOTIFICATION menu, while any post not
         * owned yields DEFAULT whatever its notification flag.
         */
        private fun getMenuMore(
            context: Context,
            menuMore: TopicTalkFeedMenuMore
        ): ArrayList<TopicMenuBottomSheetItem> {
            return if (menuMore.isMyPost) {
                if (menuMore.isNotification) {
                    LookingListMenuType.getMenu(context, LookingListMenuType.MY_POST_IS_ENABLE_NOTIFICATION.ordinal)
                } else {
                    LookingListMenuType.getMenu(context, LookingListMenuType.MY_POST_IS_DISABLE_NOTIFICATION.ordinal)
                }
            } else {
                LookingListMenuType.getMenu(context, LookingListMenuType.DEFAULT.ordinal)
            }
        }

        /**
         * Own comments get the MY_COMMENT menu, which also receives the comment text; other
         * comments get COMMENT_DEFAULT.
         */
        private fun getMenuMoreComment(
            context: Context,
            menuMore: TopicTalkFeedMenuMore
        ): ArrayList<TopicMenuBottomSheetItem> {
            return if (menuMore.isMyPost) {
                LookingListMenuType.getMenu(
                    context,
                    LookingListMenuType.MY_COMMENT.ordinal,
                    menuMore.postText
                )
            } else {
                LookingListMenuType.getMenu(context, LookingListMenuType.COMMENT_DEFAULT.ordinal)
            }
        }

        /*
        * Report Reason
        * */
        private fun getReportReasonBottomSheetItem(reason: ArrayList<Reason>): ArrayList<TopicMenuBottomSheetItem> {
            val list = ArrayList<TopicMenuBottomSheetItem>()
            for (value in reason) {
                // Each reason becomes an item with its numeric ID, name and primary font color; a
                // null ID becomes 0, and a non-numeric ID makes toInt throw NumberFormatException.
                list.add(
                    TopicMenuBottomSheetItem(
                        (value.id ?: "0").toInt(),
                        value.name,
                        R.color.font_primary,
                        null,
                        null
                    )
                )
            }

            return list
        }

        fun openBottomSheetPromotePost(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            topicID: String
        ) {
            // The fragment is handed to the sheet as its listener, and the sheet is shown only
            // when no LookingPromoteSheetDialog already holds the shared bottom-sheet tag.
            val dialog = LookingPromoteSheetDialog
                .newInstance()
                .setLookingID(topicID)
                .setOnBottomListener(fragment)

            if (fragmentManager.findFragmentByTag(BOTTOM_SHEET) !is LookingPromoteSheetDialog)
                dialog.show(fragmentManager, BOTTOM_SHEET)
        }

        /**
         * A null lookingID is passed on as an empty string and a null packageBoost as "0", while
         * itemPackage may stay null.
         */
        fun openDialogLookingPromote(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            lookingID: String?,
            itemPackage: PackageList? = null,
            packageBoost: String? = null,
            creditBalance: String,
            type: Int
        ) {
            val summary = DialogLookingPromoteSummary.newInstance()
                .setLookingID(lookingID ?: "")
                .setPackage(itemPackage)
                .setPackageBoost(packageBoost ?: "0")
                .setType(type)
                .setCreditBalance(creditBalance)
                .setOnListener(fragment)

            // DIALOG_FRAGMENT is separate from the bottom-sheet tag, so the summary can open while
            // a promote sheet is still registered; only a second summary is blocked.
            if (fragmentManager.findFragmentByTag(DIALOG_FRAGMENT) !is DialogLookingPromoteSummary)
                summary.show(fragmentManager, DIALOG_FRAGMENT)
        }

    }
}
