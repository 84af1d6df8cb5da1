/*
 * Carries a group's id, name, color and web list as strings, all empty by default.
 */
package com.rennelin.data.request

data class GroupRequest(
    var id:String = "",
    var name:String = "",
    var color:String = "",
    var webList:String = ""
)
