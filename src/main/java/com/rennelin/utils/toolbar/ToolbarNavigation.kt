/*
 * ToolbarUtils calls this when the toolbar's navigation icon is clicked.
 */
package com.rennelin.utils.toolbar

interface ToolbarNavigation {
    fun onToolbarNavigation()
}
