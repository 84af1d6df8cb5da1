/*
 * Wraps the flat row list that BoostSummaryObjectConverter builds from a response.
 */
package com.rennelin.data.boost.summary.converter

import java.util.ArrayList

data class BoostSummaryConverter(
        var dataList: ArrayList<BoostSummaryObject>?
)
