/*
 * String codes for nearby place categories, ALL as "0", others "1" to "5".
 */
package com.rennelin.constant

object TypeNearPlaceObj {

  const val ALL         = "0"
  const val TRANSIT     = "1"
  const val SHOPPING_MALL   = "2"
  const val UNIVERSITY   = "3"
  const val HOSPITAL   = "4"
  const val AIRPORT   = "5"
}
