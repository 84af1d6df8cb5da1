/*
 * Formats prices with grouping separators and at most one or two fraction digits. Input can be a
 * string, which may already contain commas, or a double.
 */
package com.rennelin.utils

import java.text.DecimalFormat

class DecimalUtils {
    companion object {
        private val SIMPLE_FORMAT = "#,###.#"
        private val TWODECIMAL_FORMAT = "#,###.##"

        fun getPriceDecimal(price: String): String {
            var _price = price
            // Commas are removed before parsing, so "1,234.56" is reformatted as "1,234.6". Input
            // that is still not numeric is returned unchanged. Trailing zero fractions are
            // dropped, so "1200" becomes "1,200".
            if (_price.replace(",", "").toDoubleOrNull() != null) {
                _price = DecimalFormat(SIMPLE_FORMAT).format(
                    _price.replace(",", "").toDouble()
                )
            }
            return _price
        }

        fun getPriceTwoDecimal(price: String): String {
            var _price = price

            if (_price.replace(",", "").toDoubleOrNull() != null) {
                _price = DecimalFormat(TWODECIMAL_FORMAT).format(
                    _price.replace(",", "").toDouble()
                )
            }
            return _price
        }

        /**
         * This overload has the same name as the string version but keeps up to two fraction
         * digits instead of one.
         */
        fun getPriceDecimal(price: Double): String {
            return try {
                DecimalFormat(TWODECIMAL_FORMAT).format(price)

            } catch (e: Exception) {
                price.toString()
            }
        }
    }
}
