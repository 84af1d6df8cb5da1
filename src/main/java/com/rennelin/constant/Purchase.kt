/*
 * Two string flags: "1" means available and "0" means unavailable.
 */
package com.rennelin.constant

object Purchase {
    val AVAILABLE = "1"
    val UNAVAILABLE = "0"
}
