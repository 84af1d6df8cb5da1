/*
 * Pairs a user ID string with a mutable list of IStock recommendations, both starting empty.
 */
package com.rennelin.data.room.Entity

import com.rennelin.data.istock.IStock

class RecommendEntity {
    var userID: String = ""
    var recommendList = mutableListOf<IStock>()
}
