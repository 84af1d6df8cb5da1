/*
 * Lists verification channels; only VERIFY_ID_CARD's ordinal selects a distinct waiting label.
 */
package com.rennelin.utils.enums.verify

enum class ProfileVerifyType {
    VERIFY_PHONE,
    VERIFY_EMAIL,
    VERIFY_ID_CARD
}
