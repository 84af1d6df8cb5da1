/*
 * Defines the row types for a grouped project list: a header row with the group's project list, a
 * middle row and a last row per project, each tagged with a view-type code and the group name.
 */
package com.rennelin.data.istockfollow

import com.rennelin.data.istock.ProjectList

open class IStockFollowProject (val viewTypeID: Int){
    /**
     * Set in each subclass init block from its constructor argument; only a direct
     * IStockFollowProject instance keeps the empty default.
     */
    var groupName : String = ""
    companion object{
        /**
         * A list consumer can read viewTypeID and match it against these codes to choose a layout
         * per row.
         */
        const val VIEW_TYPE_TOP_GROUP_NAME = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_BOTTOM_ITEM = 2
    }

    class IStockProjectTopView(groupName : String, var projectList : ArrayList<ProjectList>) : IStockFollowProject(VIEW_TYPE_TOP_GROUP_NAME){
       init {
            this.groupName = groupName
        }
        }
    class IStockProjectItemView(groupName : String, project: ProjectList) : IStockFollowProject(VIEW_TYPE_ITEM){
        var followProject: ProjectList = project
        init {
            this.groupName = groupName
        }
    }
    class IStockProjectBottomItem(groupName : String, project: ProjectList) : IStockFollowProject(VIEW_TYPE_BOTTOM_ITEM){
        var followProject: ProjectList = project
        init {
            this.groupName = groupName
        }
    }
}
