package com.rennelin.ui.filter

/**
 * Private to this file, so other files cannot use these keys.
 */
private const val TOPIC_FILTER_ID = "TOPIC_FILTER_ID"
private const val MODE_TYPE = "MODE_TYPE"
