/*
 * Pairs an error header with an optional description that defaults to empty.
 */
package com.rennelin.data

data class ErrorServer(var header:String, var description:String = "")
