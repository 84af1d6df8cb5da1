/*
 * String action names for socket, logout and feature events, all distinct, with every name after
 * the first two carrying a feature_ prefix.
 */
package com.rennelin.constant

object IntentFilter {
    const val SOCKET = "socket"
    const val LOGOUT = "logout"
    const val TAB = "feature_tab"
    const val MYSTOCK = "feature_mystock"
    const val PROFILE = "feature_profile"
    const val NOTIFICATION = "feature_notification"
    const val STOCK = "feature_stock"
    const val STOCK_ACTIVITY = "feature_stock_activity"
    const val INSTANT_AGENT = "feature_instant_agent"
    const val KEYMINDER = "feature_keyminder"
    const val MESSAGE = "feature_message"
    const val VERIFY_EMAIL = "feature_verify_email"
}
