package com.rennelin.constant

/**
 * Each value is used as a stored key, so keep every string distinct; two names sharing a string
 * would read and write the same entry.
 */
object SharedPreferences {

    /** App section */
    val APP_LANGUAGE = "App Language"
    val APP_FIRST_TIME_OPEN = "App First Time Open"
    val APP_SHOW_REVIEW = "App Show Review"
    val APP_SHOW_UPDATE = "App Show Update"
    val APP_SHOW_AGREEMENT = "App Show Agreement"
    val CURRENT_VERSION_AGREEMENT = "Current Version Agreement"
    val APP_CURRENT_ACTIVITY_NAME = "App Current Activity Name"

    /** My stock request data */
    val MYSTOCK_REQUEST = "My Stock Request"
    val MYSTOCK_REQUEST_EDIT = "My Stock Request Edit"

    /**
     * This key has no "My Stock" prefix, unlike its neighbours.
     */
    val MYSTOCK_ISEDIT = "Is Edit"

    /** Save recently search keyword */
    val MYSTOCK_SEARCH_RECENT = "My Stock Search Recent"

    /** User info */
    val USER_PROFILE = "User Info"
    /**
     * Keys match only on the exact text, so casing must stay as written.
     */
    val USER_PROFILE_ID = "User profile id"

    /** Auto Boost Suggestion URL */
    val AUTO_BOOST_SUGGESTION_URL = "auto boost suggestion url"

    /** Unread Tab bar icon */
    val UNREAD_TAB_RECOMMEND = "UNREAD_TAB_RECOMMEND"
    /**
     * These keys repeat their constant names exactly. Renaming the constant does not change the
     * key.
     */
    val UNREAD_TAB_MYSTOCK = "UNREAD_TAB_MYSTOCK"
    val UNREAD_TAB_ISTOCK = "UNREAD_TAB_ISTOCK"
    val UNREAD_TAB_TALK = "UNREAD_TAB_TALK"
    val UNREAD_TAB_MESSAGE = "UNREAD_TAB_MESSAGE"
    val UNREAD_TAB_NOTIFICATION = "UNREAD_TAB_NOTIFICATION"
    val UNREAD_TAB_MORE = "UNREAD_TAB_MORE"

    /** Guideline*/
    val GUIDELINE_MYSTOCK = "Guideline MyStock"
    val GUIDELINE_ISTOCK = "Guideline IStock"
    val GUIDELINE_INSTANTAGENT = "Guideline Instant Agent"

    val TUTORIAL_INSTANTAGENT = "Tutorial Instant Agent"


    /**   These are data need to remember while running app   */

    /** to remember the talk rule version **/
    val TALK_RULE_VERSION = "Talk Rule Version"
    val TALK_RULE = "Talk Rule"

    /** to remember what keyword talk match has searched */
    val TALK_MENTION_MATCH_SEARCH_HISTORY = "Talk Mention Match Search History"


    /**
     * Values in this block are short lowercase phrases. Changing one points at a different entry.
     */
    val MODE_LAYOUT_CARD = "mode layout card"

    val SHOW_DIALOG_QUICK_REPLY_FEED_CHAT = "quick reply feed"

    val SHOW_DIALOG_QUICK_REPLY_CHAT = "quick reply chat"

    val SHOW_DIALOG_QUICK_REPLY_SHORTCUT_CHAT = "quick reply shortcut chat"

    /** Show instantagent condition dialog */
    val SHOW_INSTANTAGENT_CONDITION_DIALOG = "show instantagent dialog"

    /** Show instantagent title job dialog */
    val SHOW_INSTANTAGENT_TITLE_JOB_DIALOG = "show instantagent title job dialog"

    /** Check if keyminder popup has been shown */
    val SHOW_KEYMINDER_POPUP = "keyminder popup"

    /** Track whether the user has created a keyminder */
    val KEYMINDER_CREATED = "keyminder create"

    /** Keywords the user has searched in the stock search */
    val STOCK_SEARCH = "stock search"
}
