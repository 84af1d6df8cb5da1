/*
 * Distinguishes three looking list sources: feed, my looking and activity.
 */
package com.rennelin.utils.enums

enum class FeedType {
    LOOKING_TYPE_FEED,
    LOOKING_TYPE_MY_LOOKING,
    LOOKING_TYPE_ACTIVITY
}
