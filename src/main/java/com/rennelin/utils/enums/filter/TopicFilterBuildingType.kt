/*
 * Maps integer building-type codes to localized display strings and to a project-type check.
 * Callers pass a raw Int rather than an enum value, so both lookups compare against ordinal. That
 * makes the declaration order of the constants the meaning of each stored code.
 */
package com.rennelin.utils.enums.filter

import android.content.Context
import com.rennelin.R

/**
 * Order matters: each constant's ordinal is its integer code, from 0 for BUILDING_TYPE_ALL to 12
 * for BUILDING_TYPE_WAREHOUSE, so inserting or reordering constants changes what every stored code
 * means.
 */
enum class TopicFilterBuildingType {
    BUILDING_TYPE_ALL,
    BUILDING_TYPE_CONDO,
    BUILDING_TYPE_HOME,
    BUILDING_TYPE_LAND,
    BUILDING_TYPE_COMMERCIAL_BUILDING,
    BUILDING_TYPE_OFFICE,
    BUILDING_TYPE_TOWN_HOME,
    BUILDING_TYPE_HOME_OFFICE,
    BUILDING_TYPE_RETAIL,
    BUILDING_TYPE_SHOWROOM,
    BUILDING_TYPE_HOTEL,
    BUILDING_TYPE_FACTORY,
    BUILDING_TYPE_WAREHOUSE,
    ;

    companion object {

        /**
         * Resolves the label through Context.getString; for example, type 2 matches
         * BUILDING_TYPE_HOME.ordinal and returns the filter_topic_building_home string.
         */
        fun name(type: Int, context: Context): String {
            return when (type) {
                BUILDING_TYPE_ALL.ordinal -> {
                    context.getString(R.string.all_all)
                }
                BUILDING_TYPE_CONDO.ordinal -> {
                    context.getString(R.string.filter_topic_building_condo)
                }
                BUILDING_TYPE_HOME.ordinal -> {
                    context.getString(R.string.filter_topic_building_home)
                }
                BUILDING_TYPE_LAND.ordinal -> {
                    context.getString(R.string.filter_topic_building_land)
                }
                BUILDING_TYPE_COMMERCIAL_BUILDING.ordinal -> {
                    context.getString(R.string.filter_topic_building_commercial_building)
                }
                BUILDING_TYPE_OFFICE.ordinal -> {
                    context.getString(R.string.filter_topic_building_office)
                }
                BUILDING_TYPE_TOWN_HOME.ordinal -> {
                    context.getString(R.string.filter_topic_building_townhome)
                }
                BUILDING_TYPE_HOME_OFFICE.ordinal -> {
                    context.getString(R.string.filter_topic_building_home_office)
                }
                BUILDING_TYPE_RETAIL.ordinal -> {
                    context.getString(R.string.filter_topic_building_retail)
                }
                BUILDING_TYPE_SHOWROOM.ordinal -> {
                    context.getString(R.string.filter_topic_building_showroom)
                }
                BUILDING_TYPE_HOTEL.ordinal -> {
                    context.getString(R.string.filter_topic_building_hotel)
                }
                BUILDING_TYPE_FACTORY.ordinal -> {
                    context.getString(R.string.filter_topic_building_factory)
                }
                BUILDING_TYPE_WAREHOUSE.ordinal -> {
                    context.getString(R.string.filter_topic_building_warehouse)
                }
                else -> {
                    // Any code outside 0..12, such as -1 or 13, gets the same label as
                    // BUILDING_TYPE_ALL.
                    context.getString(R.string.all_all)
                }
            }
        }

        /**
         * True only for codes 1, 2 and 6 (condo, home, town home); every other code, including
         * out-of-range ones, returns false.
         */
        fun isProjectType(type: Int): Boolean {
            return ( type == BUILDING_TYPE_CONDO.ordinal ||
                    type == BUILDING_TYPE_HOME.ordinal ||
                    type == BUILDING_TYPE_TOWN_HOME.ordinal)
        }
    }
}
