/*
 * Shows a searchable list of address entries for one level (province, district or subdistrict),
 * chosen by addressType, and reports taps through AddressTypeDialogListener. The caller supplies
 * the full list with setAddressList. The filter returned by getFilter narrows that list by a
 * case-insensitive substring match on the level's name, stores the query in stringSearch and swaps
 * listSearch, which backs both the row count and binding. Rows highlight the query while one is
 * set, and each filter result reports the new row count to the listener.
 */
package com.rennelin.dialog.address.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.data.Address
import com.rennelin.databinding.ItemAddressTypeBinding
import com.rennelin.utils.TextUtils
import java.util.Locale

/**
 * addressType selects which name and id fields the rows and the filter use; isAddress is passed
 * back unchanged in every selection callback.
 */
class AddressAdapter(
    private val addressType: String,
    private val isAddress: Boolean,
) : RecyclerView.Adapter<AddressViewHolder>(), Filterable {

    /**
     * Captured from the parent in onCreateViewHolder, so it is set only after a holder has been
     * created; binding uses it to resolve the highlight colour.
     */
    private var context: Context? = null
    /**
     * Full, unfiltered entries that every filter pass searches.
     */
    private var addressList = arrayListOf<Address>()
    private var listener: AddressTypeDialogListener? = null
    /**
     * Last query seen by the active filter; a non-empty value switches binding to highlighted
     * text.
     */
    private var stringSearch: String = ""

    /**
     * Rows currently shown: either addressList itself or a filtered copy built by a filter.
     */
    private var listSearch = arrayListOf<Address>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        context = parent.context
        val binding = ItemAddressTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int = listSearch.size

    /**
     * Every branch reads the entry from listSearch at holder.adapterPosition, and an addressType
     * matching none of the three levels leaves the row unbound.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        if (addressType == Extra.PROVINCE) {
            // With an active query the name is passed with a leading space to
            // TextUtils.highlightSearch, while the plain branch shows it without that space.
            if (stringSearch != "") {
                val highlightColor = ContextCompat.getColor(context!!, R.color.all_orange)

                holder.tvAddressName.text =
                    TextUtils.highlightSearch(
                        stringSearch,
                        " ${listSearch[holder.adapterPosition].provinceName}",
                        highlightColor
                    )
            } else {
                holder.tvAddressName.text = listSearch[holder.adapterPosition].provinceName
            }

            // The entry is looked up again at tap time through adapterPosition, so the callback
            // reports whatever row the holder shows then; provinceName must be non-null or the !!
            // throws.
            holder.lnView.setOnClickListener {
                listener?.onProvinceSelect(
                    listSearch[holder.adapterPosition].provinceId,
                    listSearch[holder.adapterPosition].provinceName!!,
                    isAddress
                )
            }

        } else if (addressType == Extra.DISTRICT) {
            if (stringSearch != "") {
                val highlightColor = ContextCompat.getColor(context!!, R.color.all_orange)

                holder.tvAddressName.text =
                    TextUtils.highlightSearch(
                        stringSearch,
                        " ${listSearch[holder.adapterPosition].districtName}",
                        highlightColor
                    )
            } else {
                holder.tvAddressName.text = listSearch[holder.adapterPosition].districtName
            }

            holder.lnView.setOnClickListener {
                // District taps also pass zipCode, which, like districtName, must be non-null.
                listener?.onDistrictSelect(
                    listSearch[holder.adapterPosition].districtId,
                    listSearch[holder.adapterPosition].districtName!!,
                    listSearch[holder.adapterPosition].zipCode!!,
                    isAddress
                )
            }

        } else if (addressType == Extra.SUBDISTRICT) {
            if (stringSearch != "") {
                val highlightColor = ContextCompat.getColor(context!!, R.color.all_orange)

                holder.tvAddressName.text =
                    TextUtils.highlightSearch(
                        stringSearch,
                        " ${listSearch[holder.adapterPosition].subDistrictName}",
                        highlightColor
                    )
            } else {
                holder.tvAddressName.text = listSearch[holder.adapterPosition].subDistrictName
            }

            holder.lnView.setOnClickListener {
                listener?.onSubDistrictSelect(
                    listSearch[holder.adapterPosition].subDistrictId,
                    listSearch[holder.adapterPosition].subDistrictName!!,
                    isAddress
                )
            }

        }
    }

    /**
     * Both fields get the same list instance, so until a filter publishes, listSearch and
     * addressList are one object.
     */
    fun setAddressList(addressDataList: ArrayList<Address>) {
        addressList = addressDataList
        listSearch = addressList
    }

    fun setListener(listener: AddressTypeDialogListener?) {
        this.listener = listener
    }

    /**
     * Receives the ids and names of tapped rows, plus result counts from filtering.
     */
    interface AddressTypeDialogListener {
        fun onProvinceSelect(provinceId: String, provinceName: String, isAddress: Boolean)
        fun onDistrictSelect(
            districtId: String,
            districtName: String,
            zipCode: String,
            isAddress: Boolean,
        )

        fun onSubDistrictSelect(subDistrictId: String, subDistrictName: String, isAddress: Boolean)
        /**
         * Called from publishResults with the row count after each filter run, for example 0 when
         * nothing matches.
         */
        fun listSize(listSize: Int)
    }

    /**
     * Filter runs performFiltering off the main thread and publishResults on it. An empty query
     * returns addressList itself. Otherwise it keeps rows whose provinceName, lowercased with
     * Locale.ROOT, contains the lowercased query: "ab" keeps "Abc" and "Cab" but not "Acb". A null
     * provinceName makes the !! throw.
     */
    private val provinceFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            stringSearch = charSequence.toString()
            val filtered = if (stringSearch.isEmpty()) {
                addressList
            } else {
                val resultList = arrayListOf<Address>()
                for (row in addressList) {
                    if (row.provinceName!!.lowercase(Locale.ROOT)
                            .contains(stringSearch.lowercase(Locale.ROOT))
                    ) {
                        resultList.add(row)
                    }
                }
                resultList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // The cast relies on values having come from this filter's performFiltering;
            // notifyDataSetChanged then redraws every row with the new count from getItemCount.
            listSearch = results?.values as ArrayList<Address>
            listener?.listSize(listSearch.size)
            notifyDataSetChanged()
        }
    }

    /**
     * Same flow as provinceFilter, but it matches on districtName, which must be non-null for
     * every entry.
     */
    private val distrcitFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            stringSearch = charSequence.toString()
            val filtered = if (stringSearch.isEmpty()) {
                addressList
            } else {
                val resultList = arrayListOf<Address>()
                for (row in addressList) {
                    if (row.districtName!!.lowercase(Locale.ROOT)
                            .contains(stringSearch.lowercase(Locale.ROOT))
                    ) {
                        resultList.add(row)
                    }
                }
                resultList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // Swaps the shown rows, reports their count and redraws, as in provinceFilter.
            listSearch = results?.values as ArrayList<Address>
            listener?.listSize(listSearch.size)
            notifyDataSetChanged()
        }
    }

    /**
     * Same flow as provinceFilter, but it matches on subDistrictName, which must be non-null for
     * every entry.
     */
    private val subdistrictFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            stringSearch = charSequence.toString()
            val filtered = if (stringSearch.isEmpty()) {
                addressList
            } else {
                val resultList = arrayListOf<Address>()
                for (row in addressList) {
                    if (row.subDistrictName!!.lowercase(Locale.ROOT)
                            .contains(stringSearch.lowercase(Locale.ROOT))
                    ) {
                        resultList.add(row)
                    }
                }
                resultList
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // Swaps the shown rows, reports their count and redraws, as in provinceFilter.
            listSearch = results?.values as ArrayList<Address>
            listener?.listSize(listSearch.size)
            notifyDataSetChanged()
        }
    }

    private val defaultFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            TODO("Not yet implemented")
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            TODO("Not yet implemented")
        }
    }

    /**
     * Returns the filter that matches addressType, so search compares the same name field that the
     * rows display.
     */
    override fun getFilter(): Filter {
        return when (addressType) {
            Extra.PROVINCE -> provinceFilter
            Extra.DISTRICT -> distrcitFilter
            Extra.SUBDISTRICT -> subdistrictFilter
            else -> defaultFilter
        }
    }
}
