package com.rennelin.data

/**
 * A near-place type chip; typeId is one of the near-place type ids ("0" for all).
 */
data class TypeNearPlace(
    var name: String,
    var typeId: String,
    var active: Boolean = false
) {
    var isActive: Boolean
        get() = active
        @JvmName("setIsActive")
        set(value) {
            active = value
        }
}
