/*
 * Maps a verification status, given as a raw enum ordinal, to the label text and color resource
 * ids a view needs, bundled in a ProfileVerifyStatusColor. Callers pass plain ints, so the code
 * matches on ordinals rather than on enum values.
 */
package com.rennelin.utils.enums.verify

import android.content.Context
import com.rennelin.R

/**
 * Declaration order sets each ordinal that status() matches on, so reordering these constants
 * changes which int maps to which label.
 */
enum class ProfileVerifyStatus {
    NOT_VERIFY,
    VERIFY_SUCCESS,
    VERIFY_WAIT,
    REJECT;

    companion object {
        /**
         * type is a ProfileVerifyType ordinal and is read only in the VERIFY_WAIT branch. REJECT
         * (ordinal 3) has no branch, so it falls to else like any unknown int and gets status -1.
         */
        fun status(
            context: Context,
            ordinal: Int,
            type: Int = -1
        ): ProfileVerifyStatusColor = when (ordinal) {
            NOT_VERIFY.ordinal -> ProfileVerifyStatusColor(
                status = NOT_VERIFY.ordinal,
                text = "",
                backGroundColor = R.color.all_gray4,
                textColor = R.color.all_gray4
            )

            VERIFY_WAIT.ordinal -> ProfileVerifyStatusColor(
                status = VERIFY_WAIT.ordinal,
                text = context.getString(
                    when (type) {
                        // With the default type -1, this branch never matches, so the generic
                        // waiting string is used.
                        ProfileVerifyType.VERIFY_ID_CARD.ordinal -> {
                            R.string.profile_verify_waitingcheck
                        }
                        else -> {
                            R.string.profile_verify_waiting
                        }
                    }
                ),
                backGroundColor = R.color.all_yellow,
                textColor = R.color.all_yellow
            )

            VERIFY_SUCCESS.ordinal -> ProfileVerifyStatusColor(
                status = VERIFY_SUCCESS.ordinal,
                text = context.getString(R.string.profile_verify_success),
                backGroundColor = R.color.colorPrimary,
                textColor = R.color.status_green
            )
            else -> ProfileVerifyStatusColor(
                status = -1,
                text = "",
                backGroundColor = R.color.all_gray4,
                textColor = R.color.all_gray4
            )
        }
    }
}
