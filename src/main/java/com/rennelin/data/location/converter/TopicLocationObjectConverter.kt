/*
 * Turns paged project and zone responses into models whose list is a flat run of rows, with each
 * header placed just before the entries it introduces. A project page gets at most one header. A
 * zone page gets a header for every group, followed by that group's zones.
 */
package com.rennelin.data.location.converter

import com.rennelin.data.location.project.ProjectListItem
import com.rennelin.data.location.project.ProjectListModel
import com.rennelin.data.location.project.ProjectListResponse
import com.rennelin.data.location.zone.ZoneGroup
import com.rennelin.data.location.zone.ZoneListModel
import com.rennelin.data.location.zone.ZoneListResponse

class TopicLocationObjectConverter {

    /**
     * Paging fields are copied unchanged; only the list is rebuilt.
     */
    fun createProjectList(projectItem: ProjectListResponse) = ProjectListModel(
        currentpage = projectItem.currentpage,
        pagelimit = projectItem.pagelimit,
        isNextPage = projectItem.isNextPage,
        projectList = projectListItems(
            projectItem = projectItem.projectList,
            projectGroupName = projectItem.projectGroupName
        )
    )

    fun projectListItems(projectItem: ArrayList<ProjectListItem>?, projectGroupName:String?): ArrayList<TopicLocationObject> {
        val projectList = ArrayList<TopicLocationObject>()
        // With group name "A" and two items, the result is [header A, project, project]. With no
        // name, only the projects appear. A null item list leaves just the header, or an empty
        // list.
        if(projectGroupName != null) { projectList.add(TopicLocationObject.TopicLocationProjectGroup(projectGroupName)) }

        // map is used only for its side effect of appending in order, and its result is dropped.
        projectItem?.map {
            projectList.add(TopicLocationObject.TopicLocationProjectList(it))
        }

        return projectList
    }

    fun createZoneList(zoneItem: ZoneListResponse) = ZoneListModel(
        currentpage = zoneItem.currentpage,
        isNextPage = zoneItem.isNextPage,
        zoneList = zoneGroupItems(zoneItem.zoneList)
    )
    fun zoneGroupItems(zoneGroup: ArrayList<ZoneGroup?>?): ArrayList<TopicLocationObject> {
        val zoneItem = ArrayList<TopicLocationObject>()

        // Groups G1 (zones z1, z2) and G2 (no zones) give [G1, z1, z2, G2]. A null group still
        // adds a header with null id and name, but adds no zones.
        zoneGroup?.map { item ->
            zoneItem.add(TopicLocationObject.TopicLocationZoneGroup(item))
            item?.zoneList?.map {
                zoneItem.add(TopicLocationObject.TopicLocationZoneList(it))
            }
        }

        return zoneItem
    }
}
