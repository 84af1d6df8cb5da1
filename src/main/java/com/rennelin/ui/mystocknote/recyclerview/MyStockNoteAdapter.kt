/*
 * Binds a list of notes to cards that show a title, an optional detail and a horizontal strip of
 * images, and routes taps back through OnMyStockNoteListener. Each card with images gets its own
 * MyStockNoteImageAdapter, and taps on its images are forwarded as taps on the note. setNoteList
 * only stores the list, so the caller must notify the adapter after changing it.
 */
package com.rennelin.ui.mystocknote.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.Note
import com.rennelin.databinding.ItemMystocknoteBinding
import com.rennelin.utils.ButtonUtils

class MyStockNoteAdapter : RecyclerView.Adapter<MyStockNoteViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; needed to build the image strip's layout
     * manager.
     */
    private var context: Context? = null
    private var noteList: ArrayList<Note>? = null
    private var listener: OnMyStockNoteListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStockNoteViewHolder {
        context = parent.context

        return MyStockNoteViewHolder(
            ItemMystocknoteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return noteList?.size ?: 0
    }

    /**
     * Reads the note at absoluteAdapterPosition rather than the bound position. The click lambdas
     * re-read it at tap time, so a tap after the list changes resolves to whichever note is now in
     * that slot.
     */
    override fun onBindViewHolder(holder: MyStockNoteViewHolder, position: Int) {
        noteList?.let { noteList ->
            holder.tvTitle.text = noteList[holder.absoluteAdapterPosition].title
            if (noteList[holder.absoluteAdapterPosition].detail.isEmpty()) {
                holder.tvDetail.visibility = View.GONE
            } else {
                holder.tvDetail.text = noteList[holder.absoluteAdapterPosition].detail
                holder.tvDetail.visibility = View.VISIBLE
            }
            // A card with no images hides the strip, so a recycled holder does not show the
            // previous note's images.
            if (noteList[holder.absoluteAdapterPosition].imageList.isEmpty()) {
                holder.rcvImage.visibility = View.GONE
            } else {
                holder.rcvImage.visibility = View.VISIBLE
                // Every bind of a card with images builds and attaches a fresh image adapter.
                context?.let { context ->
                    val imageAdapter = MyStockNoteImageAdapter().apply {
                        holder.rcvImage.run {
                            layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            setHasFixedSize(true)
                            adapter = this@apply
                        }
                        setImageList(noteList[holder.absoluteAdapterPosition].imageList)
                        notifyDataSetChanged()
                        setOnNoteImageListener(object : MyStockNoteImageAdapter.OnNoteImageListener {
                            override fun onNoteImageClicked() {
                                // Image taps pass the same ButtonUtils check as the card itself
                                // and open the whole note rather than a single image.
                                if (ButtonUtils.isButtonPrevented()) return
                                this@MyStockNoteAdapter.listener?.onNoteClicked(noteList[holder.absoluteAdapterPosition])
                            }
                        })
                    }
                }
            }
            holder.itemView.setOnClickListener {
                if (ButtonUtils.isButtonPrevented()) return@setOnClickListener
                listener?.onNoteClicked(noteList[holder.absoluteAdapterPosition])
            }
            holder.btnMore.setOnClickListener {
                if (ButtonUtils.isButtonPrevented()) return@setOnClickListener
                listener?.onMoreClicked(
                    holder.absoluteAdapterPosition,
                    noteList[holder.absoluteAdapterPosition]
                )
            }
        }
    }

    /**
     * Stores the reference without notifying; later edits to the same list object appear only
     * after the caller notifies.
     */
    fun setNoteList(noteList: ArrayList<Note>) {
        this.noteList = noteList
    }

    fun setOnMyStockNoteListener(onMyStockNoteListener: OnMyStockNoteListener) {
        listener = onMyStockNoteListener
    }

    interface OnMyStockNoteListener {
        fun onMoreClicked(position: Int, note: Note)
        fun onNoteClicked(note: Note)
    }
}
