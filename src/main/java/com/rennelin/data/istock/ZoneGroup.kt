/*
 * Holds one named group and the ZoneList entries Gson reads from the zonelist key.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class ZoneGroup (

        @SerializedName("group")
        var group : String,

        @SerializedName("zonelist")
        var zone : ArrayList<ZoneList>
)
