/*
 * Carries a post's id, last update, title, author profile and comment count.
 */
package com.rennelin.data.topictalk.feed

import com.rennelin.data.topictalk.topictalkdetail.Profile

/**
 * The fields are var, so a holder can change them in place.
 */
data class LookingFeedEditCommentModel (
    var postID : Long?,
    var lastUpdate: String?,
    var title: String?,
    var profile: Profile? = null,
    var totalComment: Int? = 0
)
