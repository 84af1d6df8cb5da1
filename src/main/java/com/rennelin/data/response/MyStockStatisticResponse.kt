/*
 * Holds a stock-statistics response decoded from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Gson maps each property by its serialized key. writeToParcel writes
 * the fields in a fixed sequence, and the private Parcel constructor reads them back in that same
 * sequence, reached through CREATOR. Lists are written as a flag, then a size, then each element
 * in its own Parcelable form, and are rebuilt with that element type's CREATOR. Any added, removed
 * or reordered field must change the writer and the reader at the same position, or every later
 * value is read from the wrong bytes.
 */
package com.rennelin.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.MyStockFirstPage
import com.rennelin.data.MyStockStatistic

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When Gson builds
 * the object through it, keys missing from the JSON keep these defaults, while a key sent as JSON
 * null still sets the property to null.
 */
data class MyStockStatisticResponse(
        @Expose
        @SerializedName("result_code")
        var resultCode : Int? = 0,
        @Expose
        @SerializedName("session_expire")
        var sessionExpire: Int? = 0,
        @Expose
        @SerializedName("can_use")
        var canUse: Int? = 0,
        @Expose
        @SerializedName("result_msg_title")
        var resultMsgTitle: String? = null,
        @Expose
        @SerializedName("result_msg")
        var resultMsg: String? = "",
        @Expose
        @SerializedName("module")
        var module: String? = "",
        @Expose
        @SerializedName("first_page_percentage")
        var firstPagePercentage: String? = "",
        @Expose
        @SerializedName("boost_rate")
        var boostRate: String? = "",
        @Expose
        @SerializedName("can_boost")
        var canBoost: Boolean? = null,
        @Expose
        @SerializedName("web_expired_check")
        var webExpiredCheck: Boolean? = null,
        @Expose
        @SerializedName("web_online_duration")
        var webOnlineDuration: String?="",
        @Expose
        @SerializedName("web_expire_duration")
        var webExpireDuration: String?="",
        @Expose
        @SerializedName("first_page_text")
        var firstPageText: String? = "",
        @Expose
        @SerializedName("first_page")
        var firstPage: ArrayList<MyStockFirstPage>? = arrayListOf(),
        @Expose
        @SerializedName("all_views")
        var allViews: String? = "",
        @Expose
        @SerializedName("all_views_average")
        var allViewsAverage: String? = "",
        @Expose
        @SerializedName("all_clicks")
        var allClicks: String? = "",
        @Expose
        @SerializedName("all_clicks_average")
        var allClicksAverage: String? = "",
        @Expose
        @SerializedName("all_boost")
        var allBoost: String? = "",
        @Expose
        @SerializedName("all_sticky")
        var allSticky: String? = "",
        @Expose
        @SerializedName("all_credit")
        var allCredit: String? = "",
        @Expose
        @SerializedName("web_title")
        var title: String? = "",
        @Expose
        @SerializedName("stats")
        var stats: ArrayList<MyStockStatistic>? = arrayListOf(),
        @Expose
        @SerializedName("engagement")
        var engagementList: ArrayList<Engagement>? = arrayListOf(),
        @Expose
        @SerializedName("all_ctr")
        var allCtr: String? = ""


) : Parcelable{
    // Nullable numbers, booleans and lists are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<MyStockFirstPage>(size).apply {
                    // Each element is read by MyStockFirstPage.CREATOR and must consume exactly
                    // the bytes its writeToParcel produced. If it reads more or less, every later
                    // field is shifted.
                    repeat(size) { add(MyStockFirstPage.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<MyStockStatistic>(size).apply {
                    repeat(size) { add(MyStockStatistic.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Engagement>(size).apply {
                    repeat(size) { add(Engagement.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString()) {
    }

    // The order here must match the private constructor argument for argument. A list of two
    // pages, for example, writes 1, then 2, then the two page blocks, and the reader expects
    // exactly that.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mutable property is copied to a local so that Kotlin can smart-cast it to Int after
        // the null check, which it cannot do on a var property.
        val resultCode = resultCode
        if (resultCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultCode)
        }
        val sessionExpire = sessionExpire
        if (sessionExpire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sessionExpire)
        }
        val canUse = canUse
        if (canUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(canUse)
        }
        // writeString accepts null and readString returns it, so string fields need no separate
        // presence flag.
        parcel.writeString(resultMsgTitle)
        parcel.writeString(resultMsg)
        parcel.writeString(module)
        parcel.writeString(firstPagePercentage)
        parcel.writeString(boostRate)
        val canBoost = canBoost
        if (canBoost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints when present. For example, false writes 1 then 0 and reads
            // back as false through readInt() != 0, while null writes only the single 0.
            parcel.writeInt(if (canBoost) 1 else 0)
        }
        val webExpiredCheck = webExpiredCheck
        if (webExpiredCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (webExpiredCheck) 1 else 0)
        }
        parcel.writeString(webOnlineDuration)
        parcel.writeString(webExpireDuration)
        parcel.writeString(firstPageText)
        // The lists are copied to locals for the same smart-cast reason as the numbers, so the
        // size and the loop see one list reference.
        val firstPage = firstPage
        if (firstPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size sets the reader's ArrayList capacity and its repeat count. An empty list
            // writes 1 then 0 and comes back empty rather than null.
            parcel.writeInt(firstPage.size)
            for (page in firstPage) {
                page.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(allViews)
        parcel.writeString(allViewsAverage)
        parcel.writeString(allClicks)
        parcel.writeString(allClicksAverage)
        parcel.writeString(allBoost)
        parcel.writeString(allSticky)
        parcel.writeString(allCredit)
        parcel.writeString(title)
        val stats = stats
        if (stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stats.size)
            for (statistic in stats) {
                // Each statistic writes its own fields in place, so the stream for this list has
                // no separators between elements.
                statistic.writeToParcel(parcel, flags)
            }
        }
        val engagementList = engagementList
        if (engagementList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(engagementList.size)
            for (engagement in engagementList) {
                engagement.writeToParcel(parcel, flags)
            }
        }
        // allCtr is written last and must stay the final readString in the constructor.
        parcel.writeString(allCtr)
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Delegates to the private constructor, which is not reachable from outside the class.
    class Creator : Parcelable.Creator<MyStockStatisticResponse> {
        override fun createFromParcel(parcel: Parcel): MyStockStatisticResponse {
            return MyStockStatisticResponse(parcel)
        }

        /**
         * newArray must return an array of the requested size filled with nulls, as the
         * Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<MyStockStatisticResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyStockStatisticResponse> = Creator()
    }

}
