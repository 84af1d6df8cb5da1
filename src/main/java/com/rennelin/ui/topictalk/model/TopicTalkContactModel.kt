/*
 * Contact details offered with a post; the profile ID and name default to empty, and each contact
 * channel defaults to null.
 */
package com.rennelin.ui.topictalk.model

data class TopicTalkContactModel(
    val profileID: String? = "",
    val profileUsername: String? = "",
    val phone: String? = null,
    val email: String? = null,
    val lineID: String? = null,
    val weChat: String? = null,
    val whatApp: String? = null,
)
