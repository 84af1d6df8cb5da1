/*
 * Tags the media attached to content as none, an image or a sticker.
 */
package com.rennelin.utils.enums

enum class MediaType {
    NONE,
    IMAGE,
    STICKER
}
