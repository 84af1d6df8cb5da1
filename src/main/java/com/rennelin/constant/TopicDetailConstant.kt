/*
 * Holds delete and report reason keys, each valued as its own name.
 */
package com.rennelin.constant

object TopicDetailConstant {

  const val DELETE_REASON = "DELETE_REASON"
  const val REPORT_REASON = "REPORT_REASON"
}
