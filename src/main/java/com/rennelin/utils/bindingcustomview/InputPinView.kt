package com.rennelin.utils.bindingcustomview

/**
 * One key for each of six PIN/OTP positions. Each key's value equals its own name.
 */
const val PIN_OTP_FOCUS_1 = "PIN_OTP_FOCUS_1"
const val PIN_OTP_FOCUS_2 = "PIN_OTP_FOCUS_2"
const val PIN_OTP_FOCUS_3 = "PIN_OTP_FOCUS_3"
const val PIN_OTP_FOCUS_4 = "PIN_OTP_FOCUS_4"
const val PIN_OTP_FOCUS_5 = "PIN_OTP_FOCUS_5"
const val PIN_OTP_FOCUS_6 = "PIN_OTP_FOCUS_6"
