/*
 * Carries one analytics event, and its item name and id default to empty.
 */
package com.rennelin.data

data class AnalyticObject(val event: String,
                          val contentType: String,
                          val itemName: String = "",
                          val itemId: String = "")
