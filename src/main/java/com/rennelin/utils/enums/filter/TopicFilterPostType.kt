/*
 * Translates integer post-type codes, equal to the enum ordinals, into a localized label and a
 * FilterPostTypeColor pair of color resource ids. Both lookups use when over ordinal, so the order
 * of the constants defines the codes.
 */
package com.rennelin.utils.enums.filter

import android.content.Context
import com.rennelin.R

/**
 * Codes run from 0 for POST_TYPE_ALL through 5 for POST_TYPE_NULL, so reordering the constants
 * remaps stored codes.
 */
enum class TopicFilterPostType {
    POST_TYPE_ALL,
    POST_TYPE_SELL,
    POST_TYPE_DOWN_SELL,
    POST_TYPE_RENT,
    POST_TYPE_LONG_LEASE,
    /**
     * POST_TYPE_NULL has no branch in either lookup, so code 5 falls through to the else cases.
     */
    POST_TYPE_NULL,
    ;

    companion object {
        fun name(type: Int, context: Context): String {
            return when (type) {
                POST_TYPE_ALL.ordinal -> {
                    context.getString(R.string.all_all)
                }
                POST_TYPE_SELL.ordinal -> {
                    context.getString(R.string.filter_topic_post_sell)
                }
                POST_TYPE_DOWN_SELL.ordinal -> {
                    context.getString(R.string.filter_topic_post_selldown)
                }
                POST_TYPE_RENT.ordinal -> {
                    context.getString(R.string.filter_topic_post_rent)
                }
                POST_TYPE_LONG_LEASE.ordinal -> {
                    context.getString(R.string.filter_topic_post_longlease)
                }
                else -> {
                    // Code 5 and any unknown value reuse the all_all label, the same label
                    // POST_TYPE_ALL gets.
                    context.getString(R.string.all_all)
                }
            }
        }

        /**
         * The returned fields hold R.color resource ids, not ARGB color values.
         */
        fun color(type : Int) : FilterPostTypeColor {
            return when (type) {
                POST_TYPE_ALL.ordinal -> {
                    FilterPostTypeColor(
                        textColor = R.color.all_gray7,
                        backgroundColor = R.color.filter_bg_status_all,
                    )
                }
                POST_TYPE_SELL.ordinal -> {
                    FilterPostTypeColor(
                        textColor = R.color.status_green,
                        backgroundColor = R.color.filter_bg_status_sell
                    )
                }
                // Down-sell shares sell's green text and sell background, so the two cannot be
                // told apart by color.
                POST_TYPE_DOWN_SELL.ordinal -> {
                    FilterPostTypeColor(
                        textColor = R.color.status_green,
                        backgroundColor = R.color.filter_bg_status_sell
                    )
                }
                POST_TYPE_RENT.ordinal -> {
                    FilterPostTypeColor(
                        textColor = R.color.colorSecondary,
                        backgroundColor = R.color.filter_bg_status_rent
                    )
                }
                POST_TYPE_LONG_LEASE.ordinal -> {
                    FilterPostTypeColor(
                        textColor = R.color.all_orange,
                        backgroundColor = R.color.filter_bg_status_lease
                    )
                }
                else -> {
                    // Code 5 and unknown codes get gray text on white, unlike POST_TYPE_ALL, which
                    // uses the filter_bg_status_all background.
                    FilterPostTypeColor(
                        textColor = R.color.all_gray7,
                        backgroundColor = R.color.all_white
                    )
                }
            }
        }
    }
}
