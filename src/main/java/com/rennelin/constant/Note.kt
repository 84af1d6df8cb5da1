/*
 * Note screen modes as strings: edit is 1, create is 2.
 */
package com.rennelin.constant

object Note {
    val MODE_EDIT = "1"
    val MODE_CREATE = "2"
}
