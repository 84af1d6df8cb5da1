/*
 * Facebook permission names; the list is one shared mutable instance.
 */
package com.rennelin.constant

object Facebook {

    val permission:ArrayList<String> = arrayListOf("email", "public_profile")
}
