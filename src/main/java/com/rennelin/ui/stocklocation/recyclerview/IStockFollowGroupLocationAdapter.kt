/*
 * Lists followed stock locations as one flat RecyclerView list of group headers, middle items and
 * bottom items, and each row's viewTypeID chooses its holder and layout. As a SectionIndexer it
 * records where each header sits, so a fast scroller can jump by group name. Item rows load the
 * zone picture with Glide, with a placeholder shown while it loads, and taps report the zone to
 * the listener. A header with no zones asks the listener to reload instead.
 */
package com.rennelin.ui.stocklocation.recyclerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Language
import com.rennelin.data.istockfollow.StockLocation
import com.rennelin.databinding.ItemIstockFollowItemBinding
import com.rennelin.databinding.ItemIstockFollowLocationHeaderBinding

class IStockFollowGroupLocationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SectionIndexer {

    private var isRemoveMode = false
    private var listener: IStockFollowLocationListener? = null
    private var locationList: ArrayList<StockLocation>? = null
    /**
     * Adapter positions of each StockLocationTopView, in list order. Only getSections fills this,
     * so getSectionForPosition and getPositionForSection need getSections to have run first.
     */
    private lateinit var mSectionPositions: ArrayList<Int>
    /**
     * Lowercased in onBindViewHolder before it is matched against Language.TH or Language.EN. Any
     * other value falls to the else branch.
     */
    private var language: String = ""

    /**
     * Set from the parent in each onCreateViewHolder and later used by Glide in onBindViewHolder,
     * so binding relies on a holder having been created first.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val holder: RecyclerView.ViewHolder

        // 0: group header, 1: location item, 2: bottom location item
        when (viewType) {
            0 -> {
                val binding = ItemIstockFollowLocationHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                holder = IStockFollowLocationHeaderViewHolder(binding)
            }

            1 -> {
                val binding = ItemIstockFollowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                holder = IStockFollowLocationItemViewHolder(binding)
            }

            2 -> {
                val binding = ItemIstockFollowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                holder = IStockFollowLocationBottomItemViewHolder(binding)
            }

            else -> {
                // Any view type other than 0, 1 or 2 gets a plain IStockFollowItemViewHolder on
                // the same item layout. onBindViewHolder has no branch for it, so it stays
                // unbound.
                val binding = ItemIstockFollowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                holder = IStockFollowItemViewHolder(binding)
            }
        }


        return holder
    }

    override fun getItemCount(): Int {
        return locationList?.size ?: 0
    }

    /**
     * Rebuilds mSectionPositions on every call and returns the group names of the header rows. For
     * example, headers at 0, 4 and 9 give three sections with positions [0, 4, 9]. A null list
     * returns an empty array and leaves the previous positions in place.
     */
    override fun getSections(): Array<String> {
        val chars = ArrayList<String>()

        locationList?.let {

            mSectionPositions = ArrayList()

            for (i in 0..<it.size) {
                val location = it[i]
                if (location is StockLocation.StockLocationTopView) {
                    chars.add(location.groupName)
                    mSectionPositions.add(i)
                }
            }
        }

        return chars.toTypedArray()
    }

    /**
     * The row's own viewTypeID picks the holder in onCreateViewHolder. With no list this returns
     * 0, the header type.
     */
    override fun getItemViewType(position: Int): Int {
        return locationList?.let {
            it[position].viewTypeID
        } ?: 0
    }

    /**
     * Finds the last header at or before the position. With section positions [0, 4, 9], position
     * 6 gives section 1 and position 9 gives section 2. A position before the first header yields
     * -1, which is raised to 0.
     */
    override fun getSectionForPosition(position: Int): Int {
        return mSectionPositions.indexOfLast { it <= position }.coerceAtLeast(0)
    }

    /**
     * Maps a section index straight back to the header's adapter position. The index must be
     * within the sections last returned by getSections.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return mSectionPositions[sectionIndex]
    }

    override fun onBindViewHolder(holderMain: RecyclerView.ViewHolder, position: Int) {
        // Reads the row by absoluteAdapterPosition. With a null list, location is null, no type
        // check below passes, and the holder is left as it is.
        val location = locationList?.let {
            it[holderMain.absoluteAdapterPosition]
        }

        when (holderMain) {
            is IStockFollowLocationHeaderViewHolder -> {
                if (location is StockLocation.StockLocationTopView) {
                    holderMain.tvGroupName.text = location.groupName
                    // A header whose group has no zones asks the listener to reload. The request
                    // is posted 100 ms later on the main thread, so it runs outside this bind
                    // pass, and each such bind posts one request.
                    if (location.zoneList.isEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            listener?.onLocationRequestReload()
                        }, 100)
                    }
                }
            }

            is IStockFollowLocationItemViewHolder -> {
                if (location is StockLocation.StockLocationItemView) {
                    when (language.lowercase()) {
                        Language.TH -> {
                            holderMain.tvLocation.text = location.zone.name
                            holderMain.tvSubLocation.text = location.zone.nameSub
                        }

                        Language.EN -> {
                            holderMain.tvLocation.text = location.zone.name
                            holderMain.tvSubLocation.text = location.zone.nameSub
                        }

                        else -> {
                            holderMain.tvLocation.text = location.zone.name
                            holderMain.tvSubLocation.text = location.zone.nameSub
                        }
                    }

                    Glide.with(context)
                        .applyDefaultRequestOptions(
                            RequestOptions().placeholder(
                                R.drawable.icon_keywordsearch_empty
                            )
                        )
                        .load(location.zone.picture)
                        .into(holderMain.ivLocation)

                    // The tap sends the zone id, name and otherType, with a null otherType sent as
                    // an empty string.
                    holderMain.lnContent.setOnClickListener {
                        listener?.onLocationSelected(
                            location.zone.id,
                            location.zone.name,
                            location.zone.otherType ?: ""
                        )
                    }
                }
            }

            is IStockFollowLocationBottomItemViewHolder -> {
                if (location is StockLocation.StockLocationBottomItem) {
                    when (language.lowercase()) {
                        Language.TH -> {
                            holderMain.tvLocation.text = location.zone.name
                            holderMain.tvSubLocation.text = location.zone.nameSub
                        }

                        Language.EN -> {
                            holderMain.tvLocation.text = location.zone.name
                            holderMain.tvSubLocation.text = location.zone.nameSub
                        }

                        else -> {
                            holderMain.tvLocation.text = location.zone.name
                            holderMain.tvSubLocation.text = location.zone.nameSub
                        }
                    }

                    Glide.with(context)
                        .applyDefaultRequestOptions(
                            RequestOptions().placeholder(
                                R.drawable.icon_keywordsearch_empty
                            )
                        )
                        .load(location.zone.picture)
                        .into(holderMain.ivLocation)

                    holderMain.lnContent.setOnClickListener {
                        listener?.onLocationSelected(
                            location.zone.id,
                            location.zone.name,
                            location.zone.otherType ?: ""
                        )
                    }
                }
            }
        }
    }

    fun setIsRemoveMode(isRemoveMode: Boolean) {
        this.isRemoveMode = isRemoveMode
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setFollowLocationList(locationList: ArrayList<StockLocation>?) {
        this.locationList = locationList
    }

    fun setOnIStockFollowLocationListener(iStockFollowLocationListener: IStockFollowLocationListener) {
        listener = iStockFollowLocationListener
    }

    interface IStockFollowLocationListener {
        fun onLocationSelected(locationID: String, locationName: String, otherType: String)
        fun onLocationRequestReload()
    }
}
