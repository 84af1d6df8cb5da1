/*
 * Builds preconfigured Balloon popups for the messaging screens, each factory returning a new
 * Balloon that the caller anchors and shows. All four share a white background, 8f corner radius,
 * elevation 6, a fade animation and dismissal on an outside touch. They differ in layout, arrow
 * side and offset, width ratio and dismissal rules. Three of them take a LifecycleOwner so the
 * popup is dismissed along with that owner.
 */
package com.rennelin.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.rennelin.R
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

object PopupUtils {

// PopupUtils - quick reply popup
    fun getQuickReplyPopup(context: Context, lifecycleOwner: LifecycleOwner) : Balloon {
        // The arrow is on the balloon's bottom edge, so the popup sits above its anchor. An arrow
        // position of 0.5f centres the arrow along the width, and a width ratio of 1.0f makes the
        // popup span the full screen width.
        return Balloon.Builder(context)
            .setLayout(R.layout.view_dialog_greeting_and_reply)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1.0f)
            .setCornerRadius(8f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.all_white)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

    // PopupUtils - setting message popup
    fun getSettingMessagePopup(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        // This uses the same layout and styling as the quick reply popup, but the arrow is on the
        // top edge, so this popup opens below its anchor.
        return Balloon.Builder(context)
            .setLayout(R.layout.view_dialog_greeting_and_reply)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(1.0f)
            .setCornerRadius(8f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.all_white)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

    // PopupUtils - message menu popup
    fun getMessageMenuPopup(context: Context): Balloon {
        // Arrow size and orientation are left to the library defaults and no LifecycleOwner is
        // set. The popup is 70% of the screen width and closes on an outside touch, on a click
        // inside it, or when shown again while already open.
        return Balloon.Builder(context)
            .setLayout(R.layout.view_dialog_message_menu)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setWidthRatio(0.7f)
            .setCornerRadius(8f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.all_white)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenShowAgain(true)
            .setDismissWhenClicked(true)
            .build()
    }

    // PopupUtils - quick reply shortcut popup
    fun getQuickReplyShortcutPopup(context: Context, lifecycleOwner: LifecycleOwner): Balloon {
        // An arrow position of 0.1f places the arrow a tenth of the way across from the left edge
        // rather than centred. The height is fixed at 150 while the width stays full-screen, and a
        // second show call closes the popup.
        return Balloon.Builder(context)
            .setLayout(R.layout.view_dialog_quick_reply_shortcut)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
            .setArrowPosition(0.1f)
            .setWidthRatio(1.0f)
            .setHeight(150)
            .setCornerRadius(8f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.all_white)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(lifecycleOwner)
            .build()
    }

}
