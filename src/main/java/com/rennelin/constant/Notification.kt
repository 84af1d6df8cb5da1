/*
 * Holds the string codes for notification types, the read and unread status values, one channel
 * name, and the key names under which notification fields are stored. Every value is a String,
 * including the numeric codes, so a code matches only by exact text: "1" and "01" differ. The
 * constants are plain vals rather than const, so each is read through the object at run time.
 */
package com.rennelin.constant

object Notification {

    /**
     * Codes 1 to 16 run without gaps. Later groups start at 17, 20, 21, 60 and 71.
     */
    val TYPE_MESSAGE = "1"
    val TYPE_OPENED_TOPIC = "2"
    val TYPE_SEARCHED_TOPIC = "3"
    val TYPE_RELATE_TOPIC = "4"
    val TYPE_UPDATE_TOPIC = "5"
    val TYPE_NEW_TOPIC = "6"
    val TYPE_CHANGE_DEVICE = "7"
    val TYPE_ORGANIZE = "8"
    val TYPE_TALK = "9"
    val TYPE_RELATE_ARTICLE = "10"
    val TYPE_TOPIC_DAILY = "11"
    val TYPE_RECOMMENT = "12"
    val TYPE_REVIEW_PROFILE = "13"
    val TYPE_BOOST = "14"
    val TYPE_WELCOME = "15"
    val TYPE_TOPIC_DELETE = "16"

    val TYPE_MYSTOCK_EXPIRE = "17"
    val TYPE_MYSTOCK_PRICE_ERROR = "18"
    val TYPE_MYSTOCK_UNCOMPLETE = "19"

    val TYPE_PROMOTION = "20"

    // Instant agent
    val TYPE_INSTSNT_AGENT_NEW_JOB = "21"
    val TYPE_INSTSNT_AGENT_REJECT_JOB_BY_ADMIN = "22"
    val TYPE_INSTSNT_AGENT_ACCEPT_JOB = "23"
    val TYPE_INSTSNT_OWNER_ACCEPT_AGENT = "24"
    val TYPE_INSTSNT_OWNER_REJECT_AGENT = "25"
    val TYPE_INSTSNT_OWNER_COMPLETE_JOB = "26"
    val TYPE_INSTSNT_REMIND_OWNER_TO_REVIEW = "27"
    val TYPE_INSTSNT_REMIND_AGENT_TO_REVIEW = "28"
    val TYPE_INSTSNT_AGENT_CANCEL = "29"
    val TYPE_INSTSNT_OWNER_CANCEL = "30"
    val TYPE_INSTSNT_ADMIN_APPROVE_CANCEL_OWNER = "31"
    val TYPE_INSTSNT_ADMIN_APPROVE_CANCEL_AGENT = "32"
    val TYPE_INSTSNT_ASSET_REQUEST = "33"
    val TYPE_INFORM_OWNER_POST_WILL_BE_EXPRICE = "35"

    val TYPE_AGENT_UPDATE_TRACKING = "36"

    // Key minder
    val TYPE_KEYMINDER_AGENT_REQUET_KEY = "60"
    val TYPE_KEYMINDER_AGENT_CANCEL_PICKUP_KEY = "61"
    val TYPE_KEYMINDER_AGENT_PICKUP_KEY = "62"
    val TYPE_KEYMINDER_AGENT_RETURN_KEY = "63"
    val TYPE_KEYMINDER_AGENT_USE_KEY_OVER_TIME = "64"
    val TYPE_KEYMINDER_AGENT_USE_KEY_PROBLEM = "65"
    val TYPE_KEYMINDER_SLOT_NEAR_EXPIRE = "66"
    val TYPE_KEYMINDER_SLOT_EXPIRE = "67"
    val TYPE_KEYMINDER_OWNER_NO_ACTION = "68"

    // Mail
    val TYPE_VERIFY_EMAIL = "71"

    /**
     * The read status shares the text "1" with TYPE_MESSAGE, so a value means nothing without
     * knowing which field it came from.
     */
    val STATUS_UNREAD = "0"
    val STATUS_READ = "1"

    val CHANEL_NEWS = "News"


    /**
     * Constant names do not always match their key text: KEY_CONTENT is "text", KEY_TOPIC_ID is
     * "web_id" and KEY_CON_FROM_NAME is "con_from".
     */
    val KEY_NOTIFICATION_ID = "noti_id"
    val KEY_TYPE = "noti_type"
    val KEY_TITLE = "title"
    val KEY_CONTENT = "text"
    val KEY_CON_TYPE = "con_message_type"
    val KEY_CON_FROM_ID = "con_from_id"
    val KEY_CON_FROM_NAME = "con_from"
    val KEY_CON_FROM_AVATAR = "con_from_avatar"
    val KEY_MEM_ID = "mem_id"
    val KEY_TOPIC_ID = "web_id"
    val KEY_TOPIC_TYPE = "web_building_type"
    val KEY_WEB_TOPIC_TYPE = "web_type"
    val KEY_WEB_MEM_ID = "web_mem_id"
    val KEY_TYPE_TITLE = "web_type_title"
    val KEY_CATEGORY_ID = "category_id"
    val KEY_WEB_URL = "web_url"
    val KEY_COMMENT_ID = "comment_id"
    val KEY_QUOTE_ID = "quote_id"
    val KEY_REPLY_ID = "reply_id"
    val KEY_NOTI_IMAGE = "noti_image"
    val KEY_SLOT_ID = "slot_id"
    val KEY_REQUEST_ID = "request_id"

}
