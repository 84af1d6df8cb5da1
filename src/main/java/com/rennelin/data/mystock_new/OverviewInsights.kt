/*
 * Carries the overview insights payload, read from the JSON keys named in the annotations, and
 * lets it travel through a Parcel. writeToParcel and the CREATOR's createFromParcel mirror each
 * other. Both handle seven values in one fixed order: views, reach, ctr, the three lists, then
 * period. Each value sits behind an int flag of 0 for null or 1 for present. Nested objects are
 * written and read through their own writeToParcel and CREATOR, so their formats must stay in step
 * as well. Adding, removing or reordering a field means changing both methods the same way, or
 * every later value is read from the wrong position.
 */
package com.rennelin.data.mystock_new

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OverviewInsights(
	@SerializedName("mystock_insights_views")
	val overviewInsightsViews: OverviewInsightsViews? = null,
	@SerializedName("mystock_insights_reach")
	val overviewInsightsReach: OverviewInsightsReach? = null,
	@SerializedName("mystock_insights_ctr")
	val overviewInsightsCtr: OverviewInsightsCtr? = null,
	@SerializedName("mystock_insight_top_project")
	val myStockInsightsTopProject: ArrayList<MyStockInsightsTopProject>? = null,
	@SerializedName("mystock_insight_top_zone")
	val myStockInsightsTopZone: ArrayList<MyStockInsightsTopZone>? = null,
	@SerializedName("mystock_topic_closed_deal")
	val myStockTopicClosedDeal: ArrayList<MyStockInsightsTopicClosedDeal>? = null,
	@SerializedName("mystock_insight_period")
	val myStockInsightsPeriod: MyStockInsightsPeriod? = null
):Parcelable{
	companion object CREATOR : Parcelable.Creator<OverviewInsights> {
		override fun createFromParcel(parcel: Parcel): OverviewInsights {
			// Each nullable value is preceded by a presence flag; lists also carry their size
			val views = if (parcel.readInt() == 0) null else OverviewInsightsViews.CREATOR.createFromParcel(parcel)
			val reach = if (parcel.readInt() == 0) null else OverviewInsightsReach.CREATOR.createFromParcel(parcel)
			val ctr = if (parcel.readInt() == 0) null else OverviewInsightsCtr.CREATOR.createFromParcel(parcel)
			// Declared without a value so that each branch assigns it once. For example, flag 1,
			// size 2, then two project records gives a two-element list, while flag 1 with size 0
			// gives an empty list rather than null.
			val topProjects: ArrayList<MyStockInsightsTopProject>?
			if (parcel.readInt() == 0) {
				topProjects = null
			} else {
				val size = parcel.readInt()
				topProjects = ArrayList(size)
				repeat(size) {
					topProjects.add(MyStockInsightsTopProject.CREATOR.createFromParcel(parcel))
				}
			}
			val topZones: ArrayList<MyStockInsightsTopZone>?
			if (parcel.readInt() == 0) {
				topZones = null
			} else {
				val size = parcel.readInt()
				topZones = ArrayList(size)
				repeat(size) {
					topZones.add(MyStockInsightsTopZone.CREATOR.createFromParcel(parcel))
				}
			}
			val closedDeals: ArrayList<MyStockInsightsTopicClosedDeal>?
			if (parcel.readInt() == 0) {
				closedDeals = null
			} else {
				val size = parcel.readInt()
				closedDeals = ArrayList(size)
				repeat(size) {
					closedDeals.add(MyStockInsightsTopicClosedDeal.CREATOR.createFromParcel(parcel))
				}
			}
			// This is the same flag test written the other way round: any non-zero flag means
			// present.
			val period = if (parcel.readInt() != 0) MyStockInsightsPeriod.CREATOR.createFromParcel(parcel) else null
			// The argument order matches both the constructor parameters and the order in which
			// the values were read.
			return OverviewInsights(views, reach, ctr, topProjects, topZones, closedDeals, period)
		}

		override fun newArray(size: Int): Array<OverviewInsights?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Writes in exactly the order createFromParcel reads. A null list writes only the 0 flag and
	 * no size.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (overviewInsightsViews == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			overviewInsightsViews.writeToParcel(dest, flags)
		}
		if (overviewInsightsReach == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			overviewInsightsReach.writeToParcel(dest, flags)
		}
		if (overviewInsightsCtr == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			overviewInsightsCtr.writeToParcel(dest, flags)
		}
		if (myStockInsightsTopProject == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The size goes after the flag and before the elements, because the reader needs it to
			// know how many records to pull.
			dest.writeInt(myStockInsightsTopProject.size)
			for (i in myStockInsightsTopProject.indices) {
				myStockInsightsTopProject[i].writeToParcel(dest, flags)
			}
		}
		if (myStockInsightsTopZone == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(myStockInsightsTopZone.size)
			for (i in myStockInsightsTopZone.indices) {
				myStockInsightsTopZone[i].writeToParcel(dest, flags)
			}
		}
		if (myStockTopicClosedDeal == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(myStockTopicClosedDeal.size)
			for (i in myStockTopicClosedDeal.indices) {
				myStockTopicClosedDeal[i].writeToParcel(dest, flags)
			}
		}
		if (myStockInsightsPeriod == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			myStockInsightsPeriod.writeToParcel(dest, flags)
		}
	}

	override fun describeContents()= 0


}
