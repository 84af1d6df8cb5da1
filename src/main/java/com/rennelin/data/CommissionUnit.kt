/*
 * Pairs a commission unit's id string with its unitName.
 */
package com.rennelin.data

data class CommissionUnit(var id : String,
                          var unitName : String
                          ) {
}
