/*
 * Dagger component for the tab screen that builds on ApplicationComponents for shared bindings,
 * adds TabModule's bindings, and fills the injected fields of a TabActivity.
 */
package com.rennelin.di.components

import com.rennelin.di.ApplicationComponents
import com.rennelin.di.module.TabModule
import com.rennelin.ui.tab.TabActivity

import dagger.Component

@TabScope
@Component(dependencies = [ApplicationComponents::class], modules = [TabModule::class])
interface TabComponents {
    fun inject(tabActivity: TabActivity)
}
