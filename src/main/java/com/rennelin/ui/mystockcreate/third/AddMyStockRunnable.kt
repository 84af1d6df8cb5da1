/*
 * Deferred task that hands the stored status to the fragment's view model addMyStock.
 */
package com.rennelin.ui.mystockcreate.third

internal class AddMyStockRunnable(
    private val fragment: MyStockCreateThirdFragment,
    private val status: String
) : Runnable {
    override fun run() {
        fragment.viewmodel.addMyStock(status)
    }
}
