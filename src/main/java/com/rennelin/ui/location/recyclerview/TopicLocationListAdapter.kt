/*
 * Shows a mixed list of location rows and section headers in a RecyclerView and reports taps on
 * rows to a listener. setList swaps in the backing list. getItemViewType reads each element's
 * viewTypeID, onCreateViewHolder turns that ID into a header or row holder, and onBindViewHolder
 * fills the holder from the matching TopicLocationObject subtype. The Context is captured when a
 * holder is created and reused by every bind, while the listener and search keyword are set from
 * outside and read at bind time.
 */
package com.rennelin.ui.location.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.location.converter.TopicLocationObject
import com.rennelin.databinding.ItemsListLocationBinding
import com.rennelin.databinding.ItemsListLocationHeaderBinding
import com.rennelin.ui.location.listener.TopicLocationProjectListener
import com.rennelin.ui.location.model.ResultLocation
import com.rennelin.utils.TextUtils
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.visible

class TopicLocationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data indexed by adapter position. Assigning it directly does not notify
     * RecyclerView; only setList calls notifyDataSetChanged.
     */
    var menuList: ArrayList<TopicLocationObject> = ArrayList()
    /**
     * Set in onCreateViewHolder from the parent; onBindViewHolder dereferences it with !!, relying
     * on RecyclerView creating a holder before it binds one.
     */
    private var context: Context? = null
    private var listener: TopicLocationProjectListener? = null
    private var searchKeyWord = ""

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    fun setList(menuList: ArrayList<TopicLocationObject>) {
        this.menuList = menuList
        this.notifyDataSetChanged()
    }

    fun setListener(fragment: Fragment) {
        // The fragment must implement TopicLocationProjectListener, otherwise this cast throws
        // ClassCastException.
        this.listener = fragment as TopicLocationProjectListener
    }

    fun setSearchKeyWord(keyWord: String) {
        // Only stores the keyword, so rows already on screen keep their old highlighting until
        // they are bound again, for example after the next setList.
        this.searchKeyWord = keyWord
    }

    override fun getItemViewType(position: Int): Int {
        return menuList[position].viewTypeID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Type 2 and any unlisted type get a row holder, while types 3 and 4 get a header holder.
        return when (viewType) {
            2 -> {
                val binding =
                    ItemsListLocationBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicLocationListItemViewModel(binding)
            }
            3,
            4,
            -> {
                val binding =
                    ItemsListLocationHeaderBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false)
                TopicLocationGroupViewModel(binding)
            }
            else -> {
                val binding =
                    ItemsListLocationBinding.inflate(LayoutInflater.from(context), parent, false)
                TopicLocationListItemViewModel(binding)
            }
        }
    }

    /**
     * Dispatches on both the holder kind and the element subtype; a pairing other than the four
     * handled ones leaves the holder untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem: TopicLocationObject = menuList[position]

        if (holder is TopicLocationListItemViewModel) {
            if (listItem is TopicLocationObject.TopicLocationZoneList) {

                holder.title.text =
                    TextUtils.highlightSearch(searchKeyWord,
                        listItem.zoneName.toString(),
                        context!!.color(R.color.colorPrimary))
                holder.subTitle.text =
                    TextUtils.highlightSearch(searchKeyWord,
                        listItem.zoneSubName.toString(),
                        context!!.color(R.color.colorPrimary))

                // A gray-tinted copy of the empty-image icon serves as both the loading
                // placeholder and the error fallback; wrapping lets DrawableCompat apply the tint
                // across API levels.
                val unwrappedDrawable =
                    AppCompatResources.getDrawable(context!!, R.drawable.icon_emptyimage)
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(wrappedDrawable,
                    context!!.color(R.color.all_gray4))

                // Loads the zone image as a bitmap with corners rounded by 20 pixels.
                Glide.with(context!!)
                    .asBitmap()
                    .load(listItem.zoneImageUrl.toString())
                    .placeholder(wrappedDrawable)
                    .error(wrappedDrawable)
                    .apply(RequestOptions().transform(RoundedCorners(20)))
                    .into(holder.image)
                holder.image.visible()

                // The lambda captures this element, so each rebind replaces the handler; a tap
                // sends only zone fields with isTypeLocation 2.
                holder.itemView.setOnClickListener {
                    listener?.onLocationListResponse(
                        ResultLocation(
                            zoneID = listItem.zoneId,
                            zoneName = listItem.zoneName,
                            isTypeLocation = 2
                        )
                    )
                }

            } else if (listItem is TopicLocationObject.TopicLocationProjectList) {
                holder.title.text =
                    TextUtils.highlightSearch(searchKeyWord,
                        listItem.name.toString(),
                        context!!.color(R.color.colorPrimary))
                holder.subTitle.text =
                    TextUtils.highlightSearch(searchKeyWord,
                        listItem.subName.toString(),
                        context!!.color(R.color.colorPrimary))

                val unwrappedDrawable =
                    AppCompatResources.getDrawable(context!!, R.drawable.icon_emptyimage)
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                DrawableCompat.setTint(wrappedDrawable,
                    context!!.color(R.color.all_gray4))

                Glide.with(context!!)
                    .asBitmap()
                    .load(listItem.imageUrl.toString())
                    .placeholder(wrappedDrawable)
                    .error(wrappedDrawable)
                    .apply(RequestOptions().transform(RoundedCorners(20)))
                    .into(holder.image)
                holder.image.visible()

                // A tap sends the project's id, name and ready flag plus its zone, with
                // isTypeLocation 1 to tell it apart from zone taps.
                holder.itemView.setOnClickListener {
                    listener?.onLocationListResponse(
                        ResultLocation(
                            projectID = listItem.id,
                            projectName = listItem.name,
                            projectReady = listItem.ready,
                            zoneID = listItem.zoneId,
                            zoneName = listItem.zoneName,
                            isTypeLocation = 1
                        )
                    )
                }

            }

        } else if (holder is TopicLocationGroupViewModel) {
            // Both group subtypes supply only a title; header rows get no image or click handler.
            if (listItem is TopicLocationObject.TopicLocationZoneGroup) {
                holder.title.text = listItem.groupName
            } else if (listItem is TopicLocationObject.TopicLocationProjectGroup) {
                holder.title.text = listItem.groupName
            }
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }
}
