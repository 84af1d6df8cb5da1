/*
 * Defines the tag BoostSummaryActivity uses to add and then find its fragment.
 */
@file:JvmName("BoostSummaryActivityKt")

package com.rennelin.ui.boost.summary

const val TAG = "BoostSummaryActivity"
