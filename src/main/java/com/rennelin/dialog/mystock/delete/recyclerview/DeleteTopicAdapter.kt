/*
 * Binds each Reason to a row with a radio button, a label and a free-text field, and stores
 * selection and typed text on the Reason objects themselves. onBindViewHolder writes edits back
 * through a per-holder TextWatcher and tells the listener which row is selected. A row click
 * clears every flag, marks the clicked Reason and rebinds all rows.
 */
package com.rennelin.dialog.mystock.delete.recyclerview

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.Reason
import com.rennelin.databinding.ItemMystockDeletereasonBinding
import com.rennelin.utils.ext.setOnClickListenerDelay

class DeleteTopicAdapter : RecyclerView.Adapter<DeleteTopicViewHolder>() {

    private var reasonList: ArrayList<Reason>? = null
    private var listener: OnDeleteTopicListener? = null
    /**
     * Keeps one watcher per holder, so a recycled holder's previous watcher can be found and
     * removed.
     */
    private val textWatchers = HashMap<DeleteTopicViewHolder, TextWatcher>()

    fun setReasonList(reasonList: ArrayList<Reason>) {
        this.reasonList = reasonList
    }

    fun setOnDeleteTopicListener(onDeleteTopicListener: OnDeleteTopicListener) {
        this.listener = onDeleteTopicListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteTopicViewHolder {
        val binding =
            ItemMystockDeletereasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeleteTopicViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonList?.size ?: 0
    }

    override fun onBindViewHolder(holder: DeleteTopicViewHolder, position: Int) {
        reasonList?.let { it ->
            holder.tvName.text = it[holder.adapterPosition].name
            // Removing the previous watcher keeps exactly one watcher on each EditText. Otherwise
            // watchers would pile up across rebinds, and each would fire on every edit.
            textWatchers.remove(holder)?.let { w -> holder.edtOtherReason.removeTextChangedListener(w) }
            holder.edtOtherReason.setText(it[holder.adapterPosition].otherReason)

            holder.edtOtherReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // The position is looked up at edit time, so the text goes to whichever Reason
                    // the holder shows at that moment.
                    it[holder.adapterPosition].otherReason = p0.toString()
                }

                override fun afterTextChanged(p0: Editable?) {}

            }.also { w -> textWatchers[holder] = w })

            // Only type "2" shows the free-text input
            if (it[holder.adapterPosition].typeId == "2") {
                holder.lnOtherReason.visibility = View.VISIBLE
            } else {
                holder.lnOtherReason.visibility = View.GONE
            }

            // Only the selected row's field accepts input.
            holder.edtOtherReason.isEnabled = it[holder.adapterPosition].isSelected

            holder.rbReason.isChecked = it[holder.adapterPosition].isSelected

            // Reporting during bind is how the dialog learns the selection, including the first
            // row it preselected in onCreate.
            if (it[holder.adapterPosition].isSelected) {
                listener?.onReasonSelected(it[holder.adapterPosition])
            }

            holder.itemView.setOnClickListenerDelay(400) {
                // Clearing also erases typed text on every Reason, so switching rows, or clicking
                // the selected row again, discards what was typed.
                clearSelected()
                it[holder.adapterPosition].isSelected = true
                // Rebinds every row, which refreshes the radio states and fires onReasonSelected
                // for the newly marked Reason.
                notifyDataSetChanged()
            }
        }
    }

    private fun clearSelected() {
        reasonList?.forEach {
            it.isSelected = false
            it.otherReason = ""
        }
    }

    interface OnDeleteTopicListener {
        fun onReasonSelected(reason: Reason)
    }

}
