/*
 * Pairs two mutable integers: a view type and a data index.
 */
package com.rennelin.data

data class ViewType(var viewType : Int, var dataIndex : Int)
