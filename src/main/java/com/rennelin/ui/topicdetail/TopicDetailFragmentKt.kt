/*
 * Private string keys and labels for the topic detail fragment.
 */
package com.rennelin.ui.topicdetail

private const val BOTTOM_SHEET = "BOTTOM_SHEET"

private const val DEFAULT = "DEFAULT"

private const val TOPIC_ID = "topic_id"

private const val FRAG = "frag"
