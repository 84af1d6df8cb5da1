/*
 * Callbacks for choosing a building type by its id and for closing that choice.
 */
package com.rennelin.ui.filter.listener

interface TopicFilterBuildingTypeListener {
    fun onBuildingTypeSelect(id: Int)
    fun onBuildingTypeClose()
}
