/*
 * Holds the server endpoint names used by the app's network calls as one shared table of strings.
 * Two base addresses are read from JVM system properties when the object first initializes and
 * fall back to built-in defaults; every other entry is a fixed literal. The entries come in three
 * shapes: bare or folder-prefixed relative paths, paths that begin with a slash, and a few
 * complete URLs, so how each one combines with a base depends on the code that builds the request.
 * Many constants hold the very same path, and each is its own literal, so changing one leaves its
 * twins as they were.
 */
package com.rennelin.constant

/**
 * As a Kotlin object it has a single instance, created on first access, and its plain vals are
 * computed once at that point; the const vals are compile-time constants copied into every use
 * site, so a changed value only reaches code compiled again against it.
 */
object Service {

    /**
     * Read once, at object initialization, so setting rennelin.baseUrl later has no effect;
     * reading a const member is inlined and does not initialize the object, but reading BASE_URL,
     * YOUTUBE_VALIDATE or another plain val does. YOUTUBE_VALIDATE is overridden separately
     * through rennelin.youtubeUrl and is a full video-lookup URL, not a path under this base. The
     * default base ends in a slash; under standard URL resolution a relative entry such as
     * stock_list.php then lands inside that directory, while a base without the trailing slash
     * would have its last segment replaced.
     */
    val BASE_URL: String = System.getProperty("rennelin.baseUrl", "https://api.property-app.example/")
    //Endpoint
    val YOUTUBE_VALIDATE: String = System.getProperty("rennelin.youtubeUrl", "https://www.googleapis.com/youtube/v3/videos")

    const val STOCK = "stock_list.php"
    const val STOCK_SEARCH = "search_living.php"
    const val ISTOCK = "istock_list.php"
    /**
     * ISTOCK_DETAIL, MYSTOCK_DETAIL and TOPIC_DETAIL all hold living_topic_detail.php.
     */
    const val ISTOCK_DETAIL = "living_topic_detail.php"
    const val ISTOCK_LASTESEDITED = "living_topic_detail_editlog.php"
    const val ISTOCK_KEEP = "istock_list_followed.php"
    const val ISTOCK_LOCATION = "zone_list.php"
    const val ISTOCK_PROJECT = "zone_list_project.php"
    const val ISTOCK_PACKAGE = "inapp_package_istock.php"
    const val ISTOCK_GROUP = "stock_group_list.php"
    const val ISTOCK_GROUP_LOCATION = "follow_zone_list_group.php"
    const val ISTOCK_FOLLOWED_LOCATION = "follow_zone_list_followed.php"
    const val ISTOCK_GROUP_PROJECT = "follow_project_list_group.php"
    const val ISTOCK_FOLLOWED_PROJECT = "follow_project_list_followed.php"
    /**
     * ISTOCK_REPORT, ISTOCK_COMMENT_REPORT, MYSTOCK_COMMENT_REPORT and TOPIC_REPORT_SEND hold the
     * same report path, so these four names reach one server route.
     */
    const val ISTOCK_REPORT = "living_delete_inform.php"
    const val ISTOCK_COMMENT_REPORT = "living_delete_inform.php"
    const val ISTOCK_KEEP_ADD = "wishlist_add.php"
    const val ISTOCK_LOCATION_FOLLOW = "follow_zone_add.php"
    const val ISTOCK_FOLLOW_LOCATION_MULTIPLE = "follow_zone_add_multi.php"
    const val ISTOCK_FOLLOW_PROJECT = "follow_project_add.php"
    const val ISTOCK_UNFOLLOW_LOCATION = "follow_zone_unfollow.php"
    const val ISTOCK_UNFOLLOW_PROJECT = "follow_project_unfollow.php"
    const val ISTOCK_UNKEEP = "wishlist_delete.php"
    const val RECCOMMEND = "recommend.php"
    /**
     * Same value as ISTOCK_LOCATION.
     */
    const val LOCATION = "zone_list.php"
    const val TRANSIT = "transit_list.php"
    const val UNIVERSITY = "academy_list.php"
    const val PROJECT = "project_list.php"
    const val NOTIFICATION = "noti_list.php"
    const val NOTIFICATION_UPDATE = "noti_update.php"
    const val NOTIFICATION_DELETE = "noti_delete.php"
    const val TRANSLATE = "translate_auto.php"
    const val COIN_PACKAGE = "inapp_package.php"
    const val COIN_PACKAGE_PURCHASE = "inapp_purchased.php"

    const val HOME = "home.php"
    const val APP_AGREEMENT = "user_agreement.php"
    const val APP_AGREEMENT_UPDATE = "user_agreement_update.php"
    const val APP_AGREEMENT_ACCEPT = "user_agreement_accept.php"
    const val APP_VERSION = "app_version.php"
    /**
     * These three autoboost routes are bare root-level files, separate from the TOPIC_BOOST_*
     * routes under mystock/v2 further down.
     */
    const val AUTOBOOST_CURRENT_SETTING = "living_autoboost_current.php"
    const val AUTOBOOST_RECALCULATE_SETTING = "living_autoboost_calculate.php"
    const val AUTOBOOST_SAVE_SETTING = "living_autoboost_save.php"

    const val TALK = "talk_topic.php"
    const val TALK_DELETE = "talk_delete.php"
    const val TALK_REPORT = "talk_delete_inform.php"
    const val TALK_TOPIC_DETAIL = "talk_topic_detail.php"
    /**
     * TALK_COMMENT holds this same path, just as TALK_COMMENT_REPORT repeats TALK_REPORT.
     */
    const val TALK_REPLY = "talk_reply_add.php"
    const val TALK_UPDATE_VIWED = "talk_update_view.php"
    const val TALK_UPDATE_KEEP = "talk_update_keep.php"
    const val TALK_LIKE = "talk_update_like.php"
    const val TALK_NOTIFICATION_EDIT = "talk_edit_noti_status.php"
    const val TALK_EDIT = "talk_topic_edit.php"
    const val TALK_ADD = "talk_topic_add.php"
    const val TALK_BRAND_FOLLOW = "brand_follow.php"
    const val TALK_REPORT_REASON = "talk_delete_reason.php"
    const val TALK_PREVIEW_URL = "talk_url_crawler.php"
    const val TALK_COMMENT = "talk_reply_add.php"
    const val TALK_COMMENT_REPORT = "talk_delete_inform.php"
    const val TALK_LIKE_LOG = "talk_like_log.php"
    const val TALK_MENTION_MATCH_LIST = "my_mention_match.php"
    /**
     * Unlike its neighbours this is a complete URL with scheme and host. Under standard URL
     * resolution any base is ignored for it, so it keeps its fixed host even when rennelin.baseUrl
     * is overridden.
     */
    const val TALK_MENTION_MATCH_GUILD = "https://api.property-app.example/my_mention_match_manual.php"
    const val TALK_MENTION_MATCH_HIDE = "my_mention_match_hide.php"
    const val TALK_MENTION_MY_STOCK_MATCH = "my_topic_match.php"

    const val REGISTER = "register.php"

    const val UNREAD_NOTIFICATION = "member_unread.php"
    const val CHECK_USER = "login_check_user.php"
    const val FORGET_PASSWORD = "reset_password.php"
    const val UPDATE_PROFILE = "edit_profile.php"
    const val UPDATE_PROFILE_AVATAR = "edit_profile_photo.php"
    const val UPDATE_SETTING = "edit_profile_option.php"
    /**
     * Same path as UPDATE_SETTING, so profile options and the language change go to one route.
     */
    const val PROFILE_UPDATE_LANGUAGE = "edit_profile_option.php"
    const val UPDATE_FIELD = "edit_profile_one.php"
    const val CURRENT_PROFILE = "current_profile.php"
    const val CURRENT_SETTING = "current_setting.php"
    const val UPDATE_COVER_BG = "edit_profile_cover.php"
    const val UPDATE_DEVICE = "edit_device_id.php"
    const val DELETE_CHAT = "message_delete.php"
    const val STICKER_CHAT = "message_sticker.php"
    const val ACTIVATE = "member_activate_add.php"
    const val ACTIVATE_CONFIRM = "member_activate_confirm.php"
    const val VERIFY_PROFILE = "member_verify.php"
    const val REVIEW_PROFILE = "member_reviews.php"
    const val ADD_REVIEW_PROFILE = "member_reviews_add.php"
    const val COIN_TRANSACTION = "member_transaction.php"
    const val INAPP_ACCEPT_CREDIT_CONDITION = "inapp_accept_new_credit_condition.php"
    const val CREDIT_TRANSACTION_NEW = "member_transaction_new.php"
    const val CREDIT_TRANSACTION_MEMBER_SUBUSER = "member_subuser.php"
    const val CREDIT_TRANSACTION_EXPORT = "member_transaction_export.php"
    const val COIN_AVAILABLE = "current_coin.php"
    const val LOGIN = "login.php"
    const val LOGOUT = "logout.php"
    const val ARTICLE = "inside_topic_all.php"
    const val ARTICLE_BANNER = "inside_topic_banner.php"
    const val ARTICLE_DETAIL = "inside_topic_detail.php"
    const val ARTICLE_SEARCH = "inside_topic.php"
    const val ARTICLE_REPLY = "inside_reply_add.php"
    const val ARTICLE_COMMENT_REPORT = "inside_delete_inform.php"
    const val SELL_AT_COST = "stock_sell_at_cost.php"
    const val STOCK_WISHLIST = "wishlist.php"


    //account

    const val USER_INFO = "/profile/v2/user_info.php"
    /**
     * This account group starts with a slash. Under standard URL resolution a leading slash
     * restarts the path at the host root: with a base of host/api/, rating_list here becomes
     * host/account/v2/rating_list.php, while a slash-less entry such as login.php becomes
     * host/api/login.php.
     */
    const val ADMIN_CONTACT = "/account/v2/admin_contact.php"
    const val RATING_UPDATE = "/account/v2/rating_update.php"
    const val RATING_LIST = "/account/v2/rating_list.php"
    const val RATING_REPORT = "/account/v2/rating_report.php"
    /**
     * Also rooted at the host, with no version folder.
     */
    const val ACCOUNT_DELETE = "/account_delete.php"
    const val USER_VERIFY_CHECK = "/profile/v2/user_verify_check.php"


    //MystockService
    val  MANUAL_DETAIL = "https://api.property-app.example/manual_istock.php"
    /**
     * The plain val just above holds a full URL like TALK_MENTION_MATCH_GUILD and, not being
     * const, is read through the object at run time instead of being inlined.
     */
    const val  MYSTOCK_LIST = "my_living_topic.php"
    const val  MYSTOCK_DELETE_REASON = "living_delete_reason.php"
    const val  MYSTOCK_DELETE_REASON_SEND = "my_living_topic_delete.php"
    const val  MYSTOCK_CLOSE_REASON = "living_close_reason.php"
    const val  MYSTOCK_CLOSE_REASON_SEND = "living_topic_update_status.php"
    /**
     * These api/mystock/v2 paths carry no .php extension, unlike the bare names around them. The
     * folder and extension are part of each value.
     */
    const val  MYSTOCK_NEW_OVERVIEW_TOOLS = "api/mystock/v2/mystock_publishing_tool"
    const val  MYSTOCK_NEW_OVERVIEW_NOTIFICATION = "api/mystock/v2/mystock_notification"
    const val  MYSTOCK_NEW_OVERVIEW_INSIGHT = "api/mystock/v2/mystock_insights"
    const val  MYSTOCK_SEARCH_SUGGEST = "api/mystock/v2/mystock_search_suggest"
    const val  NEW_MYSTOCK_LIST = "api/mystock/v2/mystock_lists"
    const val  MYSTOCK_ADD = "living_topic_add.php"
    const val  MYSTOCK_BOOST = "living_topic_up.php"
    const val  MYSTOCK_COMMENT = "living_reply_add.php"
    const val  MYSTOCK_COMMENT_REPORT = "living_delete_inform.php"
    /**
     * Same path as ISTOCK_DETAIL and TOPIC_DETAIL; MYSTOCK_EDIT below likewise matches TOPIC_EDIT.
     */
    const val  MYSTOCK_DETAIL = "living_topic_detail.php"
    const val  MYSTOCK_EDIT = "living_topic_edit.php"
    /**
     * Same path as MYSTOCK_COMMENT.
     */
    const val  MYSTOCK_REPLY = "living_reply_add.php"
    const val  MYSTOCK_RENEW = "living_topic_renew.php"
    const val  MYSTOCK_OVERVIEW = "my_living_topic_overview.php"
    const val  MYSTOCK_OVERVIEW_GRAPH= "living_topic_stats_all.php"
    const val  MYSTOCK_STATISTIC= "living_topic_stats.php"
    const val  MYSTOCK_STATISTIC_INFO= "living_topic_stats_info.php"
    const val  MYSTOCK_STATISTIC_ZONE= "living_topic_stats_zone.php"
    const val  MYSTOCK_STATISTIC_PROJECT= "living_topic_stats_project.php"
    const val  MYSTOCK_UPLOAD_IMAGE = "living_topic_add_photo.php"
    const val  UPDATE_IMAGE_CAPTION = "living_topic_edit_caption.php"
    const val  MYSTOCK_PHOTO_DELETE = "living_topic_delete_photo.php"
    const val  MYSTOCK_UPDATEPRICE = "living_topic_update_price.php"
    const val  TOPIC_CLICK = "living_topic_stats_click.php"
    /**
     * Multi variants are separate routes from MYSTOCK_BOOST and MYSTOCK_RENEW, not the same path
     * with a flag.
     */
    const val  MYSTOCK_MULTI_BOOST = "living_topic_up_multi.php"
    const val  MYSTOCK_MULTI_RENEW= "living_topic_renew_multi.php"
    /**
     * Shares its path with ISTOCK_REPORT and the other report aliases, while its reason list comes
     * from living_delete_inform_reason.php rather than from MYSTOCK_DELETE_REASON.
     */
    const val  TOPIC_REPORT_SEND = "living_delete_inform.php"
    const val  TOPIC_REPORT_REASON = "living_delete_inform_reason.php"

    //Useful tool
    const val  ADDRESS_PROVINCE = "set_province.php"
    /**
     * Bare root-level names like most of the table, so they follow the same base handling.
     */
    const val  ADDRESS_DISTRICT = "set_district.php"
    const val  ADDRESS_SUBDISTRICT = "set_sub_district.php"
    const val  INTER_CALLING_CODE_LIST = "inter_calling_code.php"


    //Setting template
    const val  TEMPLATE_LIST = "easy_template_list.php"
    /**
     * Add, delete and edit each have their own route next to the list route.
     */
    const val  ADD_TEMPLATE_LIST = "easy_template_add.php"
    const val  DELETE_TEMPLATE_LIST = "easy_template_delete.php"
    const val  EDIT_TEMPLATE_LIST = "easy_template_edit.php"
    const val  GREETING_SETTING = "message_greeting.php"
    const val  QREPLY_LIST = "message_qreply_list.php"
    const val  QREPLY_SAVE = "message_qreply_save.php"
    const val  QREPLY_DELETE = "message_qreply_delete.php"


    const val  STOCK_CONDO_NEAR_ME_PROJECT = "nearme_project_list.php"
    const val  STOCK_CONDO_NEAR_ME_POST = "nearme_stock_list.php"

    //Editnote
    const val MYSTOCK_NOTE = "organize_note_list.php"
    /**
     * Note image uploads use their own route, separate from MYSTOCK_UPLOAD_IMAGE.
     */
    const val MYSTOCK_NOTE_ADD = "organize_note_add.php"
    const val MYSTOCK_NOTE_DELETE = "organize_note_delete.php"
    const val MYSTOCK_NOTE_EDIT = "organize_note_edit.php"
    const val MYSTOCK_NOTE_UPLOAD_IMAGE = "organize_note_add_photo.php"


    //Watermark
    const val WATERMARK_CURRENT = "member_watermark_current.php"
    /**
     * Reading and saving the watermark use two different routes.
     */
    const val WATERMARK_SAVE = "member_watermark.php"


    // payment
    const val PAYMENT_OMISE_CARD = "cards"
    /**
     * The first four payment entries are bare names with no folder or extension, and the two email
     * entries sit under v1/payment. Only PAYMENT_TEMP_ADDRESS uses the .php form of the rest of
     * the table.
     */
    const val PAYMENT_OMISE_CHECKCUSTOMER = "customer_omise"
    const val PAYMENT_OMISE_CHARGE = "charge_with_mode"
    const val PAYMENT_DELETE_CARD = "destroy_card"
    const val PAYMENT_TEMP_ADDRESS = "members_address_temp.php"
    const val UPDATE_EMAIL = "v1/payment/update_email"
    const val CHECK_EMAIL_VALID = "v1/payment/check_email"

    // Istock Package
    const val ISTOCK_PACKAGE_PURCHASE = "inapp_purchased_istock.php"

    //Agent
    const val ISTOCK_AVAILABLE = "istock_check.php"

    // Dashboard
    const val MYSTOCK_EXTEND = "mystock/v2/mystock_extend_save.php"
    /**
     * Dashboard paths sit under mystock/v2 and keep .php, unlike the api/mystock/v2 entries above,
     * which have no extension.
     */
    const val MYSTOCK_EXPORT = "mystock/v2/mystock_export.php"
    /**
     * TOPIC_DETAIL and TOPIC_EDIT stay root-level and equal MYSTOCK_DETAIL and MYSTOCK_EDIT.
     */
    const val TOPIC_DETAIL = "living_topic_detail.php"
    const val TOPIC_EDIT = "living_topic_edit.php"
    const val TOPIC_BOOST_SUMMARY = "mystock/v2/mystock_boost_summary.php"
    const val TOPIC_BOOST_CURRENT_SETTING = "mystock/v2/mystock_boost_current.php"
    const val TOPIC_BOOST_PREVIEW_SUMMARY = "mystock/v2/mystock_boost_preview.php"
    const val TOPIC_BOOST_CALCULATE_ENGAGEMENT = "mystock/v2/mystock_boost_calculate_engagement.php"
    const val TOPIC_BOOST_CALCULATE_CREDIT = "mystock/v2/mystock_boost_calculate_credit.php"
    const val EXTEND_PACKAGE = "mystock/v2/mystock_extend_package.php"
    const val TOPIC_BOOST_CANCEL = "mystock/v2/mystock_boost_cancel.php"
    const val TOPIC_BOOST_GET_DAY_OF_WEEK = "mystock/v2/mystock_boost_day_of_week.php"
    const val TOPIC_LOCATION_PROJECT_LIST = "mystock/v2/project_list.php"
    const val TOPIC_LOCATION_ZONE_LIST = "mystock/v2/zone_list.php"


    /**
     * Belongs with the TOPIC_BOOST_* routes above and shares their mystock/v2 folder and .php
     * form.
     */
    const val TOPIC_BOOST_SAVE = "mystock/v2/mystock_boost_save.php"

    // ISTOCK
    const val STOCK_RECENT_SEARCH = "api/recent_search/v2/recent_search"
    /**
     * The keyword search and its delete-recent call are root-level .php files, while the recent
     * list itself uses the extension-less api/recent_search/v2 form.
     */
    const val STOCK_KEYWORD_SEARCH = "stock_search.php"
    const val STOCK_KEYWORD_DELETE_RECENT_SEARCH = "stock_search_delete_recent.php"
    const val TOPIC_FILTER_INFO = "api/topic/v2/topic_filter_info"
    const val TOPIC_NEARBY_LOCATION = "api/topic/v2/topic_nearby_location"

    const val CHECK_LOOKING_MATCH = "api/talk/v2/check_looking_match"

    //Coin
    const val LOOKING_PIN_POST_PACKAGE_LIST = "api/talk/v2/talk_package"
    /**
     * The talk package, notification and purchase routes use api/talk/v2 with no extension.
     */
    const val LOOKING_POST_NOTIFICATION = "api/talk/v2/talk_post_notification"
    const val LOOKING_PURCHASED = "api/talk/v2/talk_purchased"
    /**
     * LOOKING_OFFERLIST uses talk_topic/v2 with .php instead.
     */
    const val LOOKING_OFFERLIST ="talk_topic/v2/talk_offer_list.php"

    // MessageHistory
    const val  MESSAGE_READ = "message_read.php"
    /**
     * Message routes are bare root-level files. DELETE_CHAT and STICKER_CHAT in the profile group
     * are also message_* paths.
     */
    const val  MESSAGE_SEND = "message_add.php"
    const val  MESSAGE_ROOM_ARCHIVE = "message_room_archive.php"
    const val  MESSAGE_ROOM_DELETE = "message_room_delete.php"
    const val MESSAGE = "message.php"

    //TopicLooking
    const val TOPIC_TALK_DETAIL = "api/talk/v2/talk_post_detail"
    /**
     * TopicLooking routes all use the extension-less api/talk/v2 form.
     */
    const val TOPIC_TALK_REPLY = "api/talk/v2/talk_reply_save"
    const val TOPIC_TALK_DELETE = "api/talk/v2/talk_delete_post"
    const val TOPIC_TALK_REPORT = "api/talk/v2/talk_report"
    const val TOPIC_TALK_FEED_LIST = "api/talk/v2/talk_feed_list"
    const val TOPIC_TALK_FEED_HISTORY_LIST = "api/talk/v2/talk_feed_history"
    const val TOPIC_TALK_FEED_MENTION_MATCH_LIST = "api/talk/v2/talk_feed_mention_match"
    const val LOOKING_CREATE_POST = "api/talk/v2/talk_post_save"
    const val TOPIC_TALK_FEED_FAVORITE_LIST = "api/talk/v2/talk_feed_favorite"
    /**
     * A different route from TOPIC_DETAIL and ISTOCK_DETAIL, under api/topic/v2.
     */
    const val TOPIC_DETAIL_V2 = "api/topic/v2/topic_detail"
    const val TOPIC_TALK_FEED_MYLOOKING = "api/talk/v2/talk_feed_me"
    const val TOPIC_TALK_FAVORITE = "api/talk/v2/talk_favorite"

    //KeyMinder
    const val KEYMINDER_NOTIFICATION = "key_owner_noti.php"
    /**
     * Each key-owner action, from request handling to slot reserve, return, renew, add, edit and
     * delete, has its own key_owner_* route.
     */
    const val KEYMINDER_LIST_AGENT_KEY_REQUEST = "key_owner_agent_request_list.php"
    const val KEYMINDER_ACCEPT_AGENT_KEY_REQUEST = "key_owner_agent_request_accept.php"
    const val KEYMINDER_REJECT_AGENT_KEY_REQUEST = "key_owner_agent_request_reject.php"
    const val KEYMINDER_AGENT_PICKUP_LIST = "key_owner_agent_schedule_list.php"
    const val KEYMINDER_OWNER_CANCEL_AGENT = "key_owner_agent_schedule_cancel.php"
    const val KEYMINDER_OWNER_PROBLEM_RESOLVE = "key_owner_problem_resolve.php"
    const val KEYMINDER_SLOT_LIST = "key_owner_list.php"
    const val KEYMINDER_PACKAGE = "key_owner_package.php"
    const val KEYMINDER_SEARCH_SHOP = "key_owner_search.php"
    const val KEYMINDER_RESERVE_SLOT = "key_owner_slot_reserve.php"
    const val KEYMINDER_RETURN_SLOT = "key_owner_slot_return.php"
    const val KEYMINDER_RENEW_SLOT = "key_owner_renew.php"
    const val KEYMINDER_DETAIL = "key_owner_detail.php"
    const val KEYMINDER_ADD_SLOT = "key_owner_add.php"
    const val KEYMINDER_EDIT_SLOT = "key_owner_edit.php"
    const val KEYMINDER_DELETE_SLOT= "key_owner_slot_delete.php"


    /**
     * Separate upload routes for topic photos and for reply photos.
     */
    const val TALK_UPLOAD_IMAGE = "talk_topic_add_photo.php"
    const val TALK_UPLOAD_IMAGE_COMMENTREPLY = "talk_reply_add_photo.php"


    // InstantAgent
    const val INSTANT_AGENT_JOB_LIST = "instant_list.php"
    const val INSTANT_AGENT_PROFILE = "instant_profile.php"
    /**
     * A plain val holding a complete URL, so it is resolved at run time through the object and,
     * like MANUAL_DETAIL, keeps its fixed host when rennelin.baseUrl is overridden.
     */
    val MANUAL_INSTNAT_AGENT = "https://api.property-app.example/instant_manual.php"
    const val INSTANT_AGENT_JOB_DETAIL = "instant_detail.php"
    const val INSTANT_AGENT_JOB_ADD = "instant_add.php"
    const val INSTANT_AGENT_CANCEL_REASON = "instant_cancel_reason.php"
    const val INSTANT_AGENT_CANCEL_JOB = "instant_cancel_post.php"
    const val INSTANT_AGENT_JOB_EDIT = "instant_edit.php"
    const val INSTANT_AGENT_JOB_RENEW = "instant_renew.php"
    const val INSTANT_AGENT_REPORT_AGENT = "instant_agent_report.php"
    const val INSTANT_AGENT_REPORT_REASON = "instant_agent_report_reason.php"
    const val INSTANT_AGENT_IGNORE_AGENT = "instant_agent_ignore.php"
    const val INSTANT_AGENT_BLOCK_AGENT = "instant_agent_block.php"
    const val INSTANT_AGENT_INTERESTED_LIST = "instant_agent_list.php"
    const val INSTANT_AGENT_SELECT_AGENT = "instant_agent_select.php"
    const val INSTANT_AGENT_REVIEW_RATING = "instant_agent_rating_add.php"
    const val INSTANT_AGENT_JOB_POST_URL = "instant_url_crawler.php"
    const val INSTANT_AGENT_CREATE_STEP = "instant_work_process.php"
    const val INSTANT_AGENT_UPLOAD_IMAGE = "instant_add_photo.php"

    // Guild
    const val GROUP_LIST = "living_group_list.php"
    /**
     * Group listing, saving, sorting and post assignment each map to their own living_group_*
     * route.
     */
    const val GROUP_CURRENT = "living_group_current.php"
    const val GROUP_DELETE = "living_group_delete.php"
    const val GROUP_SAVE = "living_group_save.php"
    const val GROUP_SORT = "living_group_sort.php"
    const val GROUP_POST_CURRENT = "living_group_post_current.php"
    const val GROUP_POST_SAVE = "living_group_post_save.php"

}
