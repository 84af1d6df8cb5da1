/*
 * Callback through which a ResultLocation is handed to the implementing class.
 */
package com.rennelin.ui.location.listener

import com.rennelin.ui.location.model.ResultLocation

interface TopicLocationProjectListener {
    fun onLocationListResponse(model: ResultLocation)
}
