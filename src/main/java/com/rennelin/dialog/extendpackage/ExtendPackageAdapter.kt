/*
 * Binds a list of extend packages to rows that show the package name, partly in bold, and its
 * credit, with a checkbox that allows one selected row at a time. The adapter keeps the list
 * passed to setList and writes isSelect flags into its items. Each bind restyles the row from its
 * flag through setSelectView. Checking a row, directly or by tapping the row, clears every other
 * flag, redraws the whole list and reports the package to the listener, which setListener must
 * have set beforehand.
 */
package com.rennelin.dialog.extendpackage

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.mystock_new.ExtendPackage
import com.rennelin.databinding.ItemExtendPackageBinding
import com.rennelin.utils.ButtonUtils

class ExtendPackageAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Held by reference from setList, so the isSelect flags written here change the caller's
     * ExtendPackage objects too.
     */
    private var extendPackageList = arrayListOf<ExtendPackage>()
    private lateinit var listener: ExtendPackageOnClickListener
    /**
     * Captured from the parent in onCreateViewHolder; setSelectView does nothing while it is null.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemExtendPackageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return extendPackageList.size
    }

    fun setList(menuList: ArrayList<ExtendPackage>) {
        this.extendPackageList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val extendPackageData = extendPackageList
        try {
            holder.tvPackageTime.text = ""
            // The last two words of the package name are shown in bold black
            val extendData = extendPackageData[position].packageName.split(" ")
            // Word 0 always stays plain, so one- and two-word names get fewer bold words: "Extend
            // 30 days" gives plain "Extend" then bold "30" and "days", while "Extend days" bolds
            // only "days".
            extendData.forEachIndexed { index, s ->
                if (index == 0) {
                    holder.tvPackageTime.append(s)
                } else if (index == extendData.size - 2) {
                    // &nbsp; is the separating space that the plain branch gets from " $s".
                    holder.tvPackageTime.append(
                        Html.fromHtml("&nbsp;<b><font color='black'>$s</font></b>", Html.FROM_HTML_MODE_LEGACY)
                    )
                } else if (index == extendData.size - 1) {
                    holder.tvPackageTime.append(
                        Html.fromHtml("&nbsp;<b><font color='black'>$s</font></b>", Html.FROM_HTML_MODE_LEGACY)
                    )
                } else {
                    holder.tvPackageTime.append(" $s")
                }
            }
        } catch (e: Exception) {
            // Any failure while building the styled text falls back to the plain name.
            holder.tvPackageTime.text = extendPackageData[position].packageName
        }

        holder.tvCreditAmount.text = extendPackageList[position].packageCredit
        // Removing the old listener first keeps setSelectView's isChecked write on a recycled
        // holder from firing the previous row's callback.
        holder.cbExtendTime.setOnCheckedChangeListener(null)
        setSelectView(extendPackageList[position].isSelect, holder)

        holder.cbExtendTime.setOnCheckedChangeListener { _, isChecked ->
            if (holder.absoluteAdapterPosition > -1) {
                setSelectView(isChecked, holder)
                if (isChecked) {
                    // Uses the position captured at bind time; unchecking only restyles the row
                    // and leaves the flags as they are.
                    extendPackageData.forEachIndexed { index, extendPackage ->
                        extendPackage.isSelect = position == index
                    }
                    notifyDataSetChanged()
                    listener.onPackageClicked(extendPackageData[position])
                }
            }
        }

        holder.itemView.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented() && holder.absoluteAdapterPosition > -1) {
                // performClick toggles the checkbox, which runs the checked listener above; the
                // flags are then set again for this position and the list is redrawn.
                holder.cbExtendTime.performClick()

                extendPackageData.mapIndexed { index, extendPackage ->
                    extendPackage.isSelect = position == index
                }
                notifyDataSetChanged()
            }
        }

    }

    private fun setSelectView(selected: Boolean, holder: ViewHolder) {
        context?.let {
            if (selected) {
                holder.cbExtendTime.isChecked = true
                holder.bgExtendCheckbox.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.secondary_20
                    )
                )
            } else {
                holder.cbExtendTime.isChecked = false
                holder.bgExtendCheckbox.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.all_white
                    )
                )
            }
        }
    }

    interface ExtendPackageOnClickListener {
        fun onPackageClicked(extendPackage: ExtendPackage)
    }

    fun setListener(extendOnClickListener: ExtendPackageOnClickListener) {
        this.listener = extendOnClickListener
    }

}
