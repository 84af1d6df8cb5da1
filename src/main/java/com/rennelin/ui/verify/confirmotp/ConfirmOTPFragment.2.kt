package com.rennelin.ui.verify.confirmotp

/**
 * Each key string equals its constant's name; reference the constant, not the literal.
 */
const val PHONE_NUMBER = "PHONE_NUMBER"
const val INTER_CALLING_CODE = "INTER_CALLING_CODE"
const val MEMBER_ACTIVATE = "MEMBER_ACTIVATE"
