/*
 * Declares boolean flags for first launch and for whether each guideline or tutorial is shown.
 * Each flag has a matching reader and writer.
 */
package com.rennelin.data.source

interface TutorialDataSource {
    fun setFirstTimeOpen(status: Boolean)
    fun getIsFirstTimeOpen():Boolean

    // Show Guideline
    fun isShowMyStockGuideline():Boolean
    fun setShowMyStockGuideline(isShow : Boolean)


    fun isShowIStockGuideline():Boolean
    fun setShowIStockGuideline(isShow : Boolean)


    fun isShowInstantAgentGuideline():Boolean
    fun setShowInstantAgentGuideline(isShow : Boolean)

    fun isShowInstantAgentTutorail():Boolean
    fun setShowInstantAgentTutorail(isShow : Boolean)
}
