/*
 * Plain class of four integer ids and a typing value; equality is by reference.
 */
package com.rennelin.data

class MessageTyping(
    var formId: Int,
    var toId: Int,
    var webId: Int,
    var typeId: Int,
    var typing: Int,
)
