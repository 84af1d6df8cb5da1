package com.rennelin.ui.topictalk.list

/**
 * Private to this file, so other files cannot reuse this key constant.
 */
private const val MODE = "mode"
