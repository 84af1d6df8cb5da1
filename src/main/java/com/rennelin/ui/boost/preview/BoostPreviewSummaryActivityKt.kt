/*
 * Holds the tag the summary activity uses to find its fragment.
 */
@file:JvmName("BoostPreviewSummaryActivityKt")

package com.rennelin.ui.boost.preview

const val TAG = "BoostSummaryActivity"
