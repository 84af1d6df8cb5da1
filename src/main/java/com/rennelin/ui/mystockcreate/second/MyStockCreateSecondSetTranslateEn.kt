/*
 * Forwards a TranslateResponse to setTranslateEN; the cast throws unless the receiver is a
 * MyStockCreateSecondFragment.
 */
package com.rennelin.ui.mystockcreate.second

import com.rennelin.data.response.TranslateResponse

internal class MyStockCreateSecondSetTranslateEn(
    private val receiver: Any,
) : Function1<TranslateResponse, Unit> {
    override fun invoke(p1: TranslateResponse): Unit =
        (receiver as MyStockCreateSecondFragment).setTranslateEN(p1)
}
