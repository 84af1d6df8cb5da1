/*
 * Lets project entries, zone entries and their group headers sit in one mixed list, with each
 * row's kind read from viewTypeID. Each subclass passes a fixed type code to the base constructor
 * and copies its fields from a nullable source item when it is built. A null item gives a row
 * whose copied fields are all null.
 */
package com.rennelin.data.location.converter

import com.rennelin.data.location.project.ProjectListItem
import com.rennelin.data.location.zone.ZoneGroup
import com.rennelin.data.location.zone.ZoneListItem

open class TopicLocationObject(private var typeID:Int) {
    /**
     * The four codes are distinct, from 1 to 4, and each subclass passes exactly one of them.
     */
    companion object {
        val PROJECT_LIST = 1
        val ZONE_LIST = 2
        val ZONE_GROUP = 3
        val PROJECT_GROUP = 4
    }

    val viewTypeID:Int get() = typeID

    class TopicLocationProjectList(
        item: ProjectListItem?
    ):TopicLocationObject(PROJECT_LIST) {
        var id: Int? = item?.projectId
        var name: String? = item?.projectName
        var subName: String? = item?.projectSubName
        var buildingType: Int? = item?.projectBuildingType
        var icon: String? = item?.projectIcon
        var imageUrl: String? = item?.projectImageUrl
        var ready: String? = item?.projectReady
        var latitude: String? = item?.projectLatitude
        var longitude: String? = item?.projectLongitude
        /**
         * The project's nested zone is flattened into these four fields, which are null when
         * either the item or its zoneList is null.
         */
        var zoneId: Int? = item?.zoneList?.zoneId
        var zoneName: String? = item?.zoneList?.zoneName
        var zoneLatitude: String? = item?.zoneList?.zoneLatitude
        var zoneLongitude: String? = item?.zoneList?.zoneLongitude
    }

    class TopicLocationZoneList(
        item: ZoneListItem?
    ):TopicLocationObject(ZONE_LIST) {
        var zoneId: Int? = item?.zoneId
        var zoneName: String? = item?.zoneName
        var zoneSubName: String? = item?.zoneSubName
        var zoneImageUrl: String? = item?.zoneImageUrl
        var zoneIcon: String? = item?.zoneIcon
        var zoneLatitude: String? = item?.zoneLatitude
        var zoneLongitude: String? = item?.zoneLongitude
    }

    class TopicLocationZoneGroup(
        item: ZoneGroup?
    ):TopicLocationObject(ZONE_GROUP) {
        var groupId: Int? = item?.zoneGroupId
        var groupName: String? = item?.zoneGroupName
    }

    /**
     * The project header keeps only a name, unlike the zone header, which also copies an id.
     */
    class TopicLocationProjectGroup(
        var groupName: String?
    ):TopicLocationObject(PROJECT_GROUP)
}
