/*
 * Builds the fixed menu entries for the topic filter bottom sheets: one list of post types and one
 * of building types. Each item pairs an enum constant's ordinal, used as its id, with a label read
 * from string resources through the caller's Context, so the text follows that Context's locale.
 * Both lists are rebuilt on every call, with the "all" entry first and preselected, followed by
 * the specific types in the order they are added.
 */
package com.rennelin.data.source.filter.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.R
import com.rennelin.data.ResultDataSource
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterResponse
import com.rennelin.data.source.filter.TopicFilterDatasource
import com.rennelin.utils.enums.filter.TopicFilterBuildingType
import com.rennelin.utils.enums.filter.TopicFilterPostType

import io.reactivex.Observable

import java.util.ArrayList

class TopicFilterLocalDatasource(private var sharedPreferences: SharedPreferences) : TopicFilterDatasource {

    /**
     * The editor is opened once, at construction, and kept for the life of this object rather than
     * obtained per write.
     */
    private var editor = sharedPreferences.edit()

    var gson: Gson = Gson()

    override fun getTopicFilterInfo(topicPostType: Int, topicBuildingType: Int, filterMode: Int
    ): Observable<ResultDataSource<TopicFilterResponse>> {
        TODO("Not yet implemented")
    }

    override fun getTopicPostList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        // A new list is built on each call, so a caller may toggle checked flags or reorder items
        // without affecting what later calls return.
        val postItemList: ArrayList<TopicMenuBottomSheetItem> = ArrayList()

        // The "all" entry goes first and is the only one given checked = true, so the sheet opens
        // with no narrowing by post type; every other item takes the constructor's default for
        // checked.
        postItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterPostType.POST_TYPE_ALL.ordinal,
                text = context.getString(R.string.all_all),
                checked = true
            )
        )

        // Each id is the ordinal of a TopicFilterPostType constant, so it depends on that enum's
        // declaration order; inserting or reordering constants there shifts the ids these items
        // carry.
        postItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterPostType.POST_TYPE_SELL.ordinal,
                text = context.getString(R.string.filter_topic_post_sell)
            )
        )

        postItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterPostType.POST_TYPE_DOWN_SELL.ordinal,
                text = context.getString(R.string.filter_topic_post_selldown)
            )
        )

        postItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterPostType.POST_TYPE_RENT.ordinal,
                text = context.getString(R.string.filter_topic_post_rent)
            )
        )

        postItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterPostType.POST_TYPE_LONG_LEASE.ordinal,
                text = context.getString(R.string.filter_topic_post_longlease)
            )
        )

        // The result holds five items in a fixed order: all, sell, down sell, rent and long lease.
        return postItemList
    }

    /**
     * Follows the same pattern as the post list, but for building types: a fresh list on each
     * call, with "all" first and checked, then the rest in the order they are added here.
     */
    override fun getTopicBuildingList(context: Context): ArrayList<TopicMenuBottomSheetItem> {
        val buildingItemList: ArrayList<TopicMenuBottomSheetItem> = ArrayList()

        // Both "all" entries share the same string resource, so changing it changes the label in
        // both menus.
        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_ALL.ordinal,
                text = context.getString(R.string.all_all),
                checked = true
            )
        )

        // From here on, each id is the ordinal of a TopicFilterBuildingType constant, so this list
        // depends on that enum's declaration order just as the post list depends on
        // TopicFilterPostType.
        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_CONDO.ordinal,
                text = context.getString(R.string.filter_topic_building_condo)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_HOME.ordinal,
                text = context.getString(R.string.filter_topic_building_home)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_LAND.ordinal,
                text = context.getString(R.string.filter_topic_building_land)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_COMMERCIAL_BUILDING.ordinal,
                text = context.getString(R.string.filter_topic_building_commercial_building)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_OFFICE.ordinal,
                text = context.getString(R.string.filter_topic_building_office)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_TOWN_HOME.ordinal,
                text = context.getString(R.string.filter_topic_building_townhome)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_HOME_OFFICE.ordinal,
                text = context.getString(R.string.filter_topic_building_home_office)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_RETAIL.ordinal,
                text = context.getString(R.string.filter_topic_building_retail)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_SHOWROOM.ordinal,
                text = context.getString(R.string.filter_topic_building_showroom)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_HOTEL.ordinal,
                text = context.getString(R.string.filter_topic_building_hotel)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_FACTORY.ordinal,
                text = context.getString(R.string.filter_topic_building_factory)
            )
        )

        buildingItemList.add(
            TopicMenuBottomSheetItem(
                id = TopicFilterBuildingType.BUILDING_TYPE_WAREHOUSE.ordinal,
                text = context.getString(R.string.filter_topic_building_warehouse)
            )
        )

        // The result holds thirteen items: "all" plus twelve building types, ending with
        // warehouse.
        return buildingItemList
    }
}
