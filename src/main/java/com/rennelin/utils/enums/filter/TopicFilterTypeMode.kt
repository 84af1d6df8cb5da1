/*
 * Filter modes carry explicit numbers 0, 1, 3, 4 and 5, independent of declaration order.
 */
package com.rennelin.utils.enums.filter

enum class TopicFilterTypeMode(val mode: Int){
    FILTER_MODE_STOCK(0),
    FILTER_MODE_MYSTOCK(1),
    FILTER_MODE_CREATE_LOOKING(3),
    FILTER_MODE_AUTOMATE_BOOST(4),
    FILTER_MODE_MULTI_ACTION(5),
    ;
}
