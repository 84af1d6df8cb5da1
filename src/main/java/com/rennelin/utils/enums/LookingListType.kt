/*
 * Identifies which looking list screen is shown and resolves, from a constant's name string, its
 * title, its empty-list message and a numeric feed id. All three lookups match the name exactly
 * against the enum names and fall back to feed values for anything unmatched.
 */
package com.rennelin.utils.enums

import android.content.Context
import com.rennelin.R

/**
 * type holds the same number that typeFeedId returns for each constant, so changing one means
 * changing the other to keep them in step.
 */
enum class LookingListType(val type: Int) {
    LOOKING_LIST_FEED(0),
    LOOKING_LIST_MY_LOOKING(1),
    LOOKING_LIST_ACTIVITY(2),
    LOOKING_LIST_FAVORITE(3),
    LOOKING_LIST_LOOKING_TO_MATCH(4),
    LOOKING_LIST_SEARCH(5);

    companion object {
        /**
         * LOOKING_LIST_FEED has no branch of its own and gets the feed title through else, as does
         * any unknown or misspelled name.
         */
        fun title(context: Context, name: String) : String {
            return when (name) {
                LOOKING_LIST_FAVORITE.name -> {
                    context.getString(R.string.topic_talk_feed_navigation_favorite)
                }
                LOOKING_LIST_MY_LOOKING.name -> {
                    context.getString(R.string.topic_talk_feed_navigation_mylooking)
                }
                LOOKING_LIST_ACTIVITY.name -> {
                    context.getString(R.string.topic_talk_feed_navigation_activity)
                }
                LOOKING_LIST_LOOKING_TO_MATCH.name -> {
                    context.getString(R.string.looking_match_title)
                }
                LOOKING_LIST_SEARCH.name -> {
                    context.getString(R.string.all_search)
                }
                else -> {
                    context.getString(R.string.looking_feed_title)
                }
            }
        }

        /**
         * The feed case and unknown names get the feed title here rather than an empty-state
         * message; e.g. "LOOKING_LIST_FEED" yields looking_feed_title, and search reuses the
         * all_search string.
         */
        fun textListEmpty(context: Context, name: String) : String {
            return when (name) {
                LOOKING_LIST_FAVORITE.name -> {
                    context.getString(R.string.looking_text_empty_favorite)
                }
                LOOKING_LIST_MY_LOOKING.name -> {
                    context.getString(R.string.looking_text_empty)
                }
                LOOKING_LIST_ACTIVITY.name -> {
                    context.getString(R.string.looking_text_empty_activity)
                }
                LOOKING_LIST_LOOKING_TO_MATCH.name -> {
                    context.getString(R.string.looking_text_empty_mentionmatch)
                }
                LOOKING_LIST_SEARCH.name -> {
                    context.getString(R.string.all_search)
                }
                else -> {
                    context.getString(R.string.looking_feed_title)
                }
            }
        }

        /**
         * Returns the fixed id matching each constant's type field, e.g. "LOOKING_LIST_SEARCH"
         * gives 5; unknown names give 0, the same as the feed.
         */
        fun typeFeedId(name: String) : Int {
            return when (name) {
                LOOKING_LIST_FAVORITE.name -> 3
                LOOKING_LIST_MY_LOOKING.name -> 1
                LOOKING_LIST_ACTIVITY.name -> 2
                LOOKING_LIST_FEED.name -> 0
                LOOKING_LIST_LOOKING_TO_MATCH.name -> 4
                LOOKING_LIST_SEARCH.name -> 5
                else -> 0
            }
        }
    }
}
