/*
 * Defines the fixed codes that the listing screens compare against when filtering, sorting,
 * showing status, tagging and choosing modes; it holds no state and needs no calls in any order.
 * Most codes are digit strings matched by plain string equality, while price, room, mode, tag and
 * some period codes are Int values. The const members are copied into callers at compile time,
 * while the plain vals are read from the singleton when first used.
 */
package com.rennelin.constant

object Stock {

    ///////////////////////////////////////////////////////////////////////////
    // FILTER
    ///////////////////////////////////////////////////////////////////////////

    const val PRICE_ALL = 0
    const val PRICE_5K_LESS = 1
    const val PRICE_10K = 2
    const val PRICE_15K = 3
    const val PRICE_20K = 4
    const val PRICE_25K = 5
    const val PRICE_30K = 6
    const val PRICE_35K = 7
    const val PRICE_50K = 8
    const val PRICE_100K = 9
    const val PRICE_10M_PLUS = 10

////////////////////////////////////////////////////////////////////////////////////
// SECTION RENT
////////////////////////////////////////////////////////////////////////////////////

    const val PRICE_200K = 11
    const val PRICE_300K = 12
    const val PRICE_500K = 13
    const val PRICE_500K_PLUS = 14

////////////////////////////////////////////////////////////////////////////////////
// SECTION SELL
////////////////////////////////////////////////////////////////////////////////////

    const val PRICE_1M = 15
    const val PRICE_1M_LESS = 16
    const val PRICE_2M = 17
    const val PRICE_3M = 18
    const val PRICE_5M = 19
    const val PRICE_10M = 20
    const val PRICE_15M = 21
    const val PRICE_20M = 22
    const val PRICE_30M = 23
    const val PRICE_50M = 24
    const val PRICE_50M_PLUS = 25

    // old price
    const val PRICE_OLD_20K = 3
    const val PRICE_OLD_50K = 4
    const val PRICE_OLD_1M = 5
    const val PRICE_OLD_2M = 6
    const val PRICE_OLD_3M = 7
    const val PRICE_OLD_5M = 8
    const val PRICE_OLD_10M = 9

    /**
     * Boolean flag; EXPIRED further down holds true as its counterpart.
     */
    val EXPIRED_NO = false

    val ROOM_ALL = 0

    val TYPE_CARD_PINNED = "1"
    val TYPE_CARD_BANNER = "2"

    // Section
    val STOCK_FQ = "FQ"
    val STOCK_EDU = "EDU"
    val STOCK_PET = "PET"
    val STOCK_SHORTTERM = "shortrent"
    val STOCK_READY = "READY"

    // type
    val TYPE_ZONE = "zone"
    val TYPE_PROJECT = "project"
    val TYPE_TRANSPORT = "transport"
    val TYPE_COLLEGE = "College"


    // SORT_BY
    val SORT_BY_LASTEST = "1"
    val SORT_BY_PRICE_MIN = "3"
    val SORT_BY_PRICE_MAX = "4"

    // IMPORTANT
    val UNLIMIT = 999
    val MYSTOCK_FILTER_LIMIT = 4
    val HOME_PROPERTY_TYPE_LIMITE = 8
    val STOCK = "STOCK"
    val INSTANT_AGENT = "INSTANT_AGENT"

    val INACTIVE = "0"
    val ACTIVE = "1"
    //====================

    // MAP
    val STOCK_GROUP_TYPE_LOCATION = "1"
    val STOCK_GROUP_TYPE_PROJECT = "2"
    val STOCK_GROUP_TYPE_PUBLIC_TRANSPORT = "3"
    val STOCK_GROUP_TYPE_SCHOOL = "4"
    val STOCK_FOREIGNER_QUOTA_CONDO = "5"
    val STOCK_PET_ALLOWED = "6"
    val STOCK_SHORT_TERM_RENTAL = "7"
    val STOCK_PROPERTY_TYPE = "8"
    val STOCK_GROUP_TYPE_OTHER = "5"

    // DETAIL STATUS
    val STATUS_DELETE = "0"
    val STATUS_PUBLISH = "1"
    val STATUS_DRAFT = "2"
    val STATUS_PRICEERROR = "3"
    val STATUS_ONPROGRESS = "4"
    val STATUS_UNCOMPLETED = "5"
    val STATUS_SOLD_RENTED = "6"
    val STATUS_CLOSED = "10"
    val STATUS_EXPIRE = "11"

    // MY STOCK STATUS
    val MYSTOCK_STATUS_ALL = "0"
    val MYSTOCK_STATUS_ONLINE = "1"
    val MYSTOCK_STATUS_NEAR_EXPIRED = "2"
    val MYSTOCK_STATUS_WAIT_EDIT = "3"
    val MYSTOCK_STATUS_PENDING = "4"
    val MYSTOCK_STATUS_EXPIRED = "5"
    val MYSTOCK_STATUS_DRAFT = "6"
    val MYSTOCK_STATUS_SOLD = "7"
    val MYSTOCK_STATUS_SUSPENDED = "8"


    // MY STOCK SORTING
    val MYSTOCK_SORTING_ALL = "0"
    val MYSTOCK_SORTING_PRICE_MIN = "1"
    val MYSTOCK_SORTING_PRICE_MAX = "2"
    val MYSTOCK_SORTING_OLDEST = "3"
    val MYSTOCK_SORTING_LATEST = "4"
    val MYSTOCK_SORTING_REACH_MAX = "5"
    val MYSTOCK_SORTING_REACH_MIN = "6"
    val MYSTOCK_SORTING_SEEN_MAX = "7"
    val MYSTOCK_SORTING_SEEN_MIN = "8"

    // MY STOCK OVERVIEW NOTIFICATION
    val MYSTOCK_OVERVIEW_NOTIFICATION_NEAR_EXPIRED = "1"
    val MYSTOCK_OVERVIEW_NOTIFICATION_WAIT_EDIT = "2"

    // STOCK_COMMENT
    val RECENT_SEARCH = "RECENT_SEARCH"
    val SUGGEST_SEARCH = "SUGGEST_SEARCH"
    val OFFER_LIST = "99"
    val TYPE_COMMENT = "1"
    val TYPE_REPLY = "2"

    // Relation
    val AGENT_ACCEPT = "1"
    val AGENT_NOT_ACCEPT = "0"

    // Accept_Aggent
    val ACCEPT_AGENT = "1"
    val ACCEPT_CO_AGENT = "0"


    // Mode
    val MODE_EDIT = 1
    val MODE_CREATE = 2
    val MODE_REUSE = 3

    // =====ADIM SOCKER=================================
    val STATUS_ALL = "0"
    val STATUS_AVAILABLE = "1"
    val STATUS_UNAVAILABLE = "2"
    val STATUS_RESERVED = "3"
    val STATUS_WAITINGFORFIX = "4"
    val STATUS_EXPIRED = "5"


    /**
     * Listing type codes skip "2" and "3", so TYPE_RENT is "4".
     */
    val TYPE_ALL = "0"
    val TYPE_SELL = "1"
    val TYPE_RENT = "4"
    val TYPE_DOWNSELL = "5"
    val TYPE_LONGLEASE = "6"

    /**
     * WEB_TYPE_STOCK and WEB_TYPE_MENTIONMATCH both hold "2", so a value check cannot distinguish
     * them.
     */
    val WEB_TYPE_ARTICLE = "1"
    val WEB_TYPE_STOCK = "2"
    val WEB_TYPE_MENTIONMATCH = "2"
    val WEB_TYPE_TALK = "6"
    val WEB_TYPE_INSTANT = "7"
    val WEB_TYPE_TALK_BRAND_PUSH = "8"
    //======================================================

    // Other
    val TALK_TYPE = "1"
    val TALK_MENTIONMATCH_TYPE = "2"
    val TALK_BRANPUSH_TYPE = "3"

    // INSTANT AGENT STATUS
    val INSTANT_AGENT_STATUS_ONLINE = "1"
    val INSTANT_AGENT_STATUS_EXPIRED = "2"
    val INSTANT_AGENT_STATUS_REJECT = "3"
    val INSTANT_AGENT_STATUS_PENDING = "4"
    val INSTANT_AGENT_STATUS_REFUND_SUCCESS = "5"
    val INSTANT_AGENT_STATUS_REFUND_FAIL = "6"

    val INSTANT_AGENT_STATUS_NEAR_APPOINTMENT = "10"
    val TAB_WATING = "1"
    val TAB_PROCESS = "2"
    val TAB_DONE = "3"
    val TAB_CANCEL_WAIT_APPROVED = "4"
    val TAB_CANCEL_APPROVED = "5"


    // FAVORITE AND VIEWED FILTER TAG
    //===============================
    val FILTER_FOREIGN_QUOTA = "0"
    val FILTER_PET = "1"
    val FILTER_SHORTTERM_RENT = "2"

    val FILTER_EXPIRING = "3"
    val FILTER_READY_TO_LIVE = "4"

    val FILTER_PENTHOUSE = "5"
    val FILTER_DUPLEX = "6"

    /**
     * Tags are Int codes 1 to 3, unlike the string filter codes just above.
     */
    val TAG_RED = 1
    val TAG_GREEN = 2
    val TAG_TRANSPARENT = 3
    //===============================


    // Filter Type
    val FILTER_POST_TYPE = "Filter Post"
    val FILTER_PROPERTY_TYPE = "Filter Property"
    val FILTER_PRICE_TYPE = "Filter Price"
    val FILTER_ROOM_TYPE = "Filter Room"
    val FILTER_OTHER_TYPE = "Filter Other"

    //Property Type
    val PROPERTYTYPE_ALL = "0"
    val PROPERTYTYPE_CONDO = "1"
    val PROPERTYTYPE_HOME = "2"
    val PROPERTYTYPE_LAND = "3"
    val PROPERTYTYPE_COMMERCIAL_BUILDING = "4"
    val PROPERTYTYPE_OFFICE = "5"
    val PROPERTYTYPE_TOWNHOME = "6"
    val PROPERTYTYPE_HOME_OFFICE = "7"
    val PROPERTYTYPE_RETAIL = "8"
    val PROPERTYTYPE_SHOWROOM = "9"
    val PROPERTYTYPE_HOTEL = "10"
    val PROPERTYTYPE_FACTORY = "11"
    val PROPERTYTYPE_WAREHOUSE = "12"

    //Author Type
    val AUTHERTYPE_OWNER = "1"
    val AUTHERTYPE_AGENT = "2"

    //commission Unit
    val COMMISSION_UNIT_PERCENT = "1"
    val COMMISSION_UNIT_BAHT = "2"
    val COMMISSION_UNIT_MONTH = "3"

    //commission Status
    val COMMISSION_AGENT = "1"
    val COMMISSION_CO_AGENT = "2"

    //include commission vat
    val COMMISSION_INCLUDE = "1"
    val COMMISSION_EXCLUDE = "0"

    //POI Tab Filter
    val TABFILTER_LOCATION = "1"
    val TABFILTER_PROJECT = "2"

    //Favorite

    val UNFAVORITE = "0"
    val FAVORITE = "1"

    //Utilities Type
    val UTILITIES_TYPE_LIST = "1"
    val UTILITIES_TYPE_DETAIL = "2"

    //Followed Status
    val FOLLOWED = "1"
    val UNFOLLOWED = "0"

    //Specific
    val PET_ALLOW = "1"
    val PET_NOTALLOW = "0"

    val FOREIGN_QUOTA_ALLOW = "1"
    val FOREIGN_QUOTA_NOTALLLOW = "0"

    val PENTHOUSE_ALLOW = "1"
    val PENTHOUSE_NOTALLLOW = "0"

    val DUPLEX_ALLOW = "1"
    val DUPLEX_NOTALLLOW = "0"

    val ALL_TERM_RENTAL = "0"
    val SHORT_TERM_RENTAL = "1"

    val NOT_SPECIFY_READY_TO_LIVE = "0"
    val READY_TO_LIVE = "1"

    val NOT_EXPIRING = "0"
    val EXPIRING = "1"

    /**
     * This is a Boolean, while EXPIRING above is the string "1", so the two expiry flags cannot be
     * compared with each other directly.
     */
    val EXPIRED = true
    val NOT_STICKY = "0"


    /**
     * Sticky codes skip "2", and NOT_STICKY above is "0".
     */
    val STICKY_ZONE_PROJECT = "1"
    val STICKY_ZONE = "3"
    val STICKY_PROJECT = "4"
    val STICKY_BOTTOM_PROJECT = "5"

    val FIRST_PAGE_ALL = "1"
    val FIRST_PAGE_SOME = "2"
    val NOT_FIRST_PAGE = "3"


    // FILTER STATIC
    val STATIC_PLUS = "+"
    val STATIC_MINUS = "-"


    //ROOM TYPE
    val ROOM_1 = 1
    val ROOM_2 = 2
    val ROOM_3 = 3
    val ROOM_4 = 4
    val ROOM_5 = 5
    val ROOM_6 = 6
    val ROOM_7 = 7
    val ROOM_8 = 8
    val ROOM_9 = 9
    val ROOM_10 = 10
    val ROOM_MORE = 11
    val ROOM_STUDIO = 20

    //PERIOD TIME ALL
    val PERIOD_ALL = "all"

    //PERIOD TIME 1 7 30 60
    val PERIOD_ONE_DAY = "1"
    val PERIOD_SEVEN_DAY = "7"
    val PERIOD_THIRTY_DAY = "30"
    val PERIOD_SIXTY_DAY = "60"

    val PERIOD_TODAY = 1
    val PERIOD_YESTERDAY = 2
    val PERIOD_SEVEN_DAY_NEW = 3
    val PERIOD_THIRTY_DAY_NEW = 4
    val PERIOD_SIXTY_DAY_NEW = 5

    //PERIOD TIME SEVEN THIRTY SIXTY DAY
    val PERIOD_TYPE_SEVEN_DAY = "1"
    val PERIOD_TYPE_THIRTY_DAY = "2"
    val PERIOD_TYPE_SIXTY_DAY = "3"

    //DEFAULT VALUE
    val ZONE = "zone"
    val PROJECT = "project"

    //Boost Status
    val STATUS_AUTOBOOST_ONLINE = "126"

    // Filter
    val GROUP = "12"
    val GROUP_SELECT = "13"
    val GROUP_SHOW_MYSTOCK = "14"

    // Distance
    val DISTANCE_2_KM = "2"
    val DISTANCE_1_KM = "1"
    val DISTANCE_0_5_KM = "0.5"

    // Detail Special
    val DETAIL_SPECIAL_PET = "0"
    val DETAIL_SPECIAL_FOREIGN_QUOTA = "1"
    val DETAIL_SPECIAL_PENTHOUSE = "2"
    val DETAIL_SPECIAL_DUPLEX = "3"


}
