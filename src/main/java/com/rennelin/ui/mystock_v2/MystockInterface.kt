/*
 * Callback contract that passes a single OverviewNotification item to its implementer.
 */
package com.rennelin.ui.mystock_v2

import com.rennelin.data.mystock_new.OverviewNotification

interface MystockInterface {
    fun getItemNotificationOverview(item : OverviewNotification)
}
