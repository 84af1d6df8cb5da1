package com.rennelin.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only if the whole text stays a decimal number of at most digitsBeforeDot digits
 * before the point and digitsAfterDot after it, with an optional leading minus sign. With (5, 2),
 * "12345.67" is accepted and "123456" or "1.234" are refused.
 */
class DecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {

    private val pattern = Regex("-?[0-9]{0,$digitsBeforeDot}(\\.[0-9]{0,$digitsAfterDot})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        // null keeps the edit as typed; an empty string drops it.
        return if (pattern.matches(result)) null else ""
    }
}
