package com.rennelin.data.stock

/**
 * Every property has a default, so an instance can be created empty and filled in later.
 */
data class StockUtilities(
        var value: String = "",
        var icon: Int = 1,
        var averageValue: String = "")

/** The icon resource, read by the stagger-grid adapter as getIcon(). */
fun StockUtilities.getIcon() = icon
