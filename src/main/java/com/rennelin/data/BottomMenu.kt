/*
 * Describes one bottom menu entry, with its text colour and icon stored as Int values, so it can
 * be passed between Android components as a Parcelable.
 */
package com.rennelin.data

import android.os.Parcelable
import com.rennelin.constant.Menu
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomMenu(var id: Int,
                      var name: String,
                      var textColor: Int,
                      var icon: Int,
                      var value: String = "") : Parcelable {
    /**
     * Both ids take their values from Menu constants.
     */
    companion object {
        // Ids of the photo menu built by MessageChatViewModel.
        val BOTTOM_MENU_TAKE_PHOTO = Menu.BOTTOMMENU_CAMERA_ID
        val BOTTOM_MENU_CHOOSE_PHOTO = Menu.BOTTOMMENU_GALLERY_ID
    }
}
