/*
 * Declares the boost operations as RxJava streams: credit and engagement calculations, a
 * day-of-week lookup, two summary calculations, preview, save, current setting and cancel. Each
 * method returns an Observable of a ResultDataSource wrapper, so callers subscribe to get the
 * outcome.
 */
package com.rennelin.data.boost.source

import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostCalculateCreditResponse
import com.rennelin.data.boost.BoostCalculateEngagementResponse
import com.rennelin.data.boost.BoostCurrentSettingResponse
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.BoostDayOfWeekResponse
import com.rennelin.data.boost.BoostResponse
import com.rennelin.data.boost.summary.BoostSummaryResponse
import com.rennelin.data.boost.summary.PreviewSummaryResponse
import io.reactivex.Observable

/**
 * Implemented by TopicBoostRepository, whose methods all pass their arguments straight to a remote
 * datasource.
 */
interface TopicBoostDatasource {

  fun boostCalculateCredit(
    params: MyStockMultiActionParamsModel,
    autoType: Int,
    startDate: String,
    endDate: String,
    isMultiple: Boolean
  ): Observable<ResultDataSource<BoostCalculateCreditResponse>>

  /**
   * Takes the same inputs as boostCalculateCredit plus creditAmount, which is passed as a String
   * rather than a number.
   */
  fun boostCalculateEngagement(
    params: MyStockMultiActionParamsModel,
    autoType: Int,
    startDate: String,
    endDate: String,
    creditAmount: String,
    isMultiple: Boolean
  ): Observable<ResultDataSource<BoostCalculateEngagementResponse>>

  fun getBoostDayOfWeek(
      startDate: String,
      endDate: String
  ): Observable<ResultDataSource<BoostDayOfWeekResponse>>

  /**
   * Shares its parameter list with boostCalculateEngagement but yields a BoostSummaryResponse.
   */
  fun sendCalculateIntelligentSummary(
      params: MyStockMultiActionParamsModel,
      autoType: Int,
      startDate: String,
      endDate: String,
      creditAmount: String,
      isMultiple: Boolean
  ): Observable<ResultDataSource<BoostSummaryResponse>>

  /**
   * Same inputs as sendCalculateIntelligentSummary, except that a list of BoostDayOfWeekItem takes
   * the place of creditAmount.
   */
  fun sendCalculateScheduleSummary(
      params: MyStockMultiActionParamsModel,
      autoType: Int,
      startDate: String,
      endDate: String,
      list: java.util.ArrayList<BoostDayOfWeekItem>,
      isMultiple: Boolean
  ): Observable<ResultDataSource<BoostSummaryResponse>>

  /**
   * webId here and summaryOrderId in saveAutomateBoost are the only nullable request parameters in
   * this interface.
   */
  fun getPreviewSummary(
    webId: String?
  ): Observable<ResultDataSource<PreviewSummaryResponse>>

  fun saveAutomateBoost(
      summaryOrderId: String?
  ): Observable<ResultDataSource<BoostResponse>>

  fun getCurrentSetting(
      topicID: String,
      autoType: Int
  ): Observable<ResultDataSource<BoostCurrentSettingResponse>>

  fun cancelAutomateBoost(
      params: MyStockMultiActionParamsModel
  ): Observable<ResultDataSource<BoostResponse>>
}
