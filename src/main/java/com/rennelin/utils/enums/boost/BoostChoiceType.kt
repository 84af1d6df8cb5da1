/*
 * Three boost actions as plain constants, with no data or methods attached.
 */
package com.rennelin.utils.enums.boost

enum class BoostChoiceType {
    AUTOMATE_BOOST,
    BOOST_NOW,
    CANCEL_BOOST
    ;
}
