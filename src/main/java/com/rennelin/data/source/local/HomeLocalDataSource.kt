/*
 * Reads and writes whether the KeyMinder popup should be shown.
 */
package com.rennelin.data.source.local

interface HomeLocalDataSource {
    fun getShowKeyMinderPopup(): Boolean
    fun setShowKeyMinderPopup(isShow: Boolean)
}
