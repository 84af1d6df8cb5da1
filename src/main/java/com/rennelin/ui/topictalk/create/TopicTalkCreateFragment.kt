package com.rennelin.ui.topictalk.create

/**
 * This is file-private, so only code in this file can read it.
 */
private const val POST_ID = "POST_ID"
