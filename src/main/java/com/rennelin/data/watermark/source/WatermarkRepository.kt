/*
 * Exposes the watermark contract to callers by delegating both operations directly to the remote
 * source, so results and errors arrive exactly as WatermarkRemoteDatasource produces them, with no
 * extra mapping or caching.
 */
package com.rennelin.data.watermark.source

import com.rennelin.data.watermark.remote.WatermarkLocalDatasource
import com.rennelin.data.watermark.remote.WatermarkRemoteDatasource

class WatermarkRepository(
        private val remoteDatasource: WatermarkRemoteDatasource,
        private val localDatasource: WatermarkLocalDatasource
) : WatermarkDatasource {

    override fun getWatermarkCurrent() = remoteDatasource.getWatermarkCurrent()

    override fun saveWatermark(
            status: Boolean, text1: String, text2: String, position: String
    ) = remoteDatasource.saveWatermark(status, text1, text2, position)

}
