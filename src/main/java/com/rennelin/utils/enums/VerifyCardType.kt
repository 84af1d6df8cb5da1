/*
 * Kinds of verification card, each carrying a fixed integer code: 1, 2 or 3.
 */
package com.rennelin.utils.enums

enum class VerifyCardType(val type: Int) {
    IDCARD_TYPE(1),
    PASSPORT_TYPE(2),
    COMPANY_TYPE(3)
}
