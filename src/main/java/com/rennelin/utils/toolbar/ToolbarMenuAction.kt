/*
 * Declares one no-argument callback, onToolbarAction, for a toolbar action.
 */
package com.rennelin.utils.toolbar

interface ToolbarMenuAction {
    fun onToolbarAction()
}
