/*
 * Passes a message to showDialogError on the receiver, which must be a
 * MyStockCreateSecondFragment.
 */
package com.rennelin.ui.mystockcreate.second

internal class MyStockCreateSecondShowDialogError(
    private val receiver: Any,
) : Function1<String, Unit> {
    override fun invoke(p1: String): Unit =
        (receiver as MyStockCreateSecondFragment).showDialogError(p1)
}
