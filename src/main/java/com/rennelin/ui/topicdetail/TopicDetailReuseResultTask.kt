/*
 * A TimerTask that calls finishWithResult on the given fragment when it fires.
 */
package com.rennelin.ui.topicdetail

import java.util.TimerTask

class TopicDetailReuseResultTask(private val frag: TopicDetailFragment) : TimerTask() {
  override fun run() {
    frag.finishWithResult()
  }
}
