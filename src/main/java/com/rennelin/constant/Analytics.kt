/*
 * Defines one read-only table of string labels and keys, and nothing else: no method here sends,
 * stores or changes them. The upper part holds `const val` labels in Title Case, worded as
 * screens, events and button presses. The lower part holds plain `val` keys, mostly in snake_case,
 * grouped under comments by screen. Callers only read these values, so there is no call order to
 * keep. Several differently named members hold the same text, so code that receives only the
 * string cannot tell which name produced it.
 */
package com.rennelin.constant

/**
 * As a Kotlin object it has exactly one instance. Each `const val` is copied into the code that
 * reads it when that code is compiled, so changing one means rebuilding its callers. Each plain
 * `val` is read from the instance at run time.
 */
object Analytics {

  /**
   * Holds the same text as STOCK_FAVORITE, so a receiver comparing strings sees the two as one
   * label.
   */
  const val ADD_FAVORITE="Add Favorite"

  /**
   * Same text as MENU_SHARE, so the two are interchangeable wherever only the value is compared.
   */
  const val SHARE="Share"
  const val REPORT="Report Stock"
  const val HOME_PAGE = "Home Page"

  const val EVENT_HOME="Home"
  const val EVENT_INBOX="Inbox"
  const val EVENT_MORE="More"
  /**
   * Equal to PROFILE_PAGE, so a string check cannot tell this event from that page.
   */
  const val EVENT_PROFILE = "Profile"
  const val EVENT_FAVORITE = "Favorite Stock"
  const val EVENT_STOCK_FILTER="Stock Filter"
  /**
   * Equal to MENU_INSIGHT_STATS. PRESS_INSIGHT_STATS adds the word Press, so it compares unequal
   * to both.
   */
  const val EVENT_INSIGHT_STATS="Insight Stats"
  const val EVENT_MYSTOCK_FILTER="MyStock Filter"

  //HOME PAGE Event
  const val HOME_OPEN_ARTICLE="Open Article"
  const val HOME_OPEN_PRESS_OTHER_BUILDING_BUTTON="Open Other Building Button"
  /**
   * Same text as TALK_OPEN_SEARCH.
   */
  const val HOME_OPEN_SEARCH="Open Search"
  const val HOME_OPEN_STOCK="Open Stock"
  const val HOME_OPEN_STOCK_TRANSPORT="Open Stock With Transports"
  const val HOME_OPEN_STOCK_CONDO_FILTER="Open Stock Condo Filter"
  const val OPEN_IMAGE = "Open Images"

  const val EVENT_STOCK="Stock"
  const val STOCK_FAVORITE = "Add Favorite"
  const val LINE="Line"
  const val MAIL="Email"
  const val TEL="Tel"
  const val MENU_EDIT = "Edit"
  const val PRESS_CONTACT = "Press Contact"
  const val PRESS_MAP = "Press Google Maps"
  const val STOCK_SELECT_RELATE = "Select Stock Relate"
  const val MENU_SHARE = "Share"
  const val QUICK_MESSAGE = "Quick Message"
  const val MENU_DELETE = "Delete"
  const val MENU_GROUP =  "Group"
  const val MENU_NOTE =  "Note"
  /**
   * MENU_CLOSE_DEAL and CLOSE_DEAL differ only in the case of one letter ("the" versus "The").
   * Kotlin string equality is case-sensitive, so they compare unequal unless equals is called with
   * ignoreCase = true.
   */
  const val MENU_CLOSE_DEAL = "Close the Deal"
  const val CLOSE_DEAL = "Close The Deal"
  const val MENU_INSIGHT_STATS = "Insight Stats"
  const val STOCK_RESET_BUTTON="Press Reset Button"
  const val STOCK_SORT_BUTTON="Press Sorting Button"
  const val PRESS_MORE="Press More"
  const val STOCK_CHANGE_CATEGORY = "Change Category"
  const val STOCK_CHANGE_GRIDLAYOUT_BUTTON="Change Card Layout"
  const val LAYOUT_SINGLE="Single"
  const val LAYOUT_DOUBLE="Double"

  const val MYSTOCK_PRESS_EXTEND="Press Extend"
  /**
   * Same text as INSIGHT_PRESS_BOOST.
   */
  const val MYSTOCK_PRESS_BOOST="Press Boost"
  const val MYSTOCK_PRESS_RENEW="Press Renew"
  const val MYSTOCK_PRESS_EDIT="Press Edit"
  const val MYSTOCK_PRESS_NOTE="Press Note"
  const val MYSTOCK_OVERALL="MyStock Overview"
  const val MYSTOCK_CARD="MyStock Card"
  const val MYSTOCK_CARD_MENU="MyStock Card Menu"
  const val TRANSACTION_PAGE = "Transaction"
  /**
   * LOOKING_PAGE and EVENT_LOOKING both hold "Looking".
   */
  const val LOOKING_PAGE = "Looking"
  const val NOTIFICATION_PAGE = "Notification"
  /**
   * CHAT_PAGE and CHAT hold the same value, "Chat".
   */
  const val CHAT_PAGE = "Chat"
  const val PROFILE_PAGE = "Profile"
  const val MYSTOCK_PAGE = "MyStock Page"
  const val CHAT = "Chat"
  const val LOOKING_PRESS_DETAIL ="Press Detail"
  const val EVENT_LOOKING = "Looking"
  const val EVENT_CREATE_STOCK = "Create Stock"
  /**
   * Equal to EVENT_TALK and TALK_PAGE: three names for one string.
   */
  const val CREATE_TALK = "Talk"
  /**
   * Its text "MentionMatch" differs from EVENT_MENTIONMATH, which holds "MentionMath", so the two
   * never compare equal.
   */
  const val CREATE_MENTIONMATH = "MentionMatch"
  const val EVENT_TALK = "Talk"
  const val TALK_PRESS_STORY = "Press Story"
  const val TALK_PRESS_STORY_LIKE_BUTTON="Press Story Like Button"
  const val TALK_PRESS_STORY_DETAIL="Press Story Detail"
  const val TALK_PRESS_STORY_COMMENT="Press Story Comment"
  const val TALK_CREATE_TALK="Create Talk"
  const val TALK_PRESS_MOREMENU_CARD = "Press More Menu Card"
  const val TALK_CREATE_MENTIONMATH_ACCEPT_AGENT="Accept Agent MentionMatch"
  const val PROFILE_PRESS_POST_TALK="Press Talk Post"
  const val PRESS_INSIGHT_STATS="Press Insight Stats"
  const val MENTIONMATH_PRESS_SEE_MENTIONMATH_CARD="Press See Mention Card"
  const val MENTIONMATH_PRESS_SEE_MATH_CARD="Press See Match Card"
  const val MENTIONMATH_SELECT_ALL_OFFER="Select All Offer"
  const val INBOX_OPEN_SETTING_MESSAGE="Open Setting Message"
  const val TALK_SELECT_EMOTICON="Select Emoticon"
  const val MENTIONMATH_PRESS_INFO="Press Infomation"
  /**
   * The value is "From Page", the same text as MENTIONMATH_FROM_PAGE, CREATE_STOCK_FROM_PAGE and
   * INSIGHT_FROM_PAGE, so all four are equal strings.
   */
  const val MENTIONMATH_PRESS_OFFER_CARD="From Page"
  const val MENTIONMATH_PRESS_DELETE_MENTION_CARD="Press Delete MentionMatch Card"
  const val MENTIONMATH_FROM_PAGE="From Page"
  const val CREATE_STOCK_MODE="Mode"
  /**
   * CREATE_STOCK_POST_TYPE and CREATE_STOCK_BUILDING_TYPE hold the same text as FILTER_POST_TYPE
   * and FILTER_BUILDING_TYPE respectively.
   */
  const val CREATE_STOCK_POST_TYPE="Post Type"
  const val CREATE_STOCK_BUILDING_TYPE="Building Type"
  const val CREATE_STOCK_MEMBER_TYPE = "Member Type"
  const val CREATE_STOCK_COMMISSION_TYPE = "Commission Type"
  const val CREATE_STOCK_FROM_PAGE = "From Page"
  const val CREATE_STOCK_PRESS_AVAILABLE_FROM ="Press Available From"
  const val CREATE_STOCK_PRESS_SHORT_TERM_CONTACT ="Press Short Term Contact"
  const val CREATE_STOCK_SAVE_DRAFT_ON_PAGE ="Press Save Draft On Page"
  const val CREATE_STOCK_TRANSLATE ="Press Auto Translate"
  const val CREATE_STOCK_ACCEPT_AGENT ="Accept Agent"
  const val INSIGHT_SUMMARY="Insight Summary"
  const val INSIGHT_FROM_PAGE="From Page"
  const val INSIGHT_PRESS_GRAPH="Press Graph"
  const val INSIGHT_PRESS_BOOST="Press Boost"

  const val STOCK_PAGE = "Stock Page"
  const val FILTER_EXPIRING = "Expiring Soon"
  /**
   * The value ends in a space, so it is not equal to CONDO_FILTER_FOREIGNER; trimming it would
   * make the two equal.
   */
  const val FILTER_FQ = "Foreigner Quota "
  const val FILTER_TERM_RENTAL = "Short Term Rental"
  const val FILTER_POST_TYPE = "Post Type"
  const val FILTER_BUILDING_TYPE = "Building Type"
  /**
   * Singular "Pet Allowed" here versus "Pets Allowed" in CONDO_FILTER_PET, so the two strings
   * differ.
   */
  const val FILTER_PET = "Pet Allowed"
  const val FILTER_ROOM_TYPE = "Room Type"
  const val FILTER_READY = "Ready To Live"
  const val FILTER_PRICE_RANGE = "Pricing Range"
  const val FILTER_CHECKBOX = "Check Box"
  const val MORE_BUY_CREDIT_FROM_PAGE="Buy Credit From Page"
  const val MORE_MENU_PAGE = "More Menu"
  const val TALK_CONTACT = "Contact"
  const val TALK_OPEN_SEARCH = "Open Search"
  const val TALK_PRESS_KEEP = "Press Keep"
  const val MORE_OPEN_MYWEB_FROM_PAGE = "Open Myweb From Page"
  const val MORE_PRESS_MANUAL_GUIDE = "Press Manual guide"
  const val INSTANTAGENT_REVIEW = "Review Agent"
  const val EVENT_INSTANTTAGENT = "InstantAgent"
  const val EVENT_MENTIONMATH = "MentionMath"
  const val EVENT_STOCK_DETAIL = "Stock Detail"
  const val EVENT_MYSTOCK_DETAIL = "MyStock Detail"
  const val EVENT_MYSTOCK = "MyStock"
  const val CONDO_FILTER_FOREIGNER = "Foreigner Quota"
  const val CONDO_FILTER_COLLAGE = "Near Collage"
  const val CONDO_FILTER_MONTH_RENT = "Monthly Rent"
  const val CONDO_FILTER_PET = "Pets Allowed"
  const val MYSTOCK_OPEN_GROUP="Open Group"
  const val MYSTOCK_OPEN_SEARCH_STOCK="Open Search Stock"
  const val MYSTOCK_OPEN_MULTI_BOOST="Open Multiple Boost"
  const val MYSTOCK_OPEN_MULTI_EXTEND="Open Multiple Extend"
  const val MYSTOCK_OPEN_MULTI_RENEW="Open Multiple Renew"

  const val TALK_PAGE = "Talk"

  /**
   * From here down the members are plain `val`, not `const val`. They are not compile-time
   * constants, so they cannot be annotation arguments, and Java reaches each one through a getter
   * on Analytics.INSTANCE rather than a static field. The KEY_PAGE_ values are Title Case names,
   * unlike the snake_case keys that follow.
   */
  val KEY_PAGE_TAB = "Tab Menu"
  val KEY_PAGE_MYSTOCK = "My Stock Main"
  val KEY_PAGE_MYSTOCK_DETAIL = "My Stock Detail"
  val KEY_PAGE_MYSTOCK_CREATE = "My Stock Create"
  val KEY_PAGE_NOTE = "Note Main"
  val KEY_PAGE_NOTE_CREATE = "Note Create"
  val KEY_PAGE_ISTOCK = "iStock Main"
  val KEY_PAGE_ISTOCKSEARCH = "iStock Search"
  val KEY_PAGE_ISTOCK_FOLLOW = "iStock Follow"
  val KEY_PAGE_ISTOCK_KEEP = "iStock Keep"
  val KEY_PAGE_ISTOCK_DETAIL = "iStock Detail"
  val KEY_PAGE_MESSAGE_CHAT = "Message Chat"
  /**
   * Same text as NOTIFICATION_PAGE in the const group.
   */
  val KEY_PAGE_NOTIFICATION = "Notification"
  val KEY_PAGE_ISTOCK_NEWLY = "Newly iStock"
  val KEY_PAGE_MORE = "More Main"
  val KEY_PAGE_PROFILE = "Profile Main"
  val KEY_PAGE_PROFILE_EDIT = "Profile Edit"
  val KEY_PAGE_PROFILE_CHANGEPASSWORD = "Profile Change Password"
  val KEY_PAGE_ARTICLE = "Article Main"
  val KEY_PAGE_ARTICLE_DETAIL = "Article Detail"
  val KEY_PAGE_TALK = "Talk Main"
  val KEY_PAGE_RECOMMEND = "Recommend"
  val KEY_PAGE_RECOMMEND_DETAIL = "Recommend Detail"
  val KEY_PAGE_CREDITSHOP = "Credit's Shop"
  val KEY_PAGE_ISTOCKSHOP = "iStock's Shop"
  val KEY_PAGE_CREDITTRANSACTION = "Credit Transaction"

  //Menu
  val KEY_MENU_MYSTOCK = "menu_mystock"
  val KEY_MENU_ISTOCK = "menu_istock"
  val KEY_MENU_TALK = "menu_talk"
  val KEY_MENU_MESSAGE = "menu_message"
  val KEY_MENU_NOTIFICATION = "menu_notification"
  val KEY_MENU_MORE = "menu_more"

  //My Stock Main
  val KEY_MYSTOCK_NEWTOPIC = "mystock_newtopic_button"
  val KEY_MYSTOCK_NEWTOPIC_CREATENEW = "mystock_newcreate_topic"
  val KEY_MYSTOCK_NEWTOPIC_CONTINUE = "mystock_continuecreate_topic"
  val KEY_MYSTOCK_FILTER = "mystock_filter"
  val KEY_MYSTOCK_BOOST = "mystock_boost"
  val KEY_MYSTOCK_BOOST_CONFIRM = "mystock_boost_confirm"
  val KEY_MYSTOCK_RENEW = "mystock_renew"
  val KEY_MYSTOCK_RENEW_CONFIRM = "mystock_renew_confirm"
  /**
   * The value uses the menu_ prefix rather than mystock_, unlike the rest of this group.
   */
  val KEY_MYSTOCK_NOTE = "menu_note"
  val KEY_MYSTOCK_EDIT = "mystock_edit"
  val KEY_MYSTOCK_DELETE = "mystock_delete"
  val KEY_MYSTOCK_CLOSE = "mystock_close"
  val KEY_MYSTOCK_CREDITSHOP = "mystock_open_creditshop"
  val KEY_MYSTOCK_SHARE = "mystock_share"

  //Note Main
  val KEY_NOTE_CREATE = "note_create"
  val KEY_NOTE_DELETE = "note_delete"
  val KEY_NOTE_OPEN = "note_open"
  val KEY_NOTE_EDIT = "note_edit"

  //iStock Main
  val KEY_ISTOCK_FILTER_CONDO = "istock_filter_condo"
  val KEY_ISTOCK_FILTER_HOME = "istock_filter_home"
  val KEY_ISTOCK_FILTER_LAND = "istock_filter_land"
  val KEY_ISTOCK_SEARCH = "istock_search"
  val KEY_ISTOCK_KEEP = "istock_keep"
  val KEY_ISTOCK_UNKEEP = "istock_unkeep"

  //iStock Follow
  val KEY_ISTOCKFOLLOW_FOLLOW_CONDO = "istockfollow_follow_condo"
  val KEY_ISTOCKFOLLOW_FOLLOW_HOME = "istockfollow_follow_home"
  val KEY_ISTOCKFOLLOW_FOLLOW_LAND = "istockfollow_follow_land"
  val KEY_ISTOCKFOLLOW_FOLLOW_PROJECT = "istockfollow_follow_project"
  val KEY_ISTOCKFOLLOW_UNFOLLOW_CONDO = "istockfollow_unfollow_condo"
  val KEY_ISTOCKFOLLOW_UNFOLLOW_HOME = "istockfollow_unfollow_home"
  val KEY_ISTOCKFOLLOW_UNFOLLOW_LAND = "istockfollow_unfollow_land"
  val KEY_ISTOCKFOLLOW_UNFOLLOW_PROJECT = "istockfollow_unfollow_project"

  //iStock Keep
  val KEY_ISTOCKKEEP_UNKEEP = "istockkeep_unkeep"
  val KEY_ISTOCKKEEP_EXPIRED = "istockkeep_showexpired"
  val KEY_ISTOCKKEEP_DETAIL = "istockkeep_opendetail"
  val KEY_ISTOCKKEEP_SHOP = "istockkeep_open_istockshop"

  //iStock Detail
  val KEY_ISTOCKDETAIL_KEEP = "istockdetail_keep"
  val KEY_ISTOCKDETAIL_UNKEEP = "istockdetail_unkeep"
  val KEY_ISTOCKDETAIL_MENU_REPORT = "istockdetail_report"
  val KEY_ISTOCKDETAIL_PREVIEWIMAGE = "istockdetail_preview_image"
  val KEY_ISTOCKDETAIL_OPEN_CHAT = "istockdetail_openchat"
  val KEY_ISTOCKDETAIL_OPEN_PHONE = "istockdetail_callphone"
  val KEY_ISTOCKDETAIL_OPEN_RELATED = "istockdetail_openrelate"
  val KEY_ISTOCKDETAIL_SENDCOMMENT = "istockdetail_sendcomment"
  /**
   * Unlike its neighbours, the value ends in an underscore. Joining a suffix to it, as in
   * "istockdetail_automessage_" + 2, gives "istockdetail_automessage_2".
   */
  val KEY_ISTOCKDETAIL_AUTOMESSAGE = "istockdetail_automessage_"
  val KEY_ISTOCKDETAIL_OPEN_EMAIL = "istockdetail_openemail"
  val KEY_ISTOCKDETAIL_EDITLOG = "istockdetail_lastestedit"
  val KEY_ISTOCKDETAIL_SUBCOMMENT_VIEW = "istockdetail_viewreply"
  val KEY_ISTOCKDETAIL_SUBCOMMENT_SEND = "istockdetail_sendreply"
  val KEY_ISTOCKDETAIL_MAP = "istockdetail_map"

  //iStock Search
  val KEY_ISTOCK_FILTER_LOCATION = "istock_filter_location"
  val KEY_ISTOCK_FILTER_PROJECT = "istock_filter_project"
  val KEY_ISTOCK_FILTER_PUBLIC_TRANSPORT = "istock_filter_public_transport"
  val KEY_ISTOCK_FILTER_SCHOOL = "istock_filter_school"
  val KEY_ISTOCK_EXPIRED = "istock_showexpired"
  val KEY_ISTOCK_DETAIL = "istock_opendetail"
  val KEY_ISTOCK_MENU_KEEP = "istock_menu_keep"
  val KEY_ISTOCK_SHOP = "istock_open_istockshop"

  // iStock Newly
  val KEY_ISTOCKNEWLY_DETAIL = "istocknewly_opendetail"
  val KEY_ISTOCKNEWLY_EXPIRED = "istocknewly_showexpired"
  val KEY_ISTOCKNEWLY_ISTOCKSHOP = "istocknewly_open_istockshop"

  // Notification
  val KEY_NOTIFICATION_OPEN = "notification_type_"
  val KEY_NOTIFICATION_ISTOCK_EXPIRED = "notification_showexpired"
  val KEY_NOTIFICATION_OPEN_ISTOCKSHOP = "notification_open_istockshop"

  //Chat
  val KEY_MESSAGECHAT_OPEN_DETAIL = "messagechat_open_topicdetail"
  val KEY_MESSAGECHAT_ATTACH_IMAGE = "messagechat_attach_image"
  val KEY_MESSAGECHAT_SEND = "messagechat_send_message"

  //MyStock Detail
  val KEY_MYSTOCKDETAIL_SHARE = "mystockdetail_share"
  val KEY_MYSTOCKDETAIL_EDIT = "mystockdetail_edit"
  val KEY_MYSTOCKDETAIL_DELETE = "mystockdetail_delete"
  val KEY_MYSTOCKDETAIL_PREVIEWIMAGE = "mystockdetail_preview_image"
  val KEY_MYSTOCKDETAIL_SENDCOMMENT = "mystockdetail_sendcomment"
  val KEY_MYSTOCKDETAIL_UPDATESTATUS = "mystockdetail_update_status"
  val KEY_MYSTOCKDETAIL_SUBCOMMENT_VIEW = "mystockdetail_viewreply"
  val KEY_MYSTOCKDETAIL_SUBCOMMENT_SEND = "mystockdetail_sendreply"
  val KEY_MYSTOCKDETAIL_MAP = "mystockdetail_map"

  //MyStock Create
  val KEY_MYSTOCKCREATE_SAVEDRAFT_STEP2 = "mystockcreate_second_savedraft"
  val KEY_MYSTOCKCREATE_SAVEDRAFT_STEP3 = "mystockcreate_third_savedraft"
  val KEY_MYSTOCKCREATE_PUBISH = "mystockcreate_third_publish"
  val KEY_MYSTOCKCREATE_SAVEEDIT = "mystockcreate_third_saveedit"
  val KEY_MYSTOCKCREATE_EXIT = "mystockcreate_exit"
  val KEY_MYSTOCKCREATE_CREDITSHOP = "mystockcreate_open_creditshop"
  val KEY_MYSTOCKCREATE_LOCATION_EDIT = "mystockcreate_edit_map"

  //Note Create
  val KEY_NOTECREATE_CREATE = "notecreate_create"
  val KEY_NOTECREATE_EDIT = "notecreate_saveedit"

  // iStock Search
  val KEY_ISTOCKSEARCH_TOPICTYPE_SELL_ACTIVE = "istock_search_topictype_sell_active"
  val KEY_ISTOCKSEARCH_TOPICTYPE_RENT_ACTIVE = "istock_search_topictype_rent_active"
  val KEY_ISTOCKSEARCH_TOPICTYPE_SELLDOWN_ACTIVE = "istock_search_topictype_selldown_active"
  val KEY_ISTOCKSEARCH_ACCEPT_AGENT_ACTIVE = "istock_search_accept_agent_active"
  val KEY_ISTOCKSEARCH_ACCEPT_COAGENT_ACTIVE = "istock_search_accept_coagent_active"

  val KEY_ISTOCKSEARCH_TOPICTYPE_SELL_INACTIVE = "istock_search_topictype_sell_inactive"
  val KEY_ISTOCKSEARCH_TOPICTYPE_RENT_INACTIVE = "istock_search_topictype_rent_inactive"
  val KEY_ISTOCKSEARCH_TOPICTYPE_SELLDOWN_INACTIVE = "istock_search_topictype_selldown_inactive"
  val KEY_ISTOCKSEARCH_ACCEPT_AGENT_INACTIVE = "istock_search_accept_agent_inactive"
  val KEY_ISTOCKSEARCH_ACCEPT_COAGENT_INACTIVE = "istock_search_accept_coagent_inactive"

  /**
   * Both price keys end in an underscore, so a value appended after them stays separated:
   * "istock_search_minprice_" + 5000 gives "istock_search_minprice_5000".
   */
  val KEY_ISTOCKSEARCH_MINPRICE = "istock_search_minprice_"
  val KEY_ISTOCKSEARCH_MAXPRICE = "istock_search_maxprice_"
  /**
   * The only value in this group with capital letters. Matching is case-sensitive, so
   * "istock_search_price_id" would not equal it.
   */
  val KEY_ISTOCKSEARCH_PRICE_ID = "istock_search_price_ID"
  val KEY_ISTOCKSEARCH_SUBMIT = "istock_search_submit"
  val KEY_ISTOCKSEARCH_RESET = "istock_search_reset"

  // More
  val KEY_MOREMENU_PROFILE = "menu_profile"
  val KEY_MOREMENU_TAX = "menu_tax"
  val KEY_MOREMENU_ARTICLE = "menu_article"
  /**
   * Same value as KEY_MENU_TALK, so the two keys cannot be told apart by their text.
   */
  val KEY_MOREMENU_TALK = "menu_talk"
  val KEY_MOREMENU_RECOMMEND = "menu_recommend"
  val KEY_MOREMENU_CREDITSHOP = "menu_creditshop"
  val KEY_MOREMENU_MANUAL = "menu_manual"
  val KEY_MOREMENU_AGREEMENT = "menu_agreement"
  val KEY_MOREMENU_LOGOUT = "menu_logout"
  val KEY_MOREMENU_CREDITTRANSACTION = "menu_credittransaction"

  // Profile
  val KEY_PROFILE_OPEN_CREDITSHOP = "profile_menu_creditshop"
  val KEY_PROFILE_VERIFY = "profile_verify"
  val KEY_PROFILE_MENU_EDIT = "profile_edit"
  val KEY_PROFILE_MENU_CHANGEPASSWORD = "profile_changepassword"

  // Profile Edit
  val KEY_PROFILEEDIT_SAVEEDIT = "profileedit_save"

  // Profile Change Password
  val KEY_PROFILECHANGEPASSWORD_SUBMIT = "profilechangepassword_update"

  // Article
  val KEY_ARTICLE_SEARCH = "article_search"
  /**
   * All three article keys end in an underscore. Text joined after each, such as an index 3, gives
   * "article_selected_3", "article_opendetail_banner_3" or "article_opendetail_list_3".
   */
  val KEY_ARTICLE_SELECTED = "article_selected_"
  val KEY_ARTICLE_DETAIL_BANNER = "article_opendetail_banner_"
  val KEY_ARTICLE_DETAIL_LIST = "article_opendetail_list_"
  val KEY_ARTICLEDETAIL_SHARE="articledetail_share"
  val KEY_ARTICLEDETAIL_OPEN_RELATED="articledetail_openrelate"
  val KEY_ARTICLEDETAIL_SENDCOMMENT="articledetail_sendcomment"
  val KEY_ARTICLEDETAIL_SUBCOMMENT_VIEW = "articledetail_viewreply"
  val KEY_ARTICLEDETAIL_SUBCOMMENT_SEND = "articledetail_sendreply"

  // Talk
  val KEY_TALK_CREATE = "talk_create"
  val KEY_TALK_LIKE = "talk_like"
  val KEY_TALK_UNLIKE = "talk_unlike"
  val KEY_TALK_COMMENT_VIEW = "talk_viewall_comment"
  val KEY_TALK_COMMENT_SEND = "talk_comment"

  // Recommend
  val KEY_RECOMMEND_DETAIL = "recommend_opendetail"
  val KEY_RECOMMENDDETAIL_SENDCOMMENT = "recommenddetail_sendcomment"
  val KEY_RECOMMENDDETAIL_SUBCOMMENT_VIEW = "recommenddetail_viewreply"
  val KEY_RECOMMENDDETAIL_SUBCOMMENT_SEND = "recommenddetail_sendreply"
  val KEY_RECOMMENDDETAIL_MAP = "recommenddetail_map"

  //Credits Shop
  val KEY_CREDITSHOP_SELECTED = "creditshop_package_"

  //iStocks Shop
  val KEY_ISTOCKSHOP_SELECTED = "istockshop_package_"
  val KEY_ISTOCKSHOP_PURCHASE = "istockshop_purchase_confirm"
  val KEY_ISTOCKSHOP_OPEN_CREDITSHOP = "istockshop_open_creditshop"

  // Credit Transaction
  val KEY_CREDITTRANSACTION_DEPOSIT = "credittransaction_deposit"
  val KEY_CREDITTRANSACTION_WITHDRAW = "credittransaction_withdraw"
}
