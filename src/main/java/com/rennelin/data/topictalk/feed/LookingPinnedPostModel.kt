/*
 * Describes a pinned post with its parent id, title, author profile, highlight and ad image.
 */
package com.rennelin.data.topictalk.feed

import com.rennelin.data.topictalk.topictalkdetail.LookingHighLight
import com.rennelin.data.topictalk.topictalkdetail.Profile

/**
 * Both ids have no default and must be passed; the strings default to empty.
 */
data class LookingPinnedPostModel(
    var postID: Long?,
    var postParentID: Long?,
    var postTitle: String? = "",
    var postProfile: Profile? = null,
    var lookingHighLight: LookingHighLight? = null,
    var lookingAdsImage: String? = ""
)
