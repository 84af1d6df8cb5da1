/*
 * Callbacks for choosing a post type by its id and for closing that choice.
 */
package com.rennelin.ui.filter.listener

interface TopicFilterPostTypeListener {
    fun onPostTypeSelect(id: Int)
    fun onPostTypeClose()
}
