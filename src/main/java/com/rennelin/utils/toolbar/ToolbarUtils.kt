/*
 * Wires a Toolbar to its host fragment or activity. It clears the menu and can set a left icon
 * whose click calls the host's ToolbarNavigation. It also inflates a menu whose item clicks go to
 * the host as a Toolbar.OnMenuItemClickListener. The fragment and activity overloads do the same
 * work. The host is cast to each interface its chosen options need, so a host missing one throws
 * ClassCastException.
 */
package com.rennelin.utils.toolbar

import android.app.Activity

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.rennelin.RenneLinApplication
import com.rennelin.R

class ToolbarUtils {
    companion object {
        fun setToolbarNavigationAndMenu(fragment: Fragment, toolbar: Toolbar, menu: Int, setNavigation: Boolean = true, iconLeft: Int = R.drawable.icon_arrowleft_white) {
            // inflateMenu adds items to those already there, so clearing first keeps a repeated
            // call from duplicating them.
            toolbar.menu.clear()

            if (setNavigation) {
                val listener: ToolbarNavigation = fragment as ToolbarNavigation
                // RenneLinApplication.instance must already be set, or the !! throws.
                toolbar.navigationIcon = ContextCompat.getDrawable(RenneLinApplication.instance!!.applicationContext, iconLeft)
                toolbar.setNavigationOnClickListener {
                    listener.onToolbarNavigation()
                }
            }

            // A menu of -99 means no menu: nothing is inflated, and the host need not implement
            // OnMenuItemClickListener.
            if (menu != -99) {
                val listener: Toolbar.OnMenuItemClickListener = fragment as Toolbar.OnMenuItemClickListener
                toolbar.inflateMenu(menu)
                toolbar.setOnMenuItemClickListener(listener)

            }

        }

        fun setToolbarNavigationAndMenu(activity: Activity, toolbar: Toolbar, menu: Int, setNavigation: Boolean = true, iconLeft: Int = R.drawable.icon_arrowleft_white) {
            toolbar.menu.clear()

            if (setNavigation) {
                val listener: ToolbarNavigation = activity as ToolbarNavigation
                toolbar.navigationIcon = ContextCompat.getDrawable(RenneLinApplication.instance!!.applicationContext, iconLeft)
                toolbar.setNavigationOnClickListener {
                    listener.onToolbarNavigation()
                }
            }

            if (menu != -99) {
                val listener: Toolbar.OnMenuItemClickListener = activity as Toolbar.OnMenuItemClickListener
                toolbar.inflateMenu(menu)
                toolbar.setOnMenuItemClickListener(listener)
            }
        }

        /**
         * Unlike setToolbarNavigationAndMenu, this does not clear the menu first, so calling it
         * twice leaves the items inflated twice.
         */
        fun setToolbarMenu(fragment: Fragment, toolbar: Toolbar, menu: Int) {
            val listener: Toolbar.OnMenuItemClickListener = fragment as Toolbar.OnMenuItemClickListener
            toolbar.inflateMenu(menu)
            toolbar.setOnMenuItemClickListener(listener)
        }

        fun setToolbarMenu(activity: Activity, toolbar: Toolbar, menu: Int) {
            val listener: Toolbar.OnMenuItemClickListener = activity as Toolbar.OnMenuItemClickListener
            toolbar.inflateMenu(menu)
            toolbar.setOnMenuItemClickListener(listener)
        }

    }
}
