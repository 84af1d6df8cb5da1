/*
 * Shows a list of stickers, loading each picture with Glide and passing taps and long presses to a
 * single listener. The adapter holds both the list and the listener, and onBindViewHolder hands
 * them to the holder's bindItem. bindItem shows a loading view, starts the image request and sets
 * the click handlers. setListener should be called before rows are bound, because each row keeps
 * the listener it was given at bind time.
 */
package com.rennelin.ui.messagechat.recyclerview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rennelin.R
import com.rennelin.data.response.Sticker
import com.rennelin.databinding.ItemStickerChatBinding
import com.rennelin.utils.ext.gone

class StickerChatAdapter : RecyclerView.Adapter<StickerChatAdapter.StickerViewHolder>() {

    private var listener: StickerListener? = null
    private var listItem = arrayListOf<Sticker>()
    interface StickerListener {
        fun onLongClickSticker(sticker: Sticker)
        fun onSelectSticker(sticker: Sticker)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val binding = ItemStickerChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bindItem(listItem[position],listener)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    class StickerViewHolder(
        private val binding: ItemStickerChatBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val ivSticker = binding.ivSticker
        /**
         * This is the context of the inflated row, and it is used as the scope of the Glide
         * request.
         */
        private val context = binding.root.context
        private val loading = binding.loadSticker
        fun getBinding(): ItemStickerChatBinding {
            return binding
        }

        fun bindItem(data: Sticker,listener: StickerListener?) {
            // The loader is made visible again on every bind because a recycled holder may have
            // hidden it for an earlier sticker.
            loading.visibility = View.VISIBLE
            Glide.with(context)
                .load(data.stickerPicture)
                .placeholder(R.color.all_white)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(object : RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        loading.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        loading.gone()
                        return false
                    }
                })
                .into(ivSticker)

            ivSticker.setOnLongClickListener {
                listener?.onLongClickSticker(data)
                // Returning true consumes the long press, so the click listener below does not
                // also fire.
                true
            }
            ivSticker.setOnClickListener {
                listener?.onSelectSticker(data)
            }
        }
    }

    fun setListener(listener: StickerListener) {
        this.listener = listener
    }
    fun setList(list: ArrayList<Sticker>) {
        // The adapter keeps the caller's list object rather than a copy, so later edits the caller
        // makes to it appear only after another notify, and getList returns this same object.
        this.listItem = list
        notifyDataSetChanged()
    }
    fun getList(): ArrayList<Sticker> {
        return listItem
    }
}
