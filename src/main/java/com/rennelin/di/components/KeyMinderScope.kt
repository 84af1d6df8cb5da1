/*
 * Declares a Dagger scope annotation that is kept at runtime and listed in generated
 * documentation.
 */
package com.rennelin.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class KeyMinderScope
