/*
 * Identifies filter categories by explicit type numbers 1 to 7, independent of declaration order.
 */
package com.rennelin.utils.enums.filter

enum class TopicFilterType(val type: Int) {
    FILTER_OTHER_TYPE(1),
    FILTER_PRICE_RANGE_TYPE(2),
    FILTER_ROOM_TYPE(3),
    FILTER_AREA_SIZE_TYPE(4),
    FILTER_LAND_SPACES(5),
    FILTER_USEFUL_SPACES(6),
    FILTER_BUILDING_CONDITION(7)
    ;
}
