/*
 * Font key strings for Sarabun weights and their italic variants, plus the short weight keys bold,
 * regular and light.
 */
package com.rennelin.constant

object Font {
    const val thSarabunExtraBoldItalic = "th-sarabun-extra-bold-italic"
    const val thSarabunSemiBoldItalic = "th-sarabun-semi-bold-italic"
    const val thSarabunBoldItalic = "th-sarabun-bold-italic"
    const val thSarabunMediumItalic = "th-sarabun-medium-italic"
    const val thSarabunLightItalic = "th-sarabun-light-italic"
    const val thSarabunExtraLightItalic = "th-sarabun-extra-light-italic"
    const val thSarabunThinItalic = "th-sarabun-thin-italic"
    const val thSarabunItalic = "th-sarabun-italic"
    const val thSarabunExtraBold = "th-sarabun-extra-bold"
    /**
     * This value, like those of thSarabunNewBold and thSarabunRegular, uses the "th-new-" prefix
     * instead of "th-sarabun-", so a key cannot be built from a constant's name.
     */
    const val thSarabunSemiBold = "th-new-semi-bold"
    const val thSarabunBold = "th-sarabun-bold"
    const val thSarabunNewBold = "th-new-bold"
    const val thSarabunMedium = "th-sarabun-medium"
    const val thSarabunLight = "th-sarabun-light"
    const val thSarabunRegular = "th-new-regular"
    const val thSarabunExtraLight = "th-sarabun-extra-light"
    const val thSarabunThin = "th-sarabun-thin"

    const val bold = "bold"
    const val regular = "regular"
    const val light = "light"


}
