/*
 * Kinds of topic talk feed entries, each paired with a camel-case key distinct from its constant
 * name, such as normalPost for NORMALPOST.
 */
package com.rennelin.utils.enums

enum class TopicTalkFeedType(val key: String) {
    UNKNOWN("unknown"),
    NORMALPOST("normalPost"),
    MENTIONMATCHPOST("mentionMatchPost"),
    COMMENTPOST("commentPost"),
    COLLECTIONRECOMMENDAGNT("collectionRecommendAgent"),
    COLLECTIONSTICKY("collectionSticky"),
    COLLECTIONANNOUNCEMENT("collectionAnnouncement")
}
