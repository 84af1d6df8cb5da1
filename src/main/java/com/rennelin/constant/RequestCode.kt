/*
 * Holds one shared set of Int codes, grouped into numeric blocks by feature: the 100s for images,
 * the 200s for selectors, the 300s for stock, the 500s for talk, and so on through the 5000s. Most
 * are val, but three are var, so any caller may reassign them, and every reader of this single
 * object then sees the new value.
 */
package com.rennelin.constant

object RequestCode {
    val SELECT_IMAGE_GALLERY = 100
    val CAMERA = 101
    val REORDER_IMAGE = 102
    val PROJECT_SELECTOR = 200
    val LOCATION_SELECTOR = 201
    val UNIVERSITY_SELECTOR = 202
    val TRANSIT_SELECTOR = 203
    val STOCK_COMMENT = 300
    val STOCK_REPLY = 301
    val STOCK_DESCRIPTION_CREATE = 302
    val STOCK_DESCRIPTEION_TEMPLATE_CREATE = 303
    val STOCK_FAVORITE = 304
    val STOCK_SEARCH = 305

    val ISTOCK_SELECT = 401
    val ISTOCK_FOLLOW = 402
    val ISTOCK_DETAIL = 403
    val ISTOCK_PACKAGE = 404
    val ISTOCK_FAVORITE = 405
    val ISTOCK_SELECT_LOCATION = 406

    val TALK_REQUEST_UPDATE = 500
    val TALK_CREATE = 501
    val TALK_EDIT = 502
    val TALK_DETAIL = 503
    val TALK_FAVORITE = 504

    val CREDITCARD_ADD = 600
    val REFILL_CREDIT = 601
    /**
     * Unlike its neighbours this is var, so its value can change at run time.
     */
    var REFILL_GROUP = 602

    val PROFILE_VERIFY = 700
    val PROFILE_EDIT = 701
    val TAX_EDIT = 702
    val REGISTER = 800

    /**
     * 123 sits outside the block scheme and clashes with no other code here.
     */
    val GOOGLE_SIGNIN = 123

    val MESSAGE_CHAT = 900

    val NOTIFICATION_UPDATE = 1100

    val MAP_SELECTOR = 1200
    val TEXTINPUT = 1300

    val MYSTOCK_DETAIL = 1400
    val MYSTOCK_NOTE = 1401
    val MYSTOCK_CREATE = 1402
    /**
     * 14021 appends a digit to MYSTOCK_CREATE's 1402, which keeps it clear of 1400–1408.
     */
    val MYSTOCK_CREATE_FIRST = 14021
    val MYSTOCK_EDIT = 1403
    val MYSTOCK_MULTI_RENEW = 1404
    val MYSTOCK_MULTI_BOOST = 1405
    val MYSTOCK_REUSE = 1406
    val MYSTOCK_SEARCH = 1407
    val MYSTOCK_AUTO_BOOST = 1408

    val SETTING = 1500

    val PHOTO_WITH_CAPTION = 1600

    val INSTANT_AGENT_DETAIL = 1700
    val INSTANT_AGENT_CREATE = 1701
    val INSTANT_AGENT_EDIT = 1702
    val INSTANT_AGENT_INTERESTED_LIST = 1703
    val INSTANT_AGENT_PROFILE = 1704
    val INSTANT_AGENT_SELECT_AGENT = 1705
    val INSTANT_AGENT_REVIEW = 1706
    val INSTANT_AGENT_TUTORIAL = 1707
    val INSTANT_AGENT_RENEW = 1708

    val GROUP_CREATE = 1800
    val GROUP_SELECT_MYSTOCK = 1801

    val DIALOG_QUICK_REPLY = 1900
    val DIALOG_QUICK_REPLY_SELECTED = 1901

    val OPEN_MENTIONMATCH = 2000
    val NOTIFICATION_MULTI_SELECT = 2001

    val OPEN_STATISTIC = 3000
    val SELECT_MYSTOCK_MATCH = 4000
    val SELECT_MYSTOCK = 5000

    val INSTANT_CONDITION = 5001
    val INSTANT_INTRO_TITILE_JOB = 5002
    val INSTANT_AGENT_SELECTED = 5003

    /**
     * 5002 and 5003 equal INSTANT_INTRO_TITILE_JOB and INSTANT_AGENT_SELECTED, so checking the
     * value alone matches both names.
     */
    val KEYMINDER_STATION = 5002
    val KEYMINDER_PURCHASE = 5003
    val KEYMINDER_CREATE = 5004
    val KEYMINDER_EDIT = 5005
    val KEYMINDER_RENEW = 5006
    val KEYMINDER_QR = 5007
    val KEYMINDER_DETAIL = 5008
    val KEYMINDER_CHECK_PROBLEM = 5009
    val KEYMINDER_AGENT_REQEUST_KEY = 5010

    /**
     * 5011 follows directly after the keyminder block.
     */
    var REQUEST_CHECK_SETTINGS = 5011

    var INAPP_UPDATE = 7788
}
