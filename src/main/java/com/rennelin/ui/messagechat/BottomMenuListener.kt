/*
 * Handles choices from the bottom menu dialog. For the camera or gallery item, it closes the
 * dialog first and then asks the fragment's permissionUtils about the matching permission. Only
 * when that check passes does it tear down the menu and open the camera or gallery. Any other menu
 * id is ignored.
 */
package com.rennelin.ui.messagechat

import com.rennelin.constant.Menu
import com.rennelin.constant.Permission
import com.rennelin.data.BottomMenu
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog

class BottomMenuListener(
    private val bottomMenuDialogFragment: BottomMenuFragmentDialog,
    private val fragment: MessageChatFragment
) : BottomMenuFragmentDialog.OnBottomMenuFragmentListener {

    override fun onMenuSelected(bottomMenu: BottomMenu) {
        when (bottomMenu.id) {
            Menu.BOTTOMMENU_CAMERA_ID -> {
                bottomMenuDialogFragment.dismiss()
                // If the check returns false, neither destroyBottomMenu nor openCamera runs, but
                // the dialog has already been dismissed.
                if (fragment.permissionUtils.permissionGranted(fragment, Permission.CAMERA)) {
                    fragment.destroyBottomMenu()
                    fragment.openCamera()
                }
            }
            Menu.BOTTOMMENU_GALLERY_ID -> {
                bottomMenuDialogFragment.dismiss()
                if (fragment.permissionUtils.permissionGranted(fragment, Permission.GALLERY)) {
                    fragment.destroyBottomMenu()
                    fragment.openGallery()
                }
            }
        }
    }
}
