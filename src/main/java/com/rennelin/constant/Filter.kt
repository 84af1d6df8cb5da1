/*
 * Integer codes in three separate groups: filter categories 1 to 7, filter display styles 1 to 2,
 * and topic statuses -1 to 10. Values repeat across groups, so a code only has meaning together
 * with its group.
 */
package com.rennelin.constant

object Filter {
    const val FILTER_OTHER_TYPE = 1
    const val FILTER_PRICE_RANGE_TYPE = 2
    const val FILTER_ROOM_TYPE = 3
    const val FILTER_AREA_SIZE_TYPE = 4
    const val FILTER_LAND_SPACES = 5
    const val FILTER_USEFUL_SPACES = 6
    const val FILTER_BUILDING_CONDITION = 7


    const val FILTER_TYPE_CARD = 1
    const val FILTER_TYPE_CHECKBOX = 2

    //mystock status
    const val TOPIC_STATUS_OTHER = -1
    const val TOPIC_STATUS_ONLINE = 1
    const val TOPIC_STATUS_NEAR_EXPIRATION = 2
    const val TOPIC_STATUS_EDIT = 3
    const val TOPIC_STATUS_PENDING = 4
    const val TOPIC_STATUS_EXPIRE = 5
    const val TOPIC_STATUS_DRAFT = 6
    const val TOPIC_STATUS_CLOSED = 7
    const val TOPIC_STATUS_DELETE = 8
    const val TOPIC_STATUS_EDIT_GROUP = 9
    const val TOPIC_STATUS_INSIGHT_STATS = 10
}
