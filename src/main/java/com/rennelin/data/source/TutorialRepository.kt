/*
 * Backs every tutorial and guideline flag with the local datasource given at construction. Each
 * getter returns that datasource's value and each setter forwards the new value. The repository
 * keeps no state of its own, so a value set here is read back only as far as the local datasource
 * holds it.
 */
package com.rennelin.data.source

import com.rennelin.data.source.local.TutorialLocalDatasource

class TutorialRepository(private val tutorialLocalDatasource : TutorialLocalDatasource) : TutorialDataSource {



    override fun setFirstTimeOpen(status: Boolean) {
        tutorialLocalDatasource.setFirstTimeOpen(status)
    }

    override fun getIsFirstTimeOpen(): Boolean {
        return  tutorialLocalDatasource.getIsFirstTimeOpen()
    }

    // Show Guideline
    override fun isShowMyStockGuideline(): Boolean {
        return tutorialLocalDatasource.isShowMyStockGuideline()
    }

    override fun setShowMyStockGuideline(isShow: Boolean) {
        tutorialLocalDatasource.setShowMyStockGuideline(isShow)
    }

    override fun isShowIStockGuideline(): Boolean {
        return tutorialLocalDatasource.isShowIStockGuideline()
    }

    override fun setShowIStockGuideline(isShow: Boolean) {
        tutorialLocalDatasource.setShowIStockGuideline(isShow)
    }

    override fun isShowInstantAgentGuideline(): Boolean {
        return tutorialLocalDatasource.isShowInstantAgentGuideline()
    }

    override fun setShowInstantAgentGuideline(isShow: Boolean) {
        tutorialLocalDatasource.setShowInstantAgentGuideline(isShow)
    }

    /**
     * The names keep the interface's spelling. Renaming one here alone would break the override
     * and fail to compile.
     */
    override fun isShowInstantAgentTutorail(): Boolean {
        return tutorialLocalDatasource.isShowInstantAgentTutorail()
    }

    override fun setShowInstantAgentTutorail(isShow: Boolean) {
        tutorialLocalDatasource.setShowInstantAgentTutorail(isShow)
    }


}
