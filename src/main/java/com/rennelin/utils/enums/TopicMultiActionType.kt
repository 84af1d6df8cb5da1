/*
 * Lists five bulk actions on topics, including setting and cancelling automatic boost.
 */
package com.rennelin.utils.enums

enum class TopicMultiActionType {
    MULTI_ACTION_EXTEND,
    MULTI_ACTION_BOOST,
    MULTI_ACTION_RENEW,
    MULTI_ACTION_AUTOMATE_BOOST,
    MULTI_ACTION_CANCEL_AUTOMATE_BOOST
}
