/*
 * Marks bindings that are created once and reused for each component annotated with it.
 */
package com.rennelin.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
