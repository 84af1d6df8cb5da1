/*
 * Gson fills the nullable id and username from the sub_mem_id_select and mem_username keys.
 */
package com.rennelin.data.credittransaction.subuser

import com.google.gson.annotations.SerializedName

data class SubUserItem(
    @SerializedName("sub_mem_id_select")
    var id: String?,
    @SerializedName("mem_username")
    var username: String?,
)
