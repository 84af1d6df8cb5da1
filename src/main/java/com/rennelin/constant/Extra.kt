/*
 * Defines named string and integer constants in one object, so code elsewhere can refer to a
 * shared value by name instead of repeating the literal. Nothing here runs logic. Most members are
 * fixed once the object initializes, but the few declared var can be reassigned. Members declared
 * const val are inlined into callers at compile time. Plain val members are read through the
 * object at run time. Several members share a value, so code that compares against them cannot
 * tell those names apart.
 */
package com.rennelin.constant

/**
 * A Kotlin object has one instance, created on first access. Its initializer assigns the non-const
 * members in declaration order, which matters for RESULT because it reads IMAGE_LIST, declared
 * above it.
 */
object Extra{
    /**
     * Each feature value is its name's suffix after FEATURE_, in upper case. For example,
     * FEATURE_TALK is "TALK". Kotlin String equality is case-sensitive, so "talk" would not match
     * it.
     */
    val FEATURE_MYSTOCK = "MYSTOCK"
    val FEATURE_ISTOCK = "ISTOCK"
    val FEATURE_TALK = "TALK"
    val FEATURE_ARTICLE = "ARTICLE"
    val FEATURE_MESSAGE = "MESSAGE"
    val FEATURE_INSTANTAGENT = "INSTANTAGENT"
    val FROM = "From"
    val INSTANT_AGENT_POSTPONE = "Instant Agent Postpone"
    val DEVICE_IMEI = "Device IMEI"
    val RECEIVER_ID = "Receiver Id"
    val QUICK_CHAT_MSG = "Quick Chat Message"
    val FEATURE_ID = "Feature Id"
    val CURRENT_STEP = "Current Step"
    val CATEGORY_NAME = "Category Name"
    val CATEGORY_ID = "Category Id"
    val MEMBER_NAME = "Member Name"
    val MEM_ID = "Mem ID"
    /**
     * Declared var, as are MEM_SCORE, MEM_REVIEW and MYSTOCK_PERIOD, so an assignment anywhere
     * changes the value that every later reader of this member sees for the rest of the process.
     */
    var MEM_AVATAR = "Mem Avatar"
    var MEM_SCORE = "Mem Score"
    var MEM_REVIEW = "Mem Review"
    val TAB = "Tab"
    val FROM_APP_NOTIFICATION = "From App Notification"
    val REMEMBER_USER = "REMEMBER_USER"
    val REMEMBER_PASSWORD = "REMEMBER_PASSWORD"
    val MODE = "Mode"
    val STOCK_TYPE = "Stock Type"
    /**
     * These are strings. SUCCESS and ERROR near the end are the Ints 1 and 2, so a status held in
     * one form never equals the other form.
     */
    val STATUS_SUCCESS = "STATUS_SUCCESS"
    val STATUS_ERROR = "STATUS_ERROR"
    val ACTION_PUBLISH = "Action Publish"
    val ACTION_DRAFT = "Action Draft"
    val ACTION_UPDATE = "Action Update"
    val ACTION = "ACTION"
    val REMOVE = "REMOVE"
    val TOPIC_ID = "Topic Id"
    val TOPIC_IS_EXTEND = "Topic Is Extend"
    val TOPIC_STATUS = "Topic Status"
    /**
     * The value uses underscores ("Topic_Owner_Id"), unlike the spaced values around it, and only
     * that exact spelling matches.
     */
    val TOPIC_OWNER_ID = "Topic_Owner_Id"
    val TOPIC_WEB_TYPE_ID = "Topic Web Type Id"
    val TOPIC_TYPE_ID = "Topic Type Id"
    val TOPIC_DELETED = "Topic Deleted"
    val TOPIC_CLOSED = "Topic Closed"
    val TOPIC_HAS_UPDATE = "Topic Has Update"
    val TOPIC_BOOST_RESPONSE = "Topic Boost Response"
    /**
     * Declared const val, unlike its neighbours, so callers get the literal inlined and can use it
     * in annotations, where a plain val is not allowed.
     */
    const val INTELLIGENT_HISTORY = "INTELLIGENT_HISTORY"
    val TOPIC_MULTI_ACTION_TYPE = "TOPIC_MULTI_ACTION_TYPE"
    val ALERT_MESSAGE_LIST = "ALERT MESSAGE LIST"
    val ALERT_MESSAGE = "ALERT MESSAGE"
    val TALK_ID = "Talk Id"
    /**
     * The value reads "Talk Comment Position", not "Id", so code that builds the key from text
     * instead of this name must use that wording.
     */
    val TALK_COMMENT_ID = "Talk Comment Position"
    val TALK_REPLY_ID = "Reply Id"
    val LOOKING_ID = "Looking Id"
    val LOOKING_OFFER_LIST = "Looking Offer List"
    val LOOKING_OFFER_LIST_ID = "Looking Offer List Id"
    val LOOKING_OFFER_COMMENT = "Looking Offer Comment"
    /**
     * These looking values are mostly lower case, while LOOKING_ID, LOOKING_IS_FAVORITE and others
     * start upper case. Each must be matched exactly as written.
     */
    val LOOKING_IS_COMMENT = "looking is comment"
    val LOOKING_IS_REPLY = "looking is reply"
    val LOOKING_IS_FAVORITE = "Looking is Favorite"
    val LOOKING_IS_MENTIONMATCHOFFER = "looking is MentionMatch Offer"
    val LOOKING_IS_SCROLLTOLAST = "looking is Scroll To Last"
    val LOOKING_MODE = "looking mode"
    val LOOKING_CREATE_POST_SUCCESS = "looking create post success"
    val LOOKING_FEED_REFRESH = "looking feed refresh"
    val LOOKING_EDIT_POST_SUCCESS = "looking edit post success"
    val LOOKING_POST_NOT_FOUND = "looking post not found"
    val LOOKING_IS_STICKY = "looking is sticky"
    val MANUAL_ID = "Manual Id"
    val MANUAL_TITLE = "Manual Title"
    val PROFILE = "Profile"
    val PROFILE_VERIFY_OTP = "Profile Verify OTP"
    val PROJECT_SELECT = "ProjectGroup Select"
    val LOCATION_SELECT = "LocationList Select"
    val UNIVERSITY_SELECT = "University Select"
    val TRANSIT_SELECT = "Transit Select"
    val COMMENT = "Comment"
    val COMMENT_TYPE = "Comment Type"
    val COMMENT_ID = "Comment Id"
    val REPLY_LIST = "Reply List"
    val FORCE_FOCUS = "Force Focus"
    val TEMPLATE_ID = "Template Id"
    val TEMPLATE_TITLE = "Template Title"
    val TEMPLATE_MESSAGE = "Template Message"
    val STOCK_SEARCH_EMPTY = "Stock Search Empty"
    val STOCK_SEARCH_KEYWORD = "Stock Search Keyword"
    val STOCK_CLEAR_SEARCH_KEYWORD = "Stock Clear Search Keyword"
    val MYSTOCK_ID = "My Stock Id"
    val MYSTOCK_MODE = "My Stock Mode"
    var MYSTOCK_PERIOD = "My Stock Period"
    /**
     * These three values lack the "My Stock" prefix that the other MYSTOCK values carry, so each
     * must be used exactly as written ("Last Session", "UnCompleted", "REUSE").
     */
    val MYSTOCK_USELASTSESSION = "Last Session"
    val MYSTOCK_UNCOMPLETED = "UnCompleted"
    val MYSTOCK_REUSE = "REUSE"
    val MYSTOCK_BUILDING_TYPE = "My Stock Building Type"
    val MYSTOCK_POST_TYPE = "My Stock Post Type"
    val MYSTOCK_INPUT = "My Stock Input"
    /**
     * The two values differ: "is from online" versus "from online". Code that sets one and checks
     * the other will not match.
     */
    val IS_FROM_ONLINE = "is from online"
    val MYSTOCK_FROM_ONLINE = "from online"
    val TEXTINPUT_TITLE = "Text Input Title"
    val TEXTINPUT_HINT = "Text Input Hint"
    val TEXTINPUT_LANGUAGE = "Text Input Language"
    /**
     * These are short upper-case values, unlike the spaced, title-cased values above them.
     */
    val TEXTINPUT_LANGUAGE_TH = "TH"
    val TEXTINPUT_LANGUAGE_EN = "EN"
    val TEXTINPUT_LANGUAGE_DEVICE = "DEVICE"
    val TEXTINPUT_INPUT_ID = "Text Input Id"
    val TEXTINPUT_INPUT_AUTOSAVE = "Text Input Auto Save"
    val TEXTINPUT_INPUT = "Text Input"
    val TEXTINPUT_EMPTY = "Text Input EMPTY"
    val ISTOCK_SELECT = "IStock Select"
    val ISTOCK_SELECT_ZONE = "IStock Select Zone"
    val ISTOCK_KEEP = "IStock Keep"
    val ISTOCK_LASTEST_EDITED = "IStock Lastest Edited"
    val ISTOCK_FROM_NOTIFICATION = "IstockFrom Notification"
    val ISTOCK_SEARCH = "IStock Search"
    val ISTOCK_UPDATE_LIST = "IStock Update List"
    val ISTOCK_IS_FOLLOW = "IStock is Follow"
    val ISTOCK_GROUP_TYPE = "Istock Group Type"
    val PROPERTY_TYPE_ID = "Property Type Id"
    /**
     * The value is "prost type id", and comparisons use these exact letters, so changing them
     * changes which entries it finds.
     */
    val POST_TYPE_ID = "prost type id"
    val IMAGE_SELECTOR_MODE = "Image Selector Mode"
    val IMAGE_LIST = "Image List"
    val POSITION = "Position"
    val PATH = "Path"
    val IMAGE_MODE_SHOW = "image mode"
    val NEW_MESSAGE_COUNT = "New Messages Count"
    val FROM_CHAT_LIST = "From Chat"
    val CHAT = "Chat"
    val CHAT_TO_ID = "chat to id"
    val TUTORIAL_IMAGE_RESOURCE = "Tutorial Image Resource"
    val TUTORIAL_TITLE = "Tutorial Title"
    val TUTORIAL_DETAIL = "Tutorial Detail"
    val NOTE_MODE = "Note Mode"
    val NOTE_SELECT = "Note Select"
    val NOTIFICATION_FEED = "Notification Feed"
    val NOTIFICATION_FEED_MESSAGE = "Notification Feed Message"
    /**
     * The value is spelled "Notificatoin", and only that spelling matches it.
     */
    val NOTIFICATION_FEED_NOTI = "Notificatoin Feed Noti"
    val NOTIFICATION_ID = "Notification ID"
    val NOTIFICATION_TYPE = "Notification Type"
    val NOTIFICATION_PROMOTION_URL = "Notification Promotion URL"
    val NOTIFICATION_PROMOTION_TITLE = "Notification Promotion Title"
    val IS_NOT_USE_INAPP_BROWSER = "Not Use InApp Browser"
    val TRANSACTION_COIN_EXPIRE_DETAIL_LIST = "TRANSACTION_COIN_EXPIRE_DETAIL_LIST"
    val CURRENT_SORTING = "CURRENT SORTING"
    val STOCK_SEARCH = "STOCK SEARCH"
    val STOCK_LOCATION_TYPE = "STOCK LOCATION TYPE"
    val STOCK_LOCATION_ID = "STOCK LOCATION ID"
    val STOCK_LOCATION_NAME = "STOCK LOCATION NAME"
    val OPEN_STOCK_SEARCH = "open stock search"
    val LOGOUT = "Log Out"
    val FORCELOAD = "Force Load"
    val ARTICLE_TITLE = "Article Title"
    val ARTICLE_TYPE = "Article Type"
    val ARTICLE_IMAGE = "Article Image"
    val MENU_LIST = "Menu List"
    val MENU_MYSTOCK = "Menu stock"
    val CREDITCARD_SELECTED = "Credit Card Selected"
    val CREDITCARD_REMEMBER = "Remember Card"
    val PACKAGE_SELECTED = "Package Selected"
    val PACKAGE_RESPONSE = "Package Response"
    val PACKAGE_RECEIPTNO = "Package receiptNo"
    val CHARGE_TOKEN = "Charge Token"
    val CREDITCARD_CUSTOMFLOW = "Custom Flow"
    val CREDITCARD_CHARGERESPONSE = "Charge Response"
    val RECEIPT_NO = "Receipt No"
    val USER_EMAIL = "User Email"
    val COMPLETE_PROFILE = "Complete Profile"
    val PAYMENT_VISA = "Payment Visa"
    val PAYMENT_KPLUS = "Payment Kplus"
    val TYPE_ADDRESS = "Type Address"
    val PROVINCE = "Province"
    val PROVINCE_ID = "ProvinceID"
    /**
     * The values are spelled "Distrcit" and "DistrcitID", unlike the member names. Matching goes
     * by the value, not the name.
     */
    val DISTRICT = "Distrcit"
    val DISTRICT_ID = "DistrcitID"
    val SUBDISTRICT = "SubDistrict"
    val SUBDISTRICT_ID = "SubDistrictID"
    val ISADDRESS = "is Address"
    /**
     * These four are the strings "0" and "1", not numbers. NOT_SEND_SAME_ADDRESS equals
     * TAX_NOT_REQUIRE, and SEND_SAME_ADDRESS equals TAX_REQUIRE, because Kotlin == on strings
     * compares content.
     */
    val NOT_SEND_SAME_ADDRESS = "0"
    val SEND_SAME_ADDRESS = "1"
    val TAX_NOT_REQUIRE = "0"
    val TAX_REQUIRE = "1"
    val LANGUAGE = "Language"
    val LANGUAGE_HAS_UPDATE = "Language Has Update"
    val ERROR_MESSAGE = "Error Message"
    val UPDATE_FAVORITE = "Update Favorite"
    val UPDATE_FAVORITE_LIST = "Update Favorite List"
    val UPDATE_TITLE = "Update Title"
    val TITLE = "Title"
    val DETAIL = "Detail"
    val CLASS_NAME = "Class Name"
    val USERNAME = "Username"
    val PASSWORD = "Password"
    val MAP_LAT = "Latitude"
    val MAP_LONG = "Longitude"
    val MAP_ADDRESS_NAME = "Address Name"
    val YOUTUBE_ID = "Youtube ID"
    val TIKTOK_URL = "Tiktok Url"
    val MATTERPORT_URL = "Matterport URL"
    /**
     * These and the next two are compile-time constants, so a `when` on them and the annotation
     * uses in callers see the literal directly.
     */
    const val GOOGLE_TYPE = "Google"
    const val FACEBOOK_TYPE = "Facebook"
    const val REGISTER_DATA = "Register Data"
    const val REGISTER_TYPE = "Register Type"
    val FILTER_FQ = "FILTER_FQ"
    val FILTER_PET = "FILTER_PET"
    val FILTER_SHORTTERM = "FILTER_SHORTTERM"
    val FILTER_READY = "FILTER_READY"
    /**
     * These are distinct Ints 1 to 4, one per media kind. A value outside 1..4 matches none of
     * them.
     */
    const val STOCK_IMAGE_TYPE_MATTERPORT = 1
    const val STOCK_IMAGE_TYPE_YOUTUBE = 2
    const val STOCK_IMAGE_TYPE_PHOTO = 3
    const val STOCK_IMAGE_TYPE_TIKTOK = 4
    /**
     * The value ends with a space ("discount "), which counts in equality and in concatenation.
     * For example, STOCK_DISCOUNT + "5" gives "discount 5".
     */
    const val STOCK_DISCOUNT="discount "
    val SOCKET_ACCEPTJOB = "socket_accept_job"
    val SOCKET_CANCELJOB = "socket_cancel_job"
    val SOCKET_IGNOREJOB = "socket_ignore_job"
    val SOCKET_UPDATE_TRACKING_JOB = "socket_update_job"
    val SOCKET_MESSAGE = "socket_message"
    val SOCKET_MESSAGE_TYPIG = "socket_message_typing"
    val SOCKET_MESSAGE_READ = "socket_message_read"
    val SOCKET_ACCEPTJOB_REFRESH = "socket_accept_job_refresh"
    val SOCKET_CANCELJOB_REFRESH = "socket_cancel_job_refresh"
    val SOCKET_IGNOREJOB_REFRESH = "socket_ignore_job_refresh"
    val SOCKET_MESSAGE_REFRESH = "socket_message_refresh"
    /**
     * Same value as SOCKET_MESSAGE_REFRESH, so a check for either name also matches the other.
     */
    val SOCKET_MESSAGE_FEED_REFRESH = "socket_message_refresh"
    const val REFRESH_TAB = "refresh tab"
    const val OPEN_SEARCH_FROM_HOME = "open stock from home"
    const val KEYMINDER_REQUEST_ID = "request id"
    const val KEYMINDER_SLOT_ID = "slot id"
    /**
     * The value is "tab_more", which shares no words with the member name.
     */
    const val UPDATE_LANGUAGE = "tab_more"
    /**
     * MENU_EMPTY and POSITION_EMPTY are negative and differ from each other, so neither equals any
     * index from 0 upward.
     */
    const val MENU_EMPTY = -99
    const val POSITION_EMPTY = -999
    const val EMPTY_EDITTEXT = "edit text is empty"
    const val STOCK_OPEN_CONDO_NEAR_ME = "open condo near me"
    const val BOOST_SUMMARY = "BOOST_SUMMARY"
    const val SHOW_DIALOG_NEXT_STEP = "show dialog next step"
    const val SEARCH_KEY_WORD = "Search Key Word"
    const val MYSTOCK_SELECTED = "mystock selected"
    const val AUTOBOOST = "autoboost"
    const val IS_SHOW_KEYMINDER = "show keyminder"
    const val NOT_SHOW_AGAIN = "not show again"
    /**
     * These members are named in lower case and each value equals its member name.
     */
    const val inter_calling_code = "inter_calling_code"
    const val phone_number = "phone_number"
    const val is_verify_phone = "is_verify_phone"
    const val verify_email_content="verify_email_content"
    const val verify_email_noti_image="verify_email_noti_image"
    const val verify_email_title="verify_email_title"
    const val NEAR_PLACE = "near place"
    const val GROUP_SELECT_DETAIL = "group_select"
    const val GROUP_SELECT_UPDATE = "group_update"
    /**
     * The value is "mange group". GROUP_EDIT_ID ("group create") is a prefix of GROUP_CREATE_MODE
     * ("group create mode"). Exact equality tells them apart, but a startsWith check on "group
     * create" would match both.
     */
    const val GROUP_MODE_MANGE = "mange group"
    const val GROUP_EDIT_ID = "group create"
    const val GROUP_CREATE_MODE = "group create mode"
    const val GROUP_MYSTOCK_SELECT = "group mystock select"
    const val INPUT_TOOLBAR_TITLE = "toolbar title"
    const val INPUT_HINT = "input hint"
    const val INPUT_TEXT = "input text"
    const val INPUT_TEXT_BUTTON = "input text button"
    const val IS_BACK = "back"
    const val ProfilePreview="profile preview"
    const val GROUP_REMOVE="remove group"
    const val RELOAD="reload"
    const val IsPreview="is preview"
    const val IsOwner="is owner"
    /**
     * These are Ints, distinct from each other and from the string STATUS_SUCCESS and STATUS_ERROR
     * values.
     */
    const val SUCCESS=1
    const val ERROR=2
    const val LOG_ERROR="log_try_catch"
    const val AUTOMATE_TYPE="AUTOMATE_TYPE"
    const val CURRENT_SETTING_BOOST="CURRENT_SETTING_BOOST"
    const val MULTIPLE_BOOST="MULTIPLE_BOOST"
    const val LIST_TUTORIAL = "list tutorial"
    const val TITLE_TUTORIAL = "title tutorial"
    const val GROUP_WEB_ID = "web id"
    const val OFFERED_WEB_ID = "offered web id"
    /**
     * A picker's result: RESULT holds the image selector's list of picked images, so it is the
     * same key as IMAGE_LIST; RESULT_ID and RESULT_INFO hold a picked item's id and its text.
     */
    val RESULT = IMAGE_LIST
    /**
     * These are compile-time strings distinct from RESULT's value "Image List", so the three keys
     * never collide with one another.
     */
    const val RESULT_ID = "result id"
    const val RESULT_INFO = "result info"
}
