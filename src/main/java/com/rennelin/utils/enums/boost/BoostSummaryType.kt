package com.rennelin.utils.enums.boost

/**
 * Three summary kinds as plain constants, with no data or methods attached.
 */
enum class BoostSummaryType {
    SUMMARY_HEADER,
    SUMMARY_ITEMS,
    SUMMARY_EXPAND
    ;
}
