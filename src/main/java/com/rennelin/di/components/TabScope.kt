/*
 * Declares the runtime-retained Dagger scope that marks the tab component.
 */
package com.rennelin.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class TabScope
