/*
 * Intent extra keys for the boost preview summary screen.
 */
@file:JvmName("BoostPreviewSummaryFragmentKt")

package com.rennelin.ui.boost.preview

internal const val AUTOMATE_TYPE = "AUTOMATE_TYPE"
internal const val MYSTOCK_SELECTED = "MYSTOCK_SELECTED"
