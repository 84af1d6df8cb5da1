/*
 * Holds an ID, an icon integer and a name for a property type.
 */
package com.rennelin.data

data class MyStockPropertyType(
     var propertyID : String ,
     var propertyIcon: Int ,
     var propertyName: String
)
