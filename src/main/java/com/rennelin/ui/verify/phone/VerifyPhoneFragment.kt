package com.rennelin.ui.verify.phone

const val DIALOG_INTER_CALLING = "DIALOG_INTER_CALLING"
/**
 * The dial code is kept as a string with its leading plus.
 */
const val COUNTRY_CODE_THAI = "+66"
