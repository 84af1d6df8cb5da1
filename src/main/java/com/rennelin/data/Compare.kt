/*
 * Holds the seePost and clickPost values for one date, all kept as strings.
 */
package com.rennelin.data

data class Compare(var date : String,
                   var seePost : String,
                   var clickPost : String) {
}
