/*
 * Callbacks to submit a Reason with a mode string, or dismiss.
 */
package com.rennelin.utils.topicmystock

import com.rennelin.data.Reason

interface TopicDetailReason {
    fun onSubmitReason(reason: Reason, mode: String)
    fun onDismissReason()
}
