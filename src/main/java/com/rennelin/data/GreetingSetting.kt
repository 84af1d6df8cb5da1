/*
 * Greeting settings whose defaults are the action update, an empty message and picture, and both
 * flags false.
 */
package com.rennelin.data

data class GreetingSetting(var action:String = "update",
                           var message:String = "",
                           var picture:String = "",
                           var status:Boolean = false,
                           var pictureFile:Boolean = false)
