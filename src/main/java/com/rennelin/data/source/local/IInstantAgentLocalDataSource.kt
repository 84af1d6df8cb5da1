/*
 * Declares paired getters and setters for two boolean show flags of the instant agent.
 */
package com.rennelin.data.source.local

interface IInstantAgentLocalDataSource {
    fun getShowInstantAgentCondition(): Boolean
    fun getShowInstantAgentIntroTitleJob(): Boolean
    fun setShowInstantAgentCondition(isShow: Boolean)
    fun setShowInstantAgentIntroTitleJob(isShow: Boolean)
}
